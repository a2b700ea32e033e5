/*
 * Shows seventeen buttons whose targets come from cells of a public Google spreadsheet, and opens
 * team_a4_youtube with the text of the chosen cell. onCreate builds the screen, shows a spinner
 * and calls GetURLFromExcel. That method's AsyncTask reads the cell feed off the UI thread and
 * stores cells E45 to E61 into the fields Url1 to Url17. Its onPostExecute then, on the UI thread,
 * hides the spinner and enables each button whose field was filled, adding a click listener that
 * checks connectivity with check_network_state before starting the next activity. The Url fields
 * are the state shared between the background read and the click handlers, and onStop and
 * onDestroy clean up the dialog and the ad view.
 */
package akb.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.gdata.client.spreadsheet.FeedURLFactory;
import com.google.gdata.client.spreadsheet.SpreadsheetService;
import com.google.gdata.data.spreadsheet.CellEntry;
import com.google.gdata.data.spreadsheet.CellFeed;
import com.google.gdata.util.ServiceException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Each position n from 1 to 17 ties together buttonN, UrlN and the spreadsheet cell in column E,
 * row 44 + n. Changing the count means editing the fields, the lookups in onCreate, the checks in
 * the feed loop and the blocks in onPostExecute together.
 */
public class team_a4 extends Activity {
    /**
     * Logs go under the simple name of AKB_App_Test1Activity, not of this class, so filtering
     * logcat by this class's name misses them; only the onCreate message uses the tag team_a.
     */
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();

    /**
     * Kept as a field so that onDestroy removes and destroys the same view that onCreate created.
     */
    private AdView adView;

    /**
     * Found in onCreate from album_button1 to album_button17, each button is enabled or disabled
     * and given its listener only in onPostExecute, once its Url field is known.
     */
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button button10;
    private Button button11;
    private Button button12;
    private Button button13;
    private Button button14;
    private Button button15;
    private Button button16;
    private Button button17;

    /**
     * Filled by the background read, with Url1 from E45 and UrlN from E(44 + N). A field left null
     * means its cell was not in the feed or the read failed, and its button is then disabled. The
     * fields are written on the worker thread and read afterwards on the UI thread by
     * onPostExecute and the click handlers.
     */
    private String Url1 = null;
    private String Url2 = null;
    private String Url3 = null;
    private String Url4 = null;
    private String Url5 = null;
    private String Url6 = null;
    private String Url7 = null;
    private String Url8 = null;
    private String Url9 = null;
    private String Url10 = null;
    private String Url11 = null;
    private String Url12 = null;
    private String Url13 = null;
    private String Url14 = null;
    private String Url15 = null;
    private String Url16 = null;
    private String Url17 = null;

    /**
     * Spinner shown from onCreate until the spreadsheet read finishes, and dismissed by
     * onPostExecute or by onStop, whichever runs first.
     */
    ProgressDialog mypDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_17button);

        Resources res = getResources();

        ActionBar bar = getActionBar();
        // The theme must supply an action bar, since the result of getActionBar is used directly.
        // The title passes through String.format with no arguments, so a literal percent sign in
        // the resource must be written as %%.
        bar.setTitle(String.format(res.getString(R.string.button_str_team_a4)));

        Log.d("team_a", "team_a onCreate");

        // Banner ad view for the given ad unit id string. It is assigned before the container
        // lookup, so the field is set even when the layout has no ad container.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);

        // The ad is added and loaded only if the layout has the ad container. The AdView is
        // created either way, and onDestroy destroys it.
        if (layout != null) {
            layout.setGravity(Gravity.CENTER);
            layout.addView(adView);
            adView.loadAd(new AdRequest());
        }

        // Each lookup expects the album_17button layout to define the matching id; a missing id
        // gives null, and the setText call below then throws.
        button1 = (Button) findViewById(R.id.album_button1);
        button2 = (Button) findViewById(R.id.album_button2);
        button3 = (Button) findViewById(R.id.album_button3);
        button4 = (Button) findViewById(R.id.album_button4);
        button5 = (Button) findViewById(R.id.album_button5);
        button6 = (Button) findViewById(R.id.album_button6);
        button7 = (Button) findViewById(R.id.album_button7);
        button8 = (Button) findViewById(R.id.album_button8);
        button9 = (Button) findViewById(R.id.album_button9);
        button10 = (Button) findViewById(R.id.album_button10);
        button11 = (Button) findViewById(R.id.album_button11);
        button12 = (Button) findViewById(R.id.album_button12);
        button13 = (Button) findViewById(R.id.album_button13);
        button14 = (Button) findViewById(R.id.album_button14);
        button15 = (Button) findViewById(R.id.album_button15);
        button16 = (Button) findViewById(R.id.album_button16);
        button17 = (Button) findViewById(R.id.album_button17);

        // Labels come from team_a4_button1 to team_a4_button17 in the same order as the buttons,
        // so label n sits on the button that later opens the text of cell E(44 + n).
        String str_button1 = String.format(res.getString(R.string.team_a4_button1));
        String str_button2 = String.format(res.getString(R.string.team_a4_button2));
        String str_button3 = String.format(res.getString(R.string.team_a4_button3));
        String str_button4 = String.format(res.getString(R.string.team_a4_button4));
        String str_button5 = String.format(res.getString(R.string.team_a4_button5));
        String str_button6 = String.format(res.getString(R.string.team_a4_button6));
        String str_button7 = String.format(res.getString(R.string.team_a4_button7));
        String str_button8 = String.format(res.getString(R.string.team_a4_button8));
        String str_button9 = String.format(res.getString(R.string.team_a4_button9));
        String str_button10 = String.format(res.getString(R.string.team_a4_button10));
        String str_button11 = String.format(res.getString(R.string.team_a4_button11));
        String str_button12 = String.format(res.getString(R.string.team_a4_button12));
        String str_button13 = String.format(res.getString(R.string.team_a4_button13));
        String str_button14 = String.format(res.getString(R.string.team_a4_button14));
        String str_button15 = String.format(res.getString(R.string.team_a4_button15));
        String str_button16 = String.format(res.getString(R.string.team_a4_button16));
        String str_button17 = String.format(res.getString(R.string.team_a4_button17));

        button1.setText(str_button1);
        button2.setText(str_button2);
        button3.setText(str_button3);
        button4.setText(str_button4);
        button5.setText(str_button5);
        button6.setText(str_button6);
        button7.setText(str_button7);
        button8.setText(str_button8);
        button9.setText(str_button9);
        button10.setText(str_button10);
        button11.setText(str_button11);
        button12.setText(str_button12);
        button13.setText(str_button13);
        button14.setText(str_button14);
        button15.setText(str_button15);
        button16.setText(str_button16);
        button17.setText(str_button17);

        // The dialog can be cancelled, so the back key can hide it while the read goes on; the
        // buttons keep their layout state until onPostExecute runs.
        mypDialog = new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *\uff40\u03c9\u00b4)");
        mypDialog.setIcon(R.drawable.teama4);
        mypDialog.setIndeterminate(false);
        mypDialog.setCancelable(true);

        // Shown before the task starts, so the spinner covers the whole network read.
        mypDialog.show();

        // Returns at once: the read runs on a worker thread, and the buttons are updated later in
        // onPostExecute.
        GetURLFromExcel();
    }

    /**
     * Returns true when an active network exists and reports itself available, whatever its type,
     * despite the local name on_wifi. Otherwise it shows a Network error! dialog and returns
     * false. Because it builds a dialog it must run on the UI thread, as it does from the click
     * handlers.
     */
    private boolean check_network_state() {
        // check whether can connect to network or not
        ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networInfo = conManager.getActiveNetworkInfo();
        // Starts as true and is cleared only on the failure branch below.
        boolean on_wifi = true;

        // A null NetworkInfo means there is no active network at all; the null test comes first so
        // that the short-circuit keeps isAvailable from being called on null.
        if (networInfo == null || !networInfo.isAvailable()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(team_a4.this);
            builder.setMessage("Network error!");
            builder.show();

            on_wifi = false;
        }

        return on_wifi;
    }

    private void GetURLFromExcel() {
        // Created on the calling thread and captured by the anonymous task below, which uses it
        // from its worker thread for the one feed request.
        SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");

        // The String parameter is unused: execute passes one empty string that doInBackground
        // never reads. The Long result is always null, and onPostExecute ignores it.
        AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
            @Override
            protected Long doInBackground(String... params) {
                // The feed URL names the spreadsheet key, the worksheet id oda, public visibility
                // and the basic projection. No credentials are set on the service, so the read
                // relies on that public visibility.
                FeedURLFactory factory = FeedURLFactory.getDefault();
                URL cellFeedUrl = null;

                try {
                    cellFeedUrl = factory.getCellFeedUrl(
                            "YOUR_SPREADSHEET_KEY", "oda", "public",
                            "basic");
                } catch (MalformedURLException e1) {
                    e1.printStackTrace();
                }

                CellFeed cellFeed = null;

                // Network and service failures are only printed and leave cellFeed null. The check
                // below then returns early, and onPostExecute still runs; with every Url field
                // still null, it disables all seventeen buttons.
                try {
                    cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ServiceException e) {
                    e.printStackTrace();
                }

                if (cellFeed == null) {
                    return null;
                }

                // cells E45..E61 hold the video URLs for buttons 1..17
                for (CellEntry e : cellFeed.getEntries()) {
                    // Logs every cell in the feed, not only E45 to E61, which shows what the
                    // worksheet actually returned.
                    Log.d(TAG,
                            "cell title = " + e.getTitle().getPlainText() + " content = "
                                    + e.getPlainTextContent());

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E45")) {
                        Url1 = e.getPlainTextContent();
                        Log.d(TAG, "Url1 = " + Url1);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E46")) {
                        Url2 = e.getPlainTextContent();
                        Log.d(TAG, "Url2 = " + Url2);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E47")) {
                        Url3 = e.getPlainTextContent();
                        Log.d(TAG, "Url3 = " + Url3);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E48")) {
                        Url4 = e.getPlainTextContent();
                        Log.d(TAG, "Url4 = " + Url4);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E49")) {
                        Url5 = e.getPlainTextContent();
                        Log.d(TAG, "Url5 = " + Url5);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E50")) {
                        Url6 = e.getPlainTextContent();
                        Log.d(TAG, "Url6 = " + Url6);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E51")) {
                        Url7 = e.getPlainTextContent();
                        Log.d(TAG, "Url7 = " + Url7);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E52")) {
                        Url8 = e.getPlainTextContent();
                        Log.d(TAG, "Url8 = " + Url8);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E53")) {
                        Url9 = e.getPlainTextContent();
                        Log.d(TAG, "Url9 = " + Url9);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E54")) {
                        Url10 = e.getPlainTextContent();
                        Log.d(TAG, "Url10 = " + Url10);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E55")) {
                        Url11 = e.getPlainTextContent();
                        Log.d(TAG, "Url11 = " + Url11);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E56")) {
                        Url12 = e.getPlainTextContent();
                        Log.d(TAG, "Url12 = " + Url12);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E57")) {
                        Url13 = e.getPlainTextContent();
                        Log.d(TAG, "Url13 = " + Url13);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E58")) {
                        Url14 = e.getPlainTextContent();
                        Log.d(TAG, "Url14 = " + Url14);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E59")) {
                        Url15 = e.getPlainTextContent();
                        Log.d(TAG, "Url15 = " + Url15);
                    }

                    if (e.getTitle().getPlainText().equalsIgnoreCase("E60")) {
                        Url16 = e.getPlainTextContent();
                        Log.d(TAG, "Url16 = " + Url16);
                    }

                    // E61 is the last row read, so cells past it such as E62 are ignored; an
                    // eighteenth button would need a new field, a new check here and a new block
                    // in onPostExecute.
                    if (e.getTitle().getPlainText().equalsIgnoreCase("E61")) {
                        Url17 = e.getPlainTextContent();
                        Log.d(TAG, "Url17 = " + Url17);
                    }
                }

                // Always null; the UI update depends only on the Url fields set above.
                return null;
            }

            @Override
            protected void onPostExecute(Long result) {
                if (mypDialog != null)
                    mypDialog.dismiss();

                // A null field disables the button, so a cell missing from the feed leaves a
                // button that cannot be pressed. Any non-null text, even an empty string, enables
                // it.
                if (Url1 == null) {
                    button1.setEnabled(false);
                } else {
                    button1.setEnabled(true);

                    // The listener reads the Url1 field when clicked rather than a copy made now,
                    // which gives the same value because nothing writes the field after this task.
                    button1.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            // Nothing starts when there is no usable network; check_network_state
                            // has already shown the error dialog in that case.
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                // The target activity receives two extras: AKB holds the button
                                // number as a string, here 1, and URL holds the text of cell E45.
                                // The other sixteen blocks differ only in these two values and the
                                // button they use.
                                intent.putExtra("AKB", "1");
                                intent.putExtra("URL", Url1);
                                startActivity(intent);
                            }
                        }
                    });
                }

                // Same pattern as button1, with Url2 from cell E46 and an AKB value of 2.
                if (Url2 == null) {
                    button2.setEnabled(false);
                } else {
                    button2.setEnabled(true);

                    button2.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "2");
                                intent.putExtra("URL", Url2);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url3 == null) {
                    button3.setEnabled(false);
                } else {
                    button3.setEnabled(true);

                    button3.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "3");
                                intent.putExtra("URL", Url3);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url4 == null) {
                    button4.setEnabled(false);
                } else {
                    button4.setEnabled(true);

                    button4.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "4");
                                intent.putExtra("URL", Url4);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url5 == null) {
                    button5.setEnabled(false);
                } else {
                    button5.setEnabled(true);

                    button5.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "5");
                                intent.putExtra("URL", Url5);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url6 == null) {
                    button6.setEnabled(false);
                } else {
                    button6.setEnabled(true);

                    button6.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "6");
                                intent.putExtra("URL", Url6);
                                startActivity(intent);
                            }
                        }
                    });
                }

                // Button7 uses Url7 from cell E51 (44 + 7 = 51) and sends 7 as AKB.
                if (Url7 == null) {
                    button7.setEnabled(false);
                } else {
                    button7.setEnabled(true);

                    button7.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "7");
                                intent.putExtra("URL", Url7);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url8 == null) {
                    button8.setEnabled(false);
                } else {
                    button8.setEnabled(true);

                    button8.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "8");
                                intent.putExtra("URL", Url8);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url9 == null) {
                    button9.setEnabled(false);
                } else {
                    button9.setEnabled(true);

                    button9.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "9");
                                intent.putExtra("URL", Url9);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url10 == null) {
                    button10.setEnabled(false);
                } else {
                    button10.setEnabled(true);

                    button10.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "10");
                                intent.putExtra("URL", Url10);
                                startActivity(intent);
                            }
                        }
                    });
                }

                // Button11 uses Url11 from cell E55 and sends 11 as AKB; from here on, AKB has two
                // digits but is still passed as a string.
                if (Url11 == null) {
                    button11.setEnabled(false);
                } else {
                    button11.setEnabled(true);

                    button11.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "11");
                                intent.putExtra("URL", Url11);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url12 == null) {
                    button12.setEnabled(false);
                } else {
                    button12.setEnabled(true);

                    button12.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "12");
                                intent.putExtra("URL", Url12);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url13 == null) {
                    button13.setEnabled(false);
                } else {
                    button13.setEnabled(true);

                    button13.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "13");
                                intent.putExtra("URL", Url13);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url14 == null) {
                    button14.setEnabled(false);
                } else {
                    button14.setEnabled(true);

                    button14.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "14");
                                intent.putExtra("URL", Url14);
                                startActivity(intent);
                            }
                        }
                    });
                }

                // Button15 uses Url15 from cell E59 and sends 15 as AKB.
                if (Url15 == null) {
                    button15.setEnabled(false);
                } else {
                    button15.setEnabled(true);

                    button15.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "15");
                                intent.putExtra("URL", Url15);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url16 == null) {
                    button16.setEnabled(false);
                } else {
                    button16.setEnabled(true);

                    button16.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "16");
                                intent.putExtra("URL", Url16);
                                startActivity(intent);
                            }
                        }
                    });
                }

                // Last block: button17 uses Url17 from cell E61, the highest row the feed loop
                // reads.
                if (Url17 == null) {
                    button17.setEnabled(false);
                } else {
                    button17.setEnabled(true);

                    button17.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            if (check_network_state() == true) {
                                Intent intent = new Intent();
                                intent.setClass(team_a4.this, team_a4_youtube.class);
                                intent.putExtra("AKB", "17");
                                intent.putExtra("URL", Url17);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        };

        // Starts the task: doInBackground runs on a worker thread, and onPostExecute is then run
        // on the UI thread. The empty string argument is never read.
        task.execute("");
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mypDialog != null)
            mypDialog.dismiss();

        Log.d(TAG, "onStop");
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed when the activity is destroyed. Only onCreate creates it and
        // loads an ad.
        if (adView != null) {
            // Child views are removed before destroy is called, and both happen before
            // super.onDestroy.
            adView.removeAllViews();
            adView.destroy();
        }

        super.onDestroy();
    }

}

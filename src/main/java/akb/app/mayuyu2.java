/*
 * Shows a screen of six buttons whose links come from a public Google spreadsheet, then opens the
 * chosen link in mayuyu2_youtube. onCreate sets the title and button labels from string resources
 * and adds a banner ad if the layout has a container. It then shows a spinner and calls
 * GetURLFromExcel, whose AsyncTask reads the cell feed off the UI thread into the six Url fields.
 * onPostExecute, back on the UI thread, dismisses the spinner and enables each button whose field
 * got a value. A click first checks connectivity, then passes the button's number and URL as
 * extras.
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

public class mayuyu2 extends Activity {

    /**
     * The log tag is another activity's simple class name, so this screen's fetch logs appear
     * under that activity's tag.
     */
    private static final String TAG =
            AKB_App_Test1Activity.class.getSimpleName();
    /**
     * The spinner is shown in onCreate, dismissed in onPostExecute when the fetch ends, and
     * dismissed again in onStop.
     */
    ProgressDialog mypDialog;
    private AdView adView;
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    /**
     * Url1 to Url6 hold the contents of cells D8 to D13 in that order. Each stays null when its
     * cell is absent or the fetch fails. They are written in doInBackground and read in
     * onPostExecute, which AsyncTask runs strictly after the background work, so the UI thread
     * sees the stored values.
     */
    private String Url1 = null;
    private String Url2 = null;
    private String Url3 = null;
    private String Url4 = null;
    private String Url5 = null;
    private String Url6 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_6button);

        Resources res = getResources();
        ActionBar actbar = getActionBar();

        //set about Title
        actbar.setTitle(String.format(res.getString(R.string.button_str_mayuyu2)));

        Log.d("album", "album onCreate");

        // Created even when the layout has no ad container, so onDestroy can always tear it down.
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        LinearLayout linearLayout_ad = (LinearLayout) findViewById(R.id.linearLayout_ad);

        if (linearLayout_ad != null) {
            linearLayout_ad.setGravity(Gravity.CENTER);
            linearLayout_ad.addView(adView);
            adView.loadAd(new AdRequest());
        }

        button1 = (Button) findViewById(R.id.album_button1);
        button2 = (Button) findViewById(R.id.album_button2);
        button3 = (Button) findViewById(R.id.album_button3);
        button4 = (Button) findViewById(R.id.album_button4);
        button5 = (Button) findViewById(R.id.album_button5);
        button6 = (Button) findViewById(R.id.album_button6);

        String mMayu2_button1 = String.format(res.getString(R.string.mayuyu2_button1));
        String mMayu2_button2 = String.format(res.getString(R.string.mayuyu2_button2));
        String mMayu2_button3 = String.format(res.getString(R.string.mayuyu2_button3));
        String mMayu2_button4 = String.format(res.getString(R.string.mayuyu2_button4));
        String mMayu2_button5 = String.format(res.getString(R.string.mayuyu2_button5));
        String mMayu2_button6 = String.format(res.getString(R.string.mayuyu2_button6));


        button1.setText(mMayu2_button1);
        button2.setText(mMayu2_button2);
        button3.setText(mMayu2_button3);
        button4.setText(mMayu2_button4);
        button5.setText(mMayu2_button5);
        button6.setText(mMayu2_button6);


        // The spinner goes up before the fetch starts, so the user sees progress while the buttons
        // still have no listeners. Being cancelable, Back closes the dialog but does not stop the
        // task.
        mypDialog = new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // dialogタイトルの設定
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.mayuyu2);

        mypDialog.setIndeterminate(false);

        // prgressダイアログをキャンセルできるかどうかの設定
        mypDialog.setCancelable(true);

        // ProgressDialogを表示
        mypDialog.show();

        // This runs last so that the six button fields are already bound when onPostExecute sets
        // their state.
        GetURLFromExcel();


    }


    /**
     * Returns true only when there is an active network that reports itself available. Otherwise
     * it shows a Network error! alert and returns false, so the click handler starts nothing.
     * Example: with no connection, getActiveNetworkInfo gives null, the alert appears and the
     * result is false.
     */
    private boolean check_network_state() {
        boolean network_flag = true;
        //Connect service

        //Get instance
        ConnectivityManager connectManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            String mssage = "Network error!";
            new AlertDialog.Builder(this).setMessage(mssage).show();
            //Exit without connect network
            network_flag = false;
        }
        return network_flag;
    }


    private void GetURLFromExcel() {
        // The service is created on the UI thread and captured by the task, which uses it only
        // inside doInBackground.
        SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");


        // The String parameter and the Long result carry nothing: every path of doInBackground
        // returns null. The real output is what it stores in the Url fields.
        AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
            @Override
            protected Long doInBackground(String... params) {
                FeedURLFactory factory = FeedURLFactory.getDefault();

                URL spreadsheet_url_header = null;

                try {
                    // Builds the cell feed URL for worksheet od0 of the public sheet in the basic
                    // projection; the loop below matches entries by their titles. If the URL is
                    // malformed, the error is only printed and the header stays null.
                    spreadsheet_url_header = factory.getCellFeedUrl("0AnZRjKUuCedKdGdJaXBySWVjekhkN25QbVJiU2VMZEE", "od0", "public", "basic");
                } catch (MalformedURLException e) {
                e.printStackTrace();
                }

                CellFeed cellFeed = null;
                try {
                    // IO and service failures are only printed, which leaves cellFeed null and
                    // takes the early return below.
                    cellFeed = service.getFeed(spreadsheet_url_header, CellFeed.class);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ServiceException e) {
                    e.printStackTrace();
                }

                // Without a feed the URLs stay null and the buttons get disabled
                if (cellFeed == null) {
                    return null;
                }

                // Each entry is compared with all six addresses, ignoring case. Titles outside D8
                // to D13 are skipped, and a repeated title keeps the content of the later entry.
                // Example: an entry titled D10 sets Url3, which button3 later sends with AKB extra
                // 3.
                for (CellEntry cell : cellFeed.getEntries()) {
                    Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());

                    if (cell.getTitle().getPlainText().equalsIgnoreCase("D8")) {
                        Url1 = cell.getPlainTextContent();
                        Log.d(TAG, "Url1 = " + Url1);
                    }

                    if (cell.getTitle().getPlainText().equalsIgnoreCase("D9")) {
                        Url2 = cell.getPlainTextContent();
                        Log.d(TAG, "Url2 = " + Url2);
                    }

                    if (cell.getTitle().getPlainText().equalsIgnoreCase("D10")) {
                        Url3 = cell.getPlainTextContent();
                        Log.d(TAG, "Url3 = " + Url3);
                    }

                    if (cell.getTitle().getPlainText().equalsIgnoreCase("D11")) {
                        Url4 = cell.getPlainTextContent();
                        Log.d(TAG, "Url4 = " + Url4);
                    }

                    if (cell.getTitle().getPlainText().equalsIgnoreCase("D12")) {
                        Url5 = cell.getPlainTextContent();
                        Log.d(TAG, "Url5 = " + Url5);
                    }

                    if (cell.getTitle().getPlainText().equalsIgnoreCase("D13")) {
                        Url6 = cell.getPlainTextContent();
                        Log.d(TAG, "Url6 = " + Url6);
                    }
                }
                return null;
            }

            // Runs on the UI thread once doInBackground returns, whether or not a feed was read,
            // so the spinner closes and the buttons get their state in both cases.
            @Override
            protected void onPostExecute(Long result) {
                //スレッド処理中のダイアログを破棄.
                if(mypDialog != null) {
                    mypDialog.dismiss();
                }
                // All six blocks follow one rule. A null URL disables its button. Otherwise the
                // button is enabled, and its listener sends the button's number as the AKB extra
                // and its URL as URL.
                if (Url1 == null) {
                    button1.setEnabled(false);
                } else {
                    button1.setEnabled(true);
                    button1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Connectivity is checked at click time, not at fetch time, so a link
                            // fetched earlier still needs a live connection to open.
                            boolean net_work_status = check_network_state();
                            if (net_work_status) {
                                Intent intent = new Intent();
                                // mayuyu2_youtube turns AKB into an integer and loads the page
                                // only for 1 to 6, so each button's number must stay in that
                                // range.
                                intent.setClass(mayuyu2.this, mayuyu2_youtube.class);
                                intent.putExtra("AKB", "1");
                                intent.putExtra("URL", Url1);
                                startActivity(intent);
                            }
                        }
                    });
                }

                if (Url2 == null) {
                    button2.setEnabled(false);
                } else {
                    button2.setEnabled(true);
                    button2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            boolean net_work_status = check_network_state();
                            if (net_work_status) {
                                Intent intent = new Intent();
                                intent.setClass(mayuyu2.this, mayuyu2_youtube.class);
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
                            boolean net_work_status = check_network_state();
                            if (net_work_status) {
                                Intent intent = new Intent();
                                intent.setClass(mayuyu2.this, mayuyu2_youtube.class);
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
                            boolean net_work_status = check_network_state();
                            if (net_work_status) {
                                Intent intent = new Intent();
                                intent.setClass(mayuyu2.this, mayuyu2_youtube.class);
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
                            boolean net_work_status = check_network_state();
                            if (net_work_status) {
                                Intent intent = new Intent();
                                intent.setClass(mayuyu2.this, mayuyu2_youtube.class);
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
                            boolean net_work_status = check_network_state();
                            if (net_work_status) {
                                Intent intent = new Intent();
                                intent.setClass(mayuyu2.this, mayuyu2_youtube.class);
                                intent.putExtra("AKB", "6");
                                intent.putExtra("URL", Url6);
                                startActivity(intent);
                            }
                        }
                    });
                }


            }
        };
        task.execute("");
    }

    @Override
    public void onStop() {
        super.onStop();

        // Dismissing here keeps the spinner from outliving the visible screen. The task keeps
        // running, and its onPostExecute still sets up the buttons.
        if (mypDialog != null) {
            mypDialog.dismiss();
        }

        Log.d(TAG, "onStop");
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed only with the activity, since onCreate is the only place that
        // builds it.
        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
        }
        super.onDestroy();
    }


}

/*
 * Builds a six-button screen whose click targets are read at runtime from one worksheet of a
 * public spreadsheet. onCreate sets the labels, shows a cancelable spinner and calls
 * GetURLFromExcel. That method's AsyncTask fetches the basic cell feed on a worker thread and
 * copies the text of matching cells into Url1 to Url6. Its onPostExecute then runs on the UI
 * thread, closes the spinner, and enables each button or leaves it disabled. A click re-checks
 * connectivity and, if a network is available, opens no3b8_youtube with the button's number and
 * stored text. The spinner is also dismissed in onStop, and the banner is torn down in onDestroy.
 */
package akb.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
 * Shows six buttons whose target URLs come from cells D29 to D34 of the spreadsheet worksheet, one
 * cell per button in order. A button stays disabled when its cell was not read.
 */
public class no3b8 extends Activity {

      /**
       * The log tag is the simple name of AKB_App_Test1Activity, not of this class, so this
       * screen's cell dumps appear under that class's name when filtering the log.
       */
      private static final String TAG = AKB_App_Test1Activity.class
            .getSimpleName();

      /**
       * Bound in onCreate from album_6button. Their labels are set there, but their enabled state
       * and click listeners are set only once the spreadsheet load finishes in onPostExecute.
       */
      private Button button1;
      private Button button2;
      private Button button3;
      private Button button4;
      private Button button5;
      private Button button6;

      /**
       * Assigned in onCreate whether or not the ad layout exists; onDestroy null-checks it before
       * removing its views and destroying it.
       */
      private AdView adView;

      // ProgressDialog
      ProgressDialog mypDialog;

      /**
       * Written by doInBackground on the worker thread and read later on the UI thread by
       * onPostExecute and the click listeners. Null means no matching cell arrived, and it selects
       * the disabled branch; if two cells share a title, the later one in the feed wins.
       */
      private String Url1 = null;
      private String Url2 = null;
      private String Url3 = null;
      private String Url4 = null;
      private String Url5 = null;
      private String Url6 = null;

      /**
       * Order matters here: setContentView must come before any findViewById. The buttons must be
       * bound before GetURLFromExcel starts, because onPostExecute dereferences all six. The
       * dialog is shown before the load so that onPostExecute has a visible spinner to close.
       */
      @Override
      public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.album_6button);

            Resources res = getResources();

            ActionBar actionBar = getActionBar();
            actionBar.setTitle(String
                        .format(res.getString(R.string.button_str_no3b8)));

            /*----------------------------------------------------------*/
            /*---Admobを使った広告の作成---------------------------------*/
            /*----------------------------------------------------------*/
            // Admobの広告枠の作成
            Log.d("album", "album onCreate");
            adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
            // LayoutにAdmobを貼り付ける
            LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
            // The banner is attached and loaded only when the layout has linearLayout_ad.
            // Otherwise it is built but never shown, and onDestroy still destroys it.
            if (layout != null) {
                  layout.setGravity(Gravity.CENTER);
                  layout.addView(adView);
                  adView.loadAd(new AdRequest());
            }

            // Each cast assumes album_6button defines the id as a Button. A missing id gives null,
            // and the setText calls below would then throw.
            button1 = (Button) findViewById(R.id.album_button1);
            button2 = (Button) findViewById(R.id.album_button2);
            button3 = (Button) findViewById(R.id.album_button3);
            button4 = (Button) findViewById(R.id.album_button4);
            button5 = (Button) findViewById(R.id.album_button5);
            button6 = (Button) findViewById(R.id.album_button6);

            // String.format with no arguments still parses the resource text. A literal percent
            // sign must therefore be written as %% in the resource, or a lone specifier will throw
            // for lack of an argument.
            String text1 = String.format(res
                        .getString(R.string.no3b8_button1));
            String text2 = String.format(res
                        .getString(R.string.no3b8_button2));
            String text3 = String.format(res
                        .getString(R.string.no3b8_button3));
            String text4 = String.format(res
                        .getString(R.string.no3b8_button4));
            String text5 = String.format(res
                        .getString(R.string.no3b8_button5));
            String text6 = String.format(res
                        .getString(R.string.no3b8_button6));

            button1.setText(text1);
            button2.setText(text2);
            button3.setText(text3);
            button4.setText(text4);
            button5.setText(text5);
            button6.setText(text6);

            // ProgressDialog
            mypDialog = new ProgressDialog(this);
            // The task publishes no progress values, so the spinner only signals that the feed is
            // loading; it never shows a count.
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setTitle("( *｀ω´)");
            mypDialog.setIcon(R.drawable.no3b_8);
            mypDialog.setIndeterminate(false);
            // Cancelable, so Back can close the dialog. That does not stop the task, which still
            // sets up the buttons when it finishes.
            mypDialog.setCancelable(true);
            // Shown before GetURLFromExcel so it covers the whole fetch; onPostExecute or onStop
            // closes it, whichever runs first.
            mypDialog.show();

            GetURLFromExcel();
      }

      /**
       * Called at click time rather than before the load, so a button enabled earlier still
       * re-checks before opening a page. getActiveNetworkInfo returns null when there is no
       * default network. Both that case and an unavailable network show the alert and return
       * false, so the caller sends no Intent.
       */
      private boolean check_network_state() {
            boolean networ_flg = false;
            ConnectivityManager conManager = (ConnectivityManager) this
                        .getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networInfo = conManager.getActiveNetworkInfo();
            if (networInfo == null || !networInfo.isAvailable()) {
                  new AlertDialog.Builder(this).setMessage("Network error!")
                              .show();
            } else {
                  networ_flg = true;
            }
            return networ_flg;
      }

      /**
       * The service object is created on the UI thread and captured by the anonymous task, which
       * makes the blocking getFeed call off the main thread. That call must stay in
       * doInBackground, because Android rejects network access on the main thread.
       */
      private void GetURLFromExcel() {
            SpreadsheetService service = new SpreadsheetService(
                        "MySpreadsheetIntegration-v1");

            // Type arguments: String parameters, no progress type, Long result. The buttons are
            // set from the Url fields, not from the result.
            AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
                  @Override
                  protected Long doInBackground(String... params) {
                        // Define the URL to request.
                        URL cellFeedUrl = null;

                        try {
                              // Builds the basic, public-visibility cell feed URL from the key and
                              // worksheet id. A MalformedURLException here is only printed.
                              FeedURLFactory urlFactory = FeedURLFactory
                                          .getDefault();
                              cellFeedUrl = urlFactory.getCellFeedUrl(
                                          "YOUR_SPREADSHEET_KEY",
                                          "ocw"/* worksheet */, "public", "basic");
                        } catch (MalformedURLException e1) {
                              e1.printStackTrace();
                        }

                        // Send the request and receive the response:
                        CellFeed cellFeed = null;
                        // IOException covers transport failures and ServiceException covers errors
                        // reported by the service. Both are printed and leave cellFeed null, which
                        // the check below turns into an early return.
                        try {
                              cellFeed = service.getFeed(cellFeedUrl,
                                          CellFeed.class);
                        } catch (IOException e) {
                              e.printStackTrace();
                        } catch (ServiceException e) {
                              e.printStackTrace();
                        }

                        // No feed received: leave the URLs unset so the buttons stay disabled
                        if (cellFeed == null) {
                              return null;
                        }

                        // Each entry is tested against all six titles. Because the titles differ,
                        // at most one branch fires per cell. Matching ignores case, so a title of
                        // d29 also counts. Example: an entry titled D31 with text x sets Url3 to x
                        // and leaves the other five fields as they were.
                        for (CellEntry cell : cellFeed.getEntries()) {
                              Log.d(TAG,
                                          "cell title = "
                                                      + cell.getTitle()
                                                                  .getPlainText()
                                                      + " content = "
                                                      + cell.getPlainTextContent());
                              if (cell.getTitle().getPlainText()
                                          .equalsIgnoreCase("D29")) {
                                    Url1 = cell.getPlainTextContent();
                                    Log.d(TAG, "Url1 = " + Url1);
                              }
                              if (cell.getTitle().getPlainText()
                                          .equalsIgnoreCase("D30")) {
                                    Url2 = cell.getPlainTextContent();
                                    Log.d(TAG, "Url2 = " + Url2);
                              }
                              if (cell.getTitle().getPlainText()
                                          .equalsIgnoreCase("D31")) {
                                    Url3 = cell.getPlainTextContent();
                                    Log.d(TAG, "Url3 = " + Url3);
                              }
                              if (cell.getTitle().getPlainText()
                                          .equalsIgnoreCase("D32")) {
                                    Url4 = cell.getPlainTextContent();
                                    Log.d(TAG, "Url4 = " + Url4);
                              }
                              if (cell.getTitle().getPlainText()
                                          .equalsIgnoreCase("D33")) {
                                    Url5 = cell.getPlainTextContent();
                                    Log.d(TAG, "Url5 = " + Url5);
                              }
                              if (cell.getTitle().getPlainText()
                                          .equalsIgnoreCase("D34")) {
                                    Url6 = cell.getPlainTextContent();
                                    Log.d(TAG, "Url6 = " + Url6);
                              }
                        }
                        // Both exits return null, so onPostExecute learns the outcome only from
                        // which Url fields were set.
                        return null;
                  }

                  // Runs on the UI thread after doInBackground has returned, so it may touch views
                  // and reads the Url fields only after the worker has finished writing them.
                  // After the early null return, all six fields are still null and every button
                  // ends up disabled.
                  @Override
                  protected void onPostExecute(Long result) {
                        if (mypDialog != null) {
                              mypDialog.dismiss();
                        }

                        // A null field disables the button and attaches no listener. Any non-null
                        // text, even an empty cell value, enables it.
                        if (Url1 == null) {
                              button1.setEnabled(false);
                        } else {
                              button1.setEnabled(true);
                              // The listener reads Url1 when clicked, not when attached. Nothing
                              // writes the field after the task ends, so both moments give the
                              // same value.
                              button1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                          // Offline clicks stop here after the alert, and no
                                          // screen is opened.
                                          if (check_network_state()) {
                                                Intent intent = new Intent();
                                                intent.setClass(no3b8.this,
                                                            no3b8_youtube.class);
                                                // "AKB" carries the button number as a string.
                                                // no3b8_youtube parses it and loads a page only for
                                                // 1 to 6, so the numbers sent here must stay in that
                                                // range.
                                                intent.putExtra("AKB", "1");
                                                // The cell text goes through unchanged as the URL
                                                // extra; it is not checked here for being a valid
                                                // URL.
                                                intent.putExtra("URL", Url1);
                                                startActivity(intent);
                                          }
                                    }
                              });
                        }

                        // Buttons 2 to 6 repeat the button 1 pattern, each with its own field and
                        // number. A change to the extras or the target class must be made in all
                        // six blocks.
                        if (Url2 == null) {
                              button2.setEnabled(false);
                        } else {
                              button2.setEnabled(true);
                              button2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                          if (check_network_state()) {
                                                Intent intent = new Intent();
                                                intent.setClass(no3b8.this,
                                                            no3b8_youtube.class);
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
                                    @Override
                                    public void onClick(View view) {
                                          if (check_network_state()) {
                                                Intent intent = new Intent();
                                                intent.setClass(no3b8.this,
                                                            no3b8_youtube.class);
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
                                    @Override
                                    public void onClick(View view) {
                                          if (check_network_state()) {
                                                Intent intent = new Intent();
                                                intent.setClass(no3b8.this,
                                                            no3b8_youtube.class);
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
                                    @Override
                                    public void onClick(View view) {
                                          if (check_network_state()) {
                                                Intent intent = new Intent();
                                                intent.setClass(no3b8.this,
                                                            no3b8_youtube.class);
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
                                    @Override
                                    public void onClick(View view) {
                                          if (check_network_state()) {
                                                Intent intent = new Intent();
                                                intent.setClass(no3b8.this,
                                                            no3b8_youtube.class);
                                                // "6" is the highest value no3b8_youtube accepts, so
                                                // a seventh button would also need a matching case
                                                // there.
                                                intent.putExtra("AKB", "6");
                                                intent.putExtra("URL", Url6);
                                                startActivity(intent);
                                          }
                                    }
                              });
                        }
                  }

            };
            String spreadsheetId = "";
            // execute must be called on the UI thread and only once per AsyncTask instance.
            // onCreate meets both conditions by calling GetURLFromExcel a single time with a fresh
            // task.
            task.execute(spreadsheetId);
      }

      /**
       * Runs whenever this screen leaves view, including when a button opens no3b8_youtube. The
       * banner is kept here and destroyed only in onDestroy, since onCreate is the only place that
       * builds one.
       */
      @Override
      public void onStop() {
            super.onStop();

            // ProgressDialog
            if (mypDialog != null) {
                  // Closing the dialog here means it is not left attached if the screen stops
                  // while the fetch is still running.
                  mypDialog.dismiss();
            }

            Log.d(TAG, "onStop");
      }

      @Override
      protected void onDestroy() {
            // The banner's child views are removed and the banner destroyed before
            // super.onDestroy, so its teardown happens inside this activity's own destroy step.
            if (adView != null) {
                  adView.removeAllViews();
                  adView.destroy();
            }
            super.onDestroy();
      }
}

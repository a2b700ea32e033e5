/*
 * Shows four buttons whose link targets are read from a public spreadsheet, and opens the chosen
 * link in go4_youtube. onCreate builds the banner ad, labels the buttons, shows a spinner and
 * starts GetURLFromExcel. Its background task stores cells D13 to D16 in Url1 to Url4. Then
 * onPostExecute, back on the UI thread, closes the spinner and enables each button whose URL was
 * found. A click first checks connectivity through check_network_state, then passes the button
 * number and URL to the next screen as the AKB and URL extras. onStop and onDestroy release the
 * spinner and the ad.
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

public class go4 extends Activity {

    /**
     * The log tag is taken from another activity's class, so this screen logs under that
     * activity's tag.
     */
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    private AdView adView;
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    /**
     * The loading spinner is shared by onCreate, onPostExecute and onStop, and each of them
     * touches it only after a null check.
     */
    ProgressDialog mypDialog;

    /**
     * Url1 to Url4 stay null until the background task finds their cell. A null keeps the matching
     * button disabled, and the click handlers read these fields at click time, not when the
     * listener is made.
     */
    private String Url1=null;
    private String Url2=null;
    private String Url3=null;
    private String Url4=null;

    @Override
    public void onCreate(Bundle savedInstanceState){
        //画面遷移
        super.onCreate(savedInstanceState);
        // The buttons and the ad container below are looked up in this layout, so it has to be set
        // before any findViewById call.
        setContentView(R.layout.album_4button);

        //action bar
        Resources res = this.getResources();
        ActionBar actionBar = getActionBar();
        // With no arguments, String.format returns the resource text as it is unless the text
        // holds % format specifiers.
        actionBar.setTitle(String.format(res.getString(R.string.button_str_go4)));

        Log.d("Go", "Go7 onCreate");

        //通常の位置に配置する
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

        // リクエストを作成
        AdRequest adRequest = new AdRequest();
        // Get the LinearLayout of the layout.xml file already displayed on the screen.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linearLayout_ad);
        // Without the container the ad is built but never attached or loaded. onDestroy still
        // destroys it.
        if(linearLayout != null) {
            // 広告の位置の調整
            linearLayout.setGravity(Gravity.CENTER);
            // Add the AdView to it.
            linearLayout.addView(adView);
            // Start loading the ad.
            adView.loadAd(adRequest);
        }

        // Get handles to the controls in the UI that we need to manipulate.
        button1 = (Button) findViewById(R.id.album_button1);
        button2 = (Button) findViewById(R.id.album_button2);
        button3 = (Button) findViewById(R.id.album_button3);
        button4 = (Button) findViewById(R.id.album_button4);

        String Go_button1 = String.format(res.getString(R.string.go4_button1));
        String Go_button2 = String.format(res.getString(R.string.go4_button2));
        String Go_button3 = String.format(res.getString(R.string.go4_button3));
        String Go_button4 = String.format(res.getString(R.string.go4_button4));

        button1.setText(Go_button1);
        button2.setText(Go_button2);
        button3.setText(Go_button3);
        button4.setText(Go_button4);

        //ローデングダイアログの作成
        mypDialog = new ProgressDialog (this);
        mypDialog.setProgressStyle (ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle ("( *｀ω´)");
        mypDialog.setIcon(R.drawable.go4);
        mypDialog.setIndeterminate (false);
        mypDialog.setCancelable (true);
        mypDialog.show();

        GetURLFromExcel();


    }

    /**
     * Returns true only when there is an active network that reports itself available. Otherwise
     * it shows a "Network error!" alert and returns false, so callers only need to skip their
     * action.
     */
    private boolean check_network_state(){

        //ネットワーク状態取得
        ConnectivityManager conManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networInfo = conManager.getActiveNetworkInfo();

        //状態確認
        if (networInfo != null && networInfo.isAvailable())
        {
            return true;
        }

        else
        {
            AlertDialog.Builder ad = new AlertDialog.Builder(this);
            ad.setMessage("Network error!");
            ad.show();

            return false;
        }
    }

    /**
     * Starts the spreadsheet fetch on a background thread and returns at once. The results reach
     * the buttons only through onPostExecute.
     */
    private void GetURLFromExcel() {

        // Create a service for the spreadsheet API.
        SpreadsheetService service =
                new SpreadsheetService("MySpreadsheetIntegration-v1");

        AsyncTask<String, Void, Long> gettask = new AsyncTask<String, Void, Long>() {

            @Override

            protected Long doInBackground(String... arg0) {

                // A MalformedURLException is only printed and leaves CELL_FEED_URL null, and the
                // feed request below still runs.
                URL CELL_FEED_URL = null;
                FeedURLFactory factory = FeedURLFactory.getDefault();
                try {
                    CELL_FEED_URL = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "ocz", "public", "basic");
                } catch (MalformedURLException e1) {
                    e1.printStackTrace();
                }
                // Make a request to the API and get the cell feed.
                CellFeed cellFeed = null;
                // An IO or service failure is only printed and leaves cellFeed null. In that case
                // no Url field is set and all four buttons end up disabled.
                try {
                    cellFeed = service.getFeed(CELL_FEED_URL, CellFeed.class);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ServiceException e) {
                    e.printStackTrace();
                }
                // D13〜D16 のセルに各ボタンの URL が入っている
                if (cellFeed != null) {
                    // Every cell is logged, but only titles D13 to D16 are stored, and the match
                    // ignores case. If two cells share a title, the later one overwrites the
                    // earlier. For example, a cell titled D14 sets Url2, which later enables
                    // button2.
                    for (CellEntry cell : cellFeed.getEntries()) {
                        Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
                        if (cell.getTitle().getPlainText().equalsIgnoreCase("D13")) {
                            Url1 = cell.getPlainTextContent();
                            Log.d(TAG, "Url1 = " + Url1);
                        }
                        if (cell.getTitle().getPlainText().equalsIgnoreCase("D14")) {
                            Url2 = cell.getPlainTextContent();
                            Log.d(TAG, "Url2 = " + Url2);
                        }
                        if (cell.getTitle().getPlainText().equalsIgnoreCase("D15")) {
                            Url3 = cell.getPlainTextContent();
                            Log.d(TAG, "Url3 = " + Url3);
                        }
                        if (cell.getTitle().getPlainText().equalsIgnoreCase("D16")) {
                            Url4 = cell.getPlainTextContent();
                            Log.d(TAG, "Url4 = " + Url4);
                        }
                    }
                }

                // The Long result is unused. onPostExecute reads the Url fields instead, and
                // AsyncTask makes writes from doInBackground visible on the UI thread.
                return null;
            }

            @Override

            protected void onPostExecute(Long result) {
                //ローデング画面終了
                if (mypDialog != null) mypDialog.dismiss();

                // All four buttons follow the same pattern. A null URL disables the button. A
                // found URL enables it and installs a listener that sends its number, 1 to 4, as
                // the AKB extra.
                if(Url1==null) button1.setEnabled(false);
                else {
                    button1.setEnabled(true);
                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When offline, nothing is launched and the user sees only the alert
                            // from check_network_state.
                            if (check_network_state()) {
                                Intent intent = new Intent();
                                intent.setClass(go4.this, go4_youtube.class);
                                // AKB has to be a decimal string, because go4_youtube parses it
                                // with Integer.valueOf.
                                intent.putExtra("AKB", "1");
                                intent.putExtra("URL", Url1);
                                go4.this.startActivity(intent);
                            }
                        }
                    });
                }

                if(Url2==null) button2.setEnabled(false);
                else {
                    button2.setEnabled(true);
                    button2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (check_network_state()) {
                                Intent intent = new Intent();
                                intent.setClass(go4.this, go4_youtube.class);
                                intent.putExtra("AKB", "2");
                                intent.putExtra("URL", Url2);
                                go4.this.startActivity(intent);
                            }
                        }
                    });
                }

                if(Url3==null) button3.setEnabled(false);
                else {
                    button3.setEnabled(true);
                    button3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (check_network_state()) {
                                Intent intent = new Intent();
                                intent.setClass(go4.this, go4_youtube.class);
                                intent.putExtra("AKB", "3");
                                intent.putExtra("URL", Url3);
                                go4.this.startActivity(intent);
                            }
                        }
                    });
                }

                if(Url4==null) button4.setEnabled(false);
                else {
                    button4.setEnabled(true);
                    button4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (check_network_state()) {
                                Intent intent = new Intent();
                                intent.setClass(go4.this, go4_youtube.class);
                                intent.putExtra("AKB", "4");
                                intent.putExtra("URL", Url4);
                                go4.this.startActivity(intent);
                            }
                        }
                    });
                }
            }
        };

        // doInBackground ignores the empty-string argument. execute has to be called on the UI
        // thread, which holds here because onCreate calls this method.
        gettask.execute("");


    }
    /**
     * 		アクティビティが停止される時
     */
    @Override
    public void onStop(){
        super.onStop();
        // This closes the spinner if the screen stops before the fetch ends. onPostExecute can
        // still run afterwards and dismiss the same dialog again.
        if (mypDialog != null) mypDialog.dismiss();
        Log.d(TAG, "onStop");
    }

    @Override
    public void onDestroy(){
        if (adView != null) {
            // removeAllViews detaches the ad's child views before destroy releases it, and
            // super.onDestroy runs last.
            adView.removeAllViews();
            adView.destroy();
        }
        super.onDestroy();
    }

}

/*
 * Shows a two-button screen whose buttons open web addresses read from a published spreadsheet.
 * onCreate sets the title, ad banner and labels, shows a spinner and calls GetURLFromExcel. Its
 * AsyncTask reads the cell feed off the main thread and stores the contents of cells F33 and F34
 * in Url1 and Url2. onPostExecute then closes the spinner and enables each button only if its
 * address was found. A click checks connectivity and then starts single11_youtube with the button
 * number and address as extras.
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

public class single11 extends Activity {
    /**
     * The log tag comes from AKB_App_Test1Activity, so this screen logs under that activity's
     * name.
     */
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    private AdView adView;
    private Button button1, button2;
    /**
     * Package-private spinner created in onCreate; it is dismissed by onPostExecute and also by
     * onStop.
     */
    ProgressDialog mypDialog;
    /**
     * Url1 and Url2 receive the contents of cells F33 and F34. They stay null until the load finds
     * those cells, and null leaves the matching button disabled.
     */
    private String Url1 = null;
    private String Url2 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_2button);

        Resources res = getResources();
        ActionBar actionBar = getActionBar();
        // String.format with no arguments still parses the resource as a format string, so a
        // literal percent sign in it needs to be %%.
        actionBar.setTitle(String.format(res.getString(R.string.button_str11)));

        Log.d("single","single onCreate");
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        LinearLayout ll = (LinearLayout) findViewById(R.id.linearLayout_ad);
        // The banner is added and loaded only when the layout has the ad container; onDestroy
        // cleans the ad view up in both cases.
        if (ll != null){
            ll.setGravity(Gravity.CENTER);
            ll.addView(adView);
            adView.loadAd(new AdRequest());
        }

        // Neither button gets a click listener before onPostExecute, so taps during the load do
        // nothing.
        button1 = (Button) findViewById(R.id.album_button1);
        button2 = (Button) findViewById(R.id.album_button2);
        String button1_str = String.format(res.getString(R.string.single11_button1));
        String button2_str = String.format(res.getString(R.string.single11_button2));
        button1.setText(button1_str);
        button2.setText(button2_str);

        // Cancelable lets Back close the spinner, yet the background load goes on and still
        // updates the buttons when done.
        mypDialog = new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.button11);
        mypDialog.setIndeterminate(false);
        mypDialog.setCancelable(true);
        mypDialog.show();
        // Called last, so the dialog is visible and the button fields are set before onPostExecute
        // touches them.
        GetURLFromExcel();
    }

    /**
     * Gives true only for an active network that reports itself available. Otherwise it shows an
     * alert and gives false, and the caller does nothing further.
     */
    private boolean check_network_state() {
        ConnectivityManager conManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networInfo = conManager.getActiveNetworkInfo();
        if(networInfo != null && networInfo.isAvailable()) {
            return true;
        } else {
            new AlertDialog.Builder(this).setMessage("Network error!").show();
        }

        return false;
    }

    /**
     * The spreadsheet client is created on the main thread and captured as a final local. Each
     * call makes a new AsyncTask, since one task can run only once.
     */
    private void GetURLFromExcel(){
        final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");

        AsyncTask<String,Void,Long> task = new AsyncTask<String,Void,Long>(){

            @Override
            protected Long doInBackground(String... arg0) {

                // Builds the cell feed address from the spreadsheet key and worksheet id, using
                // public visibility and basic projection.
                FeedURLFactory factory = FeedURLFactory.getDefault();
                URL cellFeedUrl = null;
                try {
                    cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY","od6","public","basic");
                } catch (MalformedURLException e1) {
                    e1.printStackTrace();
                }

                // Errors while loading are only printed. cellFeed stays null, and the next check
                // returns with both address fields untouched.
                CellFeed cellFeed = null;
                try {
                    cellFeed = service.getFeed(cellFeedUrl,CellFeed.class);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ServiceException e) {
                    e.printStackTrace();
                }

                // feed could not be loaded; buttons stay disabled
                if(cellFeed == null){
                    return null;
                }

                // Each cell is logged and its title matched case-insensitively, so a cell titled
                // f33 also sets Url1. A repeated title lets the later cell overwrite the earlier
                // one.
                for(CellEntry cell : cellFeed.getEntries()){
                    Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() +  " content = " + cell.getPlainTextContent());
                    if(cell.getTitle().getPlainText().equalsIgnoreCase("F33")){
                        Url1 = cell.getPlainTextContent();
                        Log.d(TAG, "Url1 = " + Url1);
                    }
                    if(cell.getTitle().getPlainText().equalsIgnoreCase("F34")){
                        Url2 = cell.getPlainTextContent();
                        Log.d(TAG, "Url2 = " + Url2);
                    }

                }

                // Always returns null, and onPostExecute ignores the value; the addresses reach it
                // through the Url1 and Url2 fields.
                return null;
            }

            // Runs on the main thread after doInBackground has finished, which is why the dialog
            // and buttons are changed here.
            @Override
            protected void onPostExecute(Long result) {

                if(mypDialog != null){
                    mypDialog.dismiss();
                }

                // Null means the feed could not be read or had no F33 cell, so the button is
                // disabled rather than left tappable with no target.
                if(Url1 == null){
                    button1.setEnabled(false);
                }else{
                    button1.setEnabled(true);
                    button1.setOnClickListener(new Button.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {

                            // Url1 is read at click time. If the network check fails, it has
                            // already shown its alert and no screen is started.
                            if(check_network_state()){
                                Intent intent = new Intent();
                                intent.setClass(single11.this, single11_youtube.class);
                                // AKB carries "1" as text for the next screen to parse and branch
                                // on. URL carries the address to open.
                                intent.putExtra("AKB", "1");
                                intent.putExtra("URL", Url1);
                                startActivity(intent);
                            }

                        }});
                }

                // Handled like button1, but from cell F34 and with button number "2".
                if(Url2 == null){
                    button2.setEnabled(false);
                }else{
                    button2.setEnabled(true);
                    button2.setOnClickListener(new Button.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {
                            if(check_network_state()){
                                Intent intent = new Intent();
                                intent.setClass(single11.this, single11_youtube.class);
                                intent.putExtra("AKB", "2");
                                intent.putExtra("URL", Url2);
                                startActivity(intent);
                            }

                        }});
                }

            }

        };

        task.execute("");

    }

    @Override
    public void onDestroy() {
        // Destroys the ad view before super.onDestroy, whether or not it was added to the layout.
        if(adView != null){
            adView.removeAllViews();
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The dialog is closed when the screen stops, in case the background load has not finished
        // yet.
        if(mypDialog != null){
            mypDialog.dismiss();
        }

        Log.d(TAG, "onStop");
    }

}

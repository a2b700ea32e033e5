/*
 * Shows an album screen with four buttons, an AdMob banner and a spinner dialog, then loads a
 * public spreadsheet cell feed on a background task. The task copies the contents of cells D1 to
 * D4 into Url1 to Url4. Back on the UI thread, onPostExecute closes the spinner and enables each
 * button only if its URL was found. A click checks connectivity at that moment and then starts
 * FrenchKiss1_youtube with the button number and its URL as extras. The Url fields are the state
 * shared by the background loop, onPostExecute and the click listeners.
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

public class FrenchKiss1 extends Activity{
    /**
     * The tag is taken from AKB_App_Test1Activity, so this screen's debug lines appear under that
     * class's simple name.
     */
    private final static String TAG = AKB_App_Test1Activity.class.getSimpleName();
    private AdView adView;

    /** Button 設定 */
    private Button button1,button2,button3,button4;
    /**
     * Filled by the background task. Each field stays null when its cell is absent or the feed
     * fails to load, and null is what disables the matching button.
     */
    private String Url1 = null;
    private String Url2 = null;
    private String Url3 = null;
    private String Url4 = null;   

    /** Progress bar */
    ProgressDialog mypDialog;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_4button);
        Resources res = getResources();
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(String.format(res.getString(R.string.button_str_fk1)));        
        Log.d("album", "album onCreate");
        
        // Admob
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        // The banner is attached and requested only when the layout has an ad container. Otherwise
        // the AdView is created but never shown, and onDestroy still destroys it.
        LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
        if (layout != null) {
            // 加到 LinearLayout
            layout.setGravity(Gravity.CENTER);
            layout.addView(adView);
            adView.loadAd(new AdRequest());    
        }
 
        button1 = (Button)findViewById(R.id.album_button1);
        button2 = (Button)findViewById(R.id.album_button2);
        button3 = (Button)findViewById(R.id.album_button3);
        button4 = (Button)findViewById(R.id.album_button4);
        String test1 = String.format(res.getString(R.string.fk1_button1));
        String test2 = String.format(res.getString(R.string.fk1_button2));
        String test3 = String.format(res.getString(R.string.fk1_button3));
        String test4 = String.format(res.getString(R.string.fk1_button4));            
        button1.setText(test1);
        button2.setText(test2);
        button3.setText(test3);
        button4.setText(test4);               

        /** progress bar */        
        mypDialog = new ProgressDialog(this);    
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);    
        mypDialog.setTitle("( *｀ω´)");    
        mypDialog.setIcon(R.drawable.kiss1);
        mypDialog.setIndeterminate(false);    
        mypDialog.setCancelable(true);    
        // The spinner is shown before the load starts and is closed by onPostExecute or onStop.
        // Because it is cancelable, the user can close it before onPostExecute has set the
        // buttons' enabled state and listeners.
        mypDialog.show(); 
 
        // Starts the asynchronous load. onCreate returns at once, so the buttons only get their
        // listeners later, in onPostExecute.
        GetURLFromExcel();        
    }
    
    /**
     * Network model += if cannot enternat it will acho some word of model 
     */ 
    private boolean check_network_state() {
        // Called on each click rather than once at start. If there is no active network, or the
        // active one is reported unavailable, it shows a plain alert and returns false, so no
        // activity is started.
        boolean ret = true;
        ConnectivityManager conManager = (ConnectivityManager) 
        this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networInfo = conManager.getActiveNetworkInfo();
          
        if (networInfo == null || !networInfo.isAvailable()) {
          AlertDialog.Builder b= new AlertDialog.Builder(this);
          b.setMessage("Network error!");
          b.show();
          ret = false;
        }         
        return ret;
    }
       
    private void GetURLFromExcel()
    {
        // Created on the UI thread and captured by the anonymous task, which uses it only inside
        // doInBackground.
        final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");        
        
        AsyncTask <String,Void,Long> task= new AsyncTask <String,Void,Long>() {
        // Runs off the UI thread. It builds the cell feed URL for the spreadsheet key with
        // worksheet ocx, public visibility and basic projection, fetches the feed and scans every
        // entry. The Long result is null on both return paths and is never read.
        @Override protected Long doInBackground (String... arg0){
            
            URL cellFeedUrl = null;
            FeedURLFactory factory = FeedURLFactory.getDefault();    
                
            try {
                cellFeedUrl = factory.getCellFeedUrl("0AnZRjKUuCedKdGdJaXBySWVjekhkN25QbVJiU2VMZEE", "ocx", "public", "basic");
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            }    
         
            CellFeed cellFeed = null;
            // A fetch failure is only printed. cellFeed then stays null, and the check below ends
            // the task with every Url field still null.
            try {
                cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ServiceException e) {
                e.printStackTrace();
            }
            // Feed could not be loaded; leave the buttons disabled
            if (cellFeed == null) {
                return null;
            }
            
            // Each entry's title is compared case-insensitively with D1 to D4, so d1 also matches.
            // If two entries shared a title, the later one would overwrite the earlier URL.
            // Entries with any other title are skipped apart from the debug log.
            for (CellEntry cell : cellFeed.getEntries()) {        
                if (BuildConfig.DEBUG) Log.d(TAG, "cell title = " +  cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());

                if(cell.getTitle().getPlainText().equalsIgnoreCase("D1")) {
                     Url1 = cell.getPlainTextContent(); 
                     if (BuildConfig.DEBUG) Log.d(TAG, "Url1 = " + Url1);
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("D2")) {
                     Url2 = cell.getPlainTextContent(); 
                     if (BuildConfig.DEBUG) Log.d(TAG, "Url2 = " + Url2);
                }               
                if(cell.getTitle().getPlainText().equalsIgnoreCase("D3")) {
                     Url3 = cell.getPlainTextContent(); 
                     if (BuildConfig.DEBUG) Log.d(TAG, "Url3 = " + Url3);
                }  
                if(cell.getTitle().getPlainText().equalsIgnoreCase("D4")) {
                     Url4 = cell.getPlainTextContent(); 
                     if (BuildConfig.DEBUG) Log.d(TAG, "Url4 = " + Url4);
                }      
            }
            
           return null;
        }
        
        // Runs on the UI thread after doInBackground returns, so this is where the Url fields
        // written in the background are read. For example, if only D1 and D3 were found, buttons 1
        // and 3 are enabled with listeners and buttons 2 and 4 are disabled.
        @Override protected void onPostExecute(Long result) {
            if (mypDialog != null) mypDialog.dismiss();            
                    
            if (Url1 == null) {
                button1.setEnabled(false);
            } else {
                button1.setEnabled(true);
                // The listener reads Url1 when it is clicked, not when it is registered. It sends
                // the button number as the string extra AKB, which FrenchKiss1_youtube parses as
                // an integer.
                button1.setOnClickListener(new View.OnClickListener() {
                     public void onClick(View v) {
                         if (check_network_state()){
                            Intent intent = new Intent();
                            intent.setClass(FrenchKiss1.this, FrenchKiss1_youtube.class);
                            intent.putExtra("AKB", "1");
                            intent.putExtra("URL", Url1);                   

                            FrenchKiss1.this.startActivity(intent);
                        }                   
                    }
                });
            }
            
            if (Url2 == null) {
                button2.setEnabled(false);
            } else {
                button2.setEnabled(true);
                // Same pattern as button 1, with AKB set to 2 and the URL from cell D2.
                button2.setOnClickListener(new View.OnClickListener() {
                     public void onClick(View v) {
                         if (check_network_state()){
                            Intent intent = new Intent();
                            intent.setClass(FrenchKiss1.this, FrenchKiss1_youtube.class);
                            intent.putExtra("AKB", "2");
                            intent.putExtra("URL", Url2);                   

                            FrenchKiss1.this.startActivity(intent);
                        }                   
                    }
                });
            }
            
            if (Url3 == null) {
                button3.setEnabled(false);
            } else {
                button3.setEnabled(true);
                // Same pattern, with AKB set to 3 and the URL from cell D3.
                button3.setOnClickListener(new View.OnClickListener() {
                     public void onClick(View v) {
                         if (check_network_state()){
                            Intent intent = new Intent();
                            intent.setClass(FrenchKiss1.this, FrenchKiss1_youtube.class);
                            intent.putExtra("AKB", "3");
                            intent.putExtra("URL", Url3);                   

                            FrenchKiss1.this.startActivity(intent);
                        }                   
                    }
                });
            }

            if (Url4 == null) {
                button4.setEnabled(false);
            } else {
                button4.setEnabled(true);
                // Same pattern, with AKB set to 4 and the URL from cell D4.
                button4.setOnClickListener(new View.OnClickListener() {
                     public void onClick(View v) {
                         if (check_network_state()){
                            Intent intent = new Intent();
                            intent.setClass(FrenchKiss1.this, FrenchKiss1_youtube.class);
                            intent.putExtra("AKB", "4");
                            intent.putExtra("URL", Url4);                   

                            FrenchKiss1.this.startActivity(intent);
                        }                   
                    }
                });
            }            
        }
        };task.execute("");       
    }
    
    /*
     * 那個活動即將消失，執行 onStop() 去釋放記憶體資源
     * @see android.app.Activity#onStop()
     */
    @Override
    public void onStop() {
        super.onStop();

        // Closes the spinner if the user leaves before onPostExecute has closed it, so the dialog
        // does not stay tied to a window that is going away.
        if (mypDialog != null) mypDialog.dismiss();
        if (BuildConfig.DEBUG) Log.d(TAG, "onStop"); 
    }

    @Override
    public void onDestroy() {
        // Tears the banner down before super.onDestroy: removeAllViews detaches its children
        // first, then destroy releases the ad.
        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows two buttons whose targets are read from a public spreadsheet. onCreate sets the title,
 * labels and an ad banner, shows a spinner dialog and starts GetURLFromExcel. Its background task
 * scans the sheet's cell feed and keeps the contents of cells F40 and F41 in Url1 and Url2.
 * onPostExecute then closes the dialog and enables only the buttons whose field was found. A click
 * checks connectivity before opening single13_youtube with the button's index and URL.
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

public class single13 extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	private Button button1,button2 ;
	ProgressDialog mypDialog;
	/**
	 * Both fields start null and are set only by the feed task. A field that is still null leaves
	 * its button disabled.
	 */
	private String Url1 = null;
	private String Url2 = null;
		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_2button);

        //ActionBar Name
		Resources res = this.getResources();
		ActionBar actionBar = this.getActionBar();
		actionBar.setTitle(String.format(res.getString(R.string.button_str13)));
				
		Log.d("single","single onCreate");
		
		// Ad
		// Create an ad.
	    adView = new AdView(this, AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");
		
	    //LinearLayout
	    LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
	    // Add the AdView to it.
	    if (layout != null) {
	    	// Skipped when linearLayout_ad is absent, so the ad is then never shown or requested.
	    	layout.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
		    layout.addView(adView);
		    // Initiate a generic request to load it with an ad.
		    adView.loadAd(new AdRequest());
			}
		
		button1 = (Button) findViewById(R.id.album_button1);
        button2 = (Button) findViewById(R.id.album_button2);
        
        // The labels come from string resources, with String.format applying only escapes such as
        // %%.
        String text1 = String.format(res.getString(R.string.single13_button1));
        String text2 = String.format(res.getString(R.string.single13_button2));
        
        button1.setText(text1);
        button2.setText(text2);
        
        // The dialog covers the wait for the feed and closes in onPostExecute or onStop. Back can
        // also dismiss it without cancelling the task.
        mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.button13);
		mypDialog.setIndeterminate(false);
		mypDialog.setCancelable(true);
		mypDialog.show();
		
        // Started after the views and dialog exist, because onPostExecute uses them.
        GetURLFromExcel();
        
    }
    
  //check the network
    private boolean check_network_state() {
    	//check the network
	    boolean state_bln = true;
	    //get the network info
	    ConnectivityManager conManager = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );
    	// Returns false and pops an alert when no network is active or it is not available, and a
    	// click then launches nothing.
    	NetworkInfo networInfo = conManager.getActiveNetworkInfo();
    	if (networInfo == null || !networInfo.isAvailable()) {
    		// No Network
    		state_bln = false;
    		//alert box
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Network error!")
		       .show();
    	}
    	return state_bln;
    }
    
    /**
     * The feed is fetched in an AsyncTask so the network call stays off the UI thread. The Long
     * result is always null.
     */
    private void GetURLFromExcel(){
    	// Declare the Spreadsheet service:
    	final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		AsyncTask<String, Void, Long> task;
    	task = new AsyncTask<String, Void, Long>() {

			@Override
			protected Long doInBackground(String... arg0) {
					// Start with the FeedURLFactory class:
					FeedURLFactory urlFactory = FeedURLFactory.getDefault();
					URL cellFeedUrl = null;
					try {
						// A URL failure is printed only, leaving cellFeedUrl null for getFeed.
						cellFeedUrl = urlFactory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od6", "public", "basic");
					} catch (MalformedURLException e1) {
						e1.printStackTrace();
					}
					// cellFeed will contain the full SpreadsheetFeed representation:
					CellFeed cellFeed = null;
					try {
						// Load errors are printed, not rethrown. A failed load leaves cellFeed
						// null, and the task returns early just below.
						cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ServiceException e) {
						e.printStackTrace();
					}
					// the feed could not be loaded; the buttons stay disabled
					if (cellFeed == null) {
						return null;
					}
					// Each cell's title is matched without regard to case, and a repeated title
					// overwrites the earlier value. For example, a cell "f40" containing Y sets
					// Url1 to Y.
					for(CellEntry cell : cellFeed.getEntries()) {
						// do something with the cell
						Log.d(TAG,"cell title = " + cell.getTitle().getPlainText()+" content = "+cell.getPlainTextContent());
 						if(cell.getTitle().getPlainText().equalsIgnoreCase("F40")){
 							Url1 = cell.getPlainTextContent();
 							Log.d(TAG, "Url1 = " + Url1 );
 						}
 						if(cell.getTitle().getPlainText().equalsIgnoreCase("F41")){
 							Url2 = cell.getPlainTextContent();
 							Log.d(TAG, "Url2 = " + Url2 );
 						}
					}
					return null;
    }
			@Override
            protected void onPostExecute(Long result) {
				// Runs on the UI thread once the background work returns, even after a failed
				// load.
				if (mypDialog != null) {
					mypDialog.dismiss();
				}
				
				// A null field disables its button. Otherwise the button is enabled, and its
				// listener reads the field at click time.
				if(Url1 ==null){
					button1.setEnabled(false);
				}else{
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							//check the network
							if(check_network_state()){
						   		Intent intent = new Intent();
								intent.setClass( single13.this,single13_youtube.class);
								// transmit "AKB" to single_youtube
								intent.putExtra("AKB","1");
								intent.putExtra("URL",Url1);
								startActivity(intent);
							} 
						}
					});
				}
				
					if(Url2 ==null){
					button2.setEnabled(false);
				}else{
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							//check the network
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(single13.this,single13_youtube.class);
								// transmit "AKB" to single_youtube
								intent.putExtra("AKB","2");
								intent.putExtra("URL",Url2);
								startActivity(intent);
							} 
						}
					});
				}
				
		        }
			}
    	;
    	//The Start to get the URL from the Excel
    	task.execute("");
    }
    
 @Override
    public void onStop() {
    	super.onStop();
    	
    	// reset Android Progress Dialog
    		if (mypDialog != null) {
    			// Keeps the spinner from staying up if the activity stops before the task
    			// finishes.
    			mypDialog.dismiss();
    		}
    	Log.d(TAG,"onStop");
 }

 @Override
    public void onDestroy() {
    	// Release the ads resources
    		if (adView != null) {
    			// Detaches the ad's child views, then releases the ad, before the activity itself
    			// is destroyed.
    			adView.removeAllViews();
    			adView.destroy();
    		}
    	super.onDestroy();
 }
}

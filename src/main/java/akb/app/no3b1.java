/*
 * Shows a two-button screen whose link targets are read at start-up from cells D1 and D2 of a
 * public spreadsheet worksheet, and opens the chosen link in no3b1_youtube. onCreate builds the
 * layout, banner ad and spinner, then GetURLFromExcel fetches the cell feed on an AsyncTask and
 * stores the results in Url1 and Url2. onPostExecute dismisses the spinner and enables each button
 * only if its field was filled, and every click checks connectivity before starting the next
 * activity.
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

public class no3b1 extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	private Button button1, button2;
    /**
     * Shown at the end of onCreate and dismissed in onPostExecute or onStop. It is cancelable, and
     * closing it does not stop the fetch.
     */
    ProgressDialog mypDialog;
    /**
     * Url1 and Url2 stay null unless cells D1 and D2 are found. They are written on the background
     * thread and read later on the UI thread.
     */
    private String Url1 = null;
    private String Url2 = null;

	@Override 
	public void onCreate(Bundle savedInstanceState) { 
	    super.onCreate(savedInstanceState); 
	    setContentView(R.layout.album_2button);
	
		Resources res = getResources();
		ActionBar bar = getActionBar();
		// With no arguments, String.format still parses the resource text as a pattern, so a
		// literal percent sign must be written as %%.
		bar.setTitle(String.format(res.getString(R.string.button_str_no3b1)));
		
		Log.d("album","album onCreate");
		
	    adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		if (mainLayout != null) {
			mainLayout.setGravity(Gravity.CENTER);
			mainLayout.addView(adView);
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
		}

		button1 = (Button)findViewById(R.id.album_button1);
		button2 = (Button)findViewById(R.id.album_button2);
		
		String no3b_1 = String.format(res.getString(R.string.no3b1_button1));
		String no3b_2 = String.format(res.getString(R.string.no3b1_button2));
		
		button1.setText(no3b_1);
		button2.setText(no3b_2);
		
        mypDialog = new ProgressDialog(this);   
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);   
        mypDialog.setTitle("( *｀ω´)");   
        mypDialog.setIcon(R.drawable.no3b_1);
        mypDialog.setIndeterminate(false);
        mypDialog.setCancelable(true);
        mypDialog.show();
		// The fetch starts only after button1 and button2 are set, because onPostExecute uses them
		// directly.
		GetURLFromExcel();
	}

    /**
     * Returns true only for an active network that reports itself available. Otherwise it shows a
     * Network error alert and returns false, so the click starts nothing.
     */
    private boolean check_network_state(){
        boolean network = false;
    	
    	ConnectivityManager con=(ConnectivityManager)getSystemService(Activity.CONNECTIVITY_SERVICE);
    	NetworkInfo networInfo = con.getActiveNetworkInfo();
    	
    	if(networInfo != null && networInfo.isAvailable()) {
    		network = true;
	    } else {
	    	new AlertDialog.Builder(no3b1.this).setMessage("Network error!").show();
	    }
    	return network;
    }

    /**
     * Reads the spreadsheet on an AsyncTask so the network call stays off the UI thread. The Long
     * result is null on every path and unused, and the argument passed to execute is ignored.
     */
    private void GetURLFromExcel() {
    	final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
    	AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
    		@Override
    		protected Long doInBackground(String... urls) {
    		  	FeedURLFactory factory = FeedURLFactory.getDefault();

    		  	URL cellFeedUrl = null;
    		  	
    		  	try {
    		  		// Builds the cell feed address from the spreadsheet key and worksheet id with
    		  		// public visibility and the basic projection. If the address cannot be formed,
    		  		// the exception is printed and a null URL goes on to getFeed.
    		  		cellFeedUrl = factory.getCellFeedUrl("0AnZRjKUuCedKdGdJaXBySWVjekhkN25QbVJiU2VMZEE",
												"ocw",
												"public",
												"basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
    		  	
    		  	CellFeed cellFeed = null;
    		  	
    		  	try {
					// An I/O or service failure is printed and leaves cellFeed null.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
    		  	
    		  	// feed could not be loaded; buttons stay disabled
    		  	if (cellFeed == null) {
    		  		return null;
    		  	}
    		  	
    		  	// Titles are compared case-insensitively with A1-style addresses: D1 fills Url1,
    		  	// D2 fills Url2, and other cells are only logged. For example, a feed with D2 but
    		  	// no D1 leaves Url1 null, so only button2 is enabled.
    		  	for(CellEntry cell: cellFeed.getEntries()) {
    		  		Log.d(TAG, "cell title = "+ cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
    		  		if (cell.getTitle().getPlainText().equalsIgnoreCase("D1")) {
        		  		Url1 = cell.getPlainTextContent();
        		  		Log.d(TAG, "Url1 = "+Url1);
    		  		}
    		  		if (cell.getTitle().getPlainText().equalsIgnoreCase("D2")) {
        		  		Url2 = cell.getPlainTextContent();
        		  		Log.d(TAG, "Url2 = "+Url2);
    		  		}
    		  	}
    		  	return null;
    		}
    		
    		@Override
    		protected void onPostExecute(Long result) {
            	if (mypDialog != null){
            		mypDialog.dismiss();
            	}
        		// A null field disables the button. Otherwise the button is enabled and its
        		// listener opens no3b1_youtube with the button's number as AKB and the field as
        		// URL.
        		if ( Url1 == null ){
            		button1.setEnabled(false); 
               	} else {
            		button1.setEnabled(true); 
            		button1.setOnClickListener( new View.OnClickListener() { 
            			public void onClick(View v) {
            				if(check_network_state()) {
	            				Intent aIntent = new Intent(); 
	            				aIntent.setClass(no3b1.this, no3b1_youtube.class);
	            				// no3b1_youtube is given the digit string in AKB and the link in
	            				// URL.
	            				aIntent.putExtra("AKB", "1");
	            				aIntent.putExtra("URL", Url1);
	            				startActivity(aIntent);
            				}
            			} 
            		}); 
           	  	}
        		if ( Url2 == null ){
            		button2.setEnabled(false); 
               	} else {
            		button2.setEnabled(true); 
            		button2.setOnClickListener( new View.OnClickListener() { 
            			public void onClick(View v) {
            				if(check_network_state()) {
	            				Intent aIntent = new Intent(); 
	            				aIntent.setClass(no3b1.this, no3b1_youtube.class);
	            				aIntent.putExtra("AKB", "2");
	            				aIntent.putExtra("URL", Url2);
	            				startActivity(aIntent);
            				}
            			} 
            		}); 
           	  	}
    		}
    	};
    	// execute returns immediately, so the URLs arrive only after onCreate has finished.
    	task.execute("");
    }
    @Override
    public void onStop() {
	   super.onStop();
	   
	   // The spinner is dismissed when the screen stops, and onPostExecute may dismiss it again
	   // later.
	   if (mypDialog != null){
		   mypDialog.dismiss();
	   }
	   
	   Log.d(TAG,"onStop");
   }

    @Override
    public void onDestroy() {
	   // Child views are removed and the ad is destroyed before super.onDestroy runs.
	   if (adView != null){
		   adView.removeAllViews();
		   adView.destroy();
	   }
	   super.onDestroy();
   }
}

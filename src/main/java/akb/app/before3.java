/*
 * Shows a two-button screen with a banner ad. It reads two link addresses from a public
 * spreadsheet cell feed in the background and enables each button only when its address was found.
 * onCreate builds the views, shows a spinner and calls GetURLFromExcel. That method's AsyncTask
 * reads cells D9 and D10 into Url1 and Url2 on a worker thread, then dismisses the spinner and
 * wires the buttons on the UI thread. A click checks connectivity through check_network_state and
 * starts before3_youtube with the button number under "AKB" and the address under "URL".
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

public class before3 extends Activity {
	
	/**
	 * The log tag is the simple name of AKB_App_Test1Activity, not of this class.
	 */
	private final static String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	private Button button1;
	private Button button2;
    /**
     * The spinner stays up from onCreate until the spreadsheet task finishes; onStop also
     * dismisses it.
     */
    ProgressDialog mypDialog;
    
    /**
     * Addresses taken from cells D9 and D10, written by the background task and read in
     * onPostExecute and the click handlers. Null means the cell was not found or the fetch failed,
     * and the matching button is then disabled.
     */
    private String Url1 = null;
    private String Url2 = null;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_2button);
        
        Resources res = getResources() ;
        
        ActionBar actionBar = getActionBar() ;
        actionBar.setTitle(String.format(res.getString(R.string.button_str_choco3))) ;
        
        Log.d("album", "album onCreate");

      // The banner is attached and loaded only when the layout has the ad container. Otherwise the
      // AdView is created but never shown, though onDestroy still destroys it.
      adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
      LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
      if (layout != null) {
      layout.setGravity(Gravity.CENTER);
      layout.addView(adView);
      adView.loadAd(new AdRequest());
      }
      
	    button1 = (Button) findViewById(R.id.album_button1);
	    button2 = (Button) findViewById(R.id.album_button2);
	    
	    String text1 = String.format(res.getString(R.string.choco3_button1)) ;	
	    String text2 = String.format(res.getString(R.string.choco3_button2)) ;
	    
	    button1.setText(text1) ;
	    button2.setText(text2) ;
	
        // The spinner is shown before the fetch starts so it covers the whole background load. It
        // is cancelable, so back can close it early, but the buttons are not set up until the task
        // completes.
        mypDialog = new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.sakura);
        mypDialog.setIndeterminate(false);
        mypDialog.setCancelable(true);
        mypDialog.show();  
        
        // Starts the asynchronous fetch, so onCreate returns at once and the buttons are
        // configured later in onPostExecute.
        GetURLFromExcel();		
	}
	
	/**
	 * Returns true when there is an active network that reports itself available. Otherwise it
	 * shows a "Network error!" alert and returns false, so the caller skips the launch; for
	 * example, with no connection NetworkInfo is null and the result is false.
	 */
	private boolean check_network_state() {

		boolean ret = true;
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if(networInfo == null || networInfo.isAvailable() == false){
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setMessage("Network error!");
			dialog.show();			
			ret = false;
		}
		return ret;
	}
	
	/**
	 * Each call performs one spreadsheet read. The SpreadsheetService is built on the calling
	 * thread and captured by the anonymous AsyncTask: doInBackground does the network work, and
	 * onPostExecute applies the result to the buttons on the UI thread.
	 */
	private void GetURLFromExcel(){
		  SpreadsheetService service  = new SpreadsheetService("MySpreadsheetIntegration-v1");
		  
		  AsyncTask<String, Void, Long> task;
		  task = new AsyncTask<String, Void, Long>(){

		   @Override
		   protected Long doInBackground(String... arg0) {
			   
		    FeedURLFactory urlFactory = FeedURLFactory.getDefault();
		    URL cellFeedUrl = null;
			try {
				// Builds the cell feed URL for the public, basic projection of the given sheet.
				cellFeedUrl = urlFactory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od3", "public", "basic");
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			}
		    
			// An IOException or ServiceException is only printed and leaves cellFeed null. The
			// task then returns early and both addresses stay null on a first load.
			CellFeed cellFeed = null;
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

			// Scans every returned cell, matching titles against labels case-insensitively, so
			// "d10" also matches D10. If a label appears twice the last matching cell wins; other
			// cells are only logged.
			for (CellEntry cell : cellFeed.getEntries()) {

				Log.d(TAG,"cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent()) ;
				if(cell.getTitle().getPlainText().equalsIgnoreCase("D9")) {
				  Url1 = cell.getPlainTextContent();
				  Log.d(TAG,"Url1 = " + Url1);                
                }
				if(cell.getTitle().getPlainText().equalsIgnoreCase("D10")) {
					Url2 = cell.getPlainTextContent();
					Log.d(TAG,"Url2 = " + Url2);                
                }
		        
			   }
			   // The Long result is always null and onPostExecute ignores it; the outcome travels
			   // through Url1 and Url2 instead.
			   return null;
			  }
			  @Override
			  protected void onPostExecute(Long result){


					
			   if (mypDialog != null) {
				   mypDialog.dismiss() ;
			   }
			   // A button gets a listener and is enabled only when its address is non-null, so a
			   // click never starts the viewer without a URL.
			   if(Url1 == null) {
				   button1.setEnabled(false) ;
			   } else {
				   button1.setEnabled(true) ;
				   button1.setOnClickListener(new View.OnClickListener() {
					   @Override
					   public void onClick(View arg0) {
					   // Connectivity is checked again at click time because the network may have
					   // dropped since the fetch.
					   if(check_network_state()) {
							   Intent intent = new Intent();

							intent.setClass(before3.this, before3_youtube.class);
							// "AKB" carries the button number as a string, which before3_youtube
							// parses to choose its case; "URL" carries the cell text it loads.
							intent.putExtra("AKB", "1");
							intent.putExtra("URL", Url1);
							startActivity(intent);
						   }
					   }
				   });
			   }
			   
			   if(Url2 == null) {
				   button2.setEnabled(false) ;
			   } else {
				   button2.setEnabled(true) ;
			  			button2.setOnClickListener(new View.OnClickListener() {
	
			  				@Override
			  				public void onClick(View arg0) {
			  					if(check_network_state()) {
			  						
								   Intent intent = new Intent();

								intent.setClass(before3.this, before3_youtube.class);
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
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
	public void onDestroy() {
		// Removes and destroys the banner before the superclass teardown.
		if(adView != null) {
			adView.removeAllViews();
			  
			adView.destroy();
		 }
		super.onDestroy();
	}

	@Override
	public void onStop() {
		super.onStop();
		
     // Dismissing here keeps the spinner from staying attached once the screen is stopped, for
     // example when a button opens the viewer.
     if(mypDialog != null) {
    	 mypDialog.dismiss();
     }
     
     Log.d(TAG, "onStop");
	 }	
	
}

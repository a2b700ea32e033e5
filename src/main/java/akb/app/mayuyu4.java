/*
 * Shows a screen of six buttons whose link targets are read at start-up from cells D22 to D27 of a
 * public spreadsheet worksheet, and opens the chosen link in mayuyu4_youtube. onCreate builds the
 * layout, banner ad and spinner dialog, then calls GetURLFromExcel, whose background task fills
 * the fields Url1 to Url6. When the task ends, onPostExecute runs on the UI thread, dismisses the
 * spinner and enables only the buttons whose field was filled. Each click checks connectivity
 * first. The Url fields are the state shared between the background fetch and the click handlers,
 * so listeners are attached only after the fetch completes.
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

public class mayuyu4 extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	/**
	 * The buttons are looked up in onCreate but get no click listener until onPostExecute, so a
	 * click before the fetch ends does nothing.
	 */
	private Button button1, button2, button3, button4, button5, button6;
    /**
     * Shown at the end of onCreate and dismissed in onPostExecute or onStop. It is cancelable, so
     * the user can close it early, and nothing links that to the task, which keeps running.
     */
    ProgressDialog mypDialog;
    /**
     * Url1 to Url6 stay null unless the matching cell, D22 to D27, is found. A null value keeps
     * the matching button disabled. They are written on the background thread and read later in
     * onPostExecute and in the click handlers.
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
		ActionBar bar = getActionBar();
		// String.format with no arguments still treats the resource text as a format pattern, so a
		// literal percent sign in it must be written as %%.
		bar.setTitle(String.format(res.getString(R.string.button_str_mayuyu4)));
		
		Log.d("album","album onCreate");
		
	    adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		// Without the ad container the AdView is still created but never shown, and onDestroy still
		// destroys it.
		if (mainLayout != null) {
			mainLayout.setGravity(Gravity.CENTER);
			mainLayout.addView(adView);
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
		}

		button1 = (Button)findViewById(R.id.album_button1);
		button2 = (Button)findViewById(R.id.album_button2);
		button3 = (Button)findViewById(R.id.album_button3);
		button4 = (Button)findViewById(R.id.album_button4);
		button5 = (Button)findViewById(R.id.album_button5);
		button6 = (Button)findViewById(R.id.album_button6);
		
		String mayuyu4_1 = String.format(res.getString(R.string.mayuyu4_button1));
		String mayuyu4_2 = String.format(res.getString(R.string.mayuyu4_button2));
		String mayuyu4_3 = String.format(res.getString(R.string.mayuyu4_button3));
		String mayuyu4_4 = String.format(res.getString(R.string.mayuyu4_button4));
		String mayuyu4_5 = String.format(res.getString(R.string.mayuyu4_button5));
		String mayuyu4_6 = String.format(res.getString(R.string.mayuyu4_button6));
		
		button1.setText(mayuyu4_1);
		button2.setText(mayuyu4_2);
		button3.setText(mayuyu4_3);
		button4.setText(mayuyu4_4);
		button5.setText(mayuyu4_5);
		button6.setText(mayuyu4_6);
		
        mypDialog = new ProgressDialog(this);   
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);   
        mypDialog.setTitle("( *｀ω´)");   
        mypDialog.setIcon(R.drawable.mayuyu4);
        mypDialog.setIndeterminate(false);
        mypDialog.setCancelable(true);
        mypDialog.show();
		// The fetch starts only after button1 to button6 are looked up, because onPostExecute uses
		// those fields directly.
		GetURLFromExcel();
	}

    /**
     * Returns true only when there is an active network that reports itself available. Otherwise
     * it shows a Network error alert and returns false, so the calling click starts nothing.
     */
    private boolean check_network_state(){
        boolean network = false;
    	
    	ConnectivityManager con=(ConnectivityManager)getSystemService(Activity.CONNECTIVITY_SERVICE);
    	NetworkInfo networInfo = con.getActiveNetworkInfo();
    	
    	if(networInfo != null && networInfo.isAvailable()) {
    		network = true;
	    } else {
	    	new AlertDialog.Builder(mayuyu4.this).setMessage("Network error!").show();
	    }
    	return network;
    }

    /**
     * Runs the spreadsheet read on an AsyncTask so the network call stays off the UI thread. The
     * task's Long result is null on every path and is not used, and the String passed to execute
     * is ignored.
     */
    private void GetURLFromExcel() {
    	final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
    	AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
    		@Override
    		protected Long doInBackground(String... urls) {
    		  	FeedURLFactory factory = FeedURLFactory.getDefault();

    		  	URL cellFeedUrl = null;
    		  	
    		  	try {
    		  		// Builds the cell feed address from the spreadsheet key, the worksheet id,
    		  		// public visibility and the basic projection. If the address cannot be formed,
    		  		// the exception is only printed and cellFeedUrl is still null when it reaches
    		  		// getFeed.
    		  		cellFeedUrl = factory.getCellFeedUrl("0AnZRjKUuCedKdGdJaXBySWVjekhkN25QbVJiU2VMZEE",
												"od0",
												"public",
												"basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
    		  	
    		  	CellFeed cellFeed = null;
    		  	
    		  	try {
					// A network or service failure is printed and leaves cellFeed null.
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
    		  	
    		  	// Each cell title is compared case-insensitively with an A1-style address: D22
    		  	// goes to Url1 and so on up to D27 for Url6, and other cells are only logged. A
    		  	// repeated title would let the later cell overwrite the earlier one. For example,
    		  	// a feed holding D22 and D24 but not D23 fills Url1 and Url3 and leaves Url2 null.
    		  	for(CellEntry cell: cellFeed.getEntries()) {
    		  		Log.d(TAG, "cell title = "+ cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
    		  		if (cell.getTitle().getPlainText().equalsIgnoreCase("D22")) {
        		  		Url1 = cell.getPlainTextContent();
        		  		Log.d(TAG, "Url1 = "+Url1);
    		  		}
    		  		if (cell.getTitle().getPlainText().equalsIgnoreCase("D23")) {
        		  		Url2 = cell.getPlainTextContent();
        		  		Log.d(TAG, "Url2 = "+Url2);
    		  		}
    		  		if (cell.getTitle().getPlainText().equalsIgnoreCase("D24")) {
        		  		Url3 = cell.getPlainTextContent();
        		  		Log.d(TAG, "Url3 = "+Url3);
    		  		}
    		  		if (cell.getTitle().getPlainText().equalsIgnoreCase("D25")) {
        		  		Url4 = cell.getPlainTextContent();
        		  		Log.d(TAG, "Url4 = "+Url4);
    		  		}
    		  		if (cell.getTitle().getPlainText().equalsIgnoreCase("D26")) {
        		  		Url5 = cell.getPlainTextContent();
        		  		Log.d(TAG, "Url5 = "+Url5);
    		  		}
    		  		if (cell.getTitle().getPlainText().equalsIgnoreCase("D27")) {
        		  		Url6 = cell.getPlainTextContent();
        		  		Log.d(TAG, "Url6 = "+Url6);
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
        		// listener sends the button's number as the AKB extra and the field as the URL
        		// extra; for example, button3 sends AKB "3" together with Url3.
        		if ( Url1 == null ){
            		button1.setEnabled(false); 
               	} else {
            		button1.setEnabled(true); 
            		button1.setOnClickListener( new View.OnClickListener() { 
            			public void onClick(View v) {
            				// The check runs on every click, so a click made while offline shows
            				// only the alert and opens nothing.
            				if(check_network_state()) {
	            				Intent aIntent = new Intent(); 
	            				aIntent.setClass(mayuyu4.this, mayuyu4_youtube.class);
	            				// mayuyu4_youtube parses this digit string and loads the page only
	            				// for the values 1 to 6.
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
	            				aIntent.setClass(mayuyu4.this, mayuyu4_youtube.class);
	            				aIntent.putExtra("AKB", "2");
	            				aIntent.putExtra("URL", Url2);
	            				startActivity(aIntent);
            				}
            			} 
            		}); 
           	  	}
        		if ( Url3 == null ){
            		button3.setEnabled(false); 
               	} else {
            		button3.setEnabled(true); 
            		button3.setOnClickListener( new View.OnClickListener() { 
            			public void onClick(View v) { 
            				if(check_network_state()) {
	            				Intent aIntent = new Intent(); 
	            				aIntent.setClass(mayuyu4.this, mayuyu4_youtube.class);
	            				aIntent.putExtra("AKB", "3");
	            				aIntent.putExtra("URL", Url3);
	            				startActivity(aIntent);
            				}
            			} 
            		}); 
           	  	}
        		if ( Url4 == null ){
            		button4.setEnabled(false); 
               	} else {
            		button4.setEnabled(true); 
            		button4.setOnClickListener( new View.OnClickListener() { 
            			public void onClick(View v) {
            				if(check_network_state()) {
	            				Intent aIntent = new Intent(); 
	            				aIntent.setClass(mayuyu4.this, mayuyu4_youtube.class);
	            				aIntent.putExtra("AKB", "4");
	            				aIntent.putExtra("URL", Url4);
	            				startActivity(aIntent);
            				}
            			} 
            		}); 
           	  	}
        		if ( Url5 == null ){
            		button5.setEnabled(false); 
               	} else {
            		button5.setEnabled(true); 
            		button5.setOnClickListener( new View.OnClickListener() { 
            			public void onClick(View v) {
            				if(check_network_state()) {
	            				Intent aIntent = new Intent(); 
	            				aIntent.setClass(mayuyu4.this, mayuyu4_youtube.class);
	            				aIntent.putExtra("AKB", "5");
	            				aIntent.putExtra("URL", Url5);
	            				startActivity(aIntent);
            				}
            			} 
            		}); 
           	  	}
        		if ( Url6 == null ){
            		button6.setEnabled(false); 
               	} else {
            		button6.setEnabled(true); 
            		button6.setOnClickListener( new View.OnClickListener() { 
            			public void onClick(View v) { 
            				if(check_network_state()) {
	            				Intent aIntent = new Intent(); 
	            				aIntent.setClass(mayuyu4.this, mayuyu4_youtube.class);
	            				aIntent.putExtra("AKB", "6");
	            				aIntent.putExtra("URL", Url6);
	            				startActivity(aIntent);
            				}
            			} 
            		}); 
           	  	}
    		}
    	};
    	// execute returns at once, so onCreate finishes before any URL is known.
    	task.execute("");
    }
	
    @Override
    public void onStop() {
	   super.onStop();
	   
	   // The spinner is dismissed when the screen stops. If the task finishes later, onPostExecute
	   // calls dismiss again.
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

/*
 * Shows a page with three buttons, each opening a video link kept in a public online spreadsheet.
 * onCreate sets the title, ad banner and labels, shows a spinner and calls GetURLFromExcel. Its
 * background task reads the cell feed and copies cells F26, F27 and F28 into Url1, Url2 and Url3.
 * onPostExecute then closes the spinner and enables only the buttons whose link was found. A click
 * checks connectivity and opens single9_youtube with the slot number and link.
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

public class single9 extends Activity {

	/**
	 * Log messages use AKB_App_Test1Activity's simple name as their tag, not this class's name.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	/**
	 * The spinner is created in onCreate, then closed by onPostExecute or by onStop, whichever
	 * comes first.
	 */
	ProgressDialog mypDialog;
	/**
	 * Each link is written only by the worker and stays null until its cell is seen. A null link
	 * means its button is disabled once loading ends.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private Button button1,button2,button3;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_3button);
		Resources res = getResources();
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(String.format(res.getString(R.string.button_str9)));
        Log.d("single", "single onCreate");
        
        
        // Init the advertisement of the google
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
        // Without the ad container, the banner is never added or loaded; onDestroy still destroys
        // it.
        if(layout!=null)
        {
        	layout.setGravity(Gravity.CENTER);
        	layout.addView(adView);
        	adView.loadAd(new AdRequest()); 
        }
        button1 = (Button) findViewById(R.id.album_button1);
        button2 = (Button) findViewById(R.id.album_button2);
        button3 = (Button) findViewById(R.id.album_button3);
        // A format call with no arguments yields the string resource unchanged, apart from escapes
        // such as %%.
        String button_name1 = String.format(res
                .getString(R.string.single9_button1));
        String button_name2 = String.format(res
                .getString(R.string.single9_button2));
        String button_name3 = String.format(res
                .getString(R.string.single9_button3));
        button1.setText(button_name1);
        button2.setText(button_name2);
        button3.setText(button_name3);
        // Init the Pop up windows to display the loading 
        mypDialog= new ProgressDialog(single9.this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);  
        mypDialog.setTitle("( *｀ω´)");  
        mypDialog.setIcon(R.drawable.button9);  
        mypDialog.setIndeterminate(false);  
        // Cancelling the spinner with Back does not cancel the task, so the buttons are configured
        // regardless.
        mypDialog.setCancelable(true);
        mypDialog.show(); 
		 
        // The three buttons must already be bound here, because the task's completion step uses
        // them.
        GetURLFromExcel();
	}
	/**
	 * Consulted on each click: with no active or available network, it pops up a "Network error!"
	 * alert and returns false, and the video page is not opened.
	 */
	private boolean check_network_state()
	{
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);  
        NetworkInfo networInfo = conManager.getActiveNetworkInfo();  
        if (networInfo != null && networInfo.isAvailable()) { 
        	return true;
        }  
        else
        {
        	new AlertDialog.Builder(single9.this).setMessage("Network error!").show();
      	return false;
        }  
	}
	/**
	 * The background step ignores its String argument and always returns a null Long, so
	 * completion is signalled only by onPostExecute running. All results travel through the Url
	 * fields.
	 */
	private void GetURLFromExcel()
	{
		SpreadsheetService service;
        service = new SpreadsheetService("MySpreadsheetIntegration-v1");
        
        AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
        	@Override
    	    protected Long doInBackground(String... arg0) {
    	    	FeedURLFactory factory = FeedURLFactory.getDefault();
    	    	URL cellFeedUrl = null;
    	    	try {
    	    		// This is a public, basic-projection cell feed, which the service can read
    	    		// without logging in.
    	    		cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od6", "public", "basic");
    	    	} catch (MalformedURLException e1) {
    	    		e1.printStackTrace();
    	    	}
    	    	CellFeed cellFeed = null;
    	    	// A download or service failure is printed and swallowed, leaving cellFeed null;
    	    	// the method then returns early and all three buttons become disabled.
    	    	try {
    	    		cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
    	    	} catch (IOException e) {
    	    		e.printStackTrace();
    	    	} catch (ServiceException e) {
    	    		e.printStackTrace();
    	    	}
    	    	if (cellFeed == null)
    	    		return null;
    	    	// Cells are found by their address title, ignoring case. For example, an entry
    	    	// titled "F27" sets Url2, and if the same address matched twice the last one would
    	    	// be kept. Cells with other titles are only logged.
    	    	for(CellEntry cell : cellFeed.getEntries()) {
        					Log.d(TAG,"cell title = "+ cell.getTitle().getPlainText() + " content = "+cell.getPlainTextContent());
        					if(cell.getTitle().getPlainText().equalsIgnoreCase("F26") == true)
        					{
        						Url1 = cell.getPlainTextContent();
        						Log.d(TAG, "Url1 = "+Url1);
        					}
        					if(cell.getTitle().getPlainText().equalsIgnoreCase("F27") == true)
        					{
        						Url2 = cell.getPlainTextContent();
        						Log.d(TAG, "Url2 = "+Url2);
        					}
        					if(cell.getTitle().getPlainText().equalsIgnoreCase("F28") == true)
        					{
        						Url3 = cell.getPlainTextContent();
        						Log.d(TAG, "Url3 = "+Url3);
        					}
        			}
    			
    	    	return null;
    	    }
    	    // Called on the UI thread once doInBackground returns, so it can change the dialog and
    	    // buttons.
    	    protected void onPostExecute(Long result) {
    	      //当后台操作结束时,此方法将会被调用
    	      if(mypDialog != null)
  		        mypDialog.dismiss();
    	      // Each slot is handled separately: a null link disables the button, while a non-null
    	      // one enables it with a listener that launches that slot.
    	      if(Url1 == null)
    	    	  button1.setEnabled(false);
    	      else
    	      {
    	    	  button1.setEnabled(true);
    	    	  button1.setOnClickListener(new Button.OnClickListener() {

    					@Override
    					public void onClick(View arg0) {
    						if(check_network_state() == true)
    						{
    							Intent intent = new Intent();  
    							intent.setClass(single9.this, single9_youtube.class);  
    							// The slot number travels as the string "1"; single9_youtube
    							// converts it to an int to pick its case.
    							intent.putExtra("AKB", "1");
    							intent.putExtra("URL", Url1);
    							startActivity(intent);
    						}	
    					}
    	    		});
    	      }
              
    	      // The second slot follows the same pattern with the tag "2".
    	      if(Url2 == null)
    	    	  button2.setEnabled(false);
    	      else
    	      {
    	    	  button2.setEnabled(true);
                button2.setOnClickListener(new Button.OnClickListener() {
         				@Override
         				public void onClick(View arg0) {
         					if(check_network_state() == true)
         					{
         						Intent intent = new Intent();  
         						intent.setClass(single9.this, single9_youtube.class);  
         						intent.putExtra("AKB", "2");
         						intent.putExtra("URL", Url2);
         						startActivity(intent);
         					}
         				}
                });
    	      }
    	      // The third slot is tagged "3", which matches case 3 in single9_youtube.
    	      if(Url3 == null)
    	    	  button3.setEnabled(false);
    	      else
    	      {
    	    	  button3.setEnabled(true);
                button3.setOnClickListener(new Button.OnClickListener() {
         				@Override
         				public void onClick(View arg0) {
         					if(check_network_state() == true)
         					{
         						Intent intent = new Intent();  
         						intent.setClass(single9.this, single9_youtube.class);  
         						intent.putExtra("AKB", "3");
         						intent.putExtra("URL", Url3);
         						startActivity(intent);
         					}
         				}
                });
  	      		}
    	     }
    	};
    	 task.execute(new String[]{""});
	}
		 
	@Override 	
	public void onStop()
	{
		super.onStop();
		// Closes the spinner when the page leaves the screen, so it is not left showing if the
		// user navigates away mid-load.
		if(mypDialog!=null)
			mypDialog.dismiss();
		
		Log.d(TAG, "onStop");
	}

	@Override
	protected void onDestroy()
	{
		// Tears down the ad before the superclass cleanup runs.
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
	  	}
		super.onDestroy();
	}		
	

	 
}

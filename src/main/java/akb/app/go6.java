/*
 * Shows a three-button album screen whose buttons open videos, with each video address read from a
 * public Google spreadsheet. onCreate builds the banner ad, labels the buttons, shows a spinner
 * and then calls GetURLFromExcel. Its background task fetches the cell feed and stores cells D22,
 * D23 and D24 in Url1 to Url3. When the task finishes on the UI thread, the spinner closes and
 * each button is enabled only if its address was found. A click checks the network, then starts
 * go6_youtube with the button number and address.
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
import android.view.View.OnClickListener;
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

public class go6 extends Activity {
	/**
	 * Log tag is taken from AKB_App_Test1Activity, so these messages appear under that class's
	 * name.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	private Button button1,button2,button3;
	ProgressDialog mypDialog;
	/**
	 * Written by the background task and read by onPostExecute and the click listeners; null means
	 * the cell was not in the feed or the fetch failed, which leaves the matching button disabled.
	 */
	private String Url1 = null,Url2=null,Url3=null;
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_3button);
        Resources res = getResources();
        
        //修改caption bar
        ActionBar bar = getActionBar();
        bar.setTitle(String.format(res.getString(R.string.button_str_go6)));
        Log.d("Go","Go7 onCreate");		
     // Create the adView
 		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
 		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
 		// The ad is attached and loaded only when the layout has a linearLayout_ad container, but
 		// the AdView is created either way and is destroyed in onDestroy.
 		if (layout != null) {
 			layout.setGravity(Gravity.CENTER);
 			layout.addView(adView);
 			AdRequest adRequest = new AdRequest();
 			adView.loadAd(adRequest);
 		}
 		
 	    button1 = (Button)findViewById(R.id.album_button1);
	    button2 = (Button)findViewById(R.id.album_button2);
	    button3 = (Button)findViewById(R.id.album_button3);
	    
	    String str1 = String.format(res.getString(R.string.go6_button1));
		String str2 = String.format(res.getString(R.string.go6_button2));
		String str3 = String.format(res.getString(R.string.go6_button3));
		button1.setText(str1);
		button2.setText(str2);
		button3.setText(str3);
 	    
		// The spinner stays up while the spreadsheet loads; it is cancelable, so the user can
		// close it early, but no click listeners exist until onPostExecute runs.
		mypDialog = new ProgressDialog(this);
  		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
  		mypDialog.setTitle("( *｀ω´)");
  		mypDialog.setIcon(R.drawable.go6);
  		mypDialog.setIndeterminate(false);
  		mypDialog.setCancelable(true);
  		mypDialog.show();
  		
 		// Must come after the buttons and dialog are set up, because onPostExecute uses both.
 		GetURLFromExcel();		
    }
	
	/**
	 * Returns true only when there is an active network that reports itself available; otherwise
	 * it shows an error dialog and returns false, and the caller then skips starting the viewer.
	 */
	private boolean check_network_state(){

		ConnectivityManager conManager = (ConnectivityManager)this.getSystemService(
				Context.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if((networInfo == null) || (!networInfo.isAvailable())){
			new AlertDialog.Builder(this).setMessage("Network error!").show();
			return false;
		}
		return true;		
	}
	
	private void GetURLFromExcel()	{
		// Created on the UI thread and captured by the anonymous task; the argument is the
		// application name the service reports.
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() 
		{		
			@Override
			protected Long doInBackground(String... inputString)	{
		// Define the URL to request.
		FeedURLFactory factory = FeedURLFactory.getDefault();

		URL cellFeedUrl = null;
		try {
			// If this throws MalformedURLException, the trace is printed and cellFeedUrl stays
			// null.
			cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY","ocz","public","basic");
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		CellFeed cellFeed = null;
		try {
			// Network call on the worker thread; on IOException or ServiceException the trace is
			// printed and cellFeed stays null, so no Url field is set and all three buttons end up
			// disabled.
			cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		}
		if (cellFeed != null) {
		// Each cell's title is its address, such as "D22", matched case-insensitively; if the same
		// address appears twice, the later cell overwrites the earlier value.
		for (CellEntry cell : cellFeed.getEntries()) {
		    Log.d(TAG,"cell title = "+cell.getTitle().getPlainText()+" content = "+cell.getPlainTextContent());
		    if(cell.getTitle().getPlainText().equalsIgnoreCase("D22"))  {
		    	Url1 = cell.getPlainTextContent();
		    	Log.d(TAG,"Url1 = "+Url1);
		    }
		    if(cell.getTitle().getPlainText().equalsIgnoreCase("D23"))  {
		    	Url2 = cell.getPlainTextContent();
		    	Log.d(TAG,"Url2 = "+Url2);
		    }
		    if(cell.getTitle().getPlainText().equalsIgnoreCase("D24"))  {
		    	Url3 = cell.getPlainTextContent();
		    	Log.d(TAG,"Url3 = "+Url3);
		    }
		}
		}
		// The result is unused; onPostExecute reads the Url fields instead.
		return null;
			}
			
			@Override
			protected void onPostExecute(Long result)		{
				// Runs on the UI thread after doInBackground has returned, so the fields set there
				// are ready here.
				if(mypDialog!=null)	mypDialog.dismiss();
				
				// Example: if only D22 and D24 were found, button1 and button3 get listeners and
				// button2 is disabled.
				if(Url1==null)	button1.setEnabled(false);
				else	{
					button1.setEnabled(true);	
					button1.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View arg0) {
						 //檢查網路，有網路才進入youtube
						if(check_network_state()){
				    		Intent intent = new Intent();
				    		intent.setClass(go6.this,go6_youtube.class);
				    		// AKB carries the button number as text; go6_youtube parses it with
				    		// Integer.valueOf and switches on 1 to 3, so it must stay one of those
				    		// decimal strings.
				    		intent.putExtra("AKB", "1");
				    		intent.putExtra("URL", Url1);
				    		startActivity(intent);
				    	}
					}
					});
		    }
				if(Url2==null)	button2.setEnabled(false);
				else	{
					button2.setEnabled(true);	
					button2.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View arg0) {
						//檢查網路，有網路才進入youtube
						if(check_network_state()){
				    		Intent intent = new Intent();
				    		intent.setClass(go6.this,go6_youtube.class);
				    		intent.putExtra("AKB", "2");
				    		intent.putExtra("URL", Url2);
				    		startActivity(intent);
				    	}
					}
					});
		    }
				if(Url3==null)	button3.setEnabled(false);
				else	{
					button3.setEnabled(true);
					button3.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View arg0) {
						 //檢查網路，有網路才進入youtube
						if(check_network_state()){
				    		Intent intent = new Intent();
				    		intent.setClass(go6.this,go6_youtube.class);
				    		intent.putExtra("AKB", "3");
				    		intent.putExtra("URL", Url3);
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
	public void onStop() 	{
		super.onStop();
		// Closes the spinner if the activity leaves the screen before the task has finished.
		if(mypDialog!=null)	mypDialog.dismiss();
		Log.d(TAG,"onStop");
	}

	@Override
	public void onDestroy() 	{
		// The ad view is cleared and destroyed before the activity itself is torn down.
		if (adView != null)	{
			adView.removeAllViews();
			adView.destroy();	
		}
		super.onDestroy();
	}
}

/*
 * Shows a screen of four buttons, each opening one video link read from a public spreadsheet.
 * onCreate labels the buttons from string resources, attaches a banner ad, shows a spinner dialog
 * and then starts a background task. That task reads the spreadsheet's cell feed and stores the
 * text of cells F62 to F65 in Url1 to Url4. When the task finishes on the UI thread, it dismisses
 * the spinner and enables each button whose URL was found. A click checks connectivity and then
 * opens single18_youtube, passing the button's position and its URL as extras.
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

public class single18 extends Activity {
	/**
	 * The log tag is the simple name of AKB_App_Test1Activity, so this screen logs under that
	 * activity's name.
	 */
	private static final String TAG = AKB_App_Test1Activity.class
	.getSimpleName();
	/**
	 * Spinner shown from onCreate while the feed loads; it is dismissed in onPostExecute and again
	 * in onStop.
	 */
	ProgressDialog mypDialog;
	private AdView adView;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	/**
	 * Filled on the worker thread from cells F62 to F65 in that order; a value still null when the
	 * task ends leaves its button disabled.
	 */
	private String Url1 = null, Url2 = null, Url3 = null, Url4 = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain the ad container and the four album buttons looked up below.
		setContentView(R.layout.album_4button);
		
		Resources res = getResources();
		ActionBar actionBar = getActionBar();
		actionBar.setTitle(String.format(res.getString(R.string.button_str18)));
		
		Log.d("single", "single onCreate");
		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		// Lookup the ad container layout
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
		// The banner is added only when the layout has the container, but adView is created either
		// way, so onDestroy always has something to release.
		if (layout != null) {
			// Add the adView to it	
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			// Initiate a generic request to load it with an ad
			adView.loadAd(new AdRequest());
		}
		
		button1 = (Button) findViewById(R.id.album_button1);
		button2 = (Button) findViewById(R.id.album_button2);
		button3 = (Button) findViewById(R.id.album_button3);
		button4 = (Button) findViewById(R.id.album_button4);
		
		
		String strButton1 = String.format(res
				.getString(R.string.single18_button1));
		String strButton2 = String.format(res
				.getString(R.string.single18_button2));
		String strButton3 = String.format(res
				.getString(R.string.single18_button3));
		String strButton4 = String.format(res
				.getString(R.string.single18_button4));
		button1.setText(strButton1);
		button2.setText(strButton2);
		button3.setText(strButton3);
		button4.setText(strButton4);
	
		
		// The spinner is cancelable, so back can hide it before the feed arrives; the buttons keep
		// their layout defaults until onPostExecute runs.
		mypDialog=new ProgressDialog(this);   
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);     
		mypDialog.setTitle("( *｀ω´)");                                
		mypDialog.setIcon(R.drawable.button18);	                                   	
		mypDialog.setIndeterminate(false);      
		mypDialog.setCancelable(true);        		
		mypDialog.show();
		
		// Started last, after the buttons are found, because onPostExecute writes to them.
		GetURLFromExcel();

	}
	/**
	 * Returns true when an active network reports itself available; otherwise it shows a "Network
	 * error!" dialog and returns false, so callers only test the result.
	 */
	private boolean check_network_state()
	{
		boolean network_success=true;
		//檢查網路是否連線
		ConnectivityManager conManager =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo networInfo=conManager.getActiveNetworkInfo();//有多種的網路，所以了多個NetworkInfo來接的網路訊息
		// getActiveNetworkInfo gives null when no network is active, for example in airplane mode,
		// and that case counts as offline.
		if(networInfo==null || !networInfo.isAvailable())
		{
			network_success=false;
			new AlertDialog.Builder(this).setMessage("Network error!").show();
		}
		else{
			network_success=true;}
		return network_success;
	}
	private void GetURLFromExcel(){
		// Built on the UI thread and captured by the task, which makes every network call on its
		// worker thread.
		final SpreadsheetService service = new SpreadsheetService(
				"MySpreadsheetIntegration-v1");

		// Read the video URLs from the spreadsheet in the background
		AsyncTask<String, Void, Long> task=new AsyncTask<String, Void, Long>(){

			// Runs off the UI thread and always returns null; the results travel to onPostExecute
			// through the Url fields instead.
			@Override
			protected Long doInBackground(String... params) {


				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;

				try {

					// Builds the cell-feed URL for the given spreadsheet key and worksheet, with
					// public visibility and basic projection; if building fails, cellFeedUrl stays
					// null.
					cellFeedUrl = factory.getCellFeedUrl (
							"YOUR_SPREADSHEET_KEY",
							"od6",
							"public",
							"basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}


				// Load the feed via the network.
				CellFeed cellFeed = null;
				try {
					// Network fetch; IO and service errors are only printed, which leaves cellFeed
					// null.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// Without a feed every Url field stays null, so onPostExecute disables all four
				// buttons.
				if (cellFeed == null) {
					return null;
				}


				// Cells are matched by their title, case-insensitively, so a cell titled "f63"
				// still sets Url2. If two entries share a title, the later one wins.
				for (CellEntry cell : cellFeed.getEntries()) {	
					//  Log the contents of each cell.
					Log.d(TAG, "cell title = "+cell.getTitle().getPlainText()+" content = "+cell.getPlainTextContent());
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F62")){
						Url1=cell.getPlainTextContent();
						Log.d(TAG, "Url1 = "+Url1);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F63")){
						Url2=cell.getPlainTextContent();
						Log.d(TAG, "Url2 = "+Url2);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F64")){
						Url3=cell.getPlainTextContent();
						Log.d(TAG, "Url3 = "+Url3);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F65")){
						Url4=cell.getPlainTextContent();
						Log.d(TAG, "Url4 = "+Url4);
					}				
				}
				return null;

			}
			@Override
			protected void onPostExecute(Long result){    
				// Guarded dismiss; the dialog may already have been dismissed by onStop if the
				// user left before the feed arrived.
				if (mypDialog!=null)
				{
					mypDialog.dismiss();
				}

				// Runs on the UI thread after doInBackground returns, so it can safely change the
				// buttons.
				if(Url1==null)
					button1.setEnabled(false);
				else
				{
					button1.setEnabled(true);
					// The listener reads Url1 at click time, not when it is attached.
					button1.setOnClickListener(new Button.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Connectivity is checked again at click time; when offline, the error
							// dialog appears and no activity starts.
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(single18.this, 
										single18_youtube.class);
								// "AKB" carries the button position as text, which
								// single18_youtube parses to choose its branch; "URL" carries the
								// link it loads.
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
								single18.this.startActivity(intent);
								
							}
						}
					});
				}
				// Same pattern for cell F63, sent as position "2".
				if(Url2==null)
					button2.setEnabled(false);
				else
				{
					button2.setEnabled(true);
					button2.setOnClickListener(new Button.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(single18.this, 
										single18_youtube.class);
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								single18.this.startActivity(intent);
								
							}
						}
					});
				}
				// Same pattern for cell F64, sent as position "3".
				if(Url3==null)
					button3.setEnabled(false);
				else
				{
					button3.setEnabled(true);
					button3.setOnClickListener(new Button.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(single18.this, 
										single18_youtube.class);
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								single18.this.startActivity(intent);
								
							}
						}
					});
				}
				// Same pattern for cell F65, sent as position "4".
				if(Url4==null)
					button4.setEnabled(false);
				else
				{
					button4.setEnabled(true);
					button4.setOnClickListener(new Button.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(single18.this, 
										single18_youtube.class);
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								single18.this.startActivity(intent);
								
							}
						}
					});
				}

			}
		};
		// The empty-string argument reaches doInBackground's params, which it never reads.
		task.execute("");       

	}

	@Override
	public void onStop() {
		super.onStop();
		// Hides the spinner when the screen leaves view; onPostExecute may still call dismiss
		// later on the same dialog.
		if (mypDialog!=null)
		{
			mypDialog.dismiss();
		}
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy() {
		// Detaches the banner's child views and destroys it before the activity itself is torn
		// down.
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}


}

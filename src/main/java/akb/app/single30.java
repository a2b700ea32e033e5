/*
 * Shows six buttons whose video links are read from a public Google spreadsheet. onCreate builds
 * the screen and ad banner, shows a spinner and calls GetURLFromExcel. Its background task fills
 * Url1 through Url6 from cells F139 through F144. onPostExecute runs on the UI thread afterwards:
 * it closes the spinner and enables each button only if its own link was found. A tap checks
 * connectivity with check_network_state, then opens single30_youtube with the button number under
 * "AKB" and the link under "URL".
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

public class single30 extends Activity {
	/**
	 * The log tag is the simple name of AKB_App_Test1Activity, so these logs share that tag with
	 * other screens.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * Url1 through Url6 are written only by the background task and read afterwards on the UI
	 * thread; each stays null if its cell was missing or the fetch failed.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;
	/**
	 * Button n is paired with Urln throughout, both when enabling and when building the intent.
	 */
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;
	private AdView adView;
	/**
	 * Shown in onCreate and dismissed by onPostExecute or onStop, whichever runs first; dismissing
	 * twice is harmless here because both paths only call dismiss.
	 */
	ProgressDialog mypDialog; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_6button);
		
		Resources res = getResources();
		
		//action bar
		ActionBar mActionBar = getActionBar();
        // The resource text passes through String.format with no arguments, so a literal percent
        // sign in it must be written as %%.
        mActionBar.setTitle(String.format(res.getString(R.string.button_str30)));
		
		Log.d("single", "single onCreate");
		
		// The banner is attached only when the layout has the ad container. Otherwise it stays
		// detached, but onDestroy still destroys it.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID"); 
        // 在XML檔案中找到廣告的容器。  
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);  
        if (layout != null){
        	layout.setGravity(Gravity.CENTER);
            // 在廣告容器中增加一個廣告檢視。
        	layout.addView(adView);
            // 發起廣告請求
        	adView.loadAd(new AdRequest()); 
            
        }  
        
		// All six ids must exist in album_6button, because setText below and the enable calls in
		// onPostExecute use these fields without a null check.
		button1 = (Button)findViewById(R.id.album_button1);
		button2 = (Button)findViewById(R.id.album_button2);
		button3 = (Button)findViewById(R.id.album_button3);
		button4 = (Button)findViewById(R.id.album_button4);
		button5 = (Button)findViewById(R.id.album_button5);
		button6 = (Button)findViewById(R.id.album_button6);
		
		String button1str = String.format(res.getString(R.string.single30_button1));
		String button2str = String.format(res.getString(R.string.single30_button2));
		String button3str = String.format(res.getString(R.string.single30_button3));
		String button4str = String.format(res.getString(R.string.single30_button4));
		String button5str = String.format(res.getString(R.string.single30_button5));
		String button6str = String.format(res.getString(R.string.single30_button6));
		
		// Labels come from resources, while the links arrive later; until onPostExecute sets
		// listeners, taps do nothing.
		button1.setText(button1str);
		button2.setText(button2str);
		button3.setText(button3str);
		button4.setText(button4str);
		button5.setText(button5str);
		button6.setText(button6str);
		
		//開啟讀取框
		mypDialog = new ProgressDialog(this); 
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); 
		mypDialog.setTitle("☆");//顯示在讀取框的標題 
		mypDialog.setIcon(R.drawable.button30);
		mypDialog.setIndeterminate(false); 
		// Back can close the spinner early, but the fetch keeps running and still configures the
		// buttons when it finishes.
		mypDialog.setCancelable(true); 
		// Shown before the task starts so it covers the whole fetch.
		mypDialog.show();
		//讀取excel
		GetURLFromExcel();
	}
	
	/**
	 * Returns true only when an active network exists and reports itself available; otherwise it
	 * pops a "Network error!" alert and returns false, so the tapped button starts nothing.
	 */
	private boolean check_network_state() {
		boolean result = false;
		
		ConnectivityManager conManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networInfo = conManager.getActiveNetworkInfo();
        if (networInfo != null && networInfo.isAvailable()){
        	result = true;
        } else {
        	AlertDialog dialog = new AlertDialog.Builder(this)
        	  .setMessage("Network error!")
        	  .show();
        }
		return result;
	}
	
	/**
	 * The service object is built on the UI thread and used by the background task, which hands
	 * its results back through the Url fields rather than its return value.
	 */
	private void GetURLFromExcel() {
		SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");        

		// Parameters are ignored and the Long result is always null; onPostExecute never reads it.
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			@Override
			protected Long doInBackground(String... params) {
				FeedURLFactory factory = FeedURLFactory.getDefault();
				
				URL cellFeedUrl = null;
				try {
					// The gdata cell-feed URL takes the spreadsheet key, worksheet id "od6",
					// "public" visibility and "basic" projection, in that order.
					cellFeedUrl = factory.getCellFeedUrl("0AnZRjKUuCedKdGdJaXBySWVjekhkN25QbVJiU2VMZEE", "od6", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				
				CellFeed feed = null;
				try {
					// The network request runs here on the background thread; an IOException or
					// ServiceException is printed and leaves feed null.
					feed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}

				// With no feed, every Url field stays null and all six buttons end up disabled.
				if (feed == null)
					return null;

		        // Every cell's A1-style title is checked against all six addresses, ignoring case.
		        // For example, a cell titled "F141" becomes Url3, and later button3 sends "3" with
		        // it. Cells outside F139 to F144 are only logged.
		        for (CellEntry cell : feed.getEntries()) {
		        	Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
		        	if (cell.getTitle().getPlainText().equalsIgnoreCase("F139")) {
		        		Url1 = cell.getPlainTextContent();
		        		Log.d(TAG, "Url1 = " + Url1);
		        	}
		        	if (cell.getTitle().getPlainText().equalsIgnoreCase("F140")) {
		        		Url2 = cell.getPlainTextContent();
		        		Log.d(TAG, "Url2 = " + Url2);
		        	}
		        	if (cell.getTitle().getPlainText().equalsIgnoreCase("F141")) {
		        		Url3 = cell.getPlainTextContent();
		        		Log.d(TAG, "Url3 = " + Url3);
		        	}
		        	if (cell.getTitle().getPlainText().equalsIgnoreCase("F142")) {
		        		Url4 = cell.getPlainTextContent();
		        		Log.d(TAG, "Url4 = " + Url4);
		        	}
		        	if (cell.getTitle().getPlainText().equalsIgnoreCase("F143")) {
		        		Url5 = cell.getPlainTextContent();
		        		Log.d(TAG, "Url5 = " + Url5);
		        	}
		        	if (cell.getTitle().getPlainText().equalsIgnoreCase("F144")) {
		        		Url6 = cell.getPlainTextContent();
		        		Log.d(TAG, "Url6 = " + Url6);
		        	}
		        }
		        
				return null;
			}					
		
			@Override
			protected void onPostExecute(Long start) {
				// Runs on the UI thread after doInBackground returns, so it can touch the views
				// directly.
				if (mypDialog != null)
					mypDialog.dismiss();

				// A missing link disables its button rather than leaving it enabled with no
				// listener.
				if (Url1 == null)
					button1.setEnabled(false);
				else {
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							// Connectivity is checked at tap time, not when the links were
							// fetched.
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single30.this, single30_youtube.class);
								// Button 1 sends "1" under "AKB" together with Url1 under "URL".
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
								startActivity(intent);
							}
						}
					});
				}
				if (Url2 == null)
					button2.setEnabled(false);
				else {
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single30.this, single30_youtube.class);
								// Button 2 sends "2" and Url2.
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								startActivity(intent);
							}
						}
					});
				}
				if (Url3 == null)
					button3.setEnabled(false);
				else {
					button3.setEnabled(true);
					button3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single30.this, single30_youtube.class);
								// Button 3 sends "3" and Url3.
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								startActivity(intent);
							}
						}
					});
				}
				if (Url4 == null)
					button4.setEnabled(false);
				else {
					button4.setEnabled(true);
					button4.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single30.this, single30_youtube.class);
								// Button 4 sends "4" and Url4.
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								startActivity(intent);
							}
						}
					});
				}
				if (Url5 == null)
					button5.setEnabled(false);
				else {
					button5.setEnabled(true);
					button5.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single30.this, single30_youtube.class);
								// Button 5 sends "5" and Url5.
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
								startActivity(intent);
							}
						}
					});
				}
				if (Url6 == null)
					button6.setEnabled(false);
				else {
					button6.setEnabled(true);
					button6.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single30.this, single30_youtube.class);
								// Button 6 sends "6" and Url6.
								intent.putExtra("AKB", "6");
								intent.putExtra("URL", Url6);
								startActivity(intent);
							}
						}
					});
				}
			}
		};
		// The empty-string argument only satisfies execute and is never read.
		task.execute("");
	}

	@Override
	public void onStop() {
		super.onStop();
		// Closes the spinner whenever the screen stops being visible,
		// including when a video screen opens on top.
		if(mypDialog!=null){ 
			mypDialog.dismiss(); 
		}
		
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy() {
		//清除廣告
		if (adView != null){
			// Removes the banner's child views before destroying it; adView is set in onCreate
			// even when no container held it.
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
}

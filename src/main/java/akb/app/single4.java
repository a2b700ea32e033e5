/*
 * Shows two buttons whose link targets are read from a public spreadsheet. onCreate sets the
 * title, places the banner ad, labels the buttons, shows a spinner and calls GetURLFromExcel. Its
 * AsyncTask fetches the cell feed in the background and stores cells F11 and F12 in Url1 and Url2.
 * Back on the main thread, the task dismisses the spinner and enables each button whose field is
 * set. Each enabled button gets a click handler that checks connectivity and opens single4_youtube
 * with the button number and URL.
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

public class single4 extends Activity {
	
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName(); 
	private AdView adView;
    private Button button1;
    private Button button2;
	ProgressDialog mypDialog;
	
	/**
	 * Written on the background thread and read on the main thread only after it finishes. Null
	 * leaves the matching button disabled.
	 */
	private String Url1 = null;
    private String Url2 = null;
    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_2button);
		
		//Set actionbar title
		Resources res = getResources();	    	
    	ActionBar actionBar = getActionBar();
    	// String.format with no arguments still parses a percent sign in the resource text, here
    	// and for both button labels.
    	actionBar.setTitle(String.format(res.getString(R.string.button_str4)));
    	
		Log.d("single", "single onCreate");
	
		// Create the adView. Only need to do once!
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
		// Without an ad container, the banner is never attached or loaded, but onDestroy still
		// destroys it.
		if (layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}
		
		button1 = (Button) findViewById(R.id.album_button1);	
		button2 = (Button) findViewById(R.id.album_button2);	
		
		// I18N: load i18n string from strings.xml
		String text1 = String.format(res.getString(R.string.single4_button1)); 
		String text2 = String.format(res.getString(R.string.single4_button2)); 
		
		button1.setText(text1);
		button2.setText(text2);
		
		// ------ProgressDialog Start ------ 
		final CharSequence sTitle = "( *｀ω´)";
		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 設定顯示的樣式
		mypDialog.setTitle(sTitle); 
		mypDialog.setIcon(R.drawable.button4);
		mypDialog.setIndeterminate(false); // 如果為false表示顯示目前的進度，否則只是顯示一個旋轉圖形。 
		// The user can cancel the spinner, but the fetch continues and still configures the
		// buttons when it ends.
		mypDialog.setCancelable(true); 
		mypDialog.show(); 
		
    	GetURLFromExcel();
	} // end of onCreate
	
	/**
	 * Returns false and shows a plain alert when there is no active, available network. Clicks
	 * then do nothing further.
	 */
	private boolean check_network_state(){
		ConnectivityManager conManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networInfo=conManager.getActiveNetworkInfo();
        
        if (networInfo!=null && networInfo.isAvailable()){
            return true;
        } else {
        	AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setMessage("Network error!");
            builder.show();
            return false;
        }
	}
	
	private void GetURLFromExcel(){
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			// doInBackground 執行在一個背景執行緒裡面，而不是在main thread
			@Override
			protected Long doInBackground(String... params) {
				// 取得URL生成器
				FeedURLFactory factory = FeedURLFactory.getDefault();
		 
				URL cellFeedUrl = null;
				// 取得資料
				try {
					// If this throws, cellFeedUrl stays null and is still handed to getFeed.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od6", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}				 
				CellFeed cellFeed = null;
				try {
					// Failures are only printed and leave cellFeed null, which the check below
					// turns into an early return.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// Feed could not be loaded; buttons stay disabled
				if (cellFeed == null) {
					// onPostExecute still runs after this and finds both fields null, so both
					// buttons end up disabled.
					return null;
				}
				// Titles are compared ignoring case, and a later duplicate title overwrites an
				// earlier one. For example, an entry f12 with content Y sets Url2 to Y.
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F11")){ 
		        		Url1 = cell.getPlainTextContent(); 
		        		Log.d(TAG, "Url1 = " + Url1);
		        	}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F12")){ 
		        		Url2 = cell.getPlainTextContent(); 
		        		Log.d(TAG, "Url2 = " + Url2);
		        	}
				}
				return null;				
			}
		 
			// Runs on the main thread. Each field decides its button's state: null disables the
			// button, and any other value, even an empty string, enables it.
			@Override
			protected void onPostExecute(Long result) {
				// 執行完doInBackground及背景執行序後，回到main thread做最後的設定及UI處理
				if( mypDialog != null){
		    		mypDialog.dismiss();
		    	}
				if(Url1 == null){button1.setEnabled(false);}
				else{
					button1.setEnabled(true);
			    	button1.setOnClickListener(new OnClickListener(){
			        	public void onClick(View v){
			        		if( check_network_state()){		  			
			        			Intent intent = new Intent();
			        			intent.setClass(single4.this, single4_youtube.class);
			        			intent.putExtra("AKB", "1");
			        			// Url1 is read at click time, alongside AKB set to 1.
			        			intent.putExtra("URL", Url1);
			        			startActivity(intent);
			        		}
			        	}        	
			    	});
				}
				
				if(Url2 == null){button2.setEnabled(false);}
				else{
					button2.setEnabled(true);
			    	button2.setOnClickListener(new OnClickListener(){
			        	public void onClick(View v){
			        		if( check_network_state()){		  			
			        			Intent intent = new Intent();
			        			intent.setClass(single4.this, single4_youtube.class);
			        			intent.putExtra("AKB", "2");
			        			intent.putExtra("URL", Url2);
			        			startActivity(intent);
			        		}
			        	}        	
			    	});
				}
			}
		};
		// A fresh task is built on each call, because an AsyncTask instance cannot be executed
		// twice.
		task.execute("");
	}
	
	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
	
	/**
	 * Stops the spinner from outliving the visible screen. The background fetch is not cancelled.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if( mypDialog != null){
    		mypDialog.dismiss();
    	}
		Log.d(TAG, "onStop"); 
	}
	
}

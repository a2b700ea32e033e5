/*
 * Shows two buttons whose targets come from a spreadsheet cell feed read off the UI thread.
 * onCreate labels them, adds a banner ad, shows a spinner and calls GetURLFromExcel, whose task
 * copies cells D4 and D5 into Url1 and Url2. onPostExecute closes the spinner and enables each
 * button whose field was filled; a click checks the network and starts no3b2_youtube with index 1
 * or 2 and the cell text. onDestroy tears down the ad.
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

public class no3b2 extends Activity {

	/**
	 * Set only by the background step; null means the cell was absent or the fetch failed, and the
	 * matching button is then disabled.
	 */
	private String Url1 = null;
	private String Url2 = null;
	
	final private static String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private Button button1;
	private Button button2;
	private AdView adView;
	ProgressDialog mypDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// album_2button must define album_button1 and album_button2; a missing id leaves the field
		// null and setText below throws.
		setContentView(R.layout.album_2button);
		Resources res = this.getResources();
		ActionBar actionBar = this.getActionBar();
		// タイトルをセット.
		actionBar.setTitle(String.format(res.getString(R.string.button_str_no3b2)));
		Log.d("album","album onCreate");
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
        if (layout != null) {
           layout.setGravity(Gravity.CENTER);
           layout.addView(adView);
           adView.loadAd(new AdRequest());
        }
        button1 = (Button) findViewById(R.id.album_button1);
		button2 = (Button) findViewById(R.id.album_button2);
		String name1 = String.format(res.getString(R.string.no3b2_button1));
		String name2 = String.format(res.getString(R.string.no3b2_button2));
		button1.setText(name1);
		button2.setText(name2);
		
        mypDialog = new ProgressDialog(this);
    	mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    	mypDialog.setTitle("( *｀ω´)");
    	mypDialog.setIcon(R.drawable.no3b_2);
    	mypDialog.setIndeterminate(false);
    	mypDialog.setCancelable(true);
    	// ProgressDialog 表示
    	mypDialog.show();
		GetURLFromExcel();
	}
	
	/**
	 * True only for an active, available network; otherwise it shows an alert and returns false,
	 * so the listener starts nothing.
	 */
	private boolean check_network_state() {
		ConnectivityManager conManager;
		NetworkInfo networInfo;
		boolean IsNetOK;

		conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		networInfo = conManager.getActiveNetworkInfo();
		if ((networInfo != null) && (networInfo.isAvailable())) {
			IsNetOK = true;
		} else {
			IsNetOK = false;
			new AlertDialog.Builder(this).setMessage("Network error!").show();
		}
		return IsNetOK;
	}
	
	private void GetURLFromExcel(){
		// Final so the anonymous task can capture it.
		final SpreadsheetService Service;		
		Service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			@Override
			protected Long doInBackground(String... params) {
					
					FeedURLFactory factory = FeedURLFactory.getDefault();
					URL cellFeedUrl = null;
					try {
						cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "ocw", "public", "basic");
					} catch (MalformedURLException e1) {
						e1.printStackTrace();
					}
					CellFeed cellFeed = null;
					try {
						// A network or service failure is only printed and leaves cellFeed null,
						// which the check below turns into an early return.
						cellFeed = Service.getFeed(cellFeedUrl, CellFeed.class);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ServiceException e) {
						e.printStackTrace();
					}
					// 取得失敗時はボタンを無効のままにする
					if (cellFeed == null) {
						return null;
					}

					// Titles are matched ignoring case, so d4 fills Url1 and D5 fills Url2; other
					// cells are just logged, and a repeated title keeps the last match.
					for (CellEntry cell : cellFeed.getEntries()) {
						Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D4")){
						   Url1 = cell.getPlainTextContent();						   
						   Log.d(TAG, "Url1 = " + Url1);
						}
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D5")){
						   Url2 = cell.getPlainTextContent();
						   Log.d(TAG, "Url2 = " + Url2);
						}
					}
					return null;
			}
			@Override
		      protected void onPostExecute(Long result) {
		        // タスク終了で呼ばれる.
		        if (mypDialog != null) {
		        	mypDialog.dismiss();
		        }
				// Runs on the UI thread after doInBackground, so both fields are already set by
				// now; after an early return they are still null and both buttons are disabled.
				if(Url1 == null){ 
					button1.setEnabled(false); // ボタンを無効化.
				   }else{
					button1.setEnabled(true);// ボタンを有効化.
					button1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Connectivity is checked at click time; the listener also reads Url1
							// then, and AKB carries the index as the string 1.
							if(check_network_state()){
							Intent intent = new Intent();
							intent.setClass(no3b2.this, no3b2_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "1");
							intent.putExtra("URL", Url1);
							// Extra は削除しない限りは次のstartActivityで効力がある
							startActivity(intent);
							}
						}
					});
				}
				
				if(Url2 == null){ 
					button2.setEnabled(false); // ボタンを無効化.
				   }else{
					button2.setEnabled(true);// ボタンを有効化.
					button2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
							Intent intent = new Intent();
							intent.setClass(no3b2.this, no3b2_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "2");
							intent.putExtra("URL", Url2);
							// Extra は削除しない限りは次のstartActivityで効力がある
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
	 public void onStop(){
		super.onStop();
		// Closes the spinner if the screen stops before the task finishes.
		if (mypDialog != null) {
        	mypDialog.dismiss();
        }
		Log.d(TAG,"onStop");
    }

	 @Override
	 public void onDestroy(){
		// The banner exists even when linearLayout_ad was missing, so it is destroyed here in
		// either case, before super.onDestroy.
		if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
        } 
		super.onDestroy();
	 }
}

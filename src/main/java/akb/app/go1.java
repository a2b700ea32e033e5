/*
 * Shows a screen with three buttons whose target addresses are read at start-up from cells D1, D2
 * and D3 of a published spreadsheet cell feed, fetched by a background AsyncTask while a spinner
 * dialog is shown. onCreate attaches the banner ad, labels the buttons and starts the fetch. The
 * task stores the cell contents in Url1 to Url3. Its onPostExecute runs on the UI thread,
 * dismisses the dialog and enables only the buttons whose address was found. A click checks
 * connectivity and then opens go1_youtube with the button number and address as extras.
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

public class go1 extends Activity {
	private AdView adView;
	private Button button1, button2, button3;
	/**
	 * Shared by onCreate, onPostExecute and onStop, so any of them can close the spinner.
	 */
	ProgressDialog mypDialog;
	/**
	 * Written by the background task and read only in onPostExecute or later. An address still
	 * null keeps its button disabled.
	 */
	private String Url1 = null, Url2 = null, Url3 = null;
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_3button);
        Resources res = getResources();
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(String.format(res.getString(R.string.button_str_go1)));
        Log.d("Go", "Go7 onCreate");
     // 子Classになにかviewを生成
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        // レイアウトからConteinerとして使うLinearLayoutを取得
        LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
        // If the layout has no ad container, the ad view is created but never attached or loaded.
        // onDestroy still destroys it.
        if(layout!=null){
        	layout.setGravity(Gravity.CENTER);	// 広告を中央に表示
            // Containerの子ViewとしてAdViewを加える
            layout.addView(adView);
            // 広告読み込み..＆バナー表示
            adView.loadAd(new AdRequest());
        }
        
        button1=(Button) findViewById(R.id.album_button1);
    	button2=(Button) findViewById(R.id.album_button2);   
    	button3=(Button) findViewById(R.id.album_button3);   
    	
    	String text1 = String.format(res.getString(R.string.go1_button1));
    	String text2 = String.format(res.getString(R.string.go1_button2));
    	String text3 = String.format(res.getString(R.string.go1_button3));

    	button1.setText(text1);
    	button2.setText(text2);
    	button3.setText(text3);
    	
        // The dialog is cancelable, so the user can close it with Back. The fetch keeps running,
        // and onPostExecute still configures the buttons.
        mypDialog = new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.go1);
        mypDialog.setIndeterminate(false);
        mypDialog.setCancelable(true);
        mypDialog.show();
        // Started after the buttons are looked up, because onPostExecute uses them. Until it runs,
        // the buttons have no listeners and tapping them does nothing.
        GetURLFromExcel();
	}
	/**
	 * Any active, available network counts, whatever its type. Otherwise an alert is shown and
	 * false is returned, so no screen is started.
	 */
	private boolean check_network_state(){
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);   
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();  
		boolean wifi_state = false;
		if (networInfo != null && networInfo.isAvailable()) {  
		    wifi_state = true;
		}
		else {
			new AlertDialog.Builder(go1.this).setMessage("Network error!").show();
		}
		return wifi_state;
	}
	
	private void GetURLFromExcel(){
        final SpreadsheetService service1 = new SpreadsheetService("MySpreadsheetIntegration-v1");
        AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			@Override
			protected Long doInBackground(String... arg0) {
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try {
					// If building the URL fails, the exception is only printed and the null URL is
					// passed on to getFeed.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "ocz", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}

				CellFeed cellFeed = null;
				try {
					cellFeed = service1.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// 取得失敗時はボタンを無効のままにする
				if (cellFeed == null) {
					return null;
				}
				
				// Titles are compared ignoring case, and each entry is tested against all three
				// names. If several entries share a title, the last one seen wins. Entries with
				// other titles are only logged.
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() +  " content = " + cell.getPlainTextContent());
						if (cell.getTitle().getPlainText().equalsIgnoreCase("D1")) {
							Url1 = cell.getPlainTextContent();
							Log.d(TAG, "Url1 = " + Url1);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("D2")) {
							Url2 = cell.getPlainTextContent();
							Log.d(TAG, "Url2 = " + Url2);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("D3")) {
							Url3 = cell.getPlainTextContent();
							Log.d(TAG, "Url3 = " + Url3);
						}
					}
				return null;
			}

			protected void onPostExecute(Long result) {
				if(mypDialog!= null){
	        		mypDialog.dismiss();
	        	}
				// Example: a feed with D1 and D3 but no D2 enables button1 and button3 and
				// disables button2.
				if(Url1 == null){
					button1.setEnabled(false);
				}
				else{
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View view) {
							if(check_network_state()){
								Intent intent=new Intent();
								intent.setClass(go1.this, go1_youtube.class);
		                		// The number tells the next screen which button was pressed: 1, 2
		                		// or 3, matching Url1 to Url3.
		                		intent.putExtra("AKB", "1");
		                		intent.putExtra("URL", Url1);
		                		startActivity(intent);
							}
						}								
					});
				}
				if(Url2 == null){
					button2.setEnabled(false);
				}
				else{
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {
						public void onClick(View view) {
							if(check_network_state()){
								Intent intent=new Intent();
								intent.setClass(go1.this, go1_youtube.class);
		                		intent.putExtra("AKB", "2");
		                		intent.putExtra("URL", Url2);
		                		startActivity(intent);
							}
						}								
					});
				}
				if(Url3 == null){
					button3.setEnabled(false);
				}
				else{
					button3.setEnabled(true);
					button3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View view) {
							if(check_network_state()){
								Intent intent=new Intent();
								intent.setClass(go1.this, go1_youtube.class);
		                		intent.putExtra("AKB", "3");
		                		intent.putExtra("URL", Url3);
		                		startActivity(intent);
							}
						}								
					});
				}
			   }//onPostExecute
		       };
		       // The string argument is never read by doInBackground.
		       task.execute(new String[]{""});
	}
	public void onStop() {
        super.onStop();

        // Closes the spinner when the user leaves before the fetch ends. A later dismiss in
        // onPostExecute finds it already closed.
        if(mypDialog!= null){
    		mypDialog.dismiss();
    	}
        Log.d(TAG, "onStop");
    }

    /**
     * The ad view's children are removed and the ad destroyed before super.onDestroy runs.
     */
    public void onDestroy() {
        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
        }
        super.onDestroy();
    }
}

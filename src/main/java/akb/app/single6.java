/*
 * Shows a screen with two buttons whose link targets are read at run time from a spreadsheet cell
 * feed through the GData spreadsheet client. onCreate sets up the title, banner, button labels and
 * a spinner, then calls GetURLFromExcel. Its background task stores cells F17 and F18 in Url1 and
 * Url2. onPostExecute, on the UI thread, closes the spinner and enables only the buttons whose URL
 * was found. A click opens single6_youtube with the slot and URL, but only after a connectivity
 * check passes.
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

public class single6 extends Activity {

/**
 * The log tag is the simple name of AKB_App_Test1Activity, not of this class, so logs appear under
 * that activity's tag.
 */
private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    
/**
 * Set in onCreate; onDestroy null-checks it before releasing it.
 */
private AdView adView;
private Button button1;
private Button button2;

/**
 * Written by the background task from cells F17 and F18. A value that stays null keeps its button
 * disabled.
 */
private String Url1 = null;
private String Url2 = null;


@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.album_2button);
    Resources res = getResources();
    String set_str;

    ActionBar actionBar = getActionBar();
	// With no arguments, String.format returns the resource text unchanged except that '%'
	// sequences are still parsed, so "%%" yields "%".
	set_str = String.format(res.getString(R.string.button_str6));
	actionBar.setTitle(set_str);
	Log.d("single" , "single onCreate");
    
    // 広告の表示
    adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
    // The banner is attached and loaded only if the layout contains linearLayout_ad; otherwise the
    // AdView exists but is never shown.
    LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
    if (layout != null) {
    	layout.setGravity(Gravity.CENTER);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
    }

	button1 =  (Button)findViewById(R.id.album_button1);
	button2 =  (Button)findViewById(R.id.album_button2);

    String set_string1;
	String set_string2;
    set_string1 = String.format(res.getString(R.string.single6_button1));
    set_string2 = String.format(res.getString(R.string.single6_button2));
    button1.setText(set_string1);
    button2.setText(set_string2);

    // Dismissed in onPostExecute or onStop. Being cancelable, it can also be closed with back, and
    // the fetch keeps running.
    mypDialog =new ProgressDialog(this);
    mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    mypDialog.setTitle("( *｀ω´)");
    mypDialog.setIcon(R.drawable.button6);
    mypDialog.setIndeterminate(false);
    mypDialog.setCancelable(true);

    mypDialog.show();   

    // Placed last because onPostExecute needs button1, button2 and mypDialog already assigned.
    GetURLFromExcel();
  }

/**
 * True only for an active network that reports itself available. Otherwise it pops a "Network
 * error!" alert and returns false, and the caller does nothing.
 */
private boolean check_network_state(){

	boolean net_state = false;
    ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
    NetworkInfo networInfo = conManager.getActiveNetworkInfo();
    if(networInfo != null && networInfo.isAvailable()){
        // ネットワークが接続されていて接続可能
        net_state = true;
    }else{
        // ネットワークが切断されていたり接続不可能
        new AlertDialog.Builder(this)
        .setMessage("Network error!")
        .show();
        net_state = false;
    }
	return net_state;
	
}

/**
 * Used by onCreate, onPostExecute and onStop, each dismiss guarded against null.
 */
ProgressDialog mypDialog;
/**
 * Each call runs one AsyncTask: the feed is read off the UI thread, and the buttons are updated
 * afterwards on it.
 */
private  void  GetURLFromExcel(){
	// Create a service object
	final SpreadsheetService service = 
        new SpreadsheetService("MySpreadsheetIntegration-v1");
    final String SAMPLE_SPREADSHEET_KEY = "YOUR_SPREADSHEET_KEY";
    final String SAMPLE_WORKSHEET_ID = "od6";
    AsyncTask<String, Void, Long> asyncTask = 
    	    new AsyncTask<String, Void, Long>(){

    	@Override
    	protected Long doInBackground(String... strings) {
    	    // 通信処理はこの中に書きます。
    	    // execute()の引数がそのままstringsに渡される。
    		
    		// Define the URL to request.
		    URL cellFeedUrl = null;
		    
		    FeedURLFactory factory = FeedURLFactory.getDefault();
			try {
				// Builds the cell feed URL for the "public" visibility and "basic" projection; a
				// MalformedURLException is only printed.
				cellFeedUrl = factory.getCellFeedUrl(SAMPLE_SPREADSHEET_KEY, SAMPLE_WORKSHEET_ID, "public", "basic");
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		
			// Make request to the API.
			CellFeed cellFeed = null;
			try {
				// IO and service failures are printed and leave cellFeed null.
				cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ServiceException e) {
				e.printStackTrace();
			}
			// On a failed fetch neither URL is set, so after a first run both buttons end up
			// disabled.
			if (cellFeed == null) {
				return null;
			}

			// セルF17/F18の内容をURLとして取得
			for (CellEntry cell : cellFeed.getEntries()) {
				Log.d(TAG,"cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
				// Compares A1-style cell names ignoring case; when a name appears twice, the later
				// entry overwrites the earlier one.
				if (cell.getTitle().getPlainText().equalsIgnoreCase("F17")) {
					Url1 = cell.getPlainTextContent();
					Log.d(TAG,"Url1 = " + Url1);
				} 
				if (cell.getTitle().getPlainText().equalsIgnoreCase("F18")) {
					Url2 = cell.getPlainTextContent();
					Log.d(TAG,"Url2 = " + Url2);
				} 		
			}
    	// Always null; the URLs travel to onPostExecute through the fields.
    	return null;
    }

    	@Override
    	protected void onPostExecute(Long result) {
    	    // 通信が終わった後、データを渡して処理してもらいます。
    	    // doInBackground()の戻り値がresultに渡される。

    				if (mypDialog != null) {mypDialog.dismiss();}
    		// Without an F17 value, button1 stays disabled and gets no listener.
    		if (Url1 == null) {
				button1.setEnabled(false);
				} else {
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Checked on each tap, so offline taps show the alert and start
							// nothing.
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(single6.this, single6_youtube.class);
								// The slot goes as the string "1" here and "2" for button2;
								// single6_youtube turns it into an int with Integer.valueOf.
								intent.putExtra("AKB", "1");
								// Url1 is read at click time, not when the listener was made.
								intent.putExtra("URL", Url1);

								startActivity(intent);
							}
						}
					});
				}
				
				if (Url2 == null) {
					button2.setEnabled(false);
				} else {
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(single6.this, single6_youtube.class);
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								startActivity(intent);
								}
						}
					});
				}
    	}
    	};
    	// The string passed here reaches doInBackground but is never read.
    	asyncTask.execute("");

    
}


    /**
     * Dismisses the spinner whenever the activity stops, so it does not stay up over a screen that
     * is no longer visible.
     */
    @Override
    public void onStop(){
    	super.onStop();
    	if (mypDialog != null) {mypDialog.dismiss();}
		Log.d(TAG, "onStop");

    }

    /**
     * Frees the banner before super.onDestroy(); the null check covers the case where adView was
     * never created.
     */
    @Override
    public void onDestroy(){
    	// 広告の各リソースの廃棄
    	if (adView != null) {
    		adView.removeAllViews(); // 親ビュー(このレイアウトでは「linearLayout_ad」)から監視対象のビューを削除。これにより各リソースからの参照を開放。
    		adView.destroy(); // 各リソースを廃棄。
    	}
    	super.onDestroy();
    }
    
}

/*
 * Builds an album screen of five buttons whose target addresses are read from a Google
 * spreadsheet. onCreate sets the labels, attaches an ad banner and shows a progress dialog.
 * GetURLFromExcel then fetches the sheet's cell feed on a background thread and stores cells D36
 * to D40 in Url1 to Url5. When the fetch ends, onPostExecute runs on the UI thread, dismisses the
 * dialog and enables each button whose address was found. A click checks connectivity and opens
 * no3b9_youtube with the button's index and address.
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

public class no3b9 extends Activity {
	
/**
 * Same tag source as the viewer activities, so all these log lines share one tag.
 */
private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();

// admob
private AdView adView;

private Button button1;
private Button button2;
private Button button3;
private Button button4;
private Button button5;

//progressBar
ProgressDialog mypDialog ;

/**
 * Written by the background task from cells D36 to D40 and read in onPostExecute; a field stays
 * null when its cell is missing from the feed or the fetch fails, and that keeps its button
 * disabled.
 */
private String Url1 = null;
private String Url2 = null;
private String Url3 = null;
private String Url4 = null;
private String Url5 = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.album_5button);
    
    Resources res = getResources();
    
 // custom action bar
    ActionBar actionBar = getActionBar();
    actionBar.setTitle(String.format(res.getString(R.string.button_str_no3b9)));
//----------------------------------------------------------------------------
    Log.d("album","album onCreate");
    
    // 新增或產生 AdView
    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");  //命名設定, admob註冊的id

    // 設定廣告要刊頭在哪個尺寸的容器
    LinearLayout adLayout = (LinearLayout)findViewById(R.id.linearLayout_ad);
    // The banner is attached and requested only when the layout has the ad container; otherwise
    // adView exists but never loads.
    if (adLayout != null) {
        // 設定在容器中置中
        adLayout.setGravity(Gravity.CENTER);
        // 把 AdView 加到 adLayout 容器
        adLayout.addView(adView);
        // 開始載入廣告橫幅 請求新廣告
        adView.loadAd(new AdRequest());
    }
    
//----------------------------------------------------------------------------
    
    button1 = (Button) findViewById(R.id.album_button1);
    button2 = (Button) findViewById(R.id.album_button2);
    button3 = (Button) findViewById(R.id.album_button3);
    button4 = (Button) findViewById(R.id.album_button4);
    button5 = (Button) findViewById(R.id.album_button5);
    
    // String.format with no arguments still processes % sequences, so a "%%" in a resource prints
    // as a single percent sign.
    String str1 = String.format(res.getString(R.string.no3b9_button1));
    String str2 = String.format(res.getString(R.string.no3b9_button2));
    String str3 = String.format(res.getString(R.string.no3b9_button3));
    String str4 = String.format(res.getString(R.string.no3b9_button4));
    String str5 = String.format(res.getString(R.string.no3b9_button5));
    
    button1.setText(str1);
    button2.setText(str2);
    button3.setText(str3);
    button4.setText(str4);
    button5.setText(str5);
    
    /** 顯示 ProgressDialog */
	mypDialog=new ProgressDialog(this);	
	/** 設定風格 */
	mypDialog.setProgressStyle(0);			
	/** 設定 title */
	mypDialog.setTitle("( *｀ω´)");			
	/** 設定圖示 */
	mypDialog.setIcon(R.drawable.no3b_9);			
	/** 設定進度條是否明確 */
	mypDialog.setIndeterminate(false);	
	/** 設定 Cancelable */
	mypDialog.setCancelable(true);			
	/** 顯示訊息 */
	mypDialog.show();	
    
    // Called last, after the buttons and the dialog exist, because the task's completion step uses
    // both.
    GetURLFromExcel();
    
}

/**
 * Returns true only when an active network exists and reports itself available; otherwise it shows
 * a "Network error!" alert and returns false, so the click handlers start nothing.
 */
private boolean check_network_state(){
	// 利用getSystemService取得連線狀態
	ConnectivityManager conManager = (ConnectivityManager) 
			getSystemService(Context.CONNECTIVITY_SERVICE);
	// getActiveNetworkInfo returns null when there is no default network, hence the null test
	// below.
	NetworkInfo networInfo = conManager.getActiveNetworkInfo();
	Boolean network_state = false;
	
	if (networInfo != null && networInfo.isAvailable()) {  //檢查是否有網路連線
		network_state = true;
	} else {
		network_state = false;
        new AlertDialog.Builder(this).setMessage("Network error!").show();  //網路錯誤提示
		}
    return network_state;
}

private void GetURLFromExcel() {
	final SpreadsheetService service =
            new SpreadsheetService("MySpreadsheetIntegration-v1");
	
	// The Long result carries nothing, since doInBackground returns null on every path; the real
	// output is the five Url fields, which AsyncTask makes visible to onPostExecute on the UI
	// thread.
	AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
		
	protected Long doInBackground(String... params) {  // reads cells D36-D40 of the public sheet
		FeedURLFactory factory = FeedURLFactory.getDefault();
		URL cellFeedUrl = null;
			try {
				cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "ocw", "public", "basic");
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			}
        CellFeed cellFeed = null;
			try {
				cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ServiceException e) {
				e.printStackTrace();
			}
        // A failed fetch leaves cellFeed null; returning here leaves every Url field null, so
        // onPostExecute disables all five buttons.
        if (cellFeed == null) {
        	return null;
        }

        // Cells are matched by title, compared case-insensitively with the cell addresses; if a
        // title appeared twice, the later cell would overwrite the field.
        for (CellEntry cell : cellFeed.getEntries()) {
          Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
          
          if(cell.getTitle().getPlainText().equalsIgnoreCase("D36")){
        	  Url1 = cell.getPlainTextContent();
        	  Log.d(TAG, "Url1 = " + Url1);
          }
          if(cell.getTitle().getPlainText().equalsIgnoreCase("D37")){
        	  Url2 = cell.getPlainTextContent();
        	  Log.d(TAG, "Url2 = " + Url2);
          }
          if(cell.getTitle().getPlainText().equalsIgnoreCase("D38")){
        	  Url3 = cell.getPlainTextContent();
        	  Log.d(TAG, "Url3 = " + Url3);
          }
          if(cell.getTitle().getPlainText().equalsIgnoreCase("D39")){
        	  Url4 = cell.getPlainTextContent();
        	  Log.d(TAG, "Url4 = " + Url4);
          }
          if(cell.getTitle().getPlainText().equalsIgnoreCase("D40")){
        	  Url5 = cell.getPlainTextContent();
        	  Log.d(TAG, "Url5 = " + Url5);
          }

        }
		return null;
	}
	// Runs on the UI thread after doInBackground, whichever path it returned by.
	protected void onPostExecute(Long result) {
		if (mypDialog != null) {
			mypDialog.dismiss();  /**ProgressDialog */
		}
		// Every button follows one pattern: enabled with a click handler when its address exists,
		// disabled otherwise. For example, if only D36 and D38 were read, buttons 1 and 3 work
		// while 2, 4 and 5 stay disabled.
		if (Url1 != null) {
			button1.setEnabled(true);  //enabled = true can be clicked, false can't

			button1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Connectivity is checked at click time rather than at load time, so a
					// connection lost after the fetch still produces the alert.
					if (check_network_state() == true) {
						Intent intent = new Intent();
						intent.setClass(no3b9.this, no3b9_youtube.class);
						// The index travels as a string, "1" to "5"; no3b9_youtube parses it and
						// loads the page only for values 1 to 5.
						intent.putExtra("AKB", "1");
						intent.putExtra("URL", Url1);
						startActivity(intent);
						}
				}
			});
		}

		else {
			button1.setEnabled(false);
		}
		
		if (Url2 != null) {
			button2.setEnabled(true);

			button2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (check_network_state() == true) {
						Intent intent = new Intent();
						intent.setClass(no3b9.this, no3b9_youtube.class);
						intent.putExtra("AKB", "2");
						intent.putExtra("URL", Url2);
						startActivity(intent);
						}
				}
			});
		}

		else {
			button2.setEnabled(false);
		}
		
		if (Url3 != null) {
			button3.setEnabled(true);

			button3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (check_network_state() == true) {
						Intent intent = new Intent();
						intent.setClass(no3b9.this, no3b9_youtube.class);
						intent.putExtra("AKB", "3");
						intent.putExtra("URL", Url3);
						startActivity(intent);
						}
				}
			});
		}

		else {
			button3.setEnabled(false);
		}

		if (Url4 != null) {
			button4.setEnabled(true);

			button4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (check_network_state() == true) {
						Intent intent = new Intent();
						intent.setClass(no3b9.this, no3b9_youtube.class);
						intent.putExtra("AKB", "4");
						intent.putExtra("URL", Url4);
						startActivity(intent);
						}
				}
			});
		}

		else {
			button4.setEnabled(false);
		}
		
		if (Url5 != null) {
			button5.setEnabled(true);

			button5.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (check_network_state() == true) {
						Intent intent = new Intent();
						intent.setClass(no3b9.this, no3b9_youtube.class);
						intent.putExtra("AKB", "5");
						intent.putExtra("URL", Url5);
						startActivity(intent);
						}
				}
			});
		}

		else {
			button5.setEnabled(false);
		}
	}
	};
	// The empty string reaches doInBackground as params but is never read there.
	task.execute("");
	}


@Override
public void onDestroy(){
	// Removes the banner's child views and destroys it before the activity itself is destroyed.
	if (adView != null){ // remove admob
		adView.removeAllViews();
		adView.destroy();
    }
	super.onDestroy();
}

@Override
public void onStop(){  // Called when you no longer see the activity.
	super.onStop();
	// Closes the progress dialog when the screen is left, even if the fetch has not finished yet.
	if (mypDialog != null){
		mypDialog.dismiss();
	}
	Log.d(TAG, "onStop");
}

}

/*
 * Shows a screen of ten buttons whose targets come from one spreadsheet's cell feed, fetched off
 * the UI thread. onCreate labels the buttons from string resources, adds a banner ad, shows a
 * spinner dialog and then calls GetURLFromExcel. Its background step copies cells D42 through D51
 * into Url1 to Url10. onPostExecute then enables each button whose field was filled and gives it a
 * click listener. A click first passes check_network_state, then starts no3b10_youtube with the
 * button's index and its field's text, while onStop and onDestroy close the spinner and tear down
 * the ad.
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

public class no3b10 extends Activity {

	/**
	 * Url1 to Url10 are written by the background step and read on the UI thread in onPostExecute
	 * and in the click listeners; a field left null means its cell was not in the feed, and its
	 * button is disabled.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;
	private String Url7 = null;
	private String Url8 = null;
	private String Url9 = null;
	private String Url10 = null;
	
	/**
	 * The log tag is taken from another activity's simple name, so this screen's messages share
	 * that tag.
	 */
	final private static String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;	
	private Button button5;
	private Button button6;
	private Button button7;
	private Button button8;
	private Button button9;
	private Button button10;
	private AdView adView;
	/**
	 * Spinner shown from onCreate until onPostExecute or onStop dismisses it; it is cancelable, so
	 * the user can close it before the feed arrives, and the buttons then keep their state from
	 * the layout until onPostExecute runs.
	 */
	ProgressDialog mypDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain album_button1 to album_button10 and may contain linearLayout_ad;
		// a missing button id would leave its field null and make the setText calls below throw
		// NullPointerException.
		setContentView(R.layout.album_10button);
		Resources res = this.getResources();
		ActionBar actionBar = this.getActionBar();
		// タイトルをセット.
		actionBar.setTitle(String.format(res.getString(R.string.button_str_no3b10)));
		Log.d("album","album onCreate");
        // The banner is always created, but it is only attached and loaded when the layout has
        // linearLayout_ad; onDestroy destroys it either way.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
        if (layout != null) {
           layout.setGravity(Gravity.CENTER);
           layout.addView(adView);
           adView.loadAd(new AdRequest());
        }
        // The ten buttons are fetched and labelled here, before the feed loads; their enabled
        // state is only set later, in onPostExecute.
        button1 = (Button) findViewById(R.id.album_button1);
		button2 = (Button) findViewById(R.id.album_button2);
		button3 = (Button) findViewById(R.id.album_button3);
		button4 = (Button) findViewById(R.id.album_button4);
		button5 = (Button) findViewById(R.id.album_button5);
		button6 = (Button) findViewById(R.id.album_button6);
		button7 = (Button) findViewById(R.id.album_button7);
		button8 = (Button) findViewById(R.id.album_button8);
		button9 = (Button) findViewById(R.id.album_button9);
		button10 = (Button) findViewById(R.id.album_button10);
		String name1 = String.format(res.getString(R.string.no3b10_button1));
		String name2 = String.format(res.getString(R.string.no3b10_button2));
		String name3 = String.format(res.getString(R.string.no3b10_button3));
		String name4 = String.format(res.getString(R.string.no3b10_button4));
		String name5 = String.format(res.getString(R.string.no3b10_button5));
		String name6 = String.format(res.getString(R.string.no3b10_button6));
		String name7 = String.format(res.getString(R.string.no3b10_button7));
		String name8 = String.format(res.getString(R.string.no3b10_button8));
		String name9 = String.format(res.getString(R.string.no3b10_button9));
		String name10 = String.format(res.getString(R.string.no3b10_button10));
		button1.setText(name1);
		button2.setText(name2);
		button3.setText(name3);
		button4.setText(name4);
		button5.setText(name5);
		button6.setText(name6);
		button7.setText(name7);
		button8.setText(name8);
		button9.setText(name9);
		button10.setText(name10);
		
        // The dialog is shown before GetURLFromExcel starts, so it stays up for the whole fetch.
        mypDialog = new ProgressDialog(this);
    	mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    	mypDialog.setTitle("( *｀ω´)");
    	mypDialog.setIcon(R.drawable.no3b_10);
    	mypDialog.setIndeterminate(false);
    	mypDialog.setCancelable(true);
    	// ProgressDialog 表示
    	mypDialog.show();
		GetURLFromExcel();
	}
	
	/**
	 * Returns true only when there is an active network and it reports itself available; otherwise
	 * it shows a Network error! alert and returns false, so the calling click listener starts
	 * nothing.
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
	
	/**
	 * Starts one AsyncTask: doInBackground fills the Url fields from the sheet's cell feed, and
	 * onPostExecute, on the UI thread after it ends, sets up the buttons. The Long result is
	 * always null and never read; all data passes through the fields.
	 */
	private void GetURLFromExcel(){
		// Declared final so the anonymous task below can capture it.
		final SpreadsheetService Service;		
		Service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			@Override
			protected Long doInBackground(String... params) {
					
					FeedURLFactory factory = FeedURLFactory.getDefault();
					URL cellFeedUrl = null;
					try {
						// If building the URL fails, the exception is only printed and cellFeedUrl
						// stays null for the next call.
						cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "ocw", "public", "basic");
					} catch (MalformedURLException e1) {
						e1.printStackTrace();
					}
					CellFeed cellFeed = null;
					try {
						// Network and service failures are only printed; cellFeed then stays null
						// and the check below ends the step.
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

					// Each cell's title is compared, ignoring case, with D42 through D51 in turn;
					// for example a cell titled d45 sets Url4, so button4 later passes index 4
					// with that cell's text. Cells with other titles are only logged, and a
					// repeated title leaves the last one's content in the field.
					for (CellEntry cell : cellFeed.getEntries()) {
						Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D42")){
						   Url1 = cell.getPlainTextContent();						   
						   Log.d(TAG, "Url1 = " + Url1);
						}
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D43")){
						   Url2 = cell.getPlainTextContent();
						   Log.d(TAG, "Url2 = " + Url2);
						}
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D44")){
						   Url3 = cell.getPlainTextContent();
						   Log.d(TAG, "Url3 = " + Url3);
						}
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D45")){
						   Url4 = cell.getPlainTextContent();
						   Log.d(TAG, "Url4 = " + Url4);
						}
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D46")){
						   Url5 = cell.getPlainTextContent();
						   Log.d(TAG, "Url5 = " + Url5);
						}
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D47")){
						   Url6 = cell.getPlainTextContent();
						   Log.d(TAG, "Url6 = " + Url6);
						}
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D48")){
						   Url7 = cell.getPlainTextContent();
						   Log.d(TAG, "Url7 = " + Url7);
						}
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D49")){
						   Url8 = cell.getPlainTextContent();						   
						   Log.d(TAG, "Url8 = " + Url8);
						}
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D50")){
						   Url9 = cell.getPlainTextContent();
						   Log.d(TAG, "Url9 = " + Url9);
						}
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D51")){
						   Url10 = cell.getPlainTextContent();
						  Log.d(TAG, "Url10 = " + Url10);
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
				// Each of the ten blocks below follows one rule: a null field disables its button,
				// while a set field enables it and attaches a listener. After an early return
				// every field is still null, so this same code disables all ten buttons.
				if(Url1 == null){ 
					button1.setEnabled(false); // ボタンを無効化.
				   }else{
					button1.setEnabled(true);// ボタンを有効化.
					button1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The network check runs at click time, not when the button is
							// enabled, so a connection lost after loading only shows the alert.
							if(check_network_state()){
							Intent intent = new Intent();
							intent.setClass(no3b10.this, no3b10_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "1");
							// The listener reads Url1 when clicked, not when attached; AKB carries
							// the button's index as a decimal string, here 1, and the other blocks
							// pass 2 to 10 the same way.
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
							intent.setClass(no3b10.this, no3b10_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "2");
							intent.putExtra("URL", Url2);
							// Extra は削除しない限りは次のstartActivityで効力がある
							startActivity(intent);
							}
						}
					});
				}
				
				if(Url3 == null){ 
					button3.setEnabled(false); // ボタンを無効化.
				   }else{
					button3.setEnabled(true);// ボタンを有効化.
					button3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
							Intent intent = new Intent();
							intent.setClass(no3b10.this, no3b10_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "3");
							intent.putExtra("URL", Url3);
							// Extra は削除しない限りは次のstartActivityで効力がある
							startActivity(intent);
							}
						}
					});
				}
				
				if(Url4 == null){ 
					button4.setEnabled(false); // ボタンを無効化.
				   }else{
					button4.setEnabled(true);// ボタンを有効化.
					button4.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
							Intent intent = new Intent();
							intent.setClass(no3b10.this, no3b10_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "4");
							intent.putExtra("URL", Url4);
							// Extra は削除しない限りは次のstartActivityで効力がある
							startActivity(intent);
							}
						}
					});
				}
				
				if(Url5 == null){ 
					button5.setEnabled(false); // ボタンを無効化.
				   }else{
					button5.setEnabled(true);// ボタンを有効化.
					button5.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
							Intent intent = new Intent();
							intent.setClass(no3b10.this, no3b10_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "5");
							intent.putExtra("URL", Url5);
							// Extra は削除しない限りは次のstartActivityで効力がある
							startActivity(intent);
							}
						}
					});
				}
				if(Url6 == null){ 
					button6.setEnabled(false); // ボタンを無効化.
				   }else{
					button6.setEnabled(true);// ボタンを有効化.
					button6.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
							Intent intent = new Intent();
							intent.setClass(no3b10.this, no3b10_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "6");
							intent.putExtra("URL", Url6);
							// Extra は削除しない限りは次のstartActivityで効力がある
							startActivity(intent);
							}
						}
					});
				}
				if(Url7 == null){ 
					button7.setEnabled(false); // ボタンを無効化.
				   }else{
					button7.setEnabled(true);// ボタンを有効化.
					button7.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
							Intent intent = new Intent();
							intent.setClass(no3b10.this, no3b10_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "7");
							intent.putExtra("URL", Url7);
							// Extra は削除しない限りは次のstartActivityで効力がある
							startActivity(intent);
							}
						}
					});
				}
				if(Url8 == null){ 
					button8.setEnabled(false); // ボタンを無効化.
				   }else{
					button8.setEnabled(true);// ボタンを有効化.
					button8.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
							Intent intent = new Intent();
							intent.setClass(no3b10.this, no3b10_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "8");
							intent.putExtra("URL", Url8);
							// Extra は削除しない限りは次のstartActivityで効力がある
							startActivity(intent);
							}
						}
					});
				}
				if(Url9 == null){ 
					button9.setEnabled(false); // ボタンを無効化.
				   }else{
					button9.setEnabled(true);// ボタンを有効化.
					button9.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
							Intent intent = new Intent();
							intent.setClass(no3b10.this, no3b10_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "9");
							intent.putExtra("URL", Url9);
							// Extra は削除しない限りは次のstartActivityで効力がある
							startActivity(intent);
							}
						}
					});
				}
				if(Url10 == null){ 
					button10.setEnabled(false); // ボタンを無効化.
				   }else{
					button10.setEnabled(true);// ボタンを有効化.
					button10.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(check_network_state()){
							Intent intent = new Intent();
							intent.setClass(no3b10.this, no3b10_youtube.class);
							// 値を渡す
							intent.putExtra("AKB", "10");
							intent.putExtra("URL", Url10);
							// Extra は削除しない限りは次のstartActivityで効力がある
							startActivity(intent);
							}
						}
					});
				}
		      }
		};
		// The single argument is ignored by doInBackground; the task is started from onCreate on
		// the UI thread.
		task.execute("");
	}
		
	/**
	 * The ad view is made only in onCreate, so it is destroyed in onDestroy rather than here,
	 * and it stays usable after onRestart or onStart.
	 */
	@Override
	 public void onDestroy(){
		// The banner's child views are removed before destroy, and super.onDestroy runs last,
		// after the ad is torn down.
		if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
        } 
		super.onDestroy();
	}

	@Override
	 public void onStop(){
		super.onStop();
		// Dismissing here covers leaving the screen while the fetch is still running, when
		// onPostExecute has not yet closed the spinner.
		if (mypDialog != null) {
        	mypDialog.dismiss();
        }
		Log.d(TAG,"onStop");
    }
}

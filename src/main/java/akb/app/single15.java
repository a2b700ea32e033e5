/*
 * Lets the user pick one of four buttons, each opening a page whose address is read from a public
 * online spreadsheet. onCreate sets the title, banner and button labels, shows a spinner dialog
 * and starts GetURLFromExcel. That task reads the cell feed on a background thread and copies
 * cells F47 through F50 into Url1 to Url4. onPostExecute then runs on the main thread, closes the
 * dialog and enables only the buttons whose field was filled. Each enabled button checks the
 * network and then starts single15_youtube with its index and URL.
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

public class single15 extends Activity {
	/**
	 * The tag is taken from AKB_App_Test1Activity, so this screen's log lines carry that class's
	 * name.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	
	/**
	 * Created and shown in onCreate, then dismissed by onPostExecute or onStop, whichever runs
	 * first.
	 */
	ProgressDialog mypDialog;
	private AdView adView;
	private Button button1, button2, button3, button4;
	/**
	 * Each field stays null until the background loop finds its cell, and null keeps the matching
	 * button disabled.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	
	// このActivityがはじめて表示されたときにコールされる
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The buttons are looked up and the dialog shown before GetURLFromExcel runs, because
		// onPostExecute uses both.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_4button);
		
		// リソースからタイトルを読み込む
		Resources res = getResources();
		
		//Actionbarにタイトル表示
		final ActionBar actionBar = getActionBar();
		final String str = res.getString(R.string.button_str15);
		// String.format is called with no arguments, so the resource text must not contain a
		// format specifier such as %s, or it throws.
		actionBar.setTitle(String.format(str));
		
		Log.d("single", "single onCreate");
		
		//ADMOB
		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		
		// Lookup the LinearLayout that holds the ad
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		// The banner is added only if this container exists, but adView is always created, so
		// onDestroy always has one to release.
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			// Add the adView to it
			layout.addView(adView);
			// Initiate a generic request to load it with an ad
			adView.loadAd(new AdRequest());
		}
		
		// ボタンの表示
		button1 = (Button)findViewById(R.id.album_button1);
		button2 = (Button)findViewById(R.id.album_button2);
		button3 = (Button)findViewById(R.id.album_button3);
		button4 = (Button)findViewById(R.id.album_button4);
		
		//ボタンの文字表示
		final String str1 = res.getString(R.string.single15_button1);
		final String str2 = res.getString(R.string.single15_button2);
		final String str3 = res.getString(R.string.single15_button3);
		final String str4 = res.getString(R.string.single15_button4);

		// The labels come from the single15_button strings and are set whether or not a URL is
		// found later.
		button1.setText(String.format(str1));
		button2.setText(String.format(str2));
		button3.setText(String.format(str3));
		button4.setText(String.format(str4));
		
		//プログレスダイアログ
		mypDialog = new ProgressDialog(single15.this);
		
		//進捗ダイアログのスタイル設定(円スタイル、バースタイル)
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		
		//進捗ダイアログのタイトル設定
		mypDialog.setTitle("( *｀ω´)");
		
		//進捗ダイアログのアイコン設定
		mypDialog.setIcon(R.drawable.button15);
		
		//進捗ダイアログの不確定表示設定
		mypDialog.setIndeterminate(false);
		
		//進捗ダイアログのキャンセルが可能かどうか設定
		mypDialog.setCancelable(true);
		
		//進捗ダイアログを表示
		mypDialog.show();
		
		//Excel URL読み出し
		GetURLFromExcel();
	}
	
	/**
	 * Returns true only if an active network exists and is available; otherwise it shows a
	 * "Network error!" dialog and returns false, so the click starts nothing.
	 */
	private boolean check_network_state(){
		//ネットワークの接続状態を取得する
		ConnectivityManager conManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();

		//ネットワークに接続できない場合
		if(networInfo == null || !networInfo.isAvailable()){
			// Toastを使用せずにダイアログ表示
			new AlertDialog.Builder(this).setMessage("Network error!").show();
			return false;
		}
		return true;
	}
	
	/**
	 * Returns right away; the spreadsheet work happens in the task, which captures the service
	 * created here.
	 */
	private void GetURLFromExcel(){
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		
		//AsyncTask
		final AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>(){
			
			@Override
			protected Long doInBackground(String... arg0) {
				
				FeedURLFactory urlFactory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try {
					// The gdata factory builds the cell feed address from the spreadsheet key,
					// worksheet id, "public" visibility and "basic" projection.
					cellFeedUrl = urlFactory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od6", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				CellFeed cellFeed = null;
				try {
					// Network or service failures are printed and leave cellFeed null, which the
					// next check turns into an early return.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				
				// 取得に失敗した場合はURLなしのまま終了
				if(cellFeed == null){
					// With no feed, all four fields stay null, so every button is disabled, but
					// the dialog is still closed.
					return null;
				}
				
				// Each cell's title is compared, ignoring case, with F47 to F50. For example, a
				// cell titled "F50" sets only Url4, and if an address appeared twice the later
				// cell would win.
				for(CellEntry cell : cellFeed.getEntries()){
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F47")){
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F48")){
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F49")){
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F50")){
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
				}

				// The result is not used; onPostExecute reads the fields instead.
				return null;
			}
			
			// The listeners read Url1 to Url4 when clicked, not when they are attached.
			protected void onPostExecute(Long result) {
				//プログレスダイアログを閉じる
				if(mypDialog != null){
					mypDialog.dismiss();
				}
				// ボタンの表示
				if(Url1 == null){
					// Only null disables a button; any text read from the cell enables it.
					button1.setEnabled(false);
				}else{
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(single15.this, single15_youtube.class);
								// "AKB" carries the index "1" to "4", which single15_youtube
								// parses as an integer, and "URL" carries the page to load.
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
								startActivity(intent);
							}
						}
					});
				}
				if(Url2 == null){
					button2.setEnabled(false);
				}else{
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(single15.this, single15_youtube.class);
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								startActivity(intent);
							}
						}
					});
				}
				if(Url3 == null){
					button3.setEnabled(false);
				}else{
					button3.setEnabled(true);
					button3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(single15.this, single15_youtube.class);
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								startActivity(intent);
							}
						}
					});
				}
				if(Url4 == null){
					button4.setEnabled(false);
				}else{
					button4.setEnabled(true);
					button4.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(single15.this, single15_youtube.class);
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								startActivity(intent);
							}
						}
					});
				}
			}
			
		};
		
		// The single empty argument is ignored by doInBackground.
		task.execute("");
	}
	
	
	/**
	 * The dialog is dismissed so it does not outlive the hidden screen.
	 */
	@Override
	public void onStop(){
		super.onStop();
		if(mypDialog != null){
			mypDialog.dismiss();
		}
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy(){
		// The banner is released in onDestroy rather than onStop, and onCreate builds a new one if
		// the screen is recreated.
		if(adView != null){
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
}

/*
 * Shows four buttons whose links come from cells of a public spreadsheet, and opens a chosen link
 * in single17_youtube. onCreate sets the texts, places a banner ad, shows a spinner and then
 * starts GetURLFromExcel. Its background task fills the four Url fields from cells F57 to F60.
 * Back on the UI thread it closes the spinner and enables only the buttons whose Url was found,
 * each passing its index and link on. The Url fields are the only state the background and UI
 * steps share.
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

public class single17 extends Activity
{
	private AdView adView;
	private Button button1, button2, button3, button4;
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * Each stays null until the background task finds its cell; a null value later disables the
	 * matching button.
	 */
	private String Url1 = null, Url2 = null, Url3 = null, Url4 = null;
	ProgressDialog mypDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_4button);

		Resources res = this.getResources();

        ActionBar actionBar = getActionBar();
        actionBar.setTitle(String.format(res.getString(R.string.button_str17)));

		Log.d("single", "single onCreate");

		// The banner is added and loaded only when the layout has the ad container; onDestroy
		// tears it down either way.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

		button1 = (Button)findViewById(R.id.album_button1);
		button2 = (Button)findViewById(R.id.album_button2);
		button3 = (Button)findViewById(R.id.album_button3);
		button4 = (Button)findViewById(R.id.album_button4);

		String single17_string1, single17_string2, single17_string3, single17_string4;

		single17_string1 = String.format(res.getString(R.string.single17_button1));
		single17_string2 = String.format(res.getString(R.string.single17_button2));
		single17_string3 = String.format(res.getString(R.string.single17_button3));
		single17_string4 = String.format(res.getString(R.string.single17_button4));

		button1.setText(single17_string1);
		button2.setText(single17_string2);
		button3.setText(single17_string3);
		button4.setText(single17_string4);

		mypDialog = new ProgressDialog(this);          //プログレスダイアログのインスタンスを生成
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);   //スタイルを設定(円状)
		mypDialog.setTitle("( *｀ω´)");              //プログレスダイアログのタイトル
		mypDialog.setIcon(R.drawable.button17);            //プログレスダイアログのアイコン
		mypDialog.setIndeterminate(false);             //インジケータの終了表示
		// Being cancelable, the spinner can be closed early; the fetch keeps running and still
		// sets the buttons when it ends.
		mypDialog.setCancelable(true);                 //プログレスダイアログのキャンセル
		mypDialog.show();                              //プログレスダイアログを表示

		// Called last, so the buttons and dialog that onPostExecute touches already exist.
		GetURLFromExcel();
	}

	//ネットワークの接続状態を調べる
	private boolean check_network_state(){
		
		ConnectivityManager conManager =
				(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

		// With no active network, or one that is not available, this shows a plain alert and
		// returns false, and the click then starts nothing. It is checked on every click, so a
		// connection lost after loading is still caught.
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if (networInfo == null || !networInfo.isAvailable()){
			new AlertDialog.Builder(this)
			.setMessage("Network error!")
			.show();
			return false;
		}else{
			return true;
		}
	}

	private void GetURLFromExcel(){

		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");

		AsyncTask<String, Void, Long> asyncTask = new AsyncTask<String, Void, Long>() {
			@Override
			protected Long doInBackground(String... name) {

				FeedURLFactory urlFactory = FeedURLFactory.getDefault();
				    URL cellFeedUrl = null;
				try {
					// Builds the URL of the sheet's public basic cell feed; if that fails the URL
					// stays null and the error is only printed.
					cellFeedUrl = urlFactory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od6", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				CellFeed cellFeed = null;
				try {
					// Network and service errors are only printed and leave cellFeed null, which
					// the next check turns into an early return with every Url still null.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				}   catch (IOException e) {
					e.printStackTrace();
                } catch (ServiceException e) {
					e.printStackTrace();
                }

				// 取得できなかった場合はボタンを無効のままにする
				if (cellFeed == null) {
					return null;
				}

				// Titles are compared ignoring case, so "f58" matches like "F58"; titles matching
				// none of the four are ignored, and a repeated title keeps the later cell's
				// content. For example, a cell titled F59 sets Url3 and leaves the others
				// untouched.
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F57")){
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F58")){
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F59")){
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F60")){
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
				}
				// The Long result is always null; onPostExecute reads the Url fields instead.
				return null;
			}

			@Override
			protected void onPostExecute(Long result){

				// AsyncTask runs this on the UI thread after doInBackground, so the Url values
				// written there are visible here.
				if (mypDialog != null) {
				mypDialog.dismiss();
				}

				// Each button is set to enabled or disabled from its Url, and gets a listener only
				// when the Url exists. If only F57 and F60 were found, buttons 1 and 4 work while
				// 2 and 3 stay disabled.
				if(Url1 == null){
					button1.setEnabled(false);
				}else{
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener(){
			    		public void onClick(View arg0) {
			    			if(check_network_state()){
			    				Intent intent = new Intent();
			    				intent.setClass(single17.this, single17_youtube.class);
			    				// "AKB" carries the button index as a string from "1" to "4",
			    				// which the viewer parses to an int; "URL" carries the link.
			    				intent.putExtra("AKB", "1");
			    				intent.putExtra("URL", Url1);
			    				startActivity(intent);
			    			}
			    		}});
				}

				if(Url2 == null){
					button2.setEnabled(false);
				}else{
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener(){
			    		public void onClick(View arg0) {
			    			if(check_network_state()){
			    				Intent intent = new Intent();
			    				intent.setClass(single17.this, single17_youtube.class);
			    				intent.putExtra("AKB", "2");
			    				intent.putExtra("URL", Url2);
			    				startActivity(intent);
			    			}
			    		}});
				}

				if(Url3 == null){
					button3.setEnabled(false);
				}else{
					button3.setEnabled(true);
					button3.setOnClickListener(new View.OnClickListener(){
			    		public void onClick(View arg0) {
			    			if(check_network_state()){
			    				Intent intent = new Intent();
			    				intent.setClass(single17.this, single17_youtube.class);
			    				intent.putExtra("AKB", "3");
			    				intent.putExtra("URL", Url3);
			    				startActivity(intent);
			    			}
			    		}});
				}

				if(Url4 == null){
					button4.setEnabled(false);
				}else{
					button4.setEnabled(true);
					button4.setOnClickListener(new View.OnClickListener(){
			    		public void onClick(View arg0) {
			    			if(check_network_state()){
			    				Intent intent = new Intent();
			    				intent.setClass(single17.this, single17_youtube.class);
			    				intent.putExtra("AKB", "4");
			    				intent.putExtra("URL", Url4);
			    				startActivity(intent);
			    			}
			    		}});
				}
			}
		};
		asyncTask.execute("");
	}

	@Override
	public void onStop(){
		super.onStop();

		// Closes the spinner if the screen is left before the fetch ends.
		if (mypDialog != null) {
			mypDialog.dismiss();
		}
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy(){
		//広告を無効にする
		if(adView != null){
			// The ad view is released before super.onDestroy.
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
}

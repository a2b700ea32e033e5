/*
 * Offers up to six links for one album page. onCreate labels six buttons, shows a spinner and
 * starts GetURLFromExcel, whose background task reads cells D1 to D6 of a worksheet into Url1 to
 * Url6. When the task finishes, onPostExecute closes the spinner on the UI thread and enables each
 * button whose URL was found. A click checks the network, then opens maeda1_youtube with the slot
 * number and that URL. The Url fields are the state shared between the task and the click
 * listeners.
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

public class maeda1 extends Activity {

	private Button button1,button2,button3,button4,button5,button6;
	/**
	 * Url1 to Url6 stay null until the task finds the matching cell, and a null value means that
	 * button stays disabled.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;


	/**
	 * Logs use the simple name of AKB_App_Test1Activity as their tag, not this class's name.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * The spinner is shown from onCreate until the task ends or the activity stops.
	 */
	ProgressDialog mypDialog;

	private AdView adView;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_6button);

		Resources res = this.getResources();
		ActionBar actionBar = getActionBar();
		// This needs a theme that provides an action bar, because the result of getActionBar is
		// used without a null check.
		actionBar.setTitle(String.format(res.getString(R.string.button_str_maeda1)));

        Log.d("album", "album onCreate");


		//バナーサイズ指定
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		//レイアウトの指定
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad );
		// The banner is added and loaded only when the layout contains the ad container.
		if( layout != null ) {
			//Adsの中身をセンタリングする
			layout.setGravity(Gravity.CENTER);
			layout.addView( adView );
			adView.loadAd( new AdRequest() );
		}

		button1 = (Button) findViewById(R.id.album_button1);
		button2 = (Button) findViewById(R.id.album_button2);
		button3 = (Button) findViewById(R.id.album_button3);
		button4 = (Button) findViewById(R.id.album_button4);
		button5 = (Button) findViewById(R.id.album_button5);
		button6 = (Button) findViewById(R.id.album_button6);

		String Str1 = String.format(res.getString(R.string.maeda1_button1));
		String Str2 = String.format(res.getString(R.string.maeda1_button2));
		String Str3 = String.format(res.getString(R.string.maeda1_button3));
		String Str4 = String.format(res.getString(R.string.maeda1_button4));
		String Str5 = String.format(res.getString(R.string.maeda1_button5));
		String Str6 = String.format(res.getString(R.string.maeda1_button6));
		button1.setText(Str1);
		button2.setText(Str2);
		button3.setText(Str3);
		button4.setText(Str4);
		button5.setText(Str5);
		button6.setText(Str6);

        mypDialog = new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.maeda1);
        mypDialog.setIndeterminate(false);
        // The dialog is cancelable, so the back key can close the spinner while the fetch still
        // runs; the buttons are still set up when the task ends.
        mypDialog.setCancelable(true);
        mypDialog.show();

        // The download runs off the UI thread, and the buttons get their enabled state only later,
        // in onPostExecute.
        GetURLFromExcel();

  	}
	/**
	 * Returns true only when there is an active network that reports itself available. Otherwise
	 * it shows a "Network error!" alert and returns false, and the caller skips the launch.
	 */
	private boolean check_network_state(){

		boolean ret_flag = false;
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if(networInfo != null && networInfo.isAvailable()) {
			ret_flag = true;
		} else {
			AlertDialog.Builder dlg = new AlertDialog.Builder(this);
			dlg.setMessage("Network error!");
			dlg.show();
		}
		return ret_flag;
	}
	private void GetURLFromExcel(){

		final String SPREADSHEET_KEY = "YOUR_SPREADSHEET_KEY";
        // Cells are read from the worksheet with this name inside the spreadsheet named by the
        // key.
        final String WORKSHEET_NAME = "od2";

        // SpreadsheetServiceのインスタンス作成
        final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");

        // The task's Long result is unused; the actual output is written into the Url fields.
        AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {

			@Override
			protected Long doInBackground(String... arg0) {

				// セルフィードのURLを作成
				final FeedURLFactory urlFactory = FeedURLFactory.getDefault();

				URL cellFeedUrl = null;
				try {
					// The feed URL uses the "public" visibility and "basic" projection, and the
					// service is given no credentials.
					cellFeedUrl = urlFactory.getCellFeedUrl(
							SPREADSHEET_KEY,
							WORKSHEET_NAME,
							"public",
							"basic"
					);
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
				// A failed fetch leaves cellFeed null, so the task ends with every Url still null
				// and all six buttons get disabled.
				if(cellFeed == null) {
					return null;
				}

				// 各セルのデータを処理する
				for(CellEntry cell : cellFeed.getEntries()) {

					// Every cell is logged, including cells that are not kept.
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());

					// Only cells titled D1 to D6 are kept, matched ignoring case; for example, a
					// cell titled "d3" fills Url3. If a title repeats, the later cell overwrites
					// the earlier one.
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D1")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D2")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D3")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D4")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D5")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D6")) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}
	        	}
	        // The result is always null, and onPostExecute does not use it.
	        return null;
			}
			// Runs on the UI thread after doInBackground returns, so the Url fields set there are
			// in place when they are read here and in the listeners.
			protected void onPostExecute(Long result){

				if(null != mypDialog){
					mypDialog.dismiss();
				}

				// A null URL disables the button. Otherwise the listener sends slot "1" with Url1,
				// and maeda1_youtube parses that slot as its switch value.
				if(Url1 == null){
					button1.setEnabled(false);
				} else {
			    button1.setEnabled(true);
		        button1.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Without a network, the alert is shown and no activity starts.
						if(check_network_state()){
							Intent intent = new Intent();
			                intent.setClass(maeda1.this, maeda1_youtube.class);
			                intent.putExtra("AKB", "1");
			                intent.putExtra("URL", Url1);
							startActivity(intent);
						}
					}
				});
				}
				if(Url2 == null){
					button2.setEnabled(false);
				} else {
			    button2.setEnabled(true);
		        button2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if(check_network_state()){
							Intent intent = new Intent();
			                intent.setClass(maeda1.this, maeda1_youtube.class);
			                intent.putExtra("AKB", "2");
			                intent.putExtra("URL", Url2);
							startActivity(intent);
						}
					}
				});
				}
				if(Url3 == null){
					button3.setEnabled(false);
				} else {
			    button3.setEnabled(true);
		        button3.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if(check_network_state()){
							Intent intent = new Intent();
			                intent.setClass(maeda1.this, maeda1_youtube.class);
			                intent.putExtra("AKB", "3");
			                intent.putExtra("URL", Url3);
							startActivity(intent);
						}
					}
				});
				}
				if(Url4 == null){
					button4.setEnabled(false);
				} else {
			    button4.setEnabled(true);
		        button4.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if(check_network_state()){
							Intent intent = new Intent();
			                intent.setClass(maeda1.this, maeda1_youtube.class);
			                intent.putExtra("AKB", "4");
			                intent.putExtra("URL", Url4);
							startActivity(intent);
						}
					}
				});
				}
				if(Url5 == null){
					button5.setEnabled(false);
				} else {
			    button5.setEnabled(true);
		        button5.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if(check_network_state()){
							Intent intent = new Intent();
			                intent.setClass(maeda1.this, maeda1_youtube.class);
			                intent.putExtra("AKB", "5");
			                intent.putExtra("URL", Url5);
							startActivity(intent);
						}
					}
				});
				}
				if(Url6 == null){
					button6.setEnabled(false);
				} else {
			    button6.setEnabled(true);
		        button6.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if(check_network_state()){
							Intent intent = new Intent();
			                intent.setClass(maeda1.this, maeda1_youtube.class);
			                intent.putExtra("AKB", "6");
			                intent.putExtra("URL", Url6);
							startActivity(intent);
						}
					}
				});
				}
			}
        };
		// doInBackground ignores this string argument.
		task.execute("");
    }
    public void onStop() {
        super.onStop();
        // Closes the spinner when the screen stops; onPostExecute may call dismiss again later.
        if(null != mypDialog){
        	mypDialog.dismiss();
    	}
		Log.d(TAG, "onStop");
    }

    @Override
    public void onDestroy() {
        // 広告の削除
        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
        }
        super.onDestroy();
    }

}

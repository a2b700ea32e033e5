/*
 * Lists up to six links read from a public Google spreadsheet, one per button, under a banner ad.
 * onCreate builds the ad, labels the buttons from string resources, shows a spinner dialog and
 * starts GetURLFromExcel. That method's background task fetches the cell feed and stores cells F13
 * to F18 into Url1 to Url6. onPostExecute then runs on the UI thread: it closes the dialog and
 * enables each button whose URL was found. A click checks the network and opens tomomi3_youtube
 * with the button number and its URL.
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

public class tomomi3 extends Activity {

	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();

	private AdView adView;

	/**
	 * The background task fills these from cells F13 to F18 in that order. A null value means the
	 * cell was absent from the feed, and the matching button stays disabled.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;

	// ボタン
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;

	// プログレスダイアログ
	ProgressDialog mypDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_6button);

		Resources res = this.getResources();
		// ActioBarのタイトル変更
		ActionBar actionBar = getActionBar();

		actionBar.setTitle(String.format(res.getString(R.string.button_str_tomomi3)));

		Log.d("album", "album onCreate");

		// this should be your adMob ID
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_ID");

		// Lookup your LinearLayout
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);

		// Add the adView to it

		if (layout != null) {
			// This runs only when the layout has a linearLayout_ad container. Otherwise the AdView
			// is created but never attached or loaded.
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			// Initiate a generic request to load it with an ad
			adView.loadAd(new AdRequest());
		}

		button1 = (Button) findViewById(R.id.album_button1);
		button2 = (Button) findViewById(R.id.album_button2);
		button3 = (Button) findViewById(R.id.album_button3);
		button4 = (Button) findViewById(R.id.album_button4);
		button5 = (Button) findViewById(R.id.album_button5);
		button6 = (Button) findViewById(R.id.album_button6);

		String button_str1 = String.format(res
				.getString(R.string.tomomi3_button1));
		String button_str2 = String.format(res
				.getString(R.string.tomomi3_button2));
		String button_str3 = String.format(res
				.getString(R.string.tomomi3_button3));
		String button_str4 = String.format(res
				.getString(R.string.tomomi3_button4));
		String button_str5 = String.format(res
				.getString(R.string.tomomi3_button5));
		String button_str6 = String.format(res
				.getString(R.string.tomomi3_button6));

		
		// ボタンに表示するテキストの変更
		button1.setText(button_str1);
		button2.setText(button_str2);
		button3.setText(button_str3);
		button4.setText(button_str4);
		button5.setText(button_str5);
		button6.setText(button_str6);

		// The spinner is shown before the fetch starts and is dismissed in onPostExecute or
		// onStop. Because it is cancelable, the user can close it early, but the fetch keeps
		// running.
		mypDialog = new ProgressDialog(this);

		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.tomomi3);
		mypDialog.setIndeterminate(false);
		mypDialog.setCancelable(true);
		mypDialog.show();

		// This must come after the button lookups, because onPostExecute uses button1 to button6
		// once the fetch ends.
		GetURLFromExcel();

	}

	// ネットワークチェック
	private boolean check_network_state() {
		// Returns true only when there is an active network that reports itself available.
		// Otherwise it shows a "Network error!" alert and returns false, and the click handlers
		// then start nothing.
		boolean network_state = false;

		// ネットワークの状態を取得する(現在の状態を取得).
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();

		// ネットワークに接続されているかチェック
		if (networInfo == null || !networInfo.isAvailable()) {
			network_state = false;
			new AlertDialog.Builder(this).setMessage("Network error!").show();
		} else {
			network_state = true;
		}

		return network_state;
	}

	// GoogleDriveからリンクURLを取得
	private void GetURLFromExcel() {
		// The service is created on the UI thread and captured by the task, which uses it on its
		// background thread.
		final SpreadsheetService service = new SpreadsheetService(
				"MySpreadsheetIntegration-v1");

		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {

			@Override
			protected Long doInBackground(String... params) {

				FeedURLFactory factory = FeedURLFactory.getDefault();

				URL cellFeedUrl = null;
				try {
					// Builds the cell-feed URL for the public, basic view of the given key and
					// worksheet id. A failure is only printed, and cellFeedUrl stays null.
					cellFeedUrl = factory
							.getCellFeedUrl(
									"YOUR_SPREADSHEET_KEY",
									"od4", "public", "basic");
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
				// A failed fetch returns before any field is set, so all six URLs stay null and
				// onPostExecute disables every button.
				if (cellFeed == null) {
					return null;
				}
				// Each cell is tested against all six titles. Matching ignores case, so "f13" also
				// fills Url1, and a repeated title keeps the text of the last cell. For example, a
				// cell titled F15 with content X sets Url3 to X.
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText()
							+ " content = " + cell.getPlainTextContent());
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F13")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F14")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F15")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F16")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F17")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F18")) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}
				}
				// The Long result is always null. The URLs travel in the fields instead, and
				// AsyncTask makes writes from doInBackground visible to onPostExecute.
				return null;
			}

			// This runs on the UI thread after doInBackground, including after the early null
			// return.
			protected void onPostExecute(Long result) {
				if (mypDialog != null) {
					mypDialog.dismiss();
				}

				// URLからLinkを作る
				if (Url1 == null) {
					button1.setEnabled(false);
				} else {
					button1.setEnabled(true);
					// The listener reads Url1 at click time and sends it with "AKB" set to "1".
					// tomomi3_youtube parses that number to pick its case.
					button1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(tomomi3.this,
										tomomi3_youtube.class);
	
								// 1ボタンのURL
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
	
								startActivity(intent);
							}
						}
					});
				}

				// Buttons 2 to 6 repeat the same pattern, each with its own number and URL field.
				if (Url2 == null) {
					button2.setEnabled(false);
				} else {
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(tomomi3.this,
										tomomi3_youtube.class);
	
								// 2ボタンのURL
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
	
								startActivity(intent);
							}
						}
					});
				}

				// URLからLinkを作る
				if (Url3 == null) {
					button3.setEnabled(false);
				} else {
					button3.setEnabled(true);
					button3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(tomomi3.this,
										tomomi3_youtube.class);
	
								// 3ボタンのURL
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
	
								startActivity(intent);
							}
						}
					});
				}

				// URLからLinkを作る
				if (Url4 == null) {
					button4.setEnabled(false);
				} else {
					button4.setEnabled(true);
					button4.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(tomomi3.this,
										tomomi3_youtube.class);
	
								// 4ボタンのURL
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
	
								startActivity(intent);
							}
						}
					});
				}

				// URLからLinkを作る
				if (Url5 == null) {
					button5.setEnabled(false);
				} else {
					button5.setEnabled(true);
					button5.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(tomomi3.this,
										tomomi3_youtube.class);
	
								// 5ボタンのURL
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
	
								startActivity(intent);
							}
						}
					});
				}

				// URLからLinkを作る
				if (Url6 == null) {
					button6.setEnabled(false);
				} else {
					button6.setEnabled(true);
					button6.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(tomomi3.this,
										tomomi3_youtube.class);
	
								// 6ボタンのURL
								intent.putExtra("AKB", "6");
								intent.putExtra("URL", Url6);
	
								startActivity(intent);
							}
						}
					});
				}

			}

		};
		// doInBackground ignores the string argument. AsyncTask requires execute to be called on
		// the UI thread, which onCreate satisfies.
		task.execute("");
	}

	@Override
	public void onDestroy()
	{
		// The ad's child views are removed and the ad is destroyed before the activity finishes
		// tearing down.
		if (adView != null) 
		{
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}

	/*
	=====================
	onStop
	=====================
	*/
	public void onStop() 
	{
		super.onStop();
		
		// Dismissing here keeps the spinner from staying up when the activity leaves the screen
		// before the fetch ends.
		if (mypDialog != null) {
			mypDialog.dismiss();

		}
		
		Log.d(TAG, "onStop");

	}
	
}

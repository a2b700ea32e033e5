/*
 * Builds a six-button page whose button addresses come from a Google Spreadsheets cell feed.
 * onCreate sets up the views, shows a spinner and calls GetURLFromExcel, which reads cells F98 to
 * F103 into Url1 to Url6 on a background thread. onPostExecute then hides the spinner and enables
 * only the buttons whose field was filled. An enabled button checks the network, then starts
 * single24_youtube with its index "1" to "6" and its address.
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

public class single24 extends Activity {
	/**
	 * Logs under the simple name of AKB_App_Test1Activity, not under single24.
	 */
	private static final String TAG = AKB_App_Test1Activity.class
			.getSimpleName();
	private AdView adView;
	private Button button1, button2, button3, button4, button5, button6;
	/**
	 * Dismissed by onPostExecute or onStop, whichever comes first.
	 */
	ProgressDialog mypDialog;
	/**
	 * Url1 to Url6 stay null unless their cell is found; a null value leaves the matching button
	 * disabled. AsyncTask makes the writes from doInBackground visible to onPostExecute.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// album_6button must provide album_button1 to album_button6, which are used without null
		// checks.
		setContentView(R.layout.album_6button);
		Resources res = getResources();
		// This needs a theme with an action bar, because getActionBar would return null otherwise.
		ActionBar actionBar = getActionBar();
		actionBar
				.setTitle(String.format(res.getString(R.string.button_str24)));
		Log.d("single", "single onCreate");

		// The AdView always exists for onDestroy, but it is added and loaded only if
		// linearLayout_ad is present.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
		if (layout != null) {
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

		button1 = (Button) findViewById(R.id.album_button1);
		button2 = (Button) findViewById(R.id.album_button2);
		button3 = (Button) findViewById(R.id.album_button3);
		button4 = (Button) findViewById(R.id.album_button4);
		button5 = (Button) findViewById(R.id.album_button5);
		button6 = (Button) findViewById(R.id.album_button6);

		String text1 = String.format(res.getString(R.string.single24_button1));
		String text2 = String.format(res.getString(R.string.single24_button2));
		String text3 = String.format(res.getString(R.string.single24_button3));
		String text4 = String.format(res.getString(R.string.single24_button4));
		String text5 = String.format(res.getString(R.string.single24_button5));
		String text6 = String.format(res.getString(R.string.single24_button6));

		button1.setText(text1);
		button2.setText(text2);
		button3.setText(text3);
		button4.setText(text4);
		button5.setText(text5);
		button6.setText(text6);

		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.button24);
		mypDialog.setIndeterminate(false);
		// A user can cancel the spinner with Back, but the fetch still finishes and the buttons
		// are still set up.
		mypDialog.setCancelable(true);
		mypDialog.show();
		// Runs after the buttons and dialog exist, because onPostExecute uses both.
		GetURLFromExcel();
	}

	// 判斷網路狀態是否開啟中
	private boolean check_network_state() {
		// Returns true only for an active, available network; otherwise it shows a "Network
		// error!" alert and returns false, so the click does nothing else.
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if (networInfo != null && networInfo.isAvailable()) {
			return true;
		} else {
			new AlertDialog.Builder(this).setMessage("Network error!").show();
			return false;
		}
	}

	/**
	 * Runs once per onCreate; the anonymous task captures the service created here and uses it on
	 * the background thread.
	 */
	private void GetURLFromExcel() {
		SpreadsheetService service = new SpreadsheetService(
				"MySpreadsheetIntegration-v1");
		// params is ignored and the Long result is always null; the Url fields carry the results.
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			@Override
			protected Long doInBackground(String... params) {
				// Define the URL to request.
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try {
					cellFeedUrl = factory
							.getCellFeedUrl(
									"YOUR_SPREADSHEET_KEY",
									"od6", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}

				CellFeed feed = null;
				try {
					// Send the request and receive the response:
					feed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// A failed request reaches this point with feed null, leaving all six fields null,
				// so every button ends up disabled.
				if (feed == null) {
					return null;
				}
				// Titles are matched case-insensitively. For example, cell F100 fills Url3 and
				// later enables button3.
				for (CellEntry cell : feed.getEntries()) {
					// Log the cell's address and content.
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText()
									+ " content = "
									+ cell.getPlainTextContent());
	
					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F98")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F99")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}     
					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F100")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}   

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F101")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F102")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F103")) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}
				}
				return null;
			}

			// Runs on the UI thread once doInBackground returns, whether or not the feed was read.
			protected void onPostExecute(Long result) {

				if (mypDialog != null) {
					mypDialog.dismiss();
				}
				// Example: if only F98 and F103 were found, buttons 1 and 6 are enabled and
				// buttons 2 to 5 are disabled.
				if (Url1 == null) {
					button1.setEnabled(false);
				} else {
					button1.setEnabled(true);
					// Url1 is read at click time and sent as "URL", together with "AKB" set to
					// "1".
					button1.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View v) {
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single24.this,
										single24_youtube.class);
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
								startActivity(intent);
							}
						}
					});

				}
				// Second button, index "2", address from F99.
				if (Url2 == null) {
					button2.setEnabled(false);
				} else {
					button2.setEnabled(true);
					button2.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View v) {
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single24.this,
										single24_youtube.class);
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								startActivity(intent);
							}
						}
					});

				}
				// Third button, index "3", address from F100.
				if (Url3 == null) {
					button3.setEnabled(false);
				} else {
					button3.setEnabled(true);
					button3.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View v) {
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single24.this,
										single24_youtube.class);
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								startActivity(intent);
							}
						}
					});

				}
				// Fourth button, index "4", address from F101.
				if (Url4 == null) {
					button4.setEnabled(false);
				} else {
					button4.setEnabled(true);
					button4.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View v) {
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single24.this,
										single24_youtube.class);
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								startActivity(intent);
							}
						}
					});

				}
				// Fifth button, index "5", address from F102.
				if (Url5 == null) {
					button5.setEnabled(false);
				} else {
					button5.setEnabled(true);
					button5.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View v) {
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single24.this,
										single24_youtube.class);
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
								startActivity(intent);
							}
						}
					});

				}

				// Sixth button, index "6", address from F103.
				if (Url6 == null) {
					button6.setEnabled(false);
				} else {
					button6.setEnabled(true);
					button6.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View v) {
							if (check_network_state()) {
								Intent intent = new Intent();
								intent.setClass(single24.this,
										single24_youtube.class);
								intent.putExtra("AKB", "6");
								intent.putExtra("URL", Url6);
								startActivity(intent);
							}
						}
					});

				}
			}
		};
		// The "" argument is passed to doInBackground, which does not use it.
		task.execute("");
	}

	/**
	 * Hides the spinner when the page stops; the fetch continues and may still set up the buttons.
	 */
	public void onStop() {

		super.onStop();
		if (mypDialog != null) {
			mypDialog.dismiss();
		}
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy() {
		// Detaches and destroys the ad view before the activity itself is torn down.
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
}

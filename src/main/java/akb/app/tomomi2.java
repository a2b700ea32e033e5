/*
 * Shows a screen of six buttons, an ad banner and a spinner, then reads cells F7 through F12 of
 * the same public spreadsheet as tomomi1 on a background thread into six Url fields. The fetch
 * runs in doInBackground, and onPostExecute dismisses the spinner and enables or disables each
 * button by whether its field was filled. Each enabled button opens tomomi2_youtube with its
 * number and URL, after a connectivity check that shows an alert when offline. The Url fields are
 * the state shared by the background loop, the UI-thread callback and the click handlers.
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

public class tomomi2 extends Activity {
	/**
	 * The tag is the simple name of AKB_App_Test1Activity, so this screen logs under that class's
	 * tag.
	 */
	private static final String TAG = AKB_App_Test1Activity.class
			.getSimpleName();
	private Button button1, button2, button3, button4, button5, button6;
	/**
	 * Each field stays null until its cell is read, and a null field disables the matching button.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;
	private AdView adView;
	/**
	 * The spinner is created and shown in onCreate and dismissed in onPostExecute or onStop,
	 * whichever runs first.
	 */
	ProgressDialog mypDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_6button);
		Resources res = getResources();
		ActionBar actionbar = getActionBar();
		actionbar.setTitle(String.format(res
				.getString(R.string.button_str_tomomi2)));

		Log.d("album", "album onCreate");

		// The banner is attached and loaded only when the ad container exists, while onDestroy
		// destroys it either way.
		adView = new AdView(this, AdSize.BANNER, "ADMOB_PUBLISHER_ID");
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

		// With no arguments, String.format still treats % as a format character, so a resource
		// string needs %% for a literal percent sign.
		String s1 = String.format(res.getString(R.string.tomomi2_button1));
		String s2 = String.format(res.getString(R.string.tomomi2_button2));
		String s3 = String.format(res.getString(R.string.tomomi2_button3));
		String s4 = String.format(res.getString(R.string.tomomi2_button4));
		String s5 = String.format(res.getString(R.string.tomomi2_button5));
		String s6 = String.format(res.getString(R.string.tomomi2_button6));
		button1.setText(s1);
		button2.setText(s2);
		button3.setText(s3);
		button4.setText(s4);
		button5.setText(s5);
		button6.setText(s6);

		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.tomomi2);
		mypDialog.setIndeterminate(false);
		// Back can close the spinner while the fetch keeps running; the buttons keep their layout
		// state until onPostExecute.
		mypDialog.setCancelable(true);
		mypDialog.show();

		// This runs last so that the spinner is showing and all six button references are set
		// before onPostExecute uses them.
		GetURLFromExcel();

	}

	/**
	 * Returns true only when an active network is available; otherwise it shows a "Network error!"
	 * alert and returns false, and click handlers navigate only on true.
	 */
	private boolean check_network_state() {
		boolean connect_state = false;
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if (networInfo != null && networInfo.isAvailable()) {
			connect_state = true;
		} else {
			new AlertDialog.Builder(this).setMessage("Network error!").show();
		}
		return connect_state;
	}

	/**
	 * The service is built on the UI thread and captured by the task. The task's argument and Long
	 * result carry no data.
	 */
	private void GetURLFromExcel() {
		final SpreadsheetService service = new SpreadsheetService(
				"MySpreadsheetIntegration-v1");
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			@Override
			protected Long doInBackground(String... args) {
				URL cellFeedUrl = null;
				FeedURLFactory factory = FeedURLFactory.getDefault();
				// The key, worksheet id, "public" visibility and "basic" projection match tomomi1,
				// so both screens read one sheet from different rows of column F.
				try {
					cellFeedUrl = factory
							.getCellFeedUrl(
									"0AnZRjKUuCedKdGdJaXBySWVjekhkN25QbVJiU2VMZEE",
									"od4", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				CellFeed cellFeed = null;
				// Errors are only printed. A null feed makes the task return early, leaving all
				// six fields null and all six buttons disabled.
				try {
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				if (cellFeed == null) {
					return null;
				}

				// Titles are compared whole, ignoring case, so "F1" never matches "F10". F7 to F12
				// map to Url1 to Url6: a cell titled "F10" fills Url4 and enables button4. A
				// repeated title keeps the last value.
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText()
							+ " content = " + cell.getPlainTextContent());
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F7")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}

					if (cell.getTitle().getPlainText().equalsIgnoreCase("F8")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F9")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F10")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F11")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F12")) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}
				}

				return null;
			}

			@Override
			protected void onPostExecute(Long result) {

				// This runs on the UI thread once doInBackground returns, which is why the dialog
				// and buttons are updated here.
				if (null != mypDialog) {
					mypDialog.dismiss();
				}

				// Each button's enabled state is set only here, so a button whose cell was missing
				// stays disabled while this screen lives.
				if (Url1 == null) {
					button1.setEnabled(false);
				} else {
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (check_network_state()) {
								// The "AKB" extra carries the button number as text and "URL"
								// carries the cell content; tomomi2_youtube reads both by these
								// keys.
								Intent mainIntent = new Intent();
								mainIntent.setClass(tomomi2.this,
										tomomi2_youtube.class);
								// 呼び出したクラスに値を渡す
								mainIntent.putExtra("AKB", "1");
								mainIntent.putExtra("URL", Url1);
								startActivity(mainIntent);
							}
						}
					});
				}
				// Buttons 2 to 6 follow button1's pattern, each with its own number string from
				// "2" to "6" and its own Url field.
				if (Url2 == null) {
					button2.setEnabled(false);
				} else {
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (check_network_state()) {
								Intent mainIntent = new Intent();
								mainIntent.setClass(tomomi2.this,
										tomomi2_youtube.class);
								// 呼び出したクラスに値を渡す
								mainIntent.putExtra("AKB", "2");
								mainIntent.putExtra("URL", Url2);
								startActivity(mainIntent);
							}
						}
					});
				}
				if (Url3 == null) {
					button3.setEnabled(false);
				} else {
					button3.setEnabled(true);
					button3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (check_network_state()) {
								Intent mainIntent = new Intent();
								mainIntent.setClass(tomomi2.this,
										tomomi2_youtube.class);
								// 呼び出したクラスに値を渡す
								mainIntent.putExtra("AKB", "3");
								mainIntent.putExtra("URL", Url3);
								startActivity(mainIntent);
							}
						}
					});
				}
				if (Url4 == null) {
					button4.setEnabled(false);
				} else {
					button4.setEnabled(true);
					button4.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (check_network_state()) {
								Intent mainIntent = new Intent();
								mainIntent.setClass(tomomi2.this,
										tomomi2_youtube.class);
								// 呼び出したクラスに値を渡す
								mainIntent.putExtra("AKB", "4");
								mainIntent.putExtra("URL", Url4);
								startActivity(mainIntent);
							}
						}
					});
				}
				if (Url5 == null) {
					button5.setEnabled(false);
				} else {
					button5.setEnabled(true);
					button5.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (check_network_state()) {
								Intent mainIntent = new Intent();
								mainIntent.setClass(tomomi2.this,
										tomomi2_youtube.class);
								// 呼び出したクラスに値を渡す
								mainIntent.putExtra("AKB", "5");
								mainIntent.putExtra("URL", Url5);
								startActivity(mainIntent);
							}
						}
					});
				}
				if (Url6 == null) {
					button6.setEnabled(false);
				} else {
					button6.setEnabled(true);
					button6.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (check_network_state()) {
								Intent mainIntent = new Intent();
								mainIntent.setClass(tomomi2.this,
										tomomi2_youtube.class);
								// 呼び出したクラスに値を渡す
								mainIntent.putExtra("AKB", "6");
								mainIntent.putExtra("URL", Url6);
								startActivity(mainIntent);
							}
						}
					});
				}
			}
		};
		// execute starts the task, and the empty string argument is never read.
		task.execute("");

	}

	@Override
	public void onDestroy() {
		// adView is created early in onCreate, so the check skips teardown only if creation never
		// got that far; removeAllViews runs before destroy.
		if (null != adView) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Dismissing here keeps the spinner from staying attached when the screen is left before
		// the fetch completes.
		if (null != mypDialog) {
			mypDialog.dismiss();
		}
		Log.d(TAG, "onStop");
	}

}

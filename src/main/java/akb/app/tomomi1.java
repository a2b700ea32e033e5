/*
 * Shows a screen of five buttons, an ad banner and a spinner dialog, then fetches a public
 * spreadsheet's cell feed on a background thread and reads cells F2 through F6 into the five Url
 * fields. When the fetch ends, onPostExecute dismisses the spinner. For each field it then either
 * disables the matching button, when no value was found, or wires the button to open
 * tomomi1_youtube with the button's number and that URL. Each click checks connectivity first and
 * shows an alert instead of navigating when offline. The Url fields are the state shared by the
 * background loop, the UI-thread callback and the click handlers.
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

public class tomomi1 extends Activity {
	/**
	 * The tag is the simple name of AKB_App_Test1Activity, so log lines from this screen carry
	 * that class's tag rather than this one's.
	 */
	private static final String TAG = AKB_App_Test1Activity.class
			.getSimpleName();
	private Button button1, button2, button3, button4, button5;
	/**
	 * Each Url field stays null until its matching cell is found, and null is what disables the
	 * button tied to it.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private AdView adView;
	/**
	 * The spinner is shown in onCreate and dismissed in onPostExecute or in onStop, whichever runs
	 * first.
	 */
	ProgressDialog mypDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_5button);
		Resources res = getResources();
		ActionBar actionbar = getActionBar();
		actionbar.setTitle(String.format(res
				.getString(R.string.button_str_tomomi1)));

		Log.d("tomomi", "tomomi onCreate");

		// The banner is added and loaded only when the layout has the ad container, but onDestroy
		// tears it down in either case.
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

		// String.format with no arguments still parses the text, so a resource string must write a
		// percent sign as %% to show a single %.
		String s1 = String.format(res.getString(R.string.tomomi1_button1));
		String s2 = String.format(res.getString(R.string.tomomi1_button2));
		String s3 = String.format(res.getString(R.string.tomomi1_button3));
		String s4 = String.format(res.getString(R.string.tomomi1_button4));
		String s5 = String.format(res.getString(R.string.tomomi1_button5));
		button1.setText(s1);
		button2.setText(s2);
		button3.setText(s3);
		button4.setText(s4);
		button5.setText(s5);

		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.tomomi1);
		mypDialog.setIndeterminate(false);
		// Being cancelable lets Back close the spinner while the fetch continues; the buttons keep
		// their layout state until onPostExecute runs.
		mypDialog.setCancelable(true);
		mypDialog.show();

		// This is called last so that the spinner is showing and every button reference is
		// assigned before onPostExecute reads them.
		GetURLFromExcel();

	}

	/**
	 * Returns true only when an active network reports itself available; otherwise it shows a
	 * "Network error!" alert and returns false, and callers navigate only on true.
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
	 * The service is created on the UI thread and captured by the task. The task's String argument
	 * and Long result carry no data.
	 */
	private void GetURLFromExcel() {
		final SpreadsheetService service = new SpreadsheetService(
				"MySpreadsheetIntegration-v1");
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			@Override
			protected Long doInBackground(String... args) {
				URL cellFeedUrl = null;
				FeedURLFactory factory = FeedURLFactory.getDefault();
				// The feed address is built from the spreadsheet key, worksheet id, the "public"
				// visibility and the "basic" projection, so no sign-in is involved.
				try {
					cellFeedUrl = factory
							.getCellFeedUrl(
									"0AnZRjKUuCedKdGdJaXBySWVjekhkN25QbVJiU2VMZEE",
									"od4", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				CellFeed cellFeed = null;
				// Failures are only printed. cellFeed then stays null and the task returns early,
				// which leaves every Url field null and every button disabled.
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

				// Cells are matched on their A1-style title, ignoring case. F2 to F6 map to Url1
				// to Url5 in order: a cell titled "f4" fills Url3 and so enables button3. If a
				// title appears twice, the later entry wins.
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText()
							+ " content = " + cell.getPlainTextContent());
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F2")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}

					if (cell.getTitle().getPlainText().equalsIgnoreCase("F3")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F4")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}

					if (cell.getTitle().getPlainText().equalsIgnoreCase("F5")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F6")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
				}

				return null;
			}

			@Override
			protected void onPostExecute(Long result) {

				// This runs on the UI thread after doInBackground returns, which is why the dialog
				// and buttons are touched here and not in the loop.
				if (null != mypDialog) {
					mypDialog.dismiss();
				}

				// A button's state is decided only here, so a button whose cell was missing stays
				// disabled for the life of this screen.
				if (Url1 == null) {
					button1.setEnabled(false);
				} else {
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (check_network_state()) {
								// The "AKB" extra is the button number as text, which
								// tomomi1_youtube parses with Integer.valueOf. The "URL" extra is
								// the cell text that screen loads. Both keys must match the names
								// read there.
								Intent mainIntent = new Intent();
								mainIntent.setClass(tomomi1.this,
										tomomi1_youtube.class);
								// 呼び出したクラスに値を渡す
								mainIntent.putExtra("AKB", "1");
								mainIntent.putExtra("URL", Url1);
								startActivity(mainIntent);
							}
						}
					});
				}
				// Buttons 2 to 5 repeat button1's pattern, each with its own number string and Url
				// field.
				if (Url2 == null) {
					button2.setEnabled(false);
				} else {
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (check_network_state()) {
								Intent mainIntent = new Intent();
								mainIntent.setClass(tomomi1.this,
										tomomi1_youtube.class);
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
								mainIntent.setClass(tomomi1.this,
										tomomi1_youtube.class);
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
								mainIntent.setClass(tomomi1.this,
										tomomi1_youtube.class);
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
								mainIntent.setClass(tomomi1.this,
										tomomi1_youtube.class);
								// 呼び出したクラスに値を渡す
								mainIntent.putExtra("AKB", "5");
								mainIntent.putExtra("URL", Url5);
								startActivity(mainIntent);
							}
						}
					});
				}
			}
		};
		// execute starts the task, and the empty string argument is never read by doInBackground.
		task.execute("");

	}

	@Override
	public void onStop() {
		super.onStop();
		// Dismissing here keeps the spinner from staying attached when the screen leaves view
		// before the fetch ends.
		if (null != mypDialog) {
			mypDialog.dismiss();
		}
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy() {
		// adView is assigned early in onCreate, so the check only skips teardown if creation never
		// got that far.
		if (null != adView) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}

}

/*
 * Shows a screen of nineteen buttons whose targets come from a published spreadsheet. onCreate
 * labels the buttons from string resources, adds an ad banner, shows a spinner and then calls
 * GetURLFromExcel. That method starts an AsyncTask whose background step downloads a cell feed and
 * copies the text of cells E80 through E98 into the fields Url1 through Url19. Its onPostExecute
 * step runs on the UI thread. It dismisses the spinner and enables only the buttons whose field is
 * non-null, giving each one a listener that checks connectivity and then starts team_a6_youtube
 * with the button number and its URL. The Url fields are the state shared by the background step,
 * the UI step and the click listeners, and the buttons must be looked up before the task is
 * started.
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

/**
 * Each of the nineteen slots keeps its own button field and Url field and repeats the same lookup,
 * label, fetch match and click wiring, so a change to how one slot behaves has to be repeated in
 * every other slot to keep them consistent.
 */
public class team_a6 extends Activity {
	/**
	 * Log tag for the fetch and onStop messages; it takes the simple name of
	 * AKB_App_Test1Activity, so those entries appear under that class name, while onCreate logs
	 * under the literal tag team_a.
	 */
	private static final String TAG = AKB_App_Test1Activity.class
			.getSimpleName();

	/**
	 * Slot n ties together button n, field Urln, spreadsheet cell E(79+n) and the AKB extra value
	 * n; for example, button 3 uses Url3, which comes from cell E82 and is sent with AKB set to 3.
	 */
	private Button button1 = null;
	private Button button2 = null;
	private Button button3 = null;
	private Button button4 = null;
	private Button button5 = null;
	private Button button6 = null;
	private Button button7 = null;
	private Button button8 = null;
	private Button button9 = null;
	private Button button10 = null;
	private Button button11 = null;
	private Button button12 = null;
	private Button button13 = null;
	private Button button14 = null;
	private Button button15 = null;
	private Button button16 = null;
	private Button button17 = null;
	private Button button18 = null;
	private Button button19 = null;

	/**
	 * Each Url field stays null until the background step finds its matching cell, and a null
	 * value when onPostExecute runs leaves the button disabled. The fields are written on the
	 * AsyncTask worker thread and read on the UI thread, and AsyncTask ensures that writes made in
	 * doInBackground are visible in onPostExecute.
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
	private String Url11 = null;
	private String Url12 = null;
	private String Url13 = null;
	private String Url14 = null;
	private String Url15 = null;
	private String Url16 = null;
	private String Url17 = null;
	private String Url18 = null;
	private String Url19 = null;

	/**
	 * Spinner shown from onCreate until onPostExecute or onStop dismisses it; it is created once
	 * in each onCreate before the task starts, so it is already set when onPostExecute checks it.
	 */
	ProgressDialog mypDialog;

	// AdMob banner
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain linearLayout_ad and all nineteen album_button ids; if a button
		// id is missing, the matching findViewById below returns null and its setText call throws.
		setContentView(R.layout.album_19button);

		Resources res = getResources();

		ActionBar actionBar = getActionBar();
		// String.format with no arguments still parses the resource as a format string, so a
		// literal percent sign in any of these resources must be written as %% or the call throws.
		actionBar.setTitle(String.format(res
				.getString(R.string.button_str_team_a6)));

		Log.d("team_a", "team_a onCreate");

		// Create the adView AdMob

		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// The banner is attached and loaded only when this container exists. Otherwise adView is
		// created but never shown, and onDestroy still releases it.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);

		// Add the adView
		if (layout != null) {
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			// Initiate a generic request to load it with an ad
			adView.loadAd(new AdRequest());
		}

		// All nineteen buttons are looked up before the fetch starts, because onPostExecute and
		// the click listeners use these fields directly.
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
		button11 = (Button) findViewById(R.id.album_button11);
		button12 = (Button) findViewById(R.id.album_button12);
		button13 = (Button) findViewById(R.id.album_button13);
		button14 = (Button) findViewById(R.id.album_button14);
		button15 = (Button) findViewById(R.id.album_button15);
		button16 = (Button) findViewById(R.id.album_button16);
		button17 = (Button) findViewById(R.id.album_button17);
		button18 = (Button) findViewById(R.id.album_button18);
		button19 = (Button) findViewById(R.id.album_button19);

		// Each label comes from its own team_a6_buttonN resource and passes through the same
		// format parsing as the title.
		String button1_string = String.format(res
				.getString(R.string.team_a6_button1));
		String button2_string = String.format(res
				.getString(R.string.team_a6_button2));
		String button3_string = String.format(res
				.getString(R.string.team_a6_button3));
		String button4_string = String.format(res
				.getString(R.string.team_a6_button4));
		String button5_string = String.format(res
				.getString(R.string.team_a6_button5));
		String button6_string = String.format(res
				.getString(R.string.team_a6_button6));
		String button7_string = String.format(res
				.getString(R.string.team_a6_button7));
		String button8_string = String.format(res
				.getString(R.string.team_a6_button8));
		String button9_string = String.format(res
				.getString(R.string.team_a6_button9));
		String button10_string = String.format(res
				.getString(R.string.team_a6_button10));
		String button11_string = String.format(res
				.getString(R.string.team_a6_button11));
		String button12_string = String.format(res
				.getString(R.string.team_a6_button12));
		String button13_string = String.format(res
				.getString(R.string.team_a6_button13));
		String button14_string = String.format(res
				.getString(R.string.team_a6_button14));
		String button15_string = String.format(res
				.getString(R.string.team_a6_button15));
		String button16_string = String.format(res
				.getString(R.string.team_a6_button16));
		String button17_string = String.format(res
				.getString(R.string.team_a6_button17));
		String button18_string = String.format(res
				.getString(R.string.team_a6_button18));
		String button19_string = String.format(res
				.getString(R.string.team_a6_button19));

		// Labels are set before any URL is known, so every button shows its text while the fetch
		// is still running.
		button1.setText(button1_string);
		button2.setText(button2_string);
		button3.setText(button3_string);
		button4.setText(button4_string);
		button5.setText(button5_string);
		button6.setText(button6_string);
		button7.setText(button7_string);
		button8.setText(button8_string);
		button9.setText(button9_string);
		button10.setText(button10_string);
		button11.setText(button11_string);
		button12.setText(button12_string);
		button13.setText(button13_string);
		button14.setText(button14_string);
		button15.setText(button15_string);
		button16.setText(button16_string);
		button17.setText(button17_string);
		button18.setText(button18_string);
		button19.setText(button19_string);

		// The spinner is built and shown before GetURLFromExcel is called, so it covers the whole
		// time until onPostExecute closes it.
		mypDialog = new ProgressDialog(this);

		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");

		mypDialog.setIcon(R.drawable.teama6);

		mypDialog.setIndeterminate(false);
		// Because the spinner is cancelable, Back can close it early; that does not stop the
		// fetch, and the buttons still change state when onPostExecute runs.
		mypDialog.setCancelable(true);
		mypDialog.show();

		// Called last so every button field is already set; the call returns at once, and the
		// buttons keep their layout state until onPostExecute runs.
		GetURLFromExcel();
	}

	/**
	 * Called on each click rather than once, so it reflects the connection at the moment of the
	 * tap. It returns true only when there is an active network that reports itself available.
	 * Otherwise it shows a Network error! alert and returns false, and the caller then starts
	 * nothing.
	 */
	private boolean check_network_state() {
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();

		if (networInfo != null && networInfo.isAvailable()) {
			return true;
		} else {
			new AlertDialog.Builder(this).setMessage("Network error!").show();
			return false;
		}

	}

	/**
	 * Creates the spreadsheet client on the calling thread, but all network access happens inside
	 * the task, which reaches the client through the captured local variable service.
	 */
	private void GetURLFromExcel() {
		// The constructor argument is the application name that the GData client sends to identify
		// itself; no credentials are ever set on this service.
		SpreadsheetService service = new SpreadsheetService(
				"MySpreadsheetIntegration-v1");

		// The String parameter receives only the one empty string passed at execute and ignores
		// it. The Long result is null on both return paths, so the Url fields are the only way
		// data reaches onPostExecute.
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {

			@Override
			protected Long doInBackground(String... params) {
				FeedURLFactory factory = FeedURLFactory.getDefault();

				String spreadsheetKey = "YOUR_SPREADSHEET_KEY";

				// These are passed to getCellFeedUrl as the worksheet id, the visibility and the
				// projection, in that order; public visibility matches a client that never
				// authenticates.
				String worksheetId = "oda";
				String worksheetId_JSON1 = "public";
				String worksheetId_JSON2 = "basic";

				URL cellFeedUrl = null;
				// If building the URL throws, the stack trace is printed and cellFeedUrl stays
				// null, and that null is still passed to getFeed.
				try {
					cellFeedUrl = factory.getCellFeedUrl(spreadsheetKey,
							worksheetId, worksheetId_JSON1, worksheetId_JSON2);

				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				CellFeed cellFeed = null;
				// An IOException or ServiceException is printed and leaves cellFeed null, so the
				// check below handles every caught failure in the same way.
				try {
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();

				}

				// With no feed, every Url field stays null, so onPostExecute disables all nineteen
				// buttons and the spinner is simply closed.
				if (cellFeed == null) {
					return null;
				}

				// Cells E80..E98 hold the URLs for buttons 1..19
				for (CellEntry cell : cellFeed.getEntries()) {
					// Logs every cell, so the downloaded contents can be compared with the
					// expected E80 to E98 layout.
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText()
							+ " content = " + cell.getPlainTextContent());

					// Titles are A1-style cell names compared without regard to case, so e80 also
					// matches. All nineteen checks run for every cell, and a given title can match
					// at most one of them. If two entries share a title, the later one overwrites
					// the field. For example, a cell titled E85 sets Url6, since 85 minus 79 is 6.
					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E80")) {
						// The cell's plain text is stored unchanged, with no trimming or URL
						// validation.
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E81")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E82")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E83")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E84")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E85")) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E86")) {
						Url7 = cell.getPlainTextContent();
						Log.d(TAG, "Url7 = " + Url7);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E87")) {
						Url8 = cell.getPlainTextContent();
						Log.d(TAG, "Url8 = " + Url8);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E88")) {
						Url9 = cell.getPlainTextContent();
						Log.d(TAG, "Url9 = " + Url9);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E89")) {
						Url10 = cell.getPlainTextContent();
						Log.d(TAG, "Url10 = " + Url10);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E90")) {
						Url11 = cell.getPlainTextContent();
						Log.d(TAG, "Url11 = " + Url11);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E91")) {
						Url12 = cell.getPlainTextContent();
						Log.d(TAG, "Url12 = " + Url12);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E92")) {
						Url13 = cell.getPlainTextContent();
						Log.d(TAG, "Url13 = " + Url13);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E93")) {
						Url14 = cell.getPlainTextContent();
						Log.d(TAG, "Url14 = " + Url14);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E94")) {
						Url15 = cell.getPlainTextContent();
						Log.d(TAG, "Url15 = " + Url15);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E95")) {
						Url16 = cell.getPlainTextContent();
						Log.d(TAG, "Url16 = " + Url16);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E96")) {
						Url17 = cell.getPlainTextContent();
						Log.d(TAG, "Url17 = " + Url17);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E97")) {
						Url18 = cell.getPlainTextContent();
						Log.d(TAG, "Url18 = " + Url18);
					}

					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("E98")) {
						Url19 = cell.getPlainTextContent();
						Log.d(TAG, "Url19 = " + Url19);
					}
				}

				// The result is not used; onPostExecute reads the Url fields instead.
				return null;
			}

			// Runs on the UI thread after doInBackground returns, including the case where the
			// feed failed. It is the only place where buttons are enabled or disabled and where
			// click listeners are attached.
			@Override
			protected void onPostExecute(Long result) {

				// Closes the spinner before the buttons change; the spinner may already be closed
				// by Back or by onStop.
				if (mypDialog != null)
					mypDialog.dismiss();

				// Buttons without a URL stay disabled
				if (Url1 == null) {
					// The button is disabled explicitly instead of relying on the layout default,
					// so a slot without a URL cannot be tapped, whatever the XML specifies.
					button1.setEnabled(false);
				} else {
					button1.setEnabled(true);

					// The listener reads Url1 at click time, not when it is attached; since the
					// task does not write the field again, the value is the one found during the
					// fetch.
					button1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// On a failed check, check_network_state has already shown its alert,
							// so the click ends here without starting anything.
							if (check_network_state() == true) {
								Intent intent = new Intent();

								// An explicit intent that targets team_a6_youtube by class, so
								// only that activity receives the extras below.
								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								// AKB carries the button number as a decimal string, 1 here and 19
								// for the last button, and URL carries the cell text exactly as it
								// was fetched.
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
								startActivity(intent);
							}
						}
					});
				}

				// Button 2 follows the same pattern with cell E81 and AKB value 2. Each later
				// block shifts all three values by one.
				if (Url2 == null) {
					button2.setEnabled(false);
				} else {
					button2.setEnabled(true);

					button2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								startActivity(intent);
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
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								startActivity(intent);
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
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								startActivity(intent);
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
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
								startActivity(intent);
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
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "6");
								intent.putExtra("URL", Url6);
								startActivity(intent);
							}
						}
					});
				}

				if (Url7 == null) {
					button7.setEnabled(false);
				} else {
					button7.setEnabled(true);
					button7.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "7");
								intent.putExtra("URL", Url7);
								startActivity(intent);
							}
						}
					});
				}

				if (Url8 == null) {
					button8.setEnabled(false);
				} else {
					button8.setEnabled(true);
					button8.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "8");
								intent.putExtra("URL", Url8);
								startActivity(intent);
							}
						}
					});
				}

				if (Url9 == null) {
					button9.setEnabled(false);
				} else {
					button9.setEnabled(true);
					button9.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "9");
								intent.putExtra("URL", Url9);
								startActivity(intent);
							}
						}
					});
				}

				if (Url10 == null) {
					button10.setEnabled(false);
				} else {
					button10.setEnabled(true);
					button10.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "10");
								intent.putExtra("URL", Url10);
								startActivity(intent);
							}
						}
					});
				}

				// Button 11 corresponds to cell E90, since 90 minus 79 is 11, and its AKB value is
				// 11.
				if (Url11 == null) {
					button11.setEnabled(false);
				} else {
					button11.setEnabled(true);
					button11.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "11");
								intent.putExtra("URL", Url11);
								startActivity(intent);
							}
						}
					});
				}

				if (Url12 == null) {
					button12.setEnabled(false);
				} else {
					button12.setEnabled(true);
					button12.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "12");
								intent.putExtra("URL", Url12);
								startActivity(intent);
							}
						}
					});
				}

				if (Url13 == null) {
					button13.setEnabled(false);
				} else {
					button13.setEnabled(true);
					button13.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "13");
								intent.putExtra("URL", Url13);
								startActivity(intent);
							}
						}
					});
				}

				if (Url14 == null) {
					button14.setEnabled(false);
				} else {
					button14.setEnabled(true);
					button14.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "14");
								intent.putExtra("URL", Url14);
								startActivity(intent);
							}
						}
					});
				}

				if (Url15 == null) {
					button15.setEnabled(false);
				} else {
					button15.setEnabled(true);
					button15.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "15");
								intent.putExtra("URL", Url15);
								startActivity(intent);
							}
						}
					});
				}

				if (Url16 == null) {
					button16.setEnabled(false);
				} else {
					button16.setEnabled(true);
					button16.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "16");
								intent.putExtra("URL", Url16);
								startActivity(intent);
							}
						}
					});
				}

				if (Url17 == null) {
					button17.setEnabled(false);
				} else {
					button17.setEnabled(true);
					button17.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "17");
								intent.putExtra("URL", Url17);
								startActivity(intent);
							}
						}
					});
				}

				if (Url18 == null) {
					button18.setEnabled(false);
				} else {
					button18.setEnabled(true);
					button18.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "18");
								intent.putExtra("URL", Url18);
								startActivity(intent);
							}
						}
					});
				}

				// The last slot: button 19, cell E98 and AKB value 19. Cells after E98 are not
				// matched by any check.
				if (Url19 == null) {
					button19.setEnabled(false);
				} else {
					button19.setEnabled(true);
					button19.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();

								intent.setClass(team_a6.this,
										team_a6_youtube.class);

								intent.putExtra("AKB", "19");
								intent.putExtra("URL", Url19);
								startActivity(intent);
							}
						}
					});
				}
			}
		};

		// execute must be called on the UI thread, and here it is reached only from onCreate. An
		// AsyncTask instance runs only once, so each call to GetURLFromExcel builds a new task.
		task.execute("");
	}

	/**
	 * Hides the spinner so it does not outlive the visible screen.
	 */
	@Override
	public void onStop() {
		// The spinner is not shown again when the screen returns. If the fetch is still running at
		// that point, the screen reappears without it, and onPostExecute's dismiss then has
		// nothing to close.
		super.onStop();

		if (mypDialog != null)
			mypDialog.dismiss();
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy() {
		// Releases the banner's child views and its resources before super.onDestroy. adView is
		// set in onCreate even when the ad container is missing, so it is released in both cases.
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}

}

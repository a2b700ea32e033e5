/*
 * Builds a screen of six buttons under an ad banner and a spinner dialog, then fills the buttons
 * in from a public spreadsheet. GetURLFromExcel runs an AsyncTask whose background step reads the
 * sheet's cell feed and copies the text of cells F117 to F122 into Url1 to Url6. onPostExecute
 * then runs on the UI thread, closes the spinner and enables each button whose field is non-null.
 * A click checks connectivity and opens single27_youtube with the button's index and its address.
 * The Url fields are the only state passed from the background step to the UI step.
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

public class single27 extends Activity {
	/**
	 * Buttons are looked up in onCreate, but each one is enabled and given a click handler only
	 * after the spreadsheet load finishes.
	 */
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;

	//url
	private String Url1 = null;
	/**
	 * Like Url1, each of these stays null until the background task finds its cell, and a null
	 * field keeps the matching button disabled.
	 */
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;	

	
	private static final String TAG = AKB_App_Test1Activity.class
			.getSimpleName();
	// ProgressDialog
	ProgressDialog mypDialog;
	
	/**
	 * Order matters here: the dialog and the button references must exist before GetURLFromExcel
	 * starts the task, because onPostExecute dismisses the dialog and configures the buttons.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Show main UI
		setContentView(R.layout.album_6button);
		Resources res = getResources();
		//ActionBar
		ActionBar actionBar = getActionBar();
		actionBar.setTitle(String.format(res.getString(R.string.button_str27)));
		Log.d("single", "single onCreate");

		// ADmob
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
		// The banner is attached and loaded only when the layout has the ad container; otherwise
		// the AdView is created but never shown.
		if (layout != null) {
			layout.setGravity(Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL);
			layout.addView(adView);
			AdRequest adReq = new AdRequest();
			adView.loadAd(adReq);
		}

		// get button info
		button1 = (Button) findViewById(R.id.album_button1);
		button2 = (Button) findViewById(R.id.album_button2);
		button3 = (Button) findViewById(R.id.album_button3);
		button4 = (Button) findViewById(R.id.album_button4);
		button5 = (Button) findViewById(R.id.album_button5);
		button6 = (Button) findViewById(R.id.album_button6);
		
		//Set button name
		String button_name_1 = String.format(res.getString(R.string.single27_button1));
		String button_name_2 = String.format(res.getString(R.string.single27_button2));
		String button_name_3 = String.format(res.getString(R.string.single27_button3));
		String button_name_4 = String.format(res.getString(R.string.single27_button4));
		String button_name_5 = String.format(res.getString(R.string.single27_button5));
		String button_name_6 = String.format(res.getString(R.string.single27_button6));
		
		button1.setText(button_name_1);
		button2.setText(button_name_2);
		button3.setText(button_name_3);
		button4.setText(button_name_4);
		button5.setText(button_name_5);
		button6.setText(button_name_6);		

		// ProgressDialog
		mypDialog = new ProgressDialog(this);
		// ProgressDialog setting
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.button27);
		mypDialog.setIndeterminate(false);
		// Being cancelable lets the user close the spinner with Back; the task keeps running and
		// the buttons are still updated when it completes.
		mypDialog.setCancelable(true);
		mypDialog.show();

		// read url from spreadsheet
		GetURLFromExcel();

	}

	// Check Network State, show an error dialog when offline
	private boolean check_network_state() {
		// Treats the device as online only when there is an active network and it reports itself
		// available. Otherwise it shows a plain alert and returns false, so callers simply skip
		// their action.
		boolean return_state = true;
		ConnectivityManager con_man = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net_info = con_man.getActiveNetworkInfo();
		if (net_info != null && net_info.isAvailable())
			return_state = true;
		else {
			new AlertDialog.Builder(single27.this).setMessage("Network error!")
					.show();
			return_state = false;
		}
		return return_state;
	}

	// read url from spreadsheet
	private void GetURLFromExcel() {
		// The service object is created on the UI thread but used only inside doInBackground.
		final SpreadsheetService service = new SpreadsheetService(
				"MySpreadsheetIntegration-v1");
		// Process record
		AsyncTask<String, Void, Long> proc = new AsyncTask<String, Void, Long>() {
			// doInBackground
			@Override
			protected Long doInBackground(String... args) {
				URL SpreadSheetCellFeedUrl = null;
				CellFeed cellFeed = null;
				FeedURLFactory factory = FeedURLFactory.getDefault();

				try {
					// If building the feed URL throws, the exception is only printed and
					// SpreadSheetCellFeedUrl stays null.
					SpreadSheetCellFeedUrl = factory.getCellFeedUrl(
							"YOUR_SPREADSHEET_KEY",
							"od6", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				try {
					cellFeed = service.getFeed(SpreadSheetCellFeedUrl,
							CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// Any failure above leaves cellFeed null. Returning here leaves all six Url fields
				// null, so onPostExecute disables every button.
				if (cellFeed == null) {
					return null;
				}

				// get all cell and parse it
				for (CellEntry cell : cellFeed
						.getEntries()) {
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText()
							+ " content = " + cell.getPlainTextContent());
					// Cells are matched by title, ignoring case, so f117 matches too. The checks
					// are separate ifs, so if two cells had the same title, the later one would
					// win. For example, cell F119 fills Url3, which later drives button3.
					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F117")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}						
					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F118")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}					
					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F119")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}						
					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F120")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}					
					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F121")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
					if (cell.getTitle().getPlainText()
							.equalsIgnoreCase("F122")) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}							

				}
				return null;
			}

			// onPostExecute
			@Override
			protected void onPostExecute(Long result) {
				// Runs on the UI thread after doInBackground returns; AsyncTask makes the Url
				// fields written in the background step visible here.
				if (mypDialog != null) {
					mypDialog.dismiss();
				}
				// reset button
				if (Url1 == null)
					button1.setEnabled(false);
				else {
					// A button left disabled gets no listener, so pressing it does nothing; each
					// enabled button sends its own fixed index.
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// Nothing is launched when offline, because check_network_state has
							// already shown the error.
							if (check_network_state()) {
								Intent direct_webpage = new Intent();
								direct_webpage.setClass(single27.this,
										single27_youtube.class);
								// The "AKB" extra is the button's position as a string, here "1";
								// single27_youtube parses it with Integer.valueOf and loads a page
								// only for 1 to 6.
								direct_webpage.putExtra("AKB", "1");
								// Url1 is read from the field when the button is clicked, not
								// copied when the listener was built.
								direct_webpage.putExtra("URL", Url1);
								startActivity(direct_webpage);
							}

						}
					});
				}
				// reset button
				if (Url2 == null)
					button2.setEnabled(false);
				else {
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (check_network_state()) {
								Intent direct_webpage = new Intent();
								direct_webpage.setClass(single27.this,
										single27_youtube.class);
								direct_webpage.putExtra("AKB", "2");
								direct_webpage.putExtra("URL", Url2);
								startActivity(direct_webpage);
							}

						}
					});
				}
				// reset button
				if (Url3 == null)
					button3.setEnabled(false);
				else {
					button3.setEnabled(true);
					button3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (check_network_state()) {
								Intent direct_webpage = new Intent();
								direct_webpage.setClass(single27.this,
										single27_youtube.class);
								direct_webpage.putExtra("AKB", "3");
								direct_webpage.putExtra("URL", Url3);
								startActivity(direct_webpage);
							}
						}
					});
				}
				// reset button
				if (Url4 == null)
					button4.setEnabled(false);
				else {
					button4.setEnabled(true);
					button4.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (check_network_state()) {
								Intent direct_webpage = new Intent();
								direct_webpage.setClass(single27.this,
										single27_youtube.class);
								direct_webpage.putExtra("AKB", "4");
								direct_webpage.putExtra("URL", Url4);
								startActivity(direct_webpage);
							}
						}
					});
				}
				// reset button
				if (Url5 == null)
					button5.setEnabled(false);
				else {
					button5.setEnabled(true);
					button5.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (check_network_state()) {
								Intent direct_webpage = new Intent();
								direct_webpage.setClass(single27.this,
										single27_youtube.class);
								direct_webpage.putExtra("AKB", "5");
								direct_webpage.putExtra("URL", Url5);
								startActivity(direct_webpage);
							}
						}
					});
				}	
				// reset button
				if (Url6 == null)
					button6.setEnabled(false);
				else {
					button6.setEnabled(true);
					button6.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (check_network_state()) {
								Intent direct_webpage = new Intent();
								direct_webpage.setClass(single27.this,
										single27_youtube.class);
								direct_webpage.putExtra("AKB", "6");
								direct_webpage.putExtra("URL", Url6);
								startActivity(direct_webpage);
							}
						}
					});
				}					

			}
		};

		// The single empty string argument is ignored by doInBackground.
		proc.execute("");
	}

	@Override
	public void onStop() {
		super.onStop();
		// Closing the spinner when the screen stops keeps it from staying up over an unfinished
		// load; onPostExecute checks for it and dismisses it again later.
		if (mypDialog != null) {
			mypDialog.dismiss();
		}
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy() {
		// Releases the banner before the base class finishes teardown.
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Assigned in onCreate, and may be null if onDestroy runs before that.
	 */
	private AdView adView;
}

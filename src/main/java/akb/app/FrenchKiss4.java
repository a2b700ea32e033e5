/*
 * Shows a list of five buttons whose web addresses come from cells D17 to D21 of a public
 * spreadsheet cell feed. onCreate attaches a banner ad, labels the buttons, shows a spinner and
 * starts a background task. The task fills Url1 to Url5 off the UI thread, and its onPostExecute
 * dismisses the spinner and enables only the buttons whose field was found. Each enabled button
 * checks connectivity and then opens FrenchKiss4_youtube, passing its index as "AKB" and its
 * address as "URL".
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

public class FrenchKiss4 extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	/**
	 * Url1 to Url5 are filled from D17 to D21 in that order. A field left null, because its cell
	 * is missing or the fetch failed, disables its button.
	 */
	private String Url5 = null;
	/**
	 * Spinner shown in onCreate and dismissed in onPostExecute and again in onStop, each time
	 * after a null check.
	 */
	ProgressDialog mypDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.album_5button);
		
		Resources res = this.getResources ();
		ActionBar actionBar = this.getActionBar();
		actionBar.setTitle(String.format (res.getString(R.string.button_str_fk4)));
		
		Log.d("album", "album onCreate");
		
		// Created in every case, but attached and loaded only if linearLayout_ad exists, so
		// onDestroy can always release it.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		if (layout != null) {
				layout.setGravity(Gravity.CENTER);
				layout.addView(adView);
				adView.loadAd(new AdRequest());
		}

		// album_5button must contain all five ids, since each button is used below without a null
		// check.
		button1 = (Button)findViewById(R.id.album_button1);
		button2 = (Button)findViewById(R.id.album_button2);
		button3 = (Button)findViewById(R.id.album_button3);
		button4 = (Button)findViewById(R.id.album_button4);
		button5 = (Button)findViewById(R.id.album_button5);

		String text1 = String.format (res.getString(R.string.fk4_button1));
		String text2 = String.format (res.getString(R.string.fk4_button2));
		String text3 = String.format (res.getString(R.string.fk4_button3));
		String text4 = String.format (res.getString(R.string.fk4_button4));
		String text5 = String.format (res.getString(R.string.fk4_button5));
		button1.setText(text1);
		button2.setText(text2);
		button3.setText(text3);
		button4.setText(text4);
		button5.setText(text5);
		
		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.kiss4);
		mypDialog.setIndeterminate(false);
		mypDialog.setCancelable(true);
		mypDialog.show();
		// Started after show(), so the spinner is visible before the task can finish and dismiss
		// it.
		GetURLFromExcel();
	}

	/**
	 * Returns true only when an active network reports isAvailable. Otherwise it shows a "Network
	 * error!" alert and returns false, so no screen is opened.
	 */
	private boolean check_network_state(){
		boolean mNetWorkState = false;
		ConnectivityManager conManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if(networInfo != null && networInfo.isAvailable()){
			mNetWorkState = true;
		}else{
			new AlertDialog.Builder(this).setMessage("Network error!").show();
		}
		return mNetWorkState;
	}
    
	private void GetURLFromExcel() {
		// Captured by the local task class. The task runs once per call to this method, with a ""
		// argument it ignores.
		final SpreadsheetService service = new SpreadsheetService(
				"MySpreadsheetIntegration-v1");

		class TaskAsyncTask extends AsyncTask<String, Void, Long> {
			@Override
			protected Long doInBackground(final String... args) {
				// Read the video URLs from the public spreadsheet's cell feed
				final FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try {
					// Cell feed address for the spreadsheet key, worksheet "ocx", public
					// visibility and basic projection. On MalformedURLException the trace is
					// printed and cellFeedUrl stays null.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "ocx",
							"public", "basic");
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

				// If the feed could not be read, cellFeed is null and the task returns early. All
				// five fields stay null, and every button ends up disabled.
				if (cellFeed == null) {
					return null;
				}

				// Titles are cell addresses compared ignoring case. For example, a cell "D20"
				// holding address Y sets Url4 to Y, and cells with other titles are only logged.
				for (CellEntry cell : cellFeed.getEntries()) {

					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText()
							+ " content = " + cell.getPlainTextContent());
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D17")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D18")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D19")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D20")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D21")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
				}
				// Both return paths give null, and onPostExecute ignores its result.
				return null;

			}

			@Override
			protected void onPostExecute(Long result) {
				// onPostExecute runs on the UI thread, which is why the buttons are changed here
				// and not in doInBackground.
				if (mypDialog != null) {
					mypDialog.dismiss();
				}
				if (Url1 == null) {
					button1.setEnabled(false);
				}else {
					button1.setEnabled(true);
					// The listener is attached only when Url1 is non-null, and it reads the field
					// again on each click.
					button1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
						    if (check_network_state()){
								Intent intent = new Intent();
								intent.setClass(FrenchKiss4.this, FrenchKiss4_youtube.class);
								// "AKB" carries the index as text, which FrenchKiss4_youtube
								// parses and accepts from 1 to 5.
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
								startActivity(intent);
						    }
						}

					});
				}

				if (Url2 == null) {
					button2.setEnabled(false);
				}else {
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
						    if (check_network_state()){
								Intent intent = new Intent();
								intent.setClass(FrenchKiss4.this, FrenchKiss4_youtube.class);
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								startActivity(intent);
						    }
						}

					});
				}

				if (Url3 == null) {
					button3.setEnabled(false);
				}else {
					button3.setEnabled(true);
					button3.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
						    if (check_network_state()){
								Intent intent = new Intent();
								intent.setClass(FrenchKiss4.this, FrenchKiss4_youtube.class);
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								startActivity(intent);
						    }
						}

					});
				}

				if (Url4 == null) {
					button4.setEnabled(false);
				}else {
					button4.setEnabled(true);
					button4.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
						    if (check_network_state()){
								Intent intent = new Intent();
								intent.setClass(FrenchKiss4.this, FrenchKiss4_youtube.class);
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								startActivity(intent);
						    }
						}

					});
				}

				if (Url5 == null) {
					button5.setEnabled(false);
				}else {
					button5.setEnabled(true);
					button5.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
						    if (check_network_state()){
								Intent intent = new Intent();
								intent.setClass(FrenchKiss4.this, FrenchKiss4_youtube.class);
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
								startActivity(intent);
						    }
						}

					});
				}
			}
		}

		new TaskAsyncTask().execute("");
	}

		@Override
		public void onStop() {
			super.onStop();
			
			// The task keeps running after onStop, so its onPostExecute can still dismiss the
			// spinner and set up the buttons later.
			if (mypDialog != null) {
				mypDialog.dismiss();
			}
			Log.d(TAG, "onStop");
		}

		@Override
		public void onDestroy() {
			// The banner's child views are removed before it is destroyed, and both steps happen
			// before super.onDestroy.
			if(adView != null) { 
				adView.removeAllViews(); 
				adView.destroy(); 
			}
			super.onDestroy();
		}

}

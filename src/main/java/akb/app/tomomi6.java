/*
 * A six-button version of the same screen. The title and the first button show the fixed text
 * "1%", and buttons 2 to 6 take their labels from string resources. A background read of the
 * public cell feed fills Url1 to Url6 from the cells titled F23 to F28, in that order.
 * onPostExecute then closes the spinner, enables each button whose link was found and disables the
 * rest. Each click checks the network, then starts tomomi6_youtube with the button's number (1 to
 * 6) in "AKB" and its link in "URL". onStop closes the spinner and onDestroy releases the ad
 * banner.
 */
package akb.app;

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
import android.view.View.OnClickListener;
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

public class tomomi6 extends Activity {
	/**
	 * The logging tag is taken from AKB_App_Test1Activity's simple name, not from this class.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;

	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;

	/**
	 * Url1 to Url6 pair with cells F23 to F28 and with button1 to button6. Each stays null until
	 * its cell is found, and a null leaves that button disabled.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;

	/**
	 * Shown in onCreate and dismissed by onPostExecute or onStop, whichever runs first.
	 */
	ProgressDialog mypDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.album_6button);
		Resources res=getResources();
		// The title is literal text rather than a resource, and it matches button1's label.
		getActionBar().setTitle("1%");
		Log.d("album", "album onCreate");
		// admob
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// Without the ad container in the layout, the banner is built but never loaded. onDestroy
		// still destroys it.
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

		// String.format with no arguments still processes format syntax, so "%%" in a resource
		// shows as "%".
		String text2 = String.format(res.getString(R.string.tomomi6_button2));
		String text3 = String.format(res.getString(R.string.tomomi6_button3));
		String text4 = String.format(res.getString(R.string.tomomi6_button4));
		String text5 = String.format(res.getString(R.string.tomomi6_button5));
		String text6 = String.format(res.getString(R.string.tomomi6_button6));

		// Only this label is literal; the other five come from resources.
		button1.setText("1%");
		button2.setText(text2);
		button3.setText(text3);
		button4.setText(text4);
		button5.setText(text5);
		button6.setText(text6);

	      // (2) setup and display a ProgressDialog
	        mypDialog = new ProgressDialog(this);
	        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        mypDialog.setTitle("( *｀ω´)");
	        mypDialog.setIcon(R.drawable.tomomi6);
	        mypDialog.setIndeterminate(false);
	        mypDialog.setCancelable(true);
	        // Cancelable, so back closes the spinner while the read continues; taps do nothing
	        // here until listeners are attached after the read.
	        mypDialog.show();
	        
		// The read starts after the dialog is shown, so onPostExecute always has a visible dialog
		// to close.
		GetURLFromExcel();

	}

	/**
	 * Returns true only for an active, available network; otherwise it shows a "Network error!"
	 * alert and returns false so the click does nothing.
	 */
	private boolean check_network_state(){
    	boolean network_check = false;
        //ネットワークの接続チェック
        ConnectivityManager conManager = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networInfo = conManager.getActiveNetworkInfo();
        if (networInfo == null || !networInfo.isAvailable()) {
            //ネットワークに接続されていない場合
            new AlertDialog.Builder(this).setMessage("Network error!").show();
        } else {
            //ネットワークに接続されている場合
            network_check = true;
        }
        return(network_check);
    }
	
	/**
	 * The fetch runs in doInBackground; all button and dialog changes wait for onPostExecute on
	 * the UI thread.
	 */
	private void GetURLFromExcel() {

		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {

			@Override
			protected Long doInBackground(String... arg0) {

				FeedURLFactory factory = FeedURLFactory.getDefault();

				URL cellFeedUrl = null;
				try {
					// Uses the same key, worksheet argument, visibility and projection as
					// tomomi5's reader, so both screens read the same worksheet.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od4", "public", "basic");
				} catch (MalformedURLException e2) {
					e2.printStackTrace();
				}

				CellFeed c_feed = null;
				try {
					// IO and service errors are only printed, which leaves c_feed null.
					c_feed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}

				// 取得できなかった場合はボタンを無効のままにする
				if (c_feed == null) {
					// All six links stay null here, so onPostExecute disables all six buttons.
					return null;
				}

				// Each cell is tested against all six addresses in separate ifs, so the order of
				// cells in the feed does not matter, and a later entry with the same title
				// overwrites an earlier one. The comparison ignores case; for example, a cell
				// titled "f25" sets Url3.
				for (CellEntry cell : c_feed.getEntries()) {
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F23")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F24")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F25")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F26")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F27")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F28")) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}

				}

				// The Long result is unused; onPostExecute reads the six fields instead.
				return null;
			}

			@Override
			protected void onPostExecute(Long param) {
				// The spinner is closed whether or not any link was found.
				if (mypDialog != null) {
					mypDialog.dismiss();
				}
				// Each block decides one button on its own. For example, finding only F23 and F26
				// enables button1 and button4 and disables the other four.
				if (Url1 == null) {
					button1.setEnabled(false);
				} else {
					button1.setEnabled(true);
					// The listener reads Url1 at click time and starts the next screen only when
					// the network check passes.
					button1.setOnClickListener(new OnClickListener() {
						public void onClick(View view) {
							if (check_network_state() == true)
							{
							Intent intent = new Intent();
							intent.setClass(tomomi6.this, tomomi6_youtube.class);
							// The number sent matches the button's position; tomomi6_youtube
							// treats 1 to 6 alike.
							intent.putExtra("AKB", "1");
							intent.putExtra("URL", Url1);
							startActivity(intent);
							}
						}
					});
				}
				if (Url2 == null) {
					button2.setEnabled(false);
				} else {
					button2.setEnabled(true);
					button2.setOnClickListener(new OnClickListener() {
						public void onClick(View view) {
							if (check_network_state() == true)
							{
							Intent intent = new Intent();
							intent.setClass(tomomi6.this, tomomi6_youtube.class);
							// As for button1, this button sends its own number and link.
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
					button3.setOnClickListener(new OnClickListener() {
						public void onClick(View view) {
							if (check_network_state() == true)
							{
							Intent intent = new Intent();
							intent.setClass(tomomi6.this, tomomi6_youtube.class);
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
					button4.setOnClickListener(new OnClickListener() {
						public void onClick(View view) {
							if (check_network_state() == true)
							{
							Intent intent = new Intent();
							intent.setClass(tomomi6.this, tomomi6_youtube.class);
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
					button5.setOnClickListener(new OnClickListener() {
						public void onClick(View view) {
							if (check_network_state() == true)
							{
							Intent intent = new Intent();
							intent.setClass(tomomi6.this, tomomi6_youtube.class);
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
					button6.setOnClickListener(new OnClickListener() {
						public void onClick(View view) {
							if (check_network_state() == true)
							{
							Intent intent = new Intent();
							intent.setClass(tomomi6.this, tomomi6_youtube.class);
							intent.putExtra("AKB", "6");
							intent.putExtra("URL", Url6);
							startActivity(intent);
							}
						}
					});
				}

			}
		};
		// doInBackground ignores this argument.
		task.execute("");
	}

	@Override
	public void onStop() {
		super.onStop();
		// Covers stopping before the read finishes; onPostExecute may call dismiss again
		// afterwards.
		if (mypDialog != null) {
			mypDialog.dismiss();
		}
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy() {
		// The banner is emptied and destroyed before super.onDestroy, whether or not it was ever
		// loaded.
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
}

/*
 * Offers a single link read from a public Google spreadsheet, under a banner ad. onCreate sets up
 * the ad, labels the button, shows a spinner and starts GetURLFromExcel. That method's background
 * task fetches the cell feed and keeps cell F20 as Url1. onPostExecute then dismisses the spinner
 * and enables the button only if the URL was found. A click opens tomomi4_youtube with number "1"
 * and that URL, but only when check_network_state passes.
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

public class tomomi4 extends Activity {

	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();

	private AdView adView;

	/**
	 * Set from cell F20 by the background task. It stays null if the fetch fails or the cell is
	 * absent, and the button is then disabled.
	 */
	private String Url1 = null;
	
	// ボタン
	private Button button1;

	// プログレスダイアログ
	ProgressDialog mypDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_1button);

		Resources res = this.getResources();
		// ActioBarのタイトル変更
		ActionBar actionBar = getActionBar();

		actionBar.setTitle(String.format(res.getString(R.string.button_str_tomomi4)));

		Log.d("album", "album onCreate");

		// this should be your adMob ID
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_ID");

		// Lookup your LinearLayout
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);

		// Add the adView to it

		if (layout != null) {
			// The ad is attached and requested only when the layout has a linearLayout_ad
			// container.
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			// Initiate a generic request to load it with an ad
			adView.loadAd(new AdRequest());
		}

		button1 = (Button) findViewById(R.id.album_button1);
		String button_str1 = String.format(res
				.getString(R.string.tomomi4_button1));

		
		// ボタンに表示するテキストの変更
		button1.setText(button_str1);

		// The cancelable spinner covers the fetch. Closing it does not stop the background task.
		mypDialog = new ProgressDialog(this);

		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.tomomi4);
		mypDialog.setIndeterminate(false);
		mypDialog.setCancelable(true);
		mypDialog.show();

		// This is called last, after button1 is found, because onPostExecute sets button1's state
		// and listener.
		GetURLFromExcel();

	}

	// ネットワークチェック
	private boolean check_network_state() {
		// Returns false and shows a "Network error!" alert when there is no active network or it
		// is not available. Otherwise it returns true.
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
		final SpreadsheetService service = new SpreadsheetService(
				"MySpreadsheetIntegration-v1");

		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {

			@Override
			protected Long doInBackground(String... params) {

				FeedURLFactory factory = FeedURLFactory.getDefault();

				URL cellFeedUrl = null;
				try {
					cellFeedUrl = factory
							.getCellFeedUrl(
									"YOUR_SPREADSHEET_KEY",
									"od4", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				CellFeed cellFeed = null;
				try {
					// If building the URL failed above, cellFeedUrl is null here. Fetch errors are
					// printed, and cellFeed stays null.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// This early return leaves Url1 null, so the button ends up disabled.
				if (cellFeed == null) {
					return null;
				}
				// The title is matched without regard to case, and if F20 appears twice the last
				// one wins.
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText()
							+ " content = " + cell.getPlainTextContent());
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F20")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
				}
				// The return value is always null. The URL reaches onPostExecute through the Url1
				// field.
				return null;
			}

			protected void onPostExecute(Long result) {
				if (mypDialog != null) {
					mypDialog.dismiss();
				}

				// URLからLinkを作る
				if (Url1 == null) {
					button1.setEnabled(false);
				} else {
					button1.setEnabled(true);
					// The listener reads Url1 when clicked. The "AKB" value "1" selects the only
					// loading case in tomomi4_youtube.
					button1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(tomomi4.this,
										tomomi4_youtube.class);
	
								// 1ボタンのURL
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
	
								startActivity(intent);
							}
						}
					});
				}
			}

		};
		// The argument is ignored. execute runs here on the UI thread, as AsyncTask requires.
		task.execute("");
	}

	/*
	=====================
	onStop
	=====================
	*/
	public void onStop() 
	{
		super.onStop();
		
		// This closes the spinner if the activity stops before the fetch completes.
		if (mypDialog != null) {
			mypDialog.dismiss();

		}
		
		Log.d(TAG, "onStop");

	}

	@Override
	public void onDestroy() 
	{
		// The ad view is released before super.onDestroy.
		if (adView != null) 
		{
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
	
}

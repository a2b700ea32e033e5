/*
 * Shows a one-button screen with an ad banner and a spinner dialog, then reads a public
 * spreadsheet cell feed on a background thread to find the link for that button. onCreate builds
 * the views and shows the dialog before calling GetURLFromExcel. Its task stores the text of the
 * cell titled F21 in Url1, then on the UI thread dismisses the dialog and enables or disables the
 * button. A click passes Url1 to tomomi5_youtube only if check_network_state finds an available
 * connection. onStop closes the dialog and onDestroy releases the banner.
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

public class tomomi5 extends Activity {
	/**
	 * The logging tag is taken from AKB_App_Test1Activity's simple name, not from this class.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;

	private Button button1;

	/**
	 * Stays null until the background read finds cell F21; onPostExecute treats null as no link
	 * and disables the button.
	 */
	private String Url1 = null;

	/**
	 * Created and shown in onCreate, then dismissed when the feed read finishes or when the
	 * activity stops, whichever comes first.
	 */
	ProgressDialog mypDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.album_1button);
		Resources res=getResources();
		ActionBar actionBar = getActionBar();
		// String.format with no arguments still processes format syntax, so a "%%" in the resource
		// text shows as "%".
		actionBar.setTitle(String.format(res.getString(R.string.button_str_tomomi5)));
		
		Log.d("album", "album onCreate");
		// admob
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
		// Without the ad container in the layout, the banner is built but never loaded. onDestroy
		// still destroys it.
		if (layout != null) {
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

		button1 = (Button) findViewById(R.id.album_button1);

		String text1 = String.format(res.getString(R.string.tomomi5_button1));
		button1.setText(text1);
		

	      // (2) setup and display a ProgressDialog
	        mypDialog = new ProgressDialog(this);
	        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        mypDialog.setTitle("( *｀ω´)");
	        mypDialog.setIcon(R.drawable.tomomi5);
	        mypDialog.setIndeterminate(false);
	        mypDialog.setCancelable(true);
	        // Cancelable, so the user can close the spinner with back while the read continues;
	        // this code sets no click listener on button1 until onPostExecute, so earlier taps do
	        // nothing here.
	        mypDialog.show();
	        
		// The read starts only after the dialog is shown, so the dialog is already up when
		// onPostExecute dismisses it.
		GetURLFromExcel();

	}


	  /**
	   * Returns true only when an active network exists and reports itself available; otherwise it
	   * shows a "Network error!" alert and returns false, so the caller simply skips its action.
	   * It builds a dialog, so it is called from the UI thread (the click handler).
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
	 * The client is built here, the network fetch runs in doInBackground, and all view changes
	 * wait for onPostExecute, which runs on the UI thread.
	 */
	private void GetURLFromExcel() {

		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {

			@Override
			protected Long doInBackground(String... arg0) {

				FeedURLFactory factory = FeedURLFactory.getDefault();

				URL cellFeedUrl = null;
				try {
					// Requests the public, basic cell feed for the given key and worksheet
					// argument; each entry's title is then compared against a cell address below.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od4", "public", "basic");
				} catch (MalformedURLException e2) {
					e2.printStackTrace();
				}

				CellFeed c_feed = null;
				try {
					// IO and service errors are only printed, which leaves c_feed null for the
					// early return.
					c_feed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}

				// 取得できなかった場合はボタンを無効のままにする
				if (c_feed == null) {
					// Returning here leaves Url1 null, so onPostExecute disables the button.
					return null;
				}

				// Every cell is scanned even after a match, so if several entries carried that
				// title, the last one wins. The comparison ignores case, so "f21" also matches.
				for (CellEntry cell : c_feed.getEntries()) {
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F21")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}



				}

				// The Long result is unused; onPostExecute reads Url1 instead.
				return null;
			}

			@Override
			protected void onPostExecute(Long param) {
				// The spinner is closed whether or not a link was found.
				if (mypDialog != null) {
					mypDialog.dismiss();
				}
				if (Url1 == null) {
					button1.setEnabled(false);
				} else {
					button1.setEnabled(true);
					// The listener reads Url1 at click time and starts the next screen only after
					// the network check passes.
					button1.setOnClickListener(new OnClickListener() {
						public void onClick(View view) {
							if (check_network_state() == true)
							{
							Intent intent = new Intent();
							intent.setClass(tomomi5.this, tomomi5_youtube.class);
							// tomomi5_youtube parses "1" into the one switch case that loads the
							// page.
							intent.putExtra("AKB", "1");
							intent.putExtra("URL", Url1);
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
		// Covers stopping before the read finishes; onPostExecute may call dismiss again later.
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

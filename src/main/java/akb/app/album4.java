/*
 * Shows eleven buttons whose link targets are read from a public Google spreadsheet, not stored in
 * the app. onCreate labels the buttons from string resources, adds a banner ad, opens a spinner
 * and starts an AsyncTask. The task's background step reads the cell feed and copies cells E11
 * through E21 into Url1 through Url11. onPostExecute then closes the spinner and handles each
 * button: it disables the button if its field is still null, or wires a click that checks
 * connectivity and starts album4_youtube with the button number and URL as extras. The Url fields
 * are written on the background thread and read on the UI thread after that work returns.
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

public class album4 extends Activity{

	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	private Button button1, button2, button3, button4, button5, button6,
	button7, button8, button9,button10,button11;
	
	/**
	 * Each field stays null until the background read finds its cell. onPostExecute treats null as
	 * "disable the matching button", and the click listeners read the field again at click time.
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
	/**
	 * Shown in onCreate and dismissed in both onPostExecute and onStop. It is cancelable, so the
	 * back key can close it while the spreadsheet read keeps running.
	 */
	ProgressDialog mypDialog;
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_11button);
		//アクションバー
		Resources res = this.getResources();
		ActionBar actionBar = getActionBar();
		String title = String.format(res.getString(R.string.button_str_album4));
		actionBar.setTitle(title);
		
		Log.d("album", "album onCreate");
	    
		// The banner is always created, but it is only placed on screen and asked to load when the
		// layout has linearLayout_ad. onDestroy releases it either way.
		this.adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout)this.findViewById(R.id.linearLayout_ad);
		if (layout != null)
		{
		    layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		    layout.addView(adView);
		    this.adView.loadAd(new AdRequest());
		}
 		
		// album_11button must contain all eleven ids. A missing one makes findViewById return
		// null, and its setText call below then throws.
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
		String btn1 = String.format(res.getString(R.string.album4_button1));
		String btn2 = String.format(res.getString(R.string.album4_button2));
		String btn3 = String.format(res.getString(R.string.album4_button3));
		String btn4 = String.format(res.getString(R.string.album4_button4));
		String btn5 = String.format(res.getString(R.string.album4_button5));
		String btn6 = String.format(res.getString(R.string.album4_button6));
		String btn7 = String.format(res.getString(R.string.album4_button7));
		String btn8 = String.format(res.getString(R.string.album4_button8));
		String btn9 = String.format(res.getString(R.string.album4_button9));
		String btn10 = String.format(res.getString(R.string.album4_button10));
		String btn11 = String.format(res.getString(R.string.album4_button11));
		button1.setText(btn1);
		button2.setText(btn2);
		button3.setText(btn3);
		button4.setText(btn4);
		button5.setText(btn5);
		button6.setText(btn6);
		button7.setText(btn7);
		button8.setText(btn8);
		button9.setText(btn9);
		button10.setText(btn10);
		button11.setText(btn11);
		
		//プログレスバーを開く
		mypDialog = new ProgressDialog(this);
		// Spinner style with no progress value. It stays up until the task finishes, the user
		// cancels it, or the activity stops.
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.album4);
		mypDialog.setIndeterminate(false);
		mypDialog.setCancelable(true);
		mypDialog.show();
		
		// Must come after the buttons and the dialog are assigned, because onPostExecute uses
		// both.
		GetURLFromExcel();	
	}

	
	/**
	 * Called at click time, not at load time. getActiveNetworkInfo returns null when there is no
	 * default network. In that case, or when the network is not available, this shows an alert and
	 * returns false, so the caller starts nothing.
	 */
	private boolean check_network_state()
	{
		boolean network_ok = false;
		ConnectivityManager conManager = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if (networInfo == null || !networInfo.isAvailable())
		{
			new AlertDialog.Builder(this)
			.setMessage("Network error!")
			.show();
		}
		else
		{
			network_ok = true;
		}
		
	    return network_ok;
	}
	
	/**
	 * The feed fetch is network I/O, which Android rejects on the main thread, so it runs in
	 * doInBackground. All view changes wait for onPostExecute on the UI thread.
	 */
	private void GetURLFromExcel(){
		
		// スプレッドシート用のServiceオブジェクトを用意する
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		AsyncTask<String, Void, Long> asyncTask = new AsyncTask<String, Void, Long>(){
			// The varargs are never read, and every path returns null. The method's only effect is
			// the Url fields it assigns.
			protected Long doInBackground(String... Url) {
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				// スプレッドシートのセルフィードのURLを作る
				try {
					// Builds the cell-feed URL from the spreadsheet key, worksheet id, visibility
					// and projection. If this throws, cellFeedUrl stays null and is still handed
					// to getFeed.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "ocy", "public","basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				CellFeed cellFeed = null;
				try {
					// An IOException or ServiceException only prints a stack trace and leaves
					// cellFeed null.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// This early return leaves all eleven fields null. onPostExecute still runs,
				// closes the spinner and disables every button.
				if (cellFeed == null) {
					return null;
				}
				// Cell titles are compared case-insensitively against E11 to E21, and row n goes
				// to field Url(n-10). For example, a cell titled e15 sets Url5, which later
				// enables button5 with extra "5". If a title appears twice, the last content wins.
				// Cells outside these eleven are only logged.
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG, "cell title = " +cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E11")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = "+Url1);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E12")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = "+Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E13")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = "+Url3);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E14")) {
						Url4 = cell.getPlainTextContent();	
						Log.d(TAG, "Url4 = "+Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E15")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = "+Url5);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E16")) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = "+Url6);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E17")) {
						Url7 = cell.getPlainTextContent();						
						Log.d(TAG, "Url7 = "+Url7);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E18")) {
						Url8 = cell.getPlainTextContent();
						Log.d(TAG, "Url8 = "+Url8);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E19")) {
						Url9 = cell.getPlainTextContent();
						Log.d(TAG, "Url9 = "+Url9);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E20")) {
						Url10 = cell.getPlainTextContent();
						Log.d(TAG, "Url10 = "+Url10);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E21")) {
						Url11 = cell.getPlainTextContent();	
						Log.d(TAG, "Url11 = "+Url11);
					}						
				}
				return null;
			}
			

			// Runs on the UI thread after doInBackground returns, so it may touch views. It runs
			// whether the feed loaded or not, because the result value is ignored.
			protected void onPostExecute(Long result) {
				//プログレスバーを閉じる
				if(mypDialog != null)
				{
					mypDialog.dismiss();
				}
				
				// Each of the eleven blocks below follows this pattern. A null field disables its
				// button; otherwise the button is enabled and given a listener bound to that
				// field.
				if(Url1 == null)
				{
					button1.setEnabled(false);
				}
				else
				{
					button1.setEnabled(true);
					// The listener reads Url1 when clicked, not when attached. When offline it
					// only shows the alert. Otherwise the AKB extra carries the button number as a
					// decimal string, and URL carries the cell content.
					button1.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View arg0) {
							if (check_network_state() == true)
							{
								Intent intent = new Intent();
								intent.setClass(album4.this,album4_youtube.class);
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
								startActivity(intent);
							}
						}
					});
				}
			
				// Same pattern for E12: Url2 drives button2 and the extra "2".
				if(Url2 == null)
				{
					button2.setEnabled(false);
				}
				else
				{
					button2.setEnabled(true);
					button2.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View arg0) {
							if (check_network_state() == true)
							{
								Intent intent = new Intent();
								intent.setClass(album4.this,album4_youtube.class);
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								startActivity(intent);
							}
						}
					});
				}
				
				if(Url3 == null)
				{
					button3.setEnabled(false);
				}
				else
				{
					button3.setEnabled(true);
					button3.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View arg0) {
							if (check_network_state() == true)
							{
								Intent intent = new Intent();
								intent.setClass(album4.this,album4_youtube.class);
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								startActivity(intent);
							}
						}
					});
				}
				
				if(Url4 == null)
				{
					button4.setEnabled(false);
				}
				else
				{
					button4.setEnabled(true);
					button4.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View arg0) {
							if (check_network_state() == true)
							{
								Intent intent = new Intent();
								intent.setClass(album4.this,album4_youtube.class);
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								startActivity(intent);
							}
						}
					});
				}
				
				if(Url5 == null)
				{
					button5.setEnabled(false);
				}
				else
				{
					button5.setEnabled(true);
					button5.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View arg0) {
							if (check_network_state() == true)
							{
								Intent intent = new Intent();
								intent.setClass(album4.this,album4_youtube.class);
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
								startActivity(intent);
							}
						}
					});
				}
				
				if(Url6 == null)
				{
					button6.setEnabled(false);
				}
				else
				{
					button6.setEnabled(true);
					button6.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View arg0) {
							if (check_network_state() == true)
							{
								Intent intent = new Intent();
								intent.setClass(album4.this,album4_youtube.class);
								intent.putExtra("AKB", "6");
								intent.putExtra("URL", Url6);
								startActivity(intent);
							}
						}
					});
				}
				
				// E17 feeds Url7, which button7 sends with AKB "7".
				if(Url7 == null)
				{
					button7.setEnabled(false);
				}
				else
				{
					button7.setEnabled(true);					
					button7.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View arg0) {					
							if (check_network_state() == true)
							{		
								Intent intent = new Intent();
								intent.setClass(album4.this,album4_youtube.class);
								intent.putExtra("AKB", "7");
								intent.putExtra("URL", Url7);
								startActivity(intent);	
							}		
						}
					});
				}
				
				if(Url8 == null)
				{
					button8.setEnabled(false);
				}
				else
				{
					button8.setEnabled(true);
					button8.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View arg0) {
							if (check_network_state() == true)
							{
								Intent intent = new Intent();
								intent.setClass(album4.this,album4_youtube.class);
								intent.putExtra("AKB", "8");
								intent.putExtra("URL", Url8);
								startActivity(intent);
							}
						}
					});
				}
				
				if(Url9 == null)
				{
					button9.setEnabled(false);
				}
				else
				{
					button9.setEnabled(true);
					button9.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View arg0) {
							if (check_network_state() == true)
							{
								Intent intent = new Intent();
								intent.setClass(album4.this,album4_youtube.class);
								intent.putExtra("AKB", "9");
								intent.putExtra("URL", Url9);
								startActivity(intent);
							}
						}
					});
				}
				
				if(Url10 == null)
				{
					button10.setEnabled(false);
				}
				else
				{
					button10.setEnabled(true);
					button10.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View arg0) {
							if (check_network_state() == true)
							{
								Intent intent = new Intent();
								intent.setClass(album4.this,album4_youtube.class);
								intent.putExtra("AKB", "10");
								intent.putExtra("URL", Url10);
								startActivity(intent);
							}
						}
					});
				}
				
				// Last block: E21 fills Url11, so button11 sends AKB "11".
				if(Url11 == null)
				{
					button11.setEnabled(false);
				}
				else
				{
					button11.setEnabled(true);
					button11.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View arg0) {
							if (check_network_state() == true)
							{
								Intent intent = new Intent();
								intent.setClass(album4.this,album4_youtube.class);
								intent.putExtra("AKB", "11");
								intent.putExtra("URL", Url11);
								startActivity(intent);
							}
						}
					});
				}
				
				return;
			}
		};		
		// The single empty string exists only to fill execute's varargs, and doInBackground
		// ignores it. execute must be called on the UI thread, which holds here because it is
		// reached from onCreate.
		String in[] = {""};
		asyncTask.execute(in);		
	}
	
	/**
	 * Closes the progress dialog. Dismiss can also run in onPostExecute,
	 * so either call may find the dialog already closed.
	 */
	public void onStop()
	{
		super.onStop();
		//プログレスバーを閉じる
		if(mypDialog != null)
		{
			mypDialog.dismiss();
		}
		// Logged after the dismiss, so the log line means the spinner is no longer meant to be
		// showing.
		Log.d(TAG, "onStop");
	}

	/**
	 * Releases the banner.
	 */
	public void onDestroy()
	{
		// The ad is released before super.onDestroy, even if it was never attached to
		// linearLayout_ad.
		if (adView != null)
		{
		    adView.removeAllViews();
		    adView.destroy();
		}
		super.onDestroy();
	}

	
}

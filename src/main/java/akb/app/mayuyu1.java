/*
 * Shows a screen of six buttons labelled from string resources, fetches a public spreadsheet's
 * cells on a background thread, and turns cells D1 to D6 into the targets of those buttons.
 * onCreate builds the ad banner, buttons and a spinner dialog, then starts the fetch last. The
 * background step fills the six Url fields. onPostExecute then dismisses the spinner and enables
 * each button whose field was filled. A click checks connectivity and opens mayuyu1_youtube with
 * the button number and URL. The Url fields are written off the UI thread and read only from
 * onPostExecute onward, so the task's completion orders the two.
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

public class mayuyu1 extends Activity {
	private AdView adView;
	/**
	 * Button N pairs with UrlN and with the value "N" sent as the "AKB" extra, so all three must
	 * be changed together.
	 */
	private Button button1, button2,button3,button4,button5,button6;
	/**
	 * A null UrlN means its cell was not found or the feed failed to load, and that keeps button N
	 * disabled.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * Shown in onCreate and dismissed by whichever of onPostExecute or onStop runs first.
	 */
	ProgressDialog mypDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_6button);
		String button_text1 = null,button_text2 = null,button_text3 = null
				,button_text4 = null,button_text5 = null,button_text6 = null;
		Resources res = this.getResources();
		
		///set actionbar title///
		ActionBar actionBar = getActionBar();
		// String.format with no arguments returns plain resource text as is, but turns %% into %
		// and throws on any other format specifier in the resource.
		actionBar.setTitle(String.format(res.getString(R.string.button_str_mayuyu1)));
		
		///ad banner///
		Log.d("album","album onCreate");
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		// Without a linearLayout_ad container the banner is never added or loaded, though
		// onDestroy still destroys it.
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}
		
		//projectのid_nameからbuttonの認識
		button1 = (Button)this.findViewById(R.id.album_button1);
		button2 = (Button)this.findViewById(R.id.album_button2);
		button3 = (Button)this.findViewById(R.id.album_button3);
		button4 = (Button)this.findViewById(R.id.album_button4);
		button5 = (Button)this.findViewById(R.id.album_button5);
		button6 = (Button)this.findViewById(R.id.album_button6);
		
		button_text1 = String.format(res.getString(R.string.mayuyu1_button1));
		button_text2 = String.format(res.getString(R.string.mayuyu1_button2));
		button_text3 = String.format(res.getString(R.string.mayuyu1_button3));
		button_text4 = String.format(res.getString(R.string.mayuyu1_button4));
		button_text5 = String.format(res.getString(R.string.mayuyu1_button5));
		button_text6 = String.format(res.getString(R.string.mayuyu1_button6));
		
		
		button1.setText(button_text1);
		button2.setText(button_text2);
		button3.setText(button_text3);
		button4.setText(button_text4);
		button5.setText(button_text5);
		button6.setText(button_text6);
		
		// The spinner covers the time until onPostExecute. Because it is cancelable, Back closes
		// it without stopping the fetch, and the buttons still change state when the fetch ends.
		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *\uff40\u03c9\u00b4)");
		mypDialog.setIcon(R.drawable.mayuyu1);
		mypDialog.setIndeterminate(false);
		mypDialog.setCancelable(true);
		mypDialog.show();
		
		// This must come after the button lookups, because onPostExecute uses button1 to button6
		// and would fail on unassigned fields.
		GetURLFromExcel();
	}
	
	/**
	 * Returns true only when there is an active network that reports itself available; otherwise
	 * it shows a "Network error!" dialog and returns false, so callers need no message of their
	 * own.
	 */
	private boolean check_network_state(){
		boolean network_state = true;
		ConnectivityManager conManager = (ConnectivityManager) 
				getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		
		if((networInfo != null) && networInfo.isAvailable()){
			network_state = true;
		}else{
			new AlertDialog.Builder(this).setMessage("Network error!").show();
			network_state = false;
		}
		
		return network_state;
	}
	
	private void GetURLFromExcel(){
		// Built on the UI thread and captured by the task, which only uses it inside
		// doInBackground.
		final SpreadsheetService service = 
				new SpreadsheetService("MySpreadsheetIntegration-v1");
		
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			
			@Override
			protected Long doInBackground(String... args) {
				URL cellFeedUrl = null;
				FeedURLFactory factory = FeedURLFactory.getDefault();
				try {
					// Asks for the worksheet "od0" in the public visibility and basic projection,
					// so no sign-in is needed. A MalformedURLException is only logged and leaves
					// cellFeedUrl null.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY",
							"od0",
							"public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}

				CellFeed cellFeed = null;
				// An IOException or ServiceException is only logged and leaves cellFeed null,
				// which the check below turns into an early return.
				try {
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// feed could not be loaded: leave the URLs unset so the buttons stay disabled
				if (cellFeed == null) {
					return null;
				}
				// Each entry's title is compared case-insensitively, so "D3" or "d3" sets Url3,
				// while "C1" or "D7" matches nothing and is skipped. If two entries share a title,
				// the later one wins.
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG,"cell title = " + cell.getTitle().getPlainText()
							+" content = " + cell.getPlainTextContent());

					if (cell.getTitle().getPlainText().equalsIgnoreCase("D1")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG,"Url1 = "+Url1);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D2")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG,"Url2 = "+Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D3")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG,"Url3 = "+Url3);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D4")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG,"Url4 = "+Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D5")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG,"Url5 = "+Url5);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D6")) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG,"Url6 = "+Url6);
					}
				}
				// The Long result is never used; onPostExecute only reads the Url fields.
				return null;
			}
			
			@Override
			protected void onPostExecute(Long result){
				// This runs on the UI thread once doInBackground has returned, including after the
				// early null return.
				if(mypDialog != null){
					mypDialog.dismiss();
				}
				// Any non-null content, even an empty string, enables the button.
				if(Url1 == null){
					button1.setEnabled(false);//button使用不可
				}else{
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// Connectivity is checked on every click. When it fails, the dialog
							// from check_network_state is all that happens and no activity starts.
							if(check_network_state() == true){
								Intent intent = new Intent();
								intent.setClass(mayuyu1.this, mayuyu1_youtube.class);
								// mayuyu1_youtube parses "AKB" as an integer and handles only 1 to
								// 6, so this value must stay a decimal string in that range.
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
								startActivity(intent);
							}
							return;
						}
					});
				}
				
				// Buttons 2 to 6 repeat the button 1 pattern, each with its own number and Url
				// field.
				if(Url2 == null){
					button2.setEnabled(false);//button使用不可
				}else{
					button2.setEnabled(true);//button使用可能
					button2.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state() == true){
								Intent intent = new Intent();
								intent.setClass(mayuyu1.this, mayuyu1_youtube.class);
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								startActivity(intent);
							}
							return;
						}
					});
				}
				
				if(Url3 == null){
					button3.setEnabled(false);//button使用不可
				}else{
					button3.setEnabled(true);//button使用可能
					button3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state() == true){
								Intent intent = new Intent();
								intent.setClass(mayuyu1.this, mayuyu1_youtube.class);
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								startActivity(intent);
							}
							return;
						}
					});
				}
				
				if(Url4 == null){
					button4.setEnabled(false);//button使用不可
				}else{
					button4.setEnabled(true);//button使用可能
					button4.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state() == true){
								Intent intent = new Intent();
								intent.setClass(mayuyu1.this, mayuyu1_youtube.class);
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								startActivity(intent);
							}
							return;
						}
					});
				}
				
				if(Url5 == null){
					button5.setEnabled(false);//button使用不可
				}else{
					button5.setEnabled(true);//button使用可能
					button5.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state() == true){
								Intent intent = new Intent();
								intent.setClass(mayuyu1.this, mayuyu1_youtube.class);
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
								startActivity(intent);
							}
							return;
						}
					});
				}
				
				if(Url6 == null){
					button6.setEnabled(false);//button使用不可
				}else{
					button6.setEnabled(true);//button使用可能
					button6.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if(check_network_state() == true){
								Intent intent = new Intent();
								intent.setClass(mayuyu1.this, mayuyu1_youtube.class);
								intent.putExtra("AKB", "6");
								intent.putExtra("URL", Url6);
								startActivity(intent);
							}
							return;
						}
					});
				}
				
			}
		};
		// The "" argument is ignored by doInBackground.
		task.execute("");
	}
	
	@Override
	public void onStop(){
		super.onStop();
		// Dismissing here keeps the spinner from outliving the visible screen. A fetch still in
		// progress will still update the buttons when it ends.
		if(mypDialog != null){
			mypDialog.dismiss();
		}
		Log.d(TAG,"onStop");
	}
	
	@Override
	public void onDestroy(){
		// The ad view is emptied and destroyed before super.onDestroy, whether or not it was ever
		// attached.
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
}

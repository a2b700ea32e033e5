/*
 * Shows a screen of fourteen buttons with a banner ad and a spinner dialog, then fills the buttons
 * from a public spreadsheet fetched in the background. onCreate looks up the buttons, sets their
 * labels and shows the dialog, and only then starts GetURLFromExcel. Its AsyncTask reads the cell
 * feed off the UI thread and copies the contents of cells F1 to F14 into the fields Url1 to Url14.
 * onPostExecute then dismisses the dialog and enables only the buttons whose URL field was filled.
 * Each enabled button checks connectivity on click and starts team_b1_youtube with the button's
 * number and its URL.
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

/**
 * Button N and field UrlN are paired by number throughout: cell FN fills UrlN, and UrlN decides
 * whether buttonN is enabled and what it sends.
 */
public class team_b1 extends Activity {

	/**
	 * The button fields are assigned in onCreate before the fetch starts, because onPostExecute
	 * dereferences every one of them without a null check.
	 */
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;
	private Button button7;
	private Button button8;
	private Button button9;
	private Button button10;
	private Button button11;
	private Button button12;
	private Button button13;
	private Button button14;
    private AdView adView;
    /**
     * The tag is built from AKB_App_Test1Activity's simple name, so log lines from this screen
     * appear under that class's tag and not under team_b1.
     */
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    /**
     * Created and shown in onCreate, then dismissed either by onPostExecute when the fetch ends or
     * by onStop, whichever runs first; both places only check it for null.
     */
    ProgressDialog mypDialog;
    /**
     * Each UrlN stays null until the background task finds a cell titled FN. A null value is what
     * later disables the matching button. The fields are written only in doInBackground and read
     * in onPostExecute and the click handlers.
     */
    private  String Url1 = null;
    private  String Url2 = null;
    private  String Url3 = null;
    private  String Url4 = null;
    private  String Url5 = null;
    private  String Url6 = null;
    private  String Url7 = null;
    private  String Url8 = null;
    private  String Url9 = null;
    private  String Url10 = null;
    private  String Url11 = null;
    private  String Url12 = null;
    private  String Url13 = null;
    private  String Url14 = null;
	
	/**
	 * The order matters: the layout must be set before findViewById, and the buttons must be found
	 * before GetURLFromExcel. Otherwise onPostExecute would call setEnabled on null fields.
	 */
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_14button);
        
        // 直接取得 resource 物件
        Resources res = getResources();
        
        // 取得現在的 action bar
        ActionBar actionBar = getActionBar();
        
        // 設定 action bar 的標題
        actionBar.setTitle(String.format(res.getString(R.string.button_str_team_b1)));       
        
        Log.d("team_b", "team_b onCreate");
        
		//----AdMob-----
		adView = new AdView(this,AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// Without linearLayout_ad, the banner is created but never attached or loaded. onDestroy
		// still destroys it because adView is not null.
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		if(layout != null) {
		       layout.setGravity(Gravity.CENTER);
		       layout.addView(adView);
		       adView.loadAd(new AdRequest());
		}
		//----end-----

	   	button1 = (Button)findViewById(R.id.album_button1);
	   	// All fourteen ids must exist in album_14button, since every field is used later without a
	   	// null check.
	   	button2 = (Button)findViewById(R.id.album_button2);
	   	button3 = (Button)findViewById(R.id.album_button3);
    	button4 = (Button)findViewById(R.id.album_button4);
    	button5 = (Button)findViewById(R.id.album_button5);
    	button6 = (Button)findViewById(R.id.album_button6);
    	button7 = (Button)findViewById(R.id.album_button7);
    	button8 = (Button)findViewById(R.id.album_button8);
    	button9 = (Button)findViewById(R.id.album_button9);
    	button10 = (Button)findViewById(R.id.album_button10);
    	button11 = (Button)findViewById(R.id.album_button11);
    	button12 = (Button)findViewById(R.id.album_button12);
    	button13 = (Button)findViewById(R.id.album_button13);
    	button14 = (Button)findViewById(R.id.album_button14);
    	
    	
    	// The labels come from the string resources team_b1_button1 to team_b1_button14. Each is
    	// passed through String.format with no arguments before being set on its button.
    	String text1 = String.format(res.getString(R.string.team_b1_button1));
		String text2 = String.format(res.getString(R.string.team_b1_button2));
		String text3 = String.format(res.getString(R.string.team_b1_button3));
		String text4 = String.format(res.getString(R.string.team_b1_button4));
		String text5 = String.format(res.getString(R.string.team_b1_button5));
		String text6 = String.format(res.getString(R.string.team_b1_button6));
		String text7 = String.format(res.getString(R.string.team_b1_button7));
		String text8 = String.format(res.getString(R.string.team_b1_button8));
		String text9 = String.format(res.getString(R.string.team_b1_button9));
		String text10 = String.format(res.getString(R.string.team_b1_button10));
		String text11 = String.format(res.getString(R.string.team_b1_button11));
		String text12 = String.format(res.getString(R.string.team_b1_button12));
		String text13 = String.format(res.getString(R.string.team_b1_button13));
		String text14 = String.format(res.getString(R.string.team_b1_button14));
		
		button1.setText(text1);
		button2.setText(text2);
		button3.setText(text3);
		button4.setText(text4);
		button5.setText(text5);
		button6.setText(text6);
		button7.setText(text7);
		button8.setText(text8);
		button9.setText(text9);
		button10.setText(text10);
		button11.setText(text11);
		button12.setText(text12);
		button13.setText(text13);
		button14.setText(text14);
		
    	
		// The dialog is a spinner that the user can cancel. Cancelling only hides it; the fetch
		// keeps running and onPostExecute still updates the buttons.
		mypDialog = new ProgressDialog(team_b1.this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.teamb1);
		mypDialog.setIndeterminate(false);
		mypDialog.setCancelable(true);
		mypDialog.show();		
    	
    	// Called last so that the buttons and the dialog already exist when the task's result
    	// arrives on the UI thread.
    	GetURLFromExcel();
	}
	
	
	//確認網路狀態
	private boolean check_network_state()
	{
		// Stays false unless an active network is found and reports itself available.
		boolean result = false;

		// check network connectivity
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, which is why the
		// test below checks for null before calling isAvailable.
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();

		// On success nothing is shown. On failure a "Network error!" alert appears and false is
		// returned, so the click handler skips startActivity. The check runs on every click, not
		// when the URLs are loaded.
		if (networInfo != null && networInfo.isAvailable())
		{
			result = true;
		}
		else
		{
			AlertDialog.Builder alertbox_create_identity_success = new AlertDialog.Builder(this);
			alertbox_create_identity_success.setMessage("Network error!");
			alertbox_create_identity_success.show();
		}

		return result;
	}
	
	//取得google試算表內的資料(影片網址)
	private void GetURLFromExcel()
	{	
		// The service is created on the UI thread and captured by the anonymous task, which uses
		// it only inside doInBackground.
		SpreadsheetService service =
		new SpreadsheetService("MySpreadsheetIntegration-v1");
		
		// The String argument is ignored and the Long result is always null. The task works only
		// through its side effects on the UrlN fields, which onPostExecute reads afterwards.
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			
			@Override
			protected Long doInBackground(String... arg0) {
				
				// URL factory
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try {
					// Builds the public basic cell-feed URL for worksheet od5 of the given key; a
					// MalformedURLException is only printed, leaving cellFeedUrl null.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY",
							"od5", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				        
		        CellFeed cellFeed = null;
				try {
					// IO and service failures are printed and leave cellFeed null, which the check
					// below turns into an early return.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				
				// 讀取失敗時保留未設定的網址
				if (cellFeed == null) {
					// Returning here still lets onPostExecute run. Every UrlN is still null, so
					// all fourteen buttons end up disabled.
					return null;
				}
		        
		        // Each cell's title is compared with F1 to F14 as a whole string, ignoring case.
		        // Example: a cell titled "f3" sets Url3, and "F10" sets only Url10 because it is
		        // not equal to "F1". Cells with any other title are only logged. If two cells
		        // share a title, the later one in the feed overwrites the earlier value.
		        for (CellEntry cell : cellFeed.getEntries()) {
		            Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F1")) { //網址
		            	Url1 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url1 = " + Url1);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F2")) { //網址
		            	Url2 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url2 = " + Url2);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F3")) { //網址
		            	Url3 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url3 = " + Url3);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F4")) { //網址
		            	Url4 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url4 = " + Url4);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F5")) { //網址
		            	Url5 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url5 = " + Url5);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F6")) { //網址
		            	Url6 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url6 = " + Url6);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F7")) { //網址
		            	Url7 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url7 = " + Url7);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F8")) { //網址
		            	Url8 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url8 = " + Url8);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F9")) { //網址
		            	Url9 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url9 = " + Url9);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F10")) { //網址
		            	Url10 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url10 = " + Url10);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F11")) { //網址
		            	Url11 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url11 = " + Url11);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F12")) { //網址
		            	Url12 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url12 = " + Url12);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F13")) { //網址
		            	Url13 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url13 = " + Url13);
		            }
		            if(cell.getTitle().getPlainText().equalsIgnoreCase("F14")) { //網址
		            	Url14 = cell.getPlainTextContent();
		            	Log.d(TAG, "Url14 = " + Url14);
		            }
		        }
		        
		        // The result is always null; onPostExecute ignores it and reads the fields
		        // instead.
		        return null;
			}
			
	        // Runs on the UI thread after doInBackground, whether the feed loaded or the task
	        // returned early. It first dismisses the dialog and then handles each button in the
	        // same way.
	        protected void onPostExecute(Long result) {	        	
	        	if (mypDialog != null) //結束載入動畫
	        	{        	
	        		mypDialog.dismiss();
	        	}
	        	// Each button's enabled state is set in both branches, so the result fully decides
	        	// which buttons can be pressed, whatever the layout declared.
	        	if(Url1==null) {
	        		button1.setEnabled(false);
	        	}
	        	else {
	        		button1.setEnabled(true);
	        		// The listener is attached only when Url1 is non-null. It reads Url1 at click
	        		// time; the value was fixed by the time onPostExecute ran.
	        		button1.setOnClickListener(new View.OnClickListener() {				
	        			@Override
	        			public void onClick(View arg0) {
	        				// If the connectivity check fails, the alert from check_network_state
	        				// is all the user sees and no activity starts.
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class);
	        					// "AKB" carries the button number as a decimal string from "1" to
	        					// "14", and "URL" carries the cell content. Every button uses
	        					// these same two keys with team_b1_youtube.
	        					intent.putExtra("AKB", "1");
	        					intent.putExtra("URL", Url1);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	// Buttons 2 to 14 repeat button 1's pattern; only the field, the "AKB" number and
	        	// the source cell change.
	        	if(Url2==null) {
	        		button2.setEnabled(false);
	        	}
	        	else {
	        		button2.setEnabled(true);
	        		button2.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "2");
	        					intent.putExtra("URL", Url2);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	// Button 3 pairs with cell F3 and sends "3".
	        	if(Url3==null) {
	        		button3.setEnabled(false);
	        	}
	        	else {
	        		button3.setEnabled(true);
	        		button3.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "3");
	        					intent.putExtra("URL", Url3);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	if(Url4==null) {
	        		button4.setEnabled(false);
	        	}
	        	else {
	        		button4.setEnabled(true);
	        		button4.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "4");
	        					intent.putExtra("URL", Url4);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	// Button 5 pairs with cell F5 and sends "5".
	        	if(Url5==null) {
	        		button5.setEnabled(false);
	        	}
	        	else {
	        		button5.setEnabled(true);
	        		button5.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "5");
	        					intent.putExtra("URL", Url5);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	if(Url6==null) {
	        		button6.setEnabled(false);
	        	}
	        	else {
	        		button6.setEnabled(true);
	        		button6.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "6");
	        					intent.putExtra("URL", Url6);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	// Button 7 pairs with cell F7 and sends "7".
	        	if(Url7==null) {
	        		button7.setEnabled(false);
	        	}
	        	else {
	        		button7.setEnabled(true);
	        		button7.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "7");
	        					intent.putExtra("URL", Url7);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	if(Url8==null) {
	        		button8.setEnabled(false);
	        	}
	        	else {
	        		button8.setEnabled(true);
	        		button8.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "8");
	        					intent.putExtra("URL", Url8);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	// Button 9 pairs with cell F9 and sends "9".
	        	if(Url9==null) {
	        		button9.setEnabled(false);
	        	}
	        	else {
	        		button9.setEnabled(true);
	        		button9.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "9");
	        					intent.putExtra("URL", Url9);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	if(Url10==null) {
	        		button10.setEnabled(false);
	        	}
	        	else {
	        		button10.setEnabled(true);
	        		button10.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "10");
	        					intent.putExtra("URL", Url10);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	// Button 11 pairs with cell F11 and sends "11".
	        	if(Url11==null) {
	        		button11.setEnabled(false);
	        	}
	        	else {
	        		button11.setEnabled(true);
	        		button11.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "11");
	        					intent.putExtra("URL", Url11);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	if(Url12==null) {
	        		button12.setEnabled(false);
	        	}
	        	else {
	        		button12.setEnabled(true);
	        		button12.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "12");
	        					intent.putExtra("URL", Url12);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	// Button 13 pairs with cell F13 and sends "13".
	        	if(Url13==null) {
	        		button13.setEnabled(false);
	        	}
	        	else {
	        		button13.setEnabled(true);
	        		button13.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "13");
	        					intent.putExtra("URL", Url13);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        	// Button 14 is the last one handled. A missing cell F14 leaves only this button
	        	// disabled; the other buttons are unaffected.
	        	if(Url14==null) {
	        		button14.setEnabled(false);
	        	}
	        	else {
	        		button14.setEnabled(true);
	        		button14.setOnClickListener(new View.OnClickListener() {				
	        			public void onClick(View arg0) {
	        				if(check_network_state()) //網路偵測
	        				{
	        					Intent intent = new Intent();
	        					intent.setClass(team_b1.this, team_b1_youtube.class); 
	        					intent.putExtra("AKB", "14");
	        					intent.putExtra("URL", Url14);
	        					startActivity(intent); //連接到副區
	        				}
	        			}	        		
	        		});
	        	}
	        	
	        }
		};
	
		// The empty string is never read by doInBackground; execute simply starts the task.
		task.execute("");			
	}
	

	// 在程式結束時將admob移除並銷毀.
	@Override
	protected void onDestroy() {
		// adView is set in onCreate even when the ad container is missing, so the view is still
		// cleared and destroyed here. This happens before super.onDestroy.
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onStop() {
		// Dismissing the dialog here keeps it from staying on screen while the activity is hidden.
		// The later dismiss in onPostExecute sees the same non-null object, because neither place
		// clears the field.
		super.onStop();
		if (mypDialog != null) //結束載入動畫
		{
			mypDialog.dismiss();
		}
		Log.d(TAG, "onStop");
	}

}

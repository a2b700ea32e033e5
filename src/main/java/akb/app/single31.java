/*
 * Shows a screen of seven buttons whose link targets are read from a public spreadsheet. onCreate
 * sets the action bar title, places the banner ad, labels the buttons, shows a spinner dialog and
 * then calls GetURLFromExcel, which starts an AsyncTask. The background step of that task reads
 * the cell feed and stores the contents of seven named cells in Url1 to Url7. The main-thread step
 * then dismisses the spinner and, for each field, either disables the matching button or enables
 * it with a click handler. That handler checks connectivity through check_network_state and opens
 * single31_youtube, passing the button's number and URL as extras.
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

public class single31 extends Activity {
	
	/**
	 * The tag is the simple name of AKB_App_Test1Activity, not of this class, so these log entries
	 * appear under that name.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName(); 
	/**
	 * Kept as a field so that onDestroy can tear the banner down.
	 */
	private AdView adView;
    /**
     * Each button is paired with the Url field of the same number and stays usable only when that
     * field is non-null once the feed has been read.
     */
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
	/**
	 * Shown in onCreate and dismissed by onPostExecute or onStop, whichever runs first; both
	 * places check it for null.
	 */
	ProgressDialog mypDialog;
	
	/**
	 * Written on the background thread and read on the main thread in onPostExecute and in the
	 * click handlers. Null means the named cell was absent or the feed could not be loaded.
	 */
	private String Url1 = null;
    private String Url2 = null;
    private String Url3 = null;
    private String Url4 = null;
    private String Url5 = null;
    private String Url6 = null;
    private String Url7 = null;
    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout must provide linearLayout_ad and the seven album_button ids. The ad
		// container is optional, but the buttons are used without null checks.
		setContentView(R.layout.album_7button);
		
		//Set actionbar title
		Resources res = getResources();	    	
    	ActionBar actionBar = getActionBar();
    	// The resource text goes through String.format with no arguments, so a percent sign in it
    	// is parsed as a format specifier. The same holds for the seven button labels below.
    	actionBar.setTitle(String.format(res.getString(R.string.button_str31)));
    	
		Log.d("single", "single onCreate");
	
		// Create the adView. Only need to do once!
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// If the layout has no ad container, the banner is created but never attached or loaded;
		// onDestroy still destroys it.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
		if (layout != null){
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
		button7 = (Button) findViewById(R.id.album_button7);	
		
		// I18N: load i18n string from strings.xml
		String text1 = String.format(res.getString(R.string.single31_button1)); 
		String text2 = String.format(res.getString(R.string.single31_button2)); 
		String text3 = String.format(res.getString(R.string.single31_button3)); 
		String text4 = String.format(res.getString(R.string.single31_button4)); 
		String text5 = String.format(res.getString(R.string.single31_button5)); 
		String text6 = String.format(res.getString(R.string.single31_button6)); 
		String text7 = String.format(res.getString(R.string.single31_button7)); 
		
		button1.setText(text1);
		button2.setText(text2);
		button3.setText(text3);
		button4.setText(text4);
		button5.setText(text5);
		button6.setText(text6);
		button7.setText(text7);
		
		// ------ProgressDialog Start ------ 
		final CharSequence sTitle = "( *｀ω´)";
		// The dialog is cancelable, so the user can close it with back. The fetch keeps running
		// and still sets up the buttons when it ends.
		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 設定顯示的樣式
		mypDialog.setTitle(sTitle); 
		mypDialog.setIcon(R.drawable.button31);
		mypDialog.setIndeterminate(false); // 如果為false表示顯示目前的進度，否則只是顯示一個旋轉圖形。 
		mypDialog.setCancelable(true); 
		mypDialog.show(); 
		
    	// Must run after the buttons are looked up, because onPostExecute touches all seven of
    	// them.
    	GetURLFromExcel();
	} // end of onCreate
	
	/**
	 * Returns true when an active network exists and reports itself available. Otherwise it shows
	 * a plain alert and returns false, so a click with no connection only shows the alert and does
	 * not open the next screen.
	 */
	private boolean check_network_state(){
		ConnectivityManager conManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networInfo=conManager.getActiveNetworkInfo();
        
        if (networInfo!=null && networInfo.isAvailable()){
            return true;
        } else {
        	AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setMessage("Network error!");
            builder.show();
            return false;
        }
	}
	
	private void GetURLFromExcel(){
		// A new service object is built on each call and captured by the task below.
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		// Background work fills the Url fields. onPostExecute runs on the main thread after
		// doInBackground returns, including after the early return, and turns those fields into
		// button states.
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			// doInBackground 執行在一個背景執行緒裡面，而不是在main thread
			@Override
			protected Long doInBackground(String... params) {
				// 取得URL生成器
				FeedURLFactory factory = FeedURLFactory.getDefault();
		 
				URL cellFeedUrl = null;
				// 取得資料
				try {
					// Builds the cell feed address from the spreadsheet key and three fixed
					// arguments. If this throws, cellFeedUrl stays null and is still passed to
					// getFeed.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od6", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}				 
				CellFeed cellFeed = null;
				try {
					// Network and service failures are only printed. cellFeed then stays null, and
					// the check below ends the background step.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// Feed could not be loaded; buttons stay disabled
				if (cellFeed == null) {
					// Returning here still triggers onPostExecute, which finds every Url field
					// still null and disables all seven buttons.
					return null;
				}
				// Each entry is tested against all seven titles, ignoring case, and a cell that
				// matches none is only logged. When two entries share a title, the later one
				// overwrites the field. For example, an entry titled f148 with content X sets Url3
				// to X and leaves the other fields as they were.
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F146")){ 
		        		Url1 = cell.getPlainTextContent(); 
		        		Log.d(TAG, "Url1 = " + Url1);
		        	}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F147")){ 
		        		Url2 = cell.getPlainTextContent(); 
		        		Log.d(TAG, "Url2 = " + Url2);
		        	}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F148")){ 
		        		Url3 = cell.getPlainTextContent(); 
		        		Log.d(TAG, "Url3 = " + Url3);
		        	}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F149")){ 
		        		Url4 = cell.getPlainTextContent(); 
		        		Log.d(TAG, "Url4 = " + Url4);
		        	}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F150")){ 
		        		Url5 = cell.getPlainTextContent(); 
		        		Log.d(TAG, "Url5 = " + Url5);
		        	}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F151")){ 
		        		Url6 = cell.getPlainTextContent(); 
		        		Log.d(TAG, "Url6 = " + Url6);
		        	}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("F152")){ 
		        		Url7 = cell.getPlainTextContent(); 
		        		Log.d(TAG, "Url7 = " + Url7);
		        	}
				}
				return null;				
			}
		 
			// Runs on the main thread, so the buttons can be changed here. The seven blocks follow
			// one pattern: a null field disables its button, and a non-null field enables the
			// button and attaches a handler carrying that button's number.
			@Override
			protected void onPostExecute(Long result) {
				// 執行完doInBackground及背景執行序後，回到main thread做最後的設定及UI處理
				if( mypDialog != null){
		    		// Dismissing here as well as in onStop covers both a normal finish and leaving
		    		// the screen early.
		    		mypDialog.dismiss();
		    	}
				// Only null disables the button, so a cell that is present but blank still enables
				// it.
				if(Url1 == null){button1.setEnabled(false);}
				else{
					button1.setEnabled(true);
			    	button1.setOnClickListener(new OnClickListener(){
			        	public void onClick(View v){
			        		// Connectivity is checked at click time, not when the URL was fetched.
			        		if( check_network_state()){		  			
			        			Intent intent = new Intent();
			        			intent.setClass(single31.this, single31_youtube.class);
			        			intent.putExtra("AKB", "1");
			        			// Url1 is read when the click happens. The button number travels
			        			// as the string extra AKB, here 1.
			        			intent.putExtra("URL", Url1);
			        			startActivity(intent);
			        		}
			        	}        	
			    	});
				}
				
				if(Url2 == null){button2.setEnabled(false);}
				else{
					button2.setEnabled(true);
			    	button2.setOnClickListener(new OnClickListener(){
			        	public void onClick(View v){
			        		if( check_network_state()){		  			
			        			Intent intent = new Intent();
			        			intent.setClass(single31.this, single31_youtube.class);
			        			intent.putExtra("AKB", "2");
			        			intent.putExtra("URL", Url2);
			        			startActivity(intent);
			        		}
			        	}        	
			    	});
				}
				
				if(Url3 == null){button3.setEnabled(false);}
				else{
					button3.setEnabled(true);
			    	button3.setOnClickListener(new OnClickListener(){
			        	public void onClick(View v){
			        		if( check_network_state()){		  			
			        			Intent intent = new Intent();
			        			intent.setClass(single31.this, single31_youtube.class);
			        			intent.putExtra("AKB", "3");
			        			intent.putExtra("URL", Url3);
			        			startActivity(intent);
			        		}
			        	}        	
			    	});
				}
				
				if(Url4 == null){button4.setEnabled(false);}
				else{
					button4.setEnabled(true);
			    	button4.setOnClickListener(new OnClickListener(){
			        	public void onClick(View v){
			        		if( check_network_state()){		  			
			        			Intent intent = new Intent();
			        			intent.setClass(single31.this, single31_youtube.class);
			        			intent.putExtra("AKB", "4");
			        			intent.putExtra("URL", Url4);
			        			startActivity(intent);
			        		}
			        	}        	
			    	});
				}
				
				if(Url5 == null){button5.setEnabled(false);}
				else{
					button5.setEnabled(true);
			    	button5.setOnClickListener(new OnClickListener(){
			        	public void onClick(View v){
			        		if( check_network_state()){		  			
			        			Intent intent = new Intent();
			        			intent.setClass(single31.this, single31_youtube.class);
			        			intent.putExtra("AKB", "5");
			        			intent.putExtra("URL", Url5);
			        			startActivity(intent);
			        		}
			        	}        	
			    	});
				}
				
				if(Url6 == null){button6.setEnabled(false);}
				else{
					button6.setEnabled(true);
			    	button6.setOnClickListener(new OnClickListener(){
			        	public void onClick(View v){
			        		if( check_network_state()){		  			
			        			Intent intent = new Intent();
			        			intent.setClass(single31.this, single31_youtube.class);
			        			intent.putExtra("AKB", "6");
			        			intent.putExtra("URL", Url6);
			        			startActivity(intent);
			        		}
			        	}        	
			    	});
				}
				
				// This is the last block. It follows the same pattern and sets AKB to 7.
				if(Url7 == null){button7.setEnabled(false);}
				else{
					button7.setEnabled(true);
			    	button7.setOnClickListener(new OnClickListener(){
			        	public void onClick(View v){
			        		if( check_network_state()){		  			
			        			Intent intent = new Intent();
			        			intent.setClass(single31.this, single31_youtube.class);
			        			intent.putExtra("AKB", "7");
			        			intent.putExtra("URL", Url7);
			        			startActivity(intent);
			        		}
			        	}        	
			    	});
				}		
			}
		};
		// An AsyncTask instance can be executed only once, so GetURLFromExcel builds a new one on
		// each call. execute is called here from onCreate on the main thread.
		task.execute("");
	}
	
	/**
	 * Dismisses the spinner when the screen stops so it is not left showing. The fetch itself is
	 * not cancelled, and onPostExecute may still run afterwards.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if( mypDialog != null){
    		mypDialog.dismiss();
    	}
		Log.d(TAG, "onStop"); 
	}
	
	/**
	 * Detaches and destroys the banner before the superclass teardown runs.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
	
}

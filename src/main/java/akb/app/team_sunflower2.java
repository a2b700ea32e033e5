/*
 * Builds a screen of sixteen labelled buttons and loads their target addresses from a public
 * Google Spreadsheets cell feed on a background thread. onCreate sets the title, an ad banner and
 * the button texts, then shows a spinner and calls GetURLFromExcel. GetURLFromExcel's AsyncTask
 * reads the feed in doInBackground, copying the cells F18 to F33 into Url1 to Url16. Its
 * onPostExecute closes the spinner and enables each button whose field was filled. A click checks
 * connectivity through check_network_state before starting team_sunflower2_youtube with that
 * button's number and address. The Url fields are written on the worker thread and read on the UI
 * thread only after the task has finished.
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
 * Shows sixteen buttons, one per spreadsheet cell F18 to F33. A button is enabled only if its cell
 * was found in the feed, and tapping it opens team_sunflower2_youtube with that cell's text.
 */
public class team_sunflower2 extends Activity {
	/**
	 * Created in onCreate. onDestroy tears it down whether or not it was placed in the layout.
	 */
	private AdView adView;
	/**
	 * Looked up from album_16button. buttonN belongs to cell F(17+N) and field UrlN; for example,
	 * button3 goes with F20 and Url3.
	 */
	private Button button1,button2,button3,button4,button5,button6,button7,button8,button9,button10,button11,button12,button13,button14,button15,button16;
	/**
	 * Shown before the fetch starts. onPostExecute dismisses it, and onStop dismisses it too,
	 * whichever comes first.
	 */
	ProgressDialog mypDialog;
	/**
	 * Log tag borrowed from AKB_App_Test1Activity's simple name; this class's own lifecycle log in
	 * onCreate uses team_sunflower instead.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * Url1 to Url16 stay null until the background task finds their cell, and a null leaves the
	 * matching button disabled. They are written in doInBackground and read only in onPostExecute
	 * and in click handlers attached there, so every read comes after the writes.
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
	
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// Must come before the findViewById calls below, which look up the ad container and the
		// sixteen buttons in this layout.
		setContentView(R.layout.album_16button);  
        // Setting Title Name
        Resources res = getResources();
        // getActionBar returns null when the activity's theme has no action bar, so the setTitle
        // call relies on the theme providing one.
        ActionBar actionbar = this.getActionBar();
        // String.format with no arguments still treats the resource text as a format string, so a
        // literal percent sign in it has to be written as %%.
        actionbar.setTitle(String.format(res.getString(R.string.button_str_team_sf2)));
        // Logged under the literal tag team_sunflower, not under TAG.
        Log.d("team_sunflower","team_sunflower onCreate");
        //AD Initialize ,Create ad
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");	// Create the adView
        // The ad is attached and requested only if the layout has this container. onDestroy still
        // destroys the adView either way.
        LinearLayout parent = (LinearLayout)findViewById(R.id.linearLayout_ad);	// Lookup the ad container layout
        if (parent != null) {
        	parent.setGravity(Gravity.CENTER);
        	parent.addView(adView);		// Add the adView to it
        	adView.loadAd(new AdRequest());		// Initiate a generic request to load it with an ad
        }
        // Get button resource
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
        // Get button string
        String button1_str = String.format(res.getString(R.string.team_sf2_button1));
        String button2_str = String.format(res.getString(R.string.team_sf2_button2));
        String button3_str = String.format(res.getString(R.string.team_sf2_button3));
        String button4_str = String.format(res.getString(R.string.team_sf2_button4));
        String button5_str = String.format(res.getString(R.string.team_sf2_button5));
        String button6_str = String.format(res.getString(R.string.team_sf2_button6));
        String button7_str = String.format(res.getString(R.string.team_sf2_button7));
        String button8_str = String.format(res.getString(R.string.team_sf2_button8));
        String button9_str = String.format(res.getString(R.string.team_sf2_button9));
        String button10_str = String.format(res.getString(R.string.team_sf2_button10));
        String button11_str = String.format(res.getString(R.string.team_sf2_button11));
        String button12_str = String.format(res.getString(R.string.team_sf2_button12));
        String button13_str = String.format(res.getString(R.string.team_sf2_button13));
        String button14_str = String.format(res.getString(R.string.team_sf2_button14));
        String button15_str = String.format(res.getString(R.string.team_sf2_button15));
        String button16_str = String.format(res.getString(R.string.team_sf2_button16));
        // Setting button string
        button1.setText(button1_str);
        button2.setText(button2_str);
        button3.setText(button3_str);
        button4.setText(button4_str);
        button5.setText(button5_str);
        button6.setText(button6_str);
        button7.setText(button7_str);
        button8.setText(button8_str);
        button9.setText(button9_str);
        button10.setText(button10_str);
        button11.setText(button11_str);
        button12.setText(button12_str);
        button13.setText(button13_str);
        button14.setText(button14_str);
        button15.setText(button15_str);
        button16.setText(button16_str);
        // Create Progress Dialog
        mypDialog = new ProgressDialog(this);
        // Set progress dialog style
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.sunflower2);
        mypDialog.setIndeterminate(false);
        // Cancelable, so Back closes the spinner while the fetch keeps going; onPostExecute still
        // updates the buttons afterwards.
        mypDialog.setCancelable(true);	
        // Shown before the task is started, so it is already up while the feed loads.
        mypDialog.show();
		// Returns at once; the buttons are updated later from onPostExecute.
		GetURLFromExcel();
	}
	//(1) Network Status
	private boolean check_network_state(){  
        // Returns true only when an active network exists and reports itself available. Otherwise
        // it shows a "Network error!" dialog on this activity and returns false, and the caller
        // then does nothing.
        boolean netSataus = false;  
        //Get Connectivity Manager, using system service "CONNECTIVITY_SERVICE"
        ConnectivityManager cwjManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);  
        // Returns null when there is no default network, a case the next test handles. Reading it
        // needs the ACCESS_NETWORK_STATE permission.
        NetworkInfo netWorkInfo = cwjManager.getActiveNetworkInfo();
        
        if(netWorkInfo != null && netWorkInfo.isAvailable()){  
            netSataus = true;    
        }else{  
        	// Built with the activity as context, so this has to run on the UI thread; the shown
        	// callers are all click handlers.
        	new AlertDialog.Builder(this).setMessage("Network error!").show();
            netSataus = false;  
        }  
        return netSataus;
    }
	//(2)Get URL from Excel
    private void GetURLFromExcel(){
		// Made on the UI thread and captured by the anonymous task; only doInBackground uses it.
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		
		// The String parameter and the Long result carry nothing: execute passes one empty string,
		// and both returns in doInBackground return null.
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			@Override
			protected Long doInBackground(String... params) {
				// Runs on the worker thread, because the feed fetch is a network call and Android
				// does not allow network access on the main thread.
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try {
					// Builds the address of the public, basic-projection cell feed for the given
					// key and worksheet id. If it throws, the stack trace is printed and
					// cellFeedUrl stays null.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od8", "public", "basic");
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} 
				CellFeed cellFeed = null;
				try {
					// Blocking network fetch. On IOException or ServiceException cellFeed stays
					// null, and the check below ends the task with every Url field unset.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				} 
				// Feed could not be loaded; leave all URLs unset
				if(cellFeed == null){
					// onPostExecute still runs after this return, and with every field null it
					// disables all sixteen buttons.
					return null;
				}
				// Every cell is tested against all sixteen titles. Matching ignores case, so "f18"
				// also counts, and if a title appeared twice the later cell's text would be kept.
				for(CellEntry cell : cellFeed.getEntries()) {  
	                // Logs every cell, including those outside F18 to F33, which helps when
	                // matching titles against the sheet.
	                Log.d(TAG, "cell title = " + cell.getTitle().getPlainText()+" content = "+cell.getPlainTextContent());
	            	// Example: a cell titled F18 holding a link puts that link into Url1, and
	            	// onPostExecute then enables button1 for it.
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F18")){
                		Url1 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url1 = " +Url1);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F19")){
                		Url2 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url2 = " +Url2);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F20")){
                		Url3 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url3 = " +Url3);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F21")){
                		Url4 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url4 = " +Url4);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F22")){
                		Url5 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url5 = " +Url5);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F23")){
                		Url6 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url6 = " +Url6);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F24")){
                		Url7 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url7 = " +Url7);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F25")){
                		Url8 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url8 = " +Url8);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F26")){
                		Url9 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url9 = " +Url9);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F27")){
                		Url10 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url10 = " +Url10);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F28")){
                		Url11 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url11 = " +Url11);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F29")){
                		Url12 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url12 = " +Url12);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F30")){
                		Url13 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url13 = " +Url13);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F31")){
                		Url14 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url14 = " +Url14);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F32")){
                		Url15 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url15 = " +Url15);
                	}
	            	if(cell.getTitle().getPlainText().equalsIgnoreCase("F33")){
                		Url16 = cell.getPlainTextContent();
               		 	Log.d(TAG, "Url16 = " +Url16);
                	}
	            }	
				// The return value is ignored; results reach the UI through the Url fields.
				return null;
			}
			@Override
			protected void onPostExecute(Long result) {
				//disable ProgressBar
				if(mypDialog != null){
					// onPostExecute runs on the UI thread after doInBackground, which is why it
					// can touch the dialog and the buttons.
					mypDialog.dismiss();
				}
				//Enable single 1 button
				if(Url1 == null){
					// A null here means either the feed failed or cell F18 was not among its
					// entries. The button is then disabled and gets no listener.
					button1.setEnabled(false);
				}
				else {
					button1.setEnabled(true);
					 //Setting a single button's listen event
					button1.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							// Connectivity is checked again at click time, because the network may
							// drop after the feed loaded. If it fails, the dialog shows and no
							// activity starts.
							if(check_network_state()) {		
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								// Passed as text; each button sends its own number, from "1" for
								// button1 up to "16" for button16.
								intent.putExtra("AKB", "1");
								// The field is read when the click happens. Nothing writes it
								// after the task ends, so the value is the one found in cell F18.
								intent.putExtra("URL", Url1);
								startActivity(intent);
							}				
						}  
					});
				}
				// Buttons 2 to 16 repeat this pattern with their own field and number. For
				// example, button9 uses Url9 from cell F26 and sends "9".
				if(Url2 == null){
					button2.setEnabled(false);
				}
				else {
					button2.setEnabled(true);
					 //Setting a single button's listen event
					button2.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {									
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								startActivity(intent);
							}							
						}  
					});
				}
				if(Url3 == null){
					button3.setEnabled(false);
				}
				else {
					button3.setEnabled(true);
					 //Setting a single button's listen event
					button3.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {									
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								startActivity(intent);
							}							
						}  
					});
				}
				if(Url4 == null){
					button4.setEnabled(false);
				}
				else {
					button4.setEnabled(true);
					 //Setting a single button's listen event
					button4.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {									
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								startActivity(intent);
							}							
						}  
					});
				}
				if(Url5 == null){
					button5.setEnabled(false);
				}
				else {
					button5.setEnabled(true);
					 //Setting a single button's listen event
					button5.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {			
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
								startActivity(intent);
							}				
						}  
					});
				}
				if(Url6 == null){
					button6.setEnabled(false);
				}
				else {
					button6.setEnabled(true);
					 //Setting a single button's listen event
					button6.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {			
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "6");
								intent.putExtra("URL", Url6);
								startActivity(intent);
							}				
						}  
					});
				}
				if(Url7 == null){
					button7.setEnabled(false);
				}
				else {
					button7.setEnabled(true);
					 //Setting a single button's listen event
					button7.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {									
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "7");
								intent.putExtra("URL", Url7);
								startActivity(intent);
							}							
						}  
					});
				}
				if(Url8 == null){
					button8.setEnabled(false);
				}
				else {
					button8.setEnabled(true);
					 //Setting a single button's listen event
					button8.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {									
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "8");
								intent.putExtra("URL", Url8);
								startActivity(intent);
							}							
						}  
					});
				}
				if(Url9 == null){
					button9.setEnabled(false);
				}
				else {
					button9.setEnabled(true);
					 //Setting a single button's listen event
					button9.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {									
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "9");
								intent.putExtra("URL", Url9);
								startActivity(intent);
							}							
						}  
					});
				}
				if(Url10 == null){
					button10.setEnabled(false);
				}
				else {
					button10.setEnabled(true);
					 //Setting a single button's listen event
					button10.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {									
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "10");
								intent.putExtra("URL", Url10);
								startActivity(intent);
							}							
						}  
					});
				}
				if(Url11 == null){
					button11.setEnabled(false);
				}
				else {
					button11.setEnabled(true);
					 //Setting a single button's listen event
					button11.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {			
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "11");
								intent.putExtra("URL", Url11);
								startActivity(intent);
							}				
						}  
					});
				}
				if(Url12 == null){
					button12.setEnabled(false);
				}
				else {
					button12.setEnabled(true);
					 //Setting a single button's listen event
					button12.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {			
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "12");
								intent.putExtra("URL", Url12);
								startActivity(intent);
							}				
						}  
					});
				}
				if(Url13 == null){
					button13.setEnabled(false);
				}
				else {
					button13.setEnabled(true);
					 //Setting a single button's listen event
					button13.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {									
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "13");
								intent.putExtra("URL", Url13);
								startActivity(intent);
							}							
						}  
					});
				}
				if(Url14 == null){
					button14.setEnabled(false);
				}
				else {
					button14.setEnabled(true);
					 //Setting a single button's listen event
					button14.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {									
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "14");
								intent.putExtra("URL", Url14);
								startActivity(intent);
							}							
						}  
					});
				}
				if(Url15 == null){
					button15.setEnabled(false);
				}
				else {
					button15.setEnabled(true);
					 //Setting a single button's listen event
					button15.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {									
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "15");
								intent.putExtra("URL", Url15);
								startActivity(intent);
							}							
						}  
					});
				}
				// Last of the sixteen: cell F33 feeds Url16, and this button sends "16".
				if(Url16 == null){
					button16.setEnabled(false);
				}
				else {
					button16.setEnabled(true);
					 //Setting a single button's listen event
					button16.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							if(check_network_state()) {									
								Intent intent = new Intent();
								intent.setClass(team_sunflower2.this, team_sunflower2_youtube.class); 
								intent.putExtra("AKB", "16");
								intent.putExtra("URL", Url16);
								startActivity(intent);
							}							
						}  
					});
				}
			}
		  };
		  // execute runs doInBackground on a background thread, with the empty string as the one
		  // ignored parameter. Each run of onCreate starts a new task and a new fetch.
		  task.execute("");
	}
    @Override
	public void onStop() {
		super.onStop();
		// Dismissed here so the spinner does not outlive the visible screen. If onPostExecute
		// calls dismiss again later, calling it on a dialog that is already closed does nothing.
		if(mypDialog != null){
			mypDialog.dismiss();
		}
		Log.d(TAG, "onStop");
		
	}	
    @Override
	public void onDestroy() {
		// The null check covers the case where onCreate did not get as far as creating the adView.
		// Otherwise its child views are removed and the ad is destroyed before the activity goes
		// away.
		if (adView!=null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
}

/*
 * Shows a screen of fifteen buttons, each of which opens team_b2_youtube with a URL read at
 * startup from cells F16 to F30 of a public Google spreadsheet cell feed. onCreate sets up the ad
 * banner, labels the buttons from string resources, shows a spinner dialog and then calls
 * GetURLFromExcel, which starts an AsyncTask. The task's background step fills the fields
 * Url1..Url15 from the feed. Its onPostExecute step, back on the UI thread, dismisses the dialog
 * and enables each button whose field was filled, attaching a listener that checks connectivity
 * before starting the next activity. Buttons whose cell was absent are disabled, and so are all
 * fifteen if the feed could not be fetched.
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
import java.util.List;

/**
 * Buttons and URL fields are paired by their number. buttonN is enabled and given a listener only
 * when UrlN is non-null, and that listener sends N as the "AKB" extra together with UrlN.
 */
public class team_b2 extends Activity {
	
	/**
	 * Used for the cell-reading and onStop log lines; onCreate logs under its own literal tag
	 * instead.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();

	/**
	 * Created and shown in onCreate, then dismissed both when the fetch completes and in onStop.
	 * Because it is cancelable the user can close it early, but closing it does not stop the
	 * background fetch.
	 */
	ProgressDialog mypDialog;
	
	/**
	 * Looked up from the album_15button layout in onCreate. Their click listeners are attached
	 * only in onPostExecute, so until the fetch finishes this code gives them no click behavior.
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
	private Button button15;

	/**
	 * Written by doInBackground on a worker thread and read by onPostExecute and the click
	 * listeners on the UI thread. AsyncTask makes the background writes visible to onPostExecute.
	 * A field stays null when its cell is not in the feed, and that null is what disables the
	 * matching button.
	 */
	private String Url1=null;
	private String Url2=null;
	private String Url3=null;
	private String Url4=null;
	private String Url5=null;
	private String Url6=null;
	private String Url7=null;
	private String Url8=null;
	private String Url9=null;
	private String Url10=null;
	private String Url11=null;
	private String Url12=null;
	private String Url13=null;
	private String Url14=null;
	private String Url15=null;
	
	/** Ad module */
	private AdView adView;
	
	/**
	 * The order here matters. The content view must be set before any findViewById call, and the
	 * buttons and dialog must exist before GetURLFromExcel starts the task, because onPostExecute
	 * dismisses mypDialog and configures every button.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);     
        
        setContentView(R.layout.album_15button);
        
        Resources res = this.getResources();
        
        /** Action Bar setting */
        ActionBar actionBar = this.getActionBar();
        actionBar.setTitle(String.format(res.getString(R.string.button_str_team_b2)));
        
        Log.d("team_b","team_b onCreate");
        
        /** Ad setting */
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// If the layout has no linearLayout_ad, the banner is never attached or loaded. adView is
		// still non-null in that case and is destroyed in onDestroy.
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		// Initiate a generic request to load it with an ad
		if(layout!=null) {
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}	
		
        // Each of these ids must exist in album_15button. findViewById returns null for an absent
        // id, and the setText calls below would then throw.
        button1 = (Button)findViewById(R.id.album_button1);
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
        button15 = (Button)findViewById(R.id.album_button15);
        
        /** Set buttons with multilanguage */
        String button_1 = String.format(res.getString(R.string.team_b2_button1));
        String button_2 = String.format(res.getString(R.string.team_b2_button2));
        String button_3 = String.format(res.getString(R.string.team_b2_button3));
        String button_4 = String.format(res.getString(R.string.team_b2_button4));
        String button_5 = String.format(res.getString(R.string.team_b2_button5));
        String button_6 = String.format(res.getString(R.string.team_b2_button6));
        String button_7 = String.format(res.getString(R.string.team_b2_button7));
        String button_8 = String.format(res.getString(R.string.team_b2_button8));
        String button_9 = String.format(res.getString(R.string.team_b2_button9));
        String button_10 = String.format(res.getString(R.string.team_b2_button10));
        String button_11 = String.format(res.getString(R.string.team_b2_button11));
        String button_12 = String.format(res.getString(R.string.team_b2_button12));
        String button_13 = String.format(res.getString(R.string.team_b2_button13));
        String button_14 = String.format(res.getString(R.string.team_b2_button14));
        String button_15 = String.format(res.getString(R.string.team_b2_button15));
        
        // The labels come from the team_b2_button1..15 string resources, so Android's resource
        // lookup picks the text for the device locale.
        button1.setText(button_1);
        button2.setText(button_2);
        button3.setText(button_3);
        button4.setText(button_4);
        button5.setText(button_5);
        button6.setText(button_6);
        button7.setText(button_7);
        button8.setText(button_8);
        button9.setText(button_9);
        button10.setText(button_10);
        button11.setText(button_11);
        button12.setText(button_12);
        button13.setText(button_13);
        button14.setText(button_14);
        button15.setText(button_15);
        
        // The dialog is shown before the fetch starts so that it covers the whole wait for the
        // network.
        mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("\u2606");
		mypDialog.setIcon(R.drawable.teamb2);
		mypDialog.setIndeterminate(false);
		mypDialog.setCancelable(true);
		mypDialog.show();
        
        // Returns at once after starting the task; the buttons are configured later, in
        // onPostExecute.
        GetURLFromExcel();    

   }
	
/**
 * Check the status of network connection
 * @return true: network connection exist
 *         false: network connection not exist	
 */	
private boolean check_network_state() {
	
	// Called from a button's listener at click time rather than once at startup, so the check
	// reflects the connection at the moment a video is requested.
	ConnectivityManager conManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE); 
	NetworkInfo networInfo = conManager.getActiveNetworkInfo(); 
	
	// A null NetworkInfo means there is no active network. Both that case and an unavailable
	// network take the alert path.
	if(networInfo != null && networInfo.isAvailable()){
		return true;
	}else{
		// Show alert message
		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);    	
		dlgAlert.setMessage("Network error!");
		dlgAlert.show();
		
		// The caller receives false and starts nothing; the alert only tells the user why.
		return false;
	}
}

/**
 * Runs on the UI thread and only builds and starts the task. The service is declared final so that
 * the anonymous task can capture it and use it from the worker thread.
 */
private void GetURLFromExcel()   
{   
  	final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");   
  	
  	/** Start a new thread to get URL from Excel */
    AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>()
    {
    	/** Get URL from Excel with background task */
         @Override
         protected Long doInBackground(String... params)
         {
         	URL feedUrl = null;
         
         	FeedURLFactory factory = FeedURLFactory.getDefault();
         
         	try {
         			 // The cell feed URL is built from the spreadsheet key, the given worksheet
         			 // id, public visibility and the basic projection, so the request carries no
         			 // credentials.
         			 feedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od5", "public", "basic");
         		}catch (MalformedURLException e1) {
         				 e1.printStackTrace();
         		}
         		CellFeed feed = null;
         	
         		try {
         				 // Network and service errors are only printed. feed then stays null, and
         				 // the early return below leaves every UrlN null.
         				 feed = service.getFeed(feedUrl, CellFeed.class);
         		}catch (IOException e) {
         				 e.printStackTrace();
         		}catch (ServiceException e) {
         				 e.printStackTrace();
         		}
        			
         		// Returning here skips the loop, so onPostExecute disables all fifteen buttons.
         		if(feed == null)
         			return null;
         		
                    // Cells F16..F30 hold the URLs of videos 1..15
                    List<CellEntry> entries = feed.getEntries();    
                    
                    // Each entry is compared against all fifteen titles, ignoring case, so a title
                    // of "f20" still fills Url5. If two entries share a title, the later one
                    // overwrites the earlier. Entries outside F16..F30 are only logged.
                    for(CellEntry cell : entries){
                    	 // Logs every cell the feed returns, including those no button uses.
                    	 Log.d(TAG, "cell title = "+ cell.getTitle().getPlainText() + " content = "+cell.getPlainTextContent());
                    	 
                    	       // The field index is the row number minus 15: F16 gives Url1, and
                    	       // every following row moves up by one.
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F16")){
                    	    	   // The content is stored as the feed returns it, without
                    	    	   // trimming or any check that it is a URL.
                    	    	   Url1 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url1 = "+Url1);
                    	       }
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F17")){
                    	    	   Url2 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url2 = "+Url2);
                    	       }
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F18")){
                    	    	   Url3 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url3 = "+Url3);
                    	       }
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F19")){
                    	    	   Url4 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url4 = "+Url4);
                    	       }
                    	       // 20 - 15 = 5, so this cell feeds Url5 and later button5.
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F20")){
                    	    	   Url5 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url5 = "+Url5);
                    	       }
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F21")){
                    	    	   Url6 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url6 = "+Url6);
                    	       }
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F22")){
                    	    	   Url7 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url7 = "+Url7);
                    	       }
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F23")){
                    	    	   Url8 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url8 = "+Url8);
                    	       }
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F24")){
                    	    	   Url9 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url9 = "+Url9);
                    	       }
                    	       // 25 - 15 = 10, so this cell feeds Url10 and button10.
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F25")){
                    	    	   Url10 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url10 = "+Url10);
                    	       }
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F26")){
                    	    	   Url11 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url11 = "+Url11);
                    	       }
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F27")){
                    	    	   Url12 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url12 = "+Url12);
                    	       }
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F28")){
                    	    	   Url13 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url13 = "+Url13);
                    	       }
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F29")){
                    	    	   Url14 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url14 = "+Url14);
                    	       }
                    	       // F30 is the last row read. Rows below it in column F add no
                    	       // buttons, since the screen has fifteen.
                    	       if(cell.getTitle().getPlainText().equalsIgnoreCase("F30")){
                    	    	   Url15 = cell.getPlainTextContent();
                    	    	   Log.d(TAG, "Url15 = "+Url15);
                    	       }
                    }
              
                   // The result is null on every path. onPostExecute ignores its argument and
                   // reads the UrlN fields instead.
                   return null;
              
         }

         /** Add URL and OnClickListner to buttons */
         @Override
         protected void onPostExecute(Long result)
         {
               /** Finish progress dialog */
               if(mypDialog!=null){
            	   // Runs on the UI thread, so the dialog and the buttons can be changed directly
            	   // here.
            	   mypDialog.dismiss();
               }

               // A null Url1 means F16 was not in the feed or the fetch failed. The button is then
               // disabled and receives no listener.
               if(Url1 == null)
            	   button1.setEnabled(false);
               else{
            	   // Enabling explicitly makes the button usable regardless of its initial state
            	   // in the layout.
            	   button1.setEnabled(true);
            	   // The listener reads the field Url1 when clicked, not a value captured now. The
            	   // fields are written only by the single task started from onCreate, so by this
            	   // point they no longer change.
            	   button1.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	// When offline nothing is started; check_network_state shows its alert
                       	// instead.
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		// The "AKB" extra carries the button number as a string, "1" here, and
                       		// "URL" carries the cell text from F16.
                       		intent.putExtra("AKB", "1"); 
                       		intent.putExtra("URL", Url1); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               
               // Same pattern as button1: F17 feeds Url2, and the extra is "2".
               if(Url2 == null)
            	   button2.setEnabled(false);
               else{
            	   button2.setEnabled(true);
            	   button2.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "2"); 
                       		intent.putExtra("URL", Url2); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 3 pairs with F18 and Url3.
               if(Url3 == null)
            	   button3.setEnabled(false);
               else{
            	   button3.setEnabled(true);
            	   button3.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "3"); 
                       		intent.putExtra("URL", Url3); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 4 pairs with F19 and Url4.
               if(Url4 == null)
            	   button4.setEnabled(false);
               else{
            	   button4.setEnabled(true);
            	   button4.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "4"); 
                       		intent.putExtra("URL", Url4); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 5 pairs with F20 and Url5.
               if(Url5 == null)
            	   button5.setEnabled(false);
               else{
            	   button5.setEnabled(true);
            	   button5.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "5"); 
                       		intent.putExtra("URL", Url5); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 6 pairs with F21 and Url6.
               if(Url6 == null)
            	   button6.setEnabled(false);
               else{
            	   button6.setEnabled(true);
            	   button6.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "6"); 
                       		intent.putExtra("URL", Url6); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 7 pairs with F22 and Url7.
               if(Url7 == null)
            	   button7.setEnabled(false);
               else{
            	   button7.setEnabled(true);
            	   button7.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "7"); 
                       		intent.putExtra("URL", Url7); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 8 pairs with F23 and Url8.
               if(Url8 == null)
            	   button8.setEnabled(false);
               else{
            	   button8.setEnabled(true);
            	   button8.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "8"); 
                       		intent.putExtra("URL", Url8); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 9 pairs with F24 and Url9.
               if(Url9 == null)
            	   button9.setEnabled(false);
               else{
            	   button9.setEnabled(true);
            	   button9.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "9"); 
                       		intent.putExtra("URL", Url9); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 10 pairs with F25 and Url10; from here on the "AKB" extra has two digits.
               if(Url10 == null)
            	   button10.setEnabled(false);
               else{
            	   button10.setEnabled(true);
            	   button10.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "10"); 
                       		intent.putExtra("URL", Url10); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 11 pairs with F26 and Url11.
               if(Url11 == null)
            	   button11.setEnabled(false);
               else{
            	   button11.setEnabled(true);
            	   button11.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "11"); 
                       		intent.putExtra("URL", Url11); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 12 pairs with F27 and Url12.
               if(Url12 == null)
            	   button12.setEnabled(false);
               else{
            	   button12.setEnabled(true);
            	   button12.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "12"); 
                       		intent.putExtra("URL", Url12); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 13 pairs with F28 and Url13.
               if(Url13 == null)
            	   button13.setEnabled(false);
               else{
            	   button13.setEnabled(true);
            	   button13.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "13"); 
                       		intent.putExtra("URL", Url13); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 14 pairs with F29 and Url14.
               if(Url14 == null)
            	   button14.setEnabled(false);
               else{
            	   button14.setEnabled(true);
            	   button14.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "14"); 
                       		intent.putExtra("URL", Url14); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
               // Button 15 pairs with F30, the last cell read, and Url15.
               if(Url15 == null)
            	   button15.setEnabled(false);
               else{
            	   button15.setEnabled(true);
            	   button15.setOnClickListener(new View.OnClickListener() {
                       	@Override
                       	public void onClick(View v) {
                       	if(check_network_state()){       		 
                       		Intent intent = new Intent();  
                       		intent.setClass(team_b2.this, team_b2_youtube.class);  
                       		intent.putExtra("AKB", "15"); 
                       		intent.putExtra("URL", Url15); 
                       		startActivity(intent);	 	        		
                       		}
                       	} 
                   });
               }
         }
          
   };
 
      /** Start the task of getting URL */
      task.execute("");
      
      }  
 
 
/**
 * Dismiss the progress dialog when stopped
 */
@Override
public void onStop()    
{  
	// Dismissing here keeps the dialog from staying open when the user leaves the screen before
	// the fetch ends. The task itself is not cancelled, so onPostExecute can still run later and
	// configure the buttons.
	super.onStop();

   if(mypDialog!=null){
	   mypDialog.dismiss();
   }

   Log.d(TAG,"onStop");
}   

@Override
public void onDestroy()
{
   // The banner's views are removed and the banner is destroyed before super.onDestroy. adView is
   // assigned in onCreate whether or not the ad layout exists, so the null check matters only if
   // onCreate stopped before that assignment.
   if(adView!=null){
	  adView.removeAllViews();
 	  adView.destroy();  
   }
   super.onDestroy();
}

}

/*
 * Shows a two-button screen whose link targets come from a public spreadsheet read at run time.
 * onCreate sets up the title, a banner ad and the buttons, shows a spinner, and starts
 * GetURLFromExcel. Its AsyncTask reads the cell feed on a background thread and keeps the contents
 * of cells F5 and F6 in Url1 and Url2. onPostExecute then runs on the UI thread: it closes the
 * spinner and enables only the buttons whose URL was found. A click checks connectivity and opens
 * single2_youtube, passing the button number and the URL as extras.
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

public class single2 extends Activity {

	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	ProgressDialog mypDialog;
	private Button button1;
	private Button button2;
	/**
	 * Written in doInBackground and read in onPostExecute, which AsyncTask runs after
	 * doInBackground has returned. Null means the matching cell was not in the feed, or the feed
	 * could not be read.
	 */
	private String Url1 =null;
	private String Url2 = null;
	private AdView adView;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_2button);
        
        Resources res = getResources();
        ActionBar bar = getActionBar();
        bar.setTitle(String.format(res.getString(R.string.button_str2)));
        Log.d("single","single onCreate");
        
        adView = new AdView(this,AdSize.BANNER,"YOUR_AD_UNIT_ID");
		LinearLayout linearLayout_ad = (LinearLayout)findViewById(R.id.linearLayout_ad);
		// The banner is attached and loaded only if the layout has linearLayout_ad. The AdView is
		// created either way, so onDestroy still has one to release.
		if(linearLayout_ad != null){
			linearLayout_ad.setGravity(Gravity.CENTER);
			linearLayout_ad.addView(adView);
			adView.loadAd(new AdRequest());
		}
        button1 = (Button)findViewById(R.id.album_button1);
        button2 = (Button)findViewById(R.id.album_button2);

        String str1 = String.format(res.getString(R.string.single2_button1));
        String str2 = String.format(res.getString(R.string.single2_button2));

        button1.setText(str1);
        button2.setText(str2);

        //show wait dialog
        mypDialog = new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");
        
        mypDialog.setIcon(R.drawable.button2);
        mypDialog.setIndeterminate(false);
        // Cancelable, so Back can close the spinner early. The task keeps running and still sets
        // up the buttons when it finishes.
        mypDialog.setCancelable(true);
        mypDialog.show();
        
        
        // Runs after the buttons are looked up, because onPostExecute uses button1 and button2
        // directly.
        GetURLFromExcel();
        
    }//----------------------ON CREATE   END--------------------------------
    
    /**
     * Returns true when an active network exists and reports itself available;
     * getActiveNetworkInfo gives null when there is no default network. Otherwise it shows a
     * "Network error!" alert and returns false, so callers only have to skip their work.
     */
    private boolean check_network_state() {
		
		boolean net_state = false;
			
		ConnectivityManager conManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if (networInfo != null && networInfo.isAvailable()) {
			net_state = true;
		} else {
			new AlertDialog.Builder(this).setMessage("Network error!").show();
		} 
		return net_state; 
	}
    
    private void GetURLFromExcel(){  	
    	
        // Create a sheet service connection
        final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");

        
        AsyncTask<String, Void, Long>task=new AsyncTask<String, Void, Long>(){

			@Override
			protected Long doInBackground(String... arg0) {
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
	        	try {
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od6", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				CellFeed cellFeed = null;
				try {
					// An IOException or ServiceException is printed and leaves cellFeed null. The
					// check below then returns early with both URLs still null, so both buttons
					// end up disabled.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				if (cellFeed == null) {
					return null;
				}
				
				// Iterate through each cell, AND PRINT IT
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG,"cell title = "+cell.getTitle().getPlainText()+" content = "+cell.getPlainTextContent());
	                
	                // Titles are compared without regard to case. If several cells shared a title,
	                // the last one in feed order would win.
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("F5"))
	                {
	                	Url1 = cell.getPlainTextContent();
	                	Log.d(TAG,"Url1 = "+Url1);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("F6"))
	                {
	                	Url2 = cell.getPlainTextContent();
	                	Log.d(TAG,"Url2 = "+Url2);
	                }
                 	
				}//FOR CELL ENTRIES
				// The Long result is always null and onPostExecute ignores it; the real output
				// travels through Url1 and Url2.
				return null;
			}//----------------------doInBackground END-------------------------------
		    
		    @Override
		    protected void onPostExecute(Long totalSize) {
		    	
		    	if (mypDialog!=null){
		    		mypDialog.dismiss();
		    	}
		    	
		    	//  BUTTRON1
		    	if(Url1 == null){
		    		// A disabled button never gets a click listener, so a missing F5 cell leaves
		    		// it inert.
		    		button1.setEnabled(false);
		    	}else{
		    		button1.setEnabled(true);
		    		button1.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Connectivity is checked at click time, since it can change after the
							// feed loaded. On failure, the alert from check_network_state is the
							// only response.
							if(check_network_state()==true){
    						Intent intent = new Intent();
    						intent.setClass(single2.this,single2_youtube.class);
    						intent.putExtra("AKB", "1");
    						intent.putExtra("URL", Url1);
    						startActivity(intent);
							}
						}
					});// Button End
		    	}
		    	
		    	//  BUTTRON2
		    	if(Url2 == null){
		    		button2.setEnabled(false);
		    	}else{
		    		// Same as button 1, with "2" and the F6 URL.
		    		button2.setEnabled(true);
		    		button2.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							if(check_network_state()==true){
    						Intent intent = new Intent();
    						intent.setClass(single2.this,single2_youtube.class);
    						intent.putExtra("AKB", "2");
    						intent.putExtra("URL", Url2);
    						startActivity(intent);
							}
						}
					});// Button End
		    	}
		    }// postonexcutre end
		    };// asynctask end
        // The argument reaches doInBackground as arg0, which never reads it.
        task.execute("");
    }// METHOD END

    @Override
	public void onStop() {// Activity 切换时触发
		super.onStop();
		
		// Closes the wait dialog if the fetch is still pending when the
		// screen stops.
		if (mypDialog!=null){
    		mypDialog.dismiss();
    	}
		
		Log.d(TAG,"onStop");
		
	}// END ON STOP

    @Override
	public void onDestroy() {
		// Releases the banner when the screen is destroyed.
		if(adView!=null){
			adView.removeAllViews();
		    adView.destroy();
		}
		super.onDestroy();
	}
}// CLASS END

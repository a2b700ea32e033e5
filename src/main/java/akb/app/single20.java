/*
 * Shows a five-button screen whose link targets come from a public spreadsheet read at run time.
 * onCreate sets up the title, a banner ad and the button labels, shows a spinner, and starts
 * GetURLFromExcel. Its AsyncTask reads the cell feed on a background thread and copies cells F74
 * to F78 into Url1 to Url5. onPostExecute then closes the spinner on the UI thread and enables
 * each button whose URL was found. A click checks connectivity and opens single20_youtube with the
 * button number and URL as extras.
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

public class single20 extends Activity {

	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * The spinner shown while the feed loads. onPostExecute and onStop both dismiss it, whichever
	 * comes first.
	 */
	ProgressDialog mypDialog;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	/**
	 * Written on the background thread in doInBackground and read only in onPostExecute, which
	 * AsyncTask runs after doInBackground returns. A null value means the matching cell was absent
	 * or the feed failed, and it keeps that button disabled.
	 */
	private String Url1 =null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private AdView adView;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_5button);
        
        Resources res = getResources();
        ActionBar bar = getActionBar();
        bar.setTitle(String.format(res.getString(R.string.button_str20)));
        Log.d("single","single onCreate");
        
        adView = new AdView(this,AdSize.BANNER,"YOUR_AD_UNIT_ID");
		LinearLayout linearLayout_ad = (LinearLayout)findViewById(R.id.linearLayout_ad);
		// The banner is attached and loaded only if the layout has linearLayout_ad. The AdView
		// exists either way, so onDestroy can release it.
		if(linearLayout_ad != null){
			linearLayout_ad.setGravity(Gravity.CENTER);
			linearLayout_ad.addView(adView);
			adView.loadAd(new AdRequest());
		}
        // Buttons pair by position with one field and one cell: button1, Url1 and F74 through
        // button5, Url5 and F78.
        button1 = (Button)findViewById(R.id.album_button1);
        button2 = (Button)findViewById(R.id.album_button2);
        button3 = (Button)findViewById(R.id.album_button3);
        button4 = (Button)findViewById(R.id.album_button4);
        button5 = (Button)findViewById(R.id.album_button5);

        String str1 = String.format(res.getString(R.string.single20_button1));
        String str2 = String.format(res.getString(R.string.single20_button2));
        String str3 = String.format(res.getString(R.string.single20_button3));      
        String str4 = String.format(res.getString(R.string.single20_button4));
        String str5 = String.format(res.getString(R.string.single20_button5));
        
        button1.setText(str1);
        button2.setText(str2);
        button3.setText(str3);
        button4.setText(str4);
        button5.setText(str5);

        //show wait dialog
        mypDialog = new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");
        
        mypDialog.setIcon(R.drawable.button20);
        mypDialog.setIndeterminate(false);
        // Cancelable, so Back can hide the spinner early. The task still finishes and sets up the
        // buttons afterwards.
        mypDialog.setCancelable(true);
        mypDialog.show();
        
        
        // Must come after the buttons are looked up, because onPostExecute uses all five fields
        // directly.
        GetURLFromExcel();
        
    }//----------------------ON CREATE   END--------------------------------
    
    /**
     * Returns true only when an active network exists and reports itself available;
     * getActiveNetworkInfo gives null when there is no default network. Otherwise it shows a
     * "Network error!" alert and returns false.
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
				// getCellFeedUrl takes the spreadsheet key, the worksheet id, the visibility and
				// the projection. Here the feed is requested with public visibility and the basic
				// projection.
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
					// check below then returns early with all five URLs null, so every button ends
					// up disabled.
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
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("F74"))
	                {
	                	Url1 = cell.getPlainTextContent();
	                	Log.d(TAG,"Url1 = "+Url1);
	                }
	                // These are separate if statements rather than else-if, so every cell is
	                // tested against all five titles, though it can match at most one.
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("F75"))
	                {
	                	Url2 = cell.getPlainTextContent();
	                	Log.d(TAG,"Url2 = "+Url2);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("F76"))
	                {
	                	Url3 = cell.getPlainTextContent();
	                	Log.d(TAG,"Url3 = "+Url3);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("F77"))
	                {
	                	Url4 = cell.getPlainTextContent();
	                	Log.d(TAG,"Url4 = "+Url4);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("F78"))
	                {
	                	Url5 = cell.getPlainTextContent();
	                	Log.d(TAG,"Url5 = "+Url5);
	                }
                 	
				}//FOR CELL ENTRIES
				// The Long result is always null and is ignored by onPostExecute; the output
				// travels through the Url fields.
				return null;
			}//----------------------doInBackground END-------------------------------
		    
		    @Override
		    protected void onPostExecute(Long totalSize) {
		    	
		    	if (mypDialog!=null){
		    		mypDialog.dismiss();
		    	}
		    	
		    	//  BUTTRON1
		    	if(Url1 == null){
		    		// A disabled button never gets a click listener, so a missing F74 cell leaves
		    		// it inert.
		    		button1.setEnabled(false);
		    	}else{
		    		button1.setEnabled(true);
		    		button1.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Connectivity is checked at click time, since it can change after the
							// feed loaded. On failure, the alert is the only response.
							if(check_network_state()==true){
    						Intent intent = new Intent();
    						intent.setClass(single20.this,single20_youtube.class);
    						// single20_youtube parses "AKB" with Integer.valueOf and loads the
    						// page only for 1 to 5. A new button would need a matching case there.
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
		    		// Same as button 1, with "2" and Url2 from F75.
		    		button2.setEnabled(true);
		    		button2.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							if(check_network_state()==true){
    						Intent intent = new Intent();
    						intent.setClass(single20.this,single20_youtube.class);
    						intent.putExtra("AKB", "2");
    						intent.putExtra("URL", Url2);
    						startActivity(intent);
							}
						}
					});// Button End
		    	}
		    	
		    	//  BUTTRON3
		    	if(Url3 == null){
		    		button3.setEnabled(false);
		    	}else{
		    		// Same as button 1, with "3" and Url3 from F76.
		    		button3.setEnabled(true);
		    		button3.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							if(check_network_state()==true){
    						Intent intent = new Intent();
    						intent.setClass(single20.this,single20_youtube.class);
    						intent.putExtra("AKB", "3");
    						intent.putExtra("URL", Url3);
    						startActivity(intent);
							}
						}
					});// Button End
		    	}
		    	
		    	//  BUTTRON4
		    	if(Url4 == null){
		    		button4.setEnabled(false);
		    	}else{
		    		// Same as button 1, with "4" and Url4 from F77.
		    		button4.setEnabled(true);
		    		button4.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							if(check_network_state()==true){
    						Intent intent = new Intent();
    						intent.setClass(single20.this,single20_youtube.class);
    						intent.putExtra("AKB", "4");
    						intent.putExtra("URL", Url4);
    						startActivity(intent);
							}
						}
					});// Button End
		    	}
		    	
		    	//  BUTTRON5
		    	if(Url5 == null){
		    		button5.setEnabled(false);
		    	}else{
		    		// Same as button 1, with "5" and Url5 from F78.
		    		button5.setEnabled(true);
		    		button5.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							if(check_network_state()==true){
    						Intent intent = new Intent();
    						intent.setClass(single20.this,single20_youtube.class);
    						intent.putExtra("AKB", "5");
    						intent.putExtra("URL", Url5);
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
		
		// Closes the wait dialog if the fetch is still pending when the screen stops.
		if (mypDialog!=null){
    		mypDialog.dismiss();
    	}
		
		Log.d(TAG,"onStop");
		
	}// END ON STOP

    @Override
	public void onDestroy() {
		// Releases the banner when the activity goes away.
		if(adView!=null){
			adView.removeAllViews();
		    adView.destroy();
		}
		super.onDestroy();
	}
}// CLASS END

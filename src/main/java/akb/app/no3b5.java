/*
 * Shows a two-button screen whose targets come from a spreadsheet. onCreate builds the banner ad,
 * labels the buttons and shows a spinner, then GetURLFromExcel fetches a public cell feed on a
 * background thread. That background pass stores the text of cells D13 and D14 in Url1 and Url2.
 * onPostExecute then dismisses the spinner and enables each button only if its field was filled. A
 * click checks connectivity and opens no3b5_youtube with the button number and its address as
 * extras, while onStop and onDestroy tear down the spinner and the banner.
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

public class no3b5 extends Activity {
    /**
     * Log lines are tagged with the simple name of AKB_App_Test1Activity, not of this class, so
     * filter the log on that name.
     */
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    
    private Button button1 ;
    private Button button2 ;
    
	private AdView adView;
	
	//ProgressDialog
	ProgressDialog mypDialog;
	
	/**
	 * Url1 and Url2 are written only by the background pass (from D13 and D14 respectively). A
	 * null at onPostExecute means the cell was not found or the fetch failed, and it leaves the
	 * matching button disabled.
	 */
	private String Url1 = null;
	private String Url2 = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_2button);
        
        Resources res = getResources();
		
		ActionBar actionBar = getActionBar();
        actionBar.setTitle(String.format(res.getString( R.string.button_str_no3b5 )));
		
		Log.d("album", "album onCreate");
    
		/*----------------------------------------------------------*/
		/*---Admobを使った広告の作成---------------------------------*/
		/*----------------------------------------------------------*/
		// Admobの広告枠の作成
		adView = new AdView(this,AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");
		//LayoutにAdmobを貼り付ける
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		// Without linearLayout_ad the banner is built but never attached or loaded, and onDestroy
		// still destroys it.
		if(layout!=null) {
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}
		
		// Both ids must exist in album_2button; findViewById returns null for a missing id and the
		// setText calls below would then throw.
		button1 = (Button)findViewById(R.id.album_button1);
		button2 = (Button)findViewById(R.id.album_button2);
		
		String text1 = String.format(res.getString(R.string.no3b5_button1));
		String text2 = String.format(res.getString(R.string.no3b5_button2));
		
		button1.setText(text1);
		button2.setText(text2);
		
		//ProgressDialog
		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.no3b_5);
        mypDialog.setIndeterminate(false);
        mypDialog.setCancelable(true);
        // The spinner stays up until onPostExecute or onStop dismisses it. It is cancelable, but
        // no cancel listener is set, so closing it with back does not stop the fetch.
        mypDialog.show();
		
		//Excelから直接URLを取得する
		GetURLFromExcel();
    }
    
    /**
     * Returns true only when getActiveNetworkInfo gives a non-null entry that reports itself
     * available. Otherwise it shows a "Network error!" alert and returns false, and the caller
     * skips the launch.
     */
    private boolean check_network_state(){
    	boolean networ_flg = false;
    	ConnectivityManager conManager = (ConnectivityManager)this.getSystemService(this.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if (networInfo == null || ! networInfo.isAvailable()) {
			new AlertDialog.Builder(this)
	        .setMessage("Network error!")
	        .show();
		}else{	      	
			networ_flg = true;
		}
    	return networ_flg;
    }
    
    /**
     * The service is created on the calling thread and used from the task's background thread; the
     * caller returns at once while the fetch runs.
     */
    private void GetURLFromExcel(){
    	SpreadsheetService service =         
                new SpreadsheetService("MySpreadsheetIntegration-v1");

    	AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			@Override
			protected Long doInBackground(String... params) {
				  // Define the URL to request.
			    URL cellFeedUrl = null ;
			    
				try {
					FeedURLFactory urlFactory = FeedURLFactory.getDefault();
			    	// Worksheet "ocw" is read with public visibility and basic projection, and the
			    	// service carries no credentials.
			    	cellFeedUrl = urlFactory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "ocw"/* worksheet */, "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
			
			    // Send the request and receive the response:
			    CellFeed cellFeed = null ;
			    try {
					// Network and service failures are only printed, which leaves cellFeed null
					// for the check below.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
			
			    // No feed received: leave the URLs unset so the buttons stay disabled
			    if (cellFeed == null) {
			    	return null;
			    }
			
			    // Each cell is compared against both titles case-insensitively, so "d13" matches
			    // too. If a title appeared twice, the later entry's content would overwrite the
			    // earlier one.
			    for (CellEntry cell : cellFeed.getEntries()) {
			    	Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
			       if(cell.getTitle().getPlainText().equalsIgnoreCase("D13")){
			    	   Url1 = cell.getPlainTextContent();
			    	   Log.d(TAG,"Url1 = " + Url1);
			       }
			       if(cell.getTitle().getPlainText().equalsIgnoreCase("D14")){
			    	   Url2 = cell.getPlainTextContent();
			    	   Log.d(TAG,"Url2 = " + Url2);
			       }
			    }
			    // The Long result is always null; the outcome reaches onPostExecute through the
			    // Url fields instead.
			    return null;
			}
			
			@Override
			protected void onPostExecute(Long result) {
				// onPostExecute runs on the UI thread after doInBackground returns, so it sees the
				// fields as the loop left them and may touch the views.
				if (mypDialog != null) {
					mypDialog.dismiss();
				}
				
				if(Url1 == null){
					button1.setEnabled(false);
				}else{
					 button1.setEnabled(true);
					 button1.setOnClickListener(new View.OnClickListener(){
						   @Override
						   public void onClick(View view) {
								if(check_network_state()){
									Intent intent = new Intent();
									intent.setClass(no3b5.this , no3b5_youtube.class);
									// "AKB" carries the button number as text; no3b5_youtube
									// parses it and loads the page only for 1 and 2.
									intent.putExtra("AKB", "1");
									intent.putExtra("URL", Url1);
									startActivity(intent);
								}
							}
						});
				}
				
				if(Url2 == null){
					button2.setEnabled(false);
				}else{
					 button2.setEnabled(true);
					 button2.setOnClickListener(new View.OnClickListener(){
						   @Override
						   public void onClick(View view) {
								if(check_network_state()){
									Intent intent = new Intent();
									intent.setClass(no3b5.this , no3b5_youtube.class);
									intent.putExtra("AKB", "2");
									intent.putExtra("URL", Url2);
									startActivity(intent);
								}
							}
						});
				}
			}			

		};
		String spreadsheetId = "";
		task.execute(spreadsheetId);
    }
    
    @Override
	public void onStop() {
		super.onStop();
		
		//ProgressDialog
        if (mypDialog != null) {
        	// Dismissing here covers leaving before the fetch ends; the spinner is not shown again
        	// on return.
        	mypDialog.dismiss();
        }
        
		Log.d(TAG,"onStop");
	}
    
    @Override
	public void onDestroy() {
		// Child views are removed before destroy, and both happen before super.onDestroy.
		if(adView != null){
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
    
}

/*
 * Shows an album screen with two buttons, each opening a web page whose address is read from an
 * online spreadsheet. onCreate sets the title, banner ad and button labels, shows a spinner and
 * starts GetURLFromExcel. Its background task scans the sheet's cells and fills Url1 and Url2,
 * then closes the spinner on the UI thread and enables each button only if its address was found.
 * A click checks connectivity, then opens no3b3_youtube with the selector "1" or "2" and the
 * matching address.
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

public class no3b3 extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	private Button button1;
	private Button button2;
	/**
	 * Set only by the background task, from cells D7 and D8. Null means the cell was absent or the
	 * feed failed, and the matching button is disabled.
	 */
	private String Url1 = null;
	private String Url2 = null;
	/**
	 * Spinner shown while the sheet loads. It is dismissed when the task finishes and again in
	 * onStop.
	 */
	ProgressDialog mypDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_2button);
		final Resources res = getResources();
		final ActionBar actionBar = getActionBar();
		actionBar.setTitle(String.format(res.getString(R.string.button_str_no3b3)));
		Log.d("album","album onCreate");
		//Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		//Lookup your LinearLayout assuming it's been given
	    //the attribute android:id="@+id/linearLayout_ad"
	    LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
	    //Add the adView to it
	    if(layout != null){
	    	// The banner is attached and requested only when the layout has an ad container.
	    	// Otherwise the AdView is created but never shown.
	    	layout.setGravity(Gravity.CENTER);
	    	layout.addView(adView);
	    	adView.loadAd(new AdRequest()); //initiate a generic request to load it with an ad
	    }
		button1 = (Button)findViewById(R.id.album_button1);
		button2 = (Button)findViewById(R.id.album_button2);
		
		final String text1 = String.format(res.getString(R.string.no3b3_button1));
		final String text2 = String.format(res.getString(R.string.no3b3_button2));
		
		button1.setText(text1);
		button2.setText(text2);
		
	    mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.no3b_3);
		mypDialog.setIndeterminate(false);
		// Cancelable, so the user can close the spinner early. The fetch keeps running and still
		// updates the buttons afterwards.
		mypDialog.setCancelable(true);
		mypDialog.show();
		GetURLFromExcel();

	}
	/**
	 * Returns true when an active network reports itself available. Otherwise it pops a "Network
	 * error!" alert and returns false, so callers just skip their action.
	 */
	private boolean check_network_state(){
		boolean bool = false;
		ConnectivityManager conManager=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networInfo=conManager.getActiveNetworkInfo();
		if(networInfo != null && networInfo.isAvailable()){
			bool = true;
		}else{
			new AlertDialog.Builder(this).setMessage("Network error!").show();
			bool = false;
		}
		return bool;
	}
	private void GetURLFromExcel(){
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
		    @Override
		    protected Long doInBackground(String... arg0) {
		    	FeedURLFactory urlFactory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try {
					cellFeedUrl = urlFactory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "ocw", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				} 
				
				CellFeed cellFeed = null;
				try {
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// feed could not be loaded; leave both URLs unset
				if (cellFeed == null) {
					return null;
				}
				// Titles are compared without case, so "d7" matches as well. If a title repeats,
				// the last entry's content wins.
				for (CellEntry cell : cellFeed.getEntries()) {  
					Log.d(TAG,"cell title = " + cell.getTitle().getPlainText() + " content = "  +  cell.getPlainTextContent());
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D7")){
						Url1 = cell.getPlainTextContent();
						Log.d(TAG,"Url1 = " + Url1);
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D8")){
						Url2 = cell.getPlainTextContent();
						Log.d(TAG,"Url2 = " + Url2);
					} 
				}	        
				
		    	// The Long result is always null. The real output is the two URL fields, which are
		    	// read only after this method returns.
		    	return null;
		    }
		    // Runs on the UI thread after the background pass, also when the feed failed, in which
		    // case both buttons end up disabled.
		    @Override
		    protected void onPostExecute(Long result) {
		    	if (mypDialog != null)
					mypDialog.dismiss();
		    	if(Url1==null)
		    		button1.setEnabled(false);
		    	else {
		    		button1.setEnabled(true);
		    		button1.setOnClickListener (new View.OnClickListener() 
			    	{   
			       
			    		public void onClick (View arg0)
			    		{     	    	    							
			    			// Nothing is launched when offline. Otherwise the address goes in the
			    			// "URL" extra and "1" tells no3b3_youtube which case to take.
			    			if(check_network_state()){
			    				final Intent intent = new Intent();
			    				intent.setClass(no3b3.this,no3b3_youtube.class);	    
			    				intent.putExtra("AKB", "1");
			    				intent.putExtra("URL", Url1);
			    				startActivity(intent);
			    			}
			    		}
			    	});	
		    	}
		    		
		    	
		    	if(Url2==null)
		    		button2.setEnabled(false);
		    	else {
		    		button2.setEnabled(true);
		    		button2.setOnClickListener (new View.OnClickListener() 
			    	{   
			       
			    		public void onClick (View arg0)
			    		{     	    	    							
			    			if(check_network_state()){
			    				final Intent intent = new Intent();
			    				intent.setClass(no3b3.this,no3b3_youtube.class);	    
			    				intent.putExtra("AKB", "2");
			    				intent.putExtra("URL", Url2);
			    				startActivity(intent);
			    			}
			    		}
			    	});	
		    	}
		    	
		    }
		};
		
		
		task.execute("");
		
	}

	
	@Override
	public void onStop() {
		super.onStop();
		// Closes the spinner so it is not left showing when the screen goes to the background,
		// even if the fetch has not finished.
		if (mypDialog!=null) {
			mypDialog.dismiss();
		}
		Log.d(TAG,"onStop");
	}

	@Override
	public void onDestroy() {
		// Detaches and destroys the banner before the activity's own teardown.
		if (adView != null) {
		      adView.removeAllViews();
		      adView.destroy();
		    }
		super.onDestroy();
	}

}

/*
 * Presents three buttons whose link targets are fetched at runtime from a public spreadsheet and
 * opens the chosen link in go3_youtube. onCreate sets up the layout, title, banner ad and labels,
 * shows a cancelable spinner and starts GetURLFromExcel. The background task reads the cell feed
 * and copies cells D9, D10 and D11 into Url1, Url2 and Url3. onPostExecute closes the spinner and
 * enables only the buttons that received a URL. Each click runs check_network_state before
 * launching, passing the button number and URL as extras.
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

public class go3 extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	private Button button1 ;
	private Button button2 ;
	private Button button3 ;
	/**
	 * Filled by doInBackground, then read on the UI thread by onPostExecute and the listeners. A
	 * null field leaves its button disabled.
	 */
	private String Url1 = null ;
	private String Url2 = null ;
	private String Url3 = null ;
	/**
	 * Shown in onCreate; closed in onPostExecute and again in onStop.
	 */
	ProgressDialog mypDialog ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_3button);
        Resources res = getResources();
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(String.format(res.getString(R.string.button_str_go3)));
        Log.d("Go", "Go7 onCreate");
        adView = new AdView(this, AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
        // Without a linearLayout_ad container the banner is created but never attached or
        // requested.
        if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}
        button1 = (Button)findViewById(R.id.album_button1) ;
        button2 = (Button)findViewById(R.id.album_button2) ;
        button3 = (Button)findViewById(R.id.album_button3) ;
        String go3_button1 = String.format(res.getString(R.string.go3_button1));
        String go3_button2 = String.format(res.getString(R.string.go3_button2));
        String go3_button3 = String.format(res.getString(R.string.go3_button3));
        button1.setText(go3_button1);
        button2.setText(go3_button2);
        button3.setText(go3_button3);
        
        mypDialog = new ProgressDialog(go3.this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.go3);
        mypDialog.setIndeterminate(false);
        mypDialog.setCancelable(true);
        mypDialog.show();
        
        // Until onPostExecute attaches listeners, the buttons carry none, so early taps have no
        // effect.
        GetURLFromExcel();
    }
    /**
     * True only when there is an active network that reports available. Otherwise a "Network
     * error!" dialog appears and false is returned, and the click starts nothing.
     */
    private boolean check_network_state(){
		String service = Context.CONNECTIVITY_SERVICE;
		ConnectivityManager conManager = (ConnectivityManager)getSystemService(service);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		boolean network_status = false ;
		if(networInfo!=null && networInfo.isAvailable()){
			network_status = true ;
		}else {
			new AlertDialog.Builder(this).setMessage("Network error!").show();
			network_status = false ;
		}
	return network_status ;
	}
    private void GetURLFromExcel(){
    	SpreadsheetService service ;
		service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		AsyncTask<String, Void, Long> task ;
		task = new AsyncTask<String , Void, Long>() {
			protected Long doInBackground(String... arg0) {
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try {
					// Requests the public cell feed in the basic projection for the given
					// spreadsheet key, with "ocz" passed as the worksheet id.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "ocz", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				CellFeed cellFeed = null ;
				try {
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// feed could not be loaded; buttons stay disabled
				if(cellFeed == null){
					return null ;
				}
				// Titles are matched ignoring case, so a cell titled "d10" fills Url2. If a title
				// repeats, the last matching cell's content stays.
				for(CellEntry cell : cellFeed.getEntries()){
					Log.d(TAG, "cell title = "+cell.getTitle().getPlainText()+" content = "+cell.getPlainTextContent());
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D9")){
						Url1 = cell.getPlainTextContent() ;
						Log.d(TAG, "Url1 = "+Url1) ;
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D10")){
						Url2 = cell.getPlainTextContent() ;
						Log.d(TAG, "Url2 = "+Url2) ;
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D11")){
						Url3 = cell.getPlainTextContent() ;
						Log.d(TAG, "Url3 = "+Url3) ;
					}
				}
				return null ;
			}
			
			@Override
			protected void onPostExecute(Long result){
				// Runs on the UI thread after doInBackground returns, including after its early
				// null return, so the spinner closes and each button's state is set in either
				// case.
				if(mypDialog!=null){
					mypDialog.dismiss();
				}
				if(Url1 == null){
					button1.setEnabled(false);
				}else{
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(go3.this, go3_youtube.class);
								// The "AKB" value is the number go3_youtube switches on; "URL" is
								// the address it loads.
								intent.putExtra("AKB", "1") ;
								intent.putExtra("URL", Url1) ;					
								startActivity(intent);
							}
						}
					});
				}
				if(Url2 == null){
					button2.setEnabled(false);
				}else{
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(go3.this, go3_youtube.class);
								intent.putExtra("AKB", "2") ;
								intent.putExtra("URL", Url2) ;					
								startActivity(intent);
							}
						}
					});
				}
				if(Url3 == null){
					button3.setEnabled(false);
				}else{
					button3.setEnabled(true);
					button3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							if(check_network_state()){
								Intent intent = new Intent();
								intent.setClass(go3.this, go3_youtube.class);
								intent.putExtra("AKB", "3") ;
								intent.putExtra("URL", Url3) ;					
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
    public void onDestroy() {
        // Removes the banner's child views and destroys the AdView before the superclass teardown.
        if (adView != null) {
        	adView.removeAllViews();
        	adView.destroy();
        }
        super.onDestroy();
    }
    public void onStop() {
        super.onStop();
        // Closes the spinner when the activity stops, for a user who leaves before the fetch
        // completes.
        if(mypDialog!=null){
			mypDialog.dismiss();
		}
        Log.d(TAG, "onStop");
      }
	
}

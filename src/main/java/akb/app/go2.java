/*
 * Builds a three-button screen whose link targets are read at runtime from a public spreadsheet,
 * then opens the chosen link in go2_youtube. onCreate fills in the layout, title, ad banner and
 * button labels, shows a cancelable spinner and starts GetURLFromExcel. Its AsyncTask fetches the
 * cell feed off the UI thread and stores the contents of cells D5, D6 and D7 in Url1, Url2 and
 * Url3. onPostExecute then dismisses the spinner on the UI thread and enables only the buttons
 * whose field was filled. A click first checks connectivity through check_network_state, then
 * passes the button number and URL as extras.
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

public class go2 extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	private Button button1 ;
	private Button button2 ;
	private Button button3 ;
	/**
	 * Written by doInBackground and read by onPostExecute and the click listeners. Null means the
	 * cell was not found, which keeps the matching button disabled.
	 */
	private String Url1 = null ;
	private String Url2 = null ;
	private String Url3 = null ;
	/**
	 * Shown in onCreate and dismissed both in onPostExecute and in onStop.
	 */
	ProgressDialog mypDialog ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_3button);
        Resources res = getResources();
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(String.format(res.getString(R.string.button_str_go2)));
        Log.d("Go", "Go7 onCreate");
        adView = new AdView(this, AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
        // The ad is added and requested only when the layout has a linearLayout_ad container;
        // otherwise the AdView is created but never shown.
        if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}
        button1 = (Button)findViewById(R.id.album_button1) ;
        button2 = (Button)findViewById(R.id.album_button2) ;
        button3 = (Button)findViewById(R.id.album_button3) ;
        String go2_button1 = String.format(res.getString(R.string.go2_button1));
        String go2_button2 = String.format(res.getString(R.string.go2_button2));
        String go2_button3 = String.format(res.getString(R.string.go2_button3));
        button1.setText(go2_button1);
        button2.setText(go2_button2);
        button3.setText(go2_button3);
        
        mypDialog = new ProgressDialog(go2.this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.go2);
        mypDialog.setIndeterminate(false);
        mypDialog.setCancelable(true);
        mypDialog.show();
        
        // The buttons have no click listener until onPostExecute runs, so taps before the feed
        // arrives do nothing.
        GetURLFromExcel();
    }
    /**
     * Returns true only when an active network exists and reports itself available. Otherwise it
     * shows a "Network error!" dialog and returns false, so the caller starts nothing.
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
					// Builds the URL of the public, basic-projection cell feed for the given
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
				// Every cell is logged and its title compared ignoring case, so a title "d6" also
				// sets Url2. If two cells share a title, the later one wins.
				for(CellEntry cell : cellFeed.getEntries()){
					Log.d(TAG, "cell title = "+cell.getTitle().getPlainText()+" content = "+cell.getPlainTextContent());
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D5")){
						Url1 = cell.getPlainTextContent() ;
						Log.d(TAG, "Url1 = "+Url1) ;
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D6")){
						Url2 = cell.getPlainTextContent() ;
						Log.d(TAG, "Url2 = "+Url2) ;
					}
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D7")){
						Url3 = cell.getPlainTextContent() ;
						Log.d(TAG, "Url3 = "+Url3) ;
					}
				}
				return null ;
			}
			
			@Override
			protected void onPostExecute(Long result){
				// Runs on the UI thread after doInBackground returns, including after its early
				// null return, so the spinner closes and each button is set either way.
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
								intent.setClass(go2.this, go2_youtube.class);
								// "AKB" carries the button number that go2_youtube switches on,
								// and "URL" carries the address it loads.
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
								intent.setClass(go2.this, go2_youtube.class);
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
								intent.setClass(go2.this, go2_youtube.class);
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
    /**
     * Dismisses the spinner when the activity stops, which covers a user who leaves before the
     * fetch finishes.
     */
    public void onStop() {
        super.onStop();
        if(mypDialog!=null){
			mypDialog.dismiss();
		}
        Log.d(TAG, "onStop");
      }
    @Override
    public void onDestroy() {
        // Releases the banner's child views and then the AdView itself before the activity is torn
        // down.
        if (adView != null) {
        	adView.removeAllViews();
        	adView.destroy();
        }
        super.onDestroy();
      }
 }

/*
 * Shows five buttons whose links are read at startup from cells D54 to D58 of a public
 * spreadsheet. onCreate sets the title, a banner ad, the button labels and a spinner dialog, then
 * calls GetURLFromExcel. Its background task fills Url1 to Url5. When the task finishes,
 * onPostExecute dismisses the spinner on the UI thread and enables only buttons with a link. After
 * a network check, each enabled button opens go11_youtube with its 1-based index and link as
 * extras. onStop and onDestroy release the dialog and the ad.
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

public class go11 extends Activity {
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    
    /**
     * Created in onCreate even when the ad container is missing, and released in onDestroy.
     */
    private AdView adView;
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    
    /**
     * These fields stay null until the background task finds the matching cell; a field still null
     * when onPostExecute runs leaves that button disabled.
     */
    private String Url1 = null;
    private String Url2 = null;
    private String Url3 = null;
    private String Url4 = null;
    private String Url5 = null;
    
    /**
     * Shown at the end of onCreate, dismissed by onPostExecute or by onStop.
     */
    ProgressDialog mypDialog;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The five-button layout must define album_button1 to album_button5; a missing id makes
        // the setText calls below throw. The ad container is optional.
        setContentView(R.layout.album_5button);
        Resources res =getResources();
        // getActionBar returns null when the theme has no action bar, and setTitle would then
        // throw.
        ActionBar actionBar=this.getActionBar();
        // With no arguments, String.format still treats the resource text as a pattern, so any
        // percent sign in it must be %%.
        actionBar.setTitle(String.format(res.getString(R.string.button_str_go11)));
        Log.d("Go","Go7 onCreate");
        // Create an ad.
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
        // Without the container the ad is neither attached nor loaded, and the rest of the screen
        // still works.
        if(layout != null) {
	        layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
	        layout.addView(adView);
	        AdRequest adRequest = new AdRequest();
	        adView.loadAd(adRequest);
        }
        
        button1 = (Button)findViewById(R.id.album_button1);
        button2 = (Button)findViewById(R.id.album_button2);
        button3 = (Button)findViewById(R.id.album_button3);
        button4 = (Button)findViewById(R.id.album_button4);
        button5 = (Button)findViewById(R.id.album_button5);
        String text1 = String.format(res.getString(R.string.go11_button1));
        String text2 = String.format(res.getString(R.string.go11_button2));
        String text3 = String.format(res.getString(R.string.go11_button3));
        String text4 = String.format(res.getString(R.string.go11_button4));
        String text5 = String.format(res.getString(R.string.go11_button5));
        button1.setText(text1);
        button2.setText(text2);
        button3.setText(text3);
        button4.setText(text4);
        button5.setText(text5);
        
        // Cancelable by the back key; the fetch keeps running and onPostExecute still calls
        // dismiss.
        mypDialog =new ProgressDialog(go11.this);
        //旋转进度条
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.go11);
        //设置进度条是否为不明确
        mypDialog.setIndeterminate(false);
        //设置进度条是否可以按退回键取消
        mypDialog.setCancelable(true);
        // The spinner covers the wait for the sheet; until onPostExecute runs the buttons have no
        // click listener from this code.
        mypDialog.show();
        
        /* get URL from Excel */
        GetURLFromExcel();
    }
    
    /**
     * True only for an active network that reports itself available. Otherwise it shows a "Network
     * error!" alert and returns false, so callers need only test the result.
     */
    private boolean check_network_state()
    {
    	boolean network_state = true;
    	ConnectivityManager conManager = (ConnectivityManager)go11.this.getSystemService(CONNECTIVITY_SERVICE);
    	NetworkInfo networInfo = conManager.getActiveNetworkInfo();
    	if ((networInfo != null) && (networInfo.isAvailable()))
    	{
    		network_state = true;
    	}
    	else
    	{
			new AlertDialog.Builder(go11.this).setMessage("Network error!").show();
			network_state = false;
    	}
    	return network_state;
    }
    
    /**
     * Returns right away; the UI changes happen only in onPostExecute once the fetch ends.
     */
    private void GetURLFromExcel()
    {
    	final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
    	
    	// The String argument and the Long result carry nothing; the task is used only for its
    	// background run and its completion callback.
    	AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {

            @Override
            protected Long doInBackground(String... params) { // String... 可變長度作引數傳遞
            	FeedURLFactory factory = FeedURLFactory.getDefault();
            	URL cellFeedUrl = null;
            	
            	// A MalformedURLException leaves cellFeedUrl null, and that null is still handed
            	// to getFeed.
            	try {
					// Public visibility with the basic projection reads without signing in; each
					// cell entry's title holds its A1-style address.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "ocz", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
            	
            	CellFeed cellFeed = null;
				// A failed request leaves cellFeed null, so the task returns before the loop and
				// all five buttons end up disabled.
				try {
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				if(cellFeed == null)
					return null;
            	// Titles are matched ignoring case. For example, a cell titled D56 with content X
            	// sets Url3 to X, and button3 is enabled later. Cells at other addresses are only
            	// logged.
            	for (CellEntry cell : cellFeed.getEntries()) {
                	Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
                	
                	if(cell.getTitle().getPlainText().equalsIgnoreCase("D54"))
                	{
                		Url1 = cell.getPlainTextContent();
                		Log.d(TAG, "Url1 = " + Url1);
                	}
                	if(cell.getTitle().getPlainText().equalsIgnoreCase("D55"))
                	{
                		Url2 = cell.getPlainTextContent();
                		Log.d(TAG, "Url2 = " + Url2);
                	}
                	if(cell.getTitle().getPlainText().equalsIgnoreCase("D56"))
                	{
                		Url3 = cell.getPlainTextContent();
                		Log.d(TAG, "Url3 = " + Url3);
                	}
                	if(cell.getTitle().getPlainText().equalsIgnoreCase("D57"))
                	{
                		Url4 = cell.getPlainTextContent();
                		Log.d(TAG, "Url4 = " + Url4);
                	}
                	if(cell.getTitle().getPlainText().equalsIgnoreCase("D58"))
                	{
                		Url5 = cell.getPlainTextContent();
                		Log.d(TAG, "Url5 = " + Url5);
                	}
            	}
            	
            	return null;
            }

            // Runs on the UI thread after doInBackground, whether it finished the loop or returned
            // early.
            @Override
            protected void onPostExecute(Long result) {
                
            	//update UI here
            	if(mypDialog != null)
            		mypDialog.dismiss();
            	
            	// A null link disables the button; any non-null link, even empty text, enables it
            	// and attaches a listener.
            	if(Url1 == null)
            		button1.setEnabled(false);
            	else
            	{
            		button1.setEnabled(true);
            		// Url1 is read when the button is clicked, after the network check passes.
            		button1.setOnClickListener(new View.OnClickListener() {
            			@Override
            			public void onClick(View arg0) {
            				if(check_network_state())
            				{
	            				Intent intent = new Intent();
	            				intent.setClass(go11.this, go11_youtube.class);
	            				// The index extra is a digit string from "1" to "5" and "URL"
	            				// carries the cell text, both read by go11_youtube.
	            				intent.putExtra("AKB", "1");
	            				intent.putExtra("URL", Url1);
	            				startActivity(intent);
            				}
            			}
            		});
            	}
            			
            	if(Url2 == null)
            		button2.setEnabled(false);
            	else
            	{
            		button2.setEnabled(true);
            		button2.setOnClickListener(new View.OnClickListener() {
            			@Override
            			public void onClick(View arg0) {
            				if(check_network_state())
            				{
	            				Intent intent = new Intent();
	            				intent.setClass(go11.this, go11_youtube.class);
	            				intent.putExtra("AKB", "2");
	            				intent.putExtra("URL", Url2);
	            				startActivity(intent);
            				}
            			}
            		});
            	}
            	
            	if(Url3 == null)
            		button3.setEnabled(false);
            	else
            	{
            		button3.setEnabled(true);
            		button3.setOnClickListener(new View.OnClickListener() {
            			@Override
            			public void onClick(View arg0) {
            				if(check_network_state())
            				{
	            				Intent intent = new Intent();
	            				intent.setClass(go11.this, go11_youtube.class);
	            				intent.putExtra("AKB", "3");
	            				intent.putExtra("URL", Url3);
	            				startActivity(intent);
            				}
            			}
            		});
            	}
            	
            	if(Url4 == null)
            		button4.setEnabled(false);
            	else
            	{
            		button4.setEnabled(true);
            		button4.setOnClickListener(new View.OnClickListener() {
            			@Override
            			public void onClick(View arg0) {
            				if(check_network_state())
            				{
	            				Intent intent = new Intent();
	            				intent.setClass(go11.this, go11_youtube.class);
	            				intent.putExtra("AKB", "4");
	            				intent.putExtra("URL", Url4);
	            				startActivity(intent);
            				}
            			}
            		});
            	}
            	
            	if(Url5 == null)
            		button5.setEnabled(false);
            	else
            	{
            		button5.setEnabled(true);
            		button5.setOnClickListener(new View.OnClickListener() {
            			@Override
            			public void onClick(View arg0) {
            				if(check_network_state())
            				{
	            				Intent intent = new Intent();
	            				intent.setClass(go11.this, go11_youtube.class);
	            				intent.putExtra("AKB", "5");
	            				intent.putExtra("URL", Url5);
	            				startActivity(intent);
            				}
            			}
            		});
            	}
            }
        };

        // The empty string is ignored by doInBackground.
        task.execute("");
    }
    
    @Override
    public void onStop()
    {
    	// Dismissing here stops the spinner outliving the visible screen if the user leaves before
    	// the fetch ends.
    	super.onStop();
    	if(mypDialog != null)
    		mypDialog.dismiss();
    	Log.d(TAG,"onStop");
    }

    @Override
    public void onDestroy()
    {
    	// The ad exists only once onCreate has run; its child views are removed before it is
    	// destroyed.
    	if(adView != null)
		{
			adView.removeAllViews();
			adView.destroy();
		}
    	super.onDestroy();
    }
}

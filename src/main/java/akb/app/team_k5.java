/*
 * Shows a sixteen-button screen whose buttons each open team_k5_youtube for one URL read from a
 * public spreadsheet. onCreate builds the screen, adds an ad banner when there is a slot for it,
 * labels the buttons from string resources, shows a spinner dialog and starts GetURLFromExcel.
 * That method fetches the sheet's cells on a background thread and stores column F rows 62 to 77
 * in the fields Url1 to Url16. Back on the UI thread it closes the dialog and wires each button
 * from its field: a null field disables the button, and any other value enables it with a click
 * handler. A click first checks the network, then passes the button number and URL on.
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
 * Activity for one sixteen-button album page; button n is paired with field Urln for n from 1 to
 * 16, and that pairing is kept by hand in onCreate, doInBackground and onPostExecute alike.
 */
public class team_k5 extends Activity {


    /**
     * The log tag is the simple name of AKB_App_Test1Activity, not of this class, so this screen's
     * log lines show up under that other activity's tag.
     */
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    private AdView adView;
    /**
     * Filled by findViewById in onCreate and read again in onPostExecute; the layout must define
     * all sixteen album_button ids or the setText calls in onCreate throw a NullPointerException.
     */
    private Button button1, button2, button3, button4;
    private Button button5, button6, button7, button8;
    private Button button9, button10, button11, button12;
    private Button button13, button14, button15, button16;
    
    /**
     * Each stays null until the background task finds its cell, and null is the signal
     * onPostExecute uses to disable the matching button, so a missing or unread cell simply leaves
     * that button off.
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
    
    /**
     * Created and shown in onCreate, then dismissed either by onPostExecute once the fetch ends or
     * by onStop, whichever happens first.
     */
    ProgressDialog mypDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // album_16button supplies the sixteen buttons and, optionally, the linearLayout_ad
        // container used just below.
        setContentView(R.layout.album_16button);
        final Resources res = getResources();
        // getActionBar returns null when the activity's theme has no action bar, so this screen
        // relies on a theme that provides one.
        ActionBar actionBar = getActionBar();
        // String.format with no arguments still parses format specifiers, so a literal percent
        // sign in the title resource must be written as %% (which prints as a single %).
        actionBar.setTitle(String.format(res.getString(R.string.button_str_team_k5)));
        Log.d("team_k", "team_k onCreate");
        // Put the AdMob adView in the layout
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
        // The ad is only added and requested when the layout contains linearLayout_ad. onDestroy
        // still destroys the adView either way.
        if (layout != null)
        {
        	layout.setGravity(Gravity.CENTER);
        	// Add the adView to it
        	layout.addView(adView);
        	// Initiate a generic request to load it with an ad
        	adView.loadAd(new AdRequest());
        }
        		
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
        button16 = (Button)findViewById(R.id.album_button16);
        
        // As with the title, each label goes through String.format with no arguments, so a
        // resource text containing a lone % would throw instead of showing.
        String button1text = String.format(res.getString(R.string.team_k5_button1));
        String button2text = String.format(res.getString(R.string.team_k5_button2));
        String button3text = String.format(res.getString(R.string.team_k5_button3));
        String button4text = String.format(res.getString(R.string.team_k5_button4));
        
        String button5text = String.format(res.getString(R.string.team_k5_button5));
        String button6text = String.format(res.getString(R.string.team_k5_button6));
        String button7text = String.format(res.getString(R.string.team_k5_button7));
        String button8text = String.format(res.getString(R.string.team_k5_button8));
        
        String button9text = String.format(res.getString(R.string.team_k5_button9));
        String button10text = String.format(res.getString(R.string.team_k5_button10));
        String button11text = String.format(res.getString(R.string.team_k5_button11));
        String button12text = String.format(res.getString(R.string.team_k5_button12));
        String button13text = String.format(res.getString(R.string.team_k5_button13));
        String button14text = String.format(res.getString(R.string.team_k5_button14));
        String button15text = String.format(res.getString(R.string.team_k5_button15));
        String button16text = String.format(res.getString(R.string.team_k5_button16));

        // Only the labels are set here; click handlers are attached later, after the spreadsheet
        // answers.
        button1.setText(button1text);
        button2.setText(button2text);
        button3.setText(button3text);
        button4.setText(button4text);
        
        button5.setText(button5text);
        button6.setText(button6text);
        button7.setText(button7text);
        button8.setText(button8text);        
        
        button9.setText(button9text);
        button10.setText(button10text);
        button11.setText(button11text);
        button12.setText(button12text);
        button13.setText(button13text);
        button14.setText(button14text);
        button15.setText(button15text);
        button16.setText(button16text);

        /* 設置mypDialog的一些屬性*/
        mypDialog=new ProgressDialog(team_k5.this);    
        // A spinner style with setIndeterminate(false) still just spins, since no progress value
        // is ever set on this dialog.
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);  
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.teamk5);
        mypDialog.setIndeterminate(false);    
        // A cancelable dialog can be closed with Back before the fetch ends; the buttons then stay
        // without handlers until onPostExecute runs.
        mypDialog.setCancelable(true);  
        // Shown before the fetch starts so the user sees something while the network call runs;
        // both onPostExecute and onStop guard against a null dialog before dismissing it.
        mypDialog.show(); 
        
        // Returns at once after scheduling the background task, so onCreate ends while the URLs
        // are still unknown.
        GetURLFromExcel();
        
    }

	/**
	 * Returns true only when there is an active network and it reports itself available; otherwise
	 * it pops a "Network error!" alert on this activity and returns false, so callers just skip
	 * their action on false.
	 */
	private boolean check_network_state() 
	{
    	ConnectivityManager conManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
    	NetworkInfo networInfo = conManager.getActiveNetworkInfo();
    	boolean result = false;
    	// getActiveNetworkInfo returns null when no network is active, which is why the null check
    	// comes first; short-circuit && keeps isAvailable from being called on null.
    	if (networInfo != null && networInfo.isAvailable()) {
    		result = true;
    	} else {
    		// Built with this activity as context, so the alert belongs to this screen and is only
    		// ever shown from the button click handlers.
    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	    builder.setMessage("Network error!").show();
    	}
    	
		return result;
	}    
    
	// Reads the video URLs for the buttons from cells F62..F77 of the spreadsheet
	private void GetURLFromExcel() {
		
		// Created on the UI thread and captured by the anonymous task below, which uses it only
		// inside doInBackground.
		SpreadsheetService service =new SpreadsheetService(
				"MySpreadsheetIntegration-v1");
		
		  // The String parameter and Long result carry no data: doInBackground does not read its
		  // argument and always returns null, and the real output is the Url fields it writes.
		  AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
			    @Override
			    protected Long doInBackground(String... arg0) {
			    	FeedURLFactory factory = FeedURLFactory.getDefault();
			    	URL cellFeedUrl = null;
					try {
						// The four arguments are the spreadsheet key, worksheet id, visibility and
						// projection; on a MalformedURLException the stack trace is printed and
						// cellFeedUrl stays null.
						cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY","odb","public","basic");
					} catch (MalformedURLException e1) {
						e1.printStackTrace();
					}
					
					CellFeed cellFeed = null;
					try {
						// This is the blocking network fetch, which is why the whole method runs
						// in doInBackground rather than on the UI thread; IOException and
						// ServiceException are only printed, leaving cellFeed null.
						cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ServiceException e) {
						e.printStackTrace();
					}

					// On a failed fetch the task ends early, but onPostExecute still runs; with no
					// URLs stored every button is disabled and the dialog is closed.
					if (cellFeed == null) {
						return null;
					}

					// Each cell is matched by its title, its A1-style address, and the plain-text
					// content is stored. Url n comes from row 61 + n, so Url1 ← F62, Url10 ← F71
					// and Url16 ← F77. Cells with other titles are only logged.
					for (CellEntry cell : cellFeed.getEntries()) {
						Log.d(TAG, "cell title = "+ cell.getTitle().getPlainText()+ " content = "+cell.getPlainTextContent());

						// equalsIgnoreCase lets a title such as "f62" match too; if two cells had
						// the same title, the later one in the feed would overwrite the earlier
						// value.
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F62"))
						{
							Url1 = cell.getPlainTextContent();
							Log.d(TAG, "Url1 = " + Url1);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F63"))
						{
							Url2 = cell.getPlainTextContent();
							Log.d(TAG, "Url2 = " + Url2);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F64"))
						{
							Url3 = cell.getPlainTextContent();
							Log.d(TAG, "Url3 = " + Url3);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F65"))
						{
							Url4 = cell.getPlainTextContent();
							Log.d(TAG, "Url4 = " + Url4);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F66"))
						{
							Url5 = cell.getPlainTextContent();
							Log.d(TAG, "Url5 = " + Url5);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F67"))
						{
							Url6 = cell.getPlainTextContent();
							Log.d(TAG, "Url6 = " + Url6);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F68"))
						{
							Url7 = cell.getPlainTextContent();
							Log.d(TAG, "Url7 = " + Url7);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F69"))
						{
							Url8 = cell.getPlainTextContent();
							Log.d(TAG, "Url8 = " + Url8);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F70"))
						{
							Url9 = cell.getPlainTextContent();
							Log.d(TAG, "Url9 = " + Url9);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F71"))
						{
							Url10 = cell.getPlainTextContent();
							Log.d(TAG, "Url10 = " + Url10);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F72"))
						{
							Url11 = cell.getPlainTextContent();
							Log.d(TAG, "Url11 = " + Url11);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F73"))
						{
							Url12 = cell.getPlainTextContent();
							Log.d(TAG, "Url12 = " + Url12);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F74"))
						{
							Url13 = cell.getPlainTextContent();
							Log.d(TAG, "Url13 = " + Url13);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F75"))
						{
							Url14 = cell.getPlainTextContent();
							Log.d(TAG, "Url14 = " + Url14);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F76"))
						{
							Url15 = cell.getPlainTextContent();
							Log.d(TAG, "Url15 = " + Url15);
						}
						if (cell.getTitle().getPlainText().equalsIgnoreCase("F77"))
						{
							Url16 = cell.getPlainTextContent();
							Log.d(TAG, "Url16 = " + Url16);
						}
					}

					// The result is always null and onPostExecute ignores it; success or failure
					// shows only through which Url fields are non-null.
					return null;
			    }
		    // Runs on the UI thread after doInBackground returns, so it can touch the dialog and
		    // buttons and read the Url fields that background work wrote.
		    protected void onPostExecute(Long result) {
		    	if(mypDialog != null) {
		    		mypDialog.dismiss();
		    	}		    	
		    	
				// The same three-step pattern repeats for all sixteen buttons: null URL →
				// disabled; otherwise enabled plus a click handler. For example, if F62 was never
				// found, button1 is greyed out while the others can still work.
				if (Url1 == null)
				{
					button1.setEnabled(false);
				}
				else
				{
					button1.setEnabled(true);
					// Opens the video page for this entry
					button1.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							// The network is checked at click time, not at load time, so a
							// connection lost after loading shows the alert and nothing is opened.
							boolean result = check_network_state();		
							if (result) {
								
								// The target activity receives two string extras: "AKB" with the
								// button number and "URL" with the cell text.
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								// The number is passed as a decimal string, "1" through "16",
								// matching the button's position rather than the spreadsheet row.
								bundle.putString("AKB", "1");
								// The handler reads the field when clicked; the field is no longer
								// written after doInBackground finishes, so this is the value
								// stored by the fetch.
								bundle.putString("URL", Url1);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      
								startActivity(intent);
							}
						}
					});
				}
					
				if (Url2 == null)
				{
					button2.setEnabled(false);
				}
				else
				{
					button2.setEnabled(true);
					// Opens the video page for this entry
					button2.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								// "2" here pairs with Url2 from cell F63; each later block must
								// keep its extra, field and button index in step.
								bundle.putString("AKB", "2");
								bundle.putString("URL", Url2);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url3 == null)
				{
					button3.setEnabled(false);
				}
				else
				{
					button3.setEnabled(true);
					// Opens the video page for this entry
					button3.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "3");
								bundle.putString("URL", Url3);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url4 == null)
				{
					button4.setEnabled(false);
				}
				else
				{
					button4.setEnabled(true);
					// Opens the video page for this entry
					button4.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "4");
								bundle.putString("URL", Url4);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url5 == null)
				{
					button5.setEnabled(false);
				}
				else
				{
					button5.setEnabled(true);
					// Opens the video page for this entry
					button5.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "5");
								bundle.putString("URL", Url5);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url6 == null)
				{
					button6.setEnabled(false);
				}
				else
				{
					button6.setEnabled(true);
					// Opens the video page for this entry
					button6.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "6");
								bundle.putString("URL", Url6);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url7 == null)
				{
					button7.setEnabled(false);
				}
				else
				{
					button7.setEnabled(true);
					// Opens the video page for this entry
					button7.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "7");
								bundle.putString("URL", Url7);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url8 == null)
				{
					button8.setEnabled(false);
				}
				else
				{
					button8.setEnabled(true);
					// Opens the video page for this entry
					button8.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "8");
								bundle.putString("URL", Url8);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				// From button9 on, the rows continue past the first eight: button9 uses F70 and
				// "9", up to button16 with F77 and "16".
				if (Url9 == null)
				{
					button9.setEnabled(false);
				}
				else
				{
					button9.setEnabled(true);
					// Opens the video page for this entry
					button9.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "9");
								bundle.putString("URL", Url9);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url10 == null)
				{
					button10.setEnabled(false);
				}
				else
				{
					button10.setEnabled(true);
					// Opens the video page for this entry
					button10.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "10");
								bundle.putString("URL", Url10);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url11 == null)
				{
					button11.setEnabled(false);
				}
				else
				{
					button11.setEnabled(true);
					// Opens the video page for this entry
					button11.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "11");
								bundle.putString("URL", Url11);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url12 == null)
				{
					button12.setEnabled(false);
				}
				else
				{
					button12.setEnabled(true);
					// Opens the video page for this entry
					button12.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "12");
								bundle.putString("URL", Url12);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url13 == null)
				{
					button13.setEnabled(false);
				}
				else
				{
					button13.setEnabled(true);
					// Opens the video page for this entry
					button13.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "13");
								bundle.putString("URL", Url13);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url14 == null)
				{
					button14.setEnabled(false);
				}
				else
				{
					button14.setEnabled(true);
					// Opens the video page for this entry
					button14.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "14");
								bundle.putString("URL", Url14);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url15 == null)
				{
					button15.setEnabled(false);
				}
				else
				{
					button15.setEnabled(true);
					// Opens the video page for this entry
					button15.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "15");
								bundle.putString("URL", Url15);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
				
				// Last block of the series; adding a seventeenth button would need a new field, a
				// new cell match in the loop and a new block like this one.
				if (Url16 == null)
				{
					button16.setEnabled(false);
				}
				else
				{
					button16.setEnabled(true);
					// Opens the video page for this entry
					button16.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							boolean result = check_network_state();		
							if (result) {
								
								Intent intent = new Intent();
								intent.setClass(team_k5.this, team_k5_youtube.class);
								Bundle bundle = new Bundle();
								bundle.putString("AKB", "16");
								bundle.putString("URL", Url16);                //把資料包裝好的bundle傳給team_k5_youtube
								intent.putExtras(bundle);      								
								startActivity(intent);
							}
						}
					});
				}
		    }
		  };
			  // execute starts the background task once per onCreate; the argument array is passed
			  // but never read by doInBackground.
			  task.execute(new String[] { "" });
		}
	
	/**
	 * Closes the loading dialog whenever the activity leaves the screen.
	 * This includes opening team_k5_youtube from a button.
	 */
	@Override
	public void onStop() {
		// super.onStop is called before the dialog is dismissed, so the activity's own stop work
		// runs first.
		super.onStop();

		// The null check guards the dismiss, as in onPostExecute; if the fetch is still running
		// after this, onPostExecute will still call dismiss on the same dialog later.
		if(mypDialog != null) {
    		mypDialog.dismiss();
    	}
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy() {
		// Destroy the AdMob adView
		if (adView != null) {
			// Child views are removed before destroy so the banner lets go of its content before
			// the activity is torn down.
			adView.removeAllViews();
			adView.destroy();
		}
		// super.onDestroy is called last, after the ad view has been cleaned up while the activity
		// is still in a valid state.
		super.onDestroy();
	}
}

/*
 * Shows one album screen with five song buttons, a banner ad and a spinner dialog, then loads each
 * button's video URL from a spreadsheet cell feed on a background thread. onCreate builds the
 * views and the dialog, and starts GetURLFromExcel last. Its task writes Url1..Url5 off the UI
 * thread. onPostExecute, on the UI thread, dismisses the dialog and enables only the buttons whose
 * URL was found. A click checks connectivity and then opens FrenchKiss5_youtube with the button
 * number and that URL.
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

public class FrenchKiss5 extends Activity
{
	/**
	 * The log tag is the simple name of AKB_App_Test1Activity, so this activity's messages appear
	 * under that tag.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	/**
	 * Url1..Url5 start null and stay null unless the background fetch finds the matching cell;
	 * onPostExecute reads null as "no song" and disables that button.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;

	@Override
    public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_5button);
        
        Resources res = getResources();
        ActionBar ab = getActionBar();
        // With no arguments, String.format still parses the resource text as a format string, so
        // any % in the title must be written as %%.
        String str = String.format(res.getString(R.string.button_str_fk5));
        ab.setTitle(str);
        
        Log.d("album", "album onCreate");  
        
        String publisherId = "YOUR_ADMOB_PUBLISHER_ID";
		adView = new AdView(this, AdSize.BANNER, publisherId);
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		// The ad is attached and requested only when the layout has linearLayout_ad; otherwise
		// adView exists but is never shown, and onDestroy still destroys it.
		if (layout != null)
		{
			layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			layout.addView(adView);
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
		}
		
        button1 = (Button) findViewById(R.id.album_button1);
        button2 = (Button) findViewById(R.id.album_button2);
        button3 = (Button) findViewById(R.id.album_button3);
        button4 = (Button) findViewById(R.id.album_button4);
        button5 = (Button) findViewById(R.id.album_button5);

        String song_name1;
        String song_name2;
        String song_name3;
        String song_name4;
        String song_name5;

        song_name1 = String.format(res.getString(R.string.fk5_button1));
        song_name2 = String.format(res.getString(R.string.fk5_button2));
        song_name3 = String.format(res.getString(R.string.fk5_button3));
        song_name4 = String.format(res.getString(R.string.fk5_button4));
        song_name5 = String.format(res.getString(R.string.fk5_button5));
        
        button1.setText(song_name1);
        button2.setText(song_name2);
        button3.setText(song_name3);
        button4.setText(song_name4);
        button5.setText(song_name5);
        
		// The spinner covers the wait for the spreadsheet fetch. Because it is cancelable, Back
		// hides it, but the fetch keeps running.
		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.kiss5);
		mypDialog.setIndeterminate(false);
		mypDialog.setCancelable(true);
		mypDialog.show();
		
		// The fetch starts last because onPostExecute uses the buttons and the dialog created
		// above.
		GetURLFromExcel();
    }

    /**
     * Returns false and shows a "Network error!" alert when there is no active network or it is
     * unavailable; otherwise returns true. Click handlers start playback only on true.
     */
    private boolean check_network_state()
    {
    	boolean ret = true;
    	
    	ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
    	NetworkInfo networInfo = conManager.getActiveNetworkInfo();
    	if ((networInfo == null) || !networInfo.isAvailable()){
    		ret = false;
    		
    		new AlertDialog.Builder(FrenchKiss5.this)
            .setMessage("Network error!")
            .show();
    	}
    	
    	return ret;
    }
    
    // Reads the video URLs from cells D23..D27 of a public spreadsheet and enables the matching buttons
	private void GetURLFromExcel()
	{
		String app_name = "MySpreadsheetIntegration-v1";
		// Created on the UI thread and captured by the task below, which uses it only inside
		// doInBackground.
		final SpreadsheetService service = new SpreadsheetService(app_name);

		// doInBackground does the network I/O off the UI thread, and onPostExecute runs back on
		// the UI thread so it can change the buttons. The Long result is always null and the
		// String parameter is ignored.
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>()
		{
			@Override
			protected Long doInBackground(String... params)
			{
				String spreadsheetKey = "YOUR_SPREADSHEET_KEY";
				String sheetTitleA = "ocx";
				String sheetTitleB = "public";
				String cellAddress = "basic";

				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try
				{
					// In FeedURLFactory.getCellFeedUrl, sheetTitleA fills the worksheet slot,
					// sheetTitleB the visibility and cellAddress the projection.
					cellFeedUrl = factory.getCellFeedUrl(spreadsheetKey, sheetTitleA, sheetTitleB, cellAddress);
				}
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				
				CellFeed cellFeed = null;
				try
				{
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				catch (ServiceException e)
				{
					e.printStackTrace();
				}
				
				// Errors above are only printed, so a failed fetch ends here with cellFeed null.
				// Returning early leaves every Url field null, and onPostExecute then disables all
				// five buttons.
				if (cellFeed == null)
				{
					return null;
				}
				
				// A cell's title is its A1 address, compared case-insensitively. A cell titled
				// "d25" sets Url3 to its text. A later cell with the same title overwrites an
				// earlier one. Cells other than D23..D27 are only logged.
				for (CellEntry cell : cellFeed.getEntries())
				{
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
					
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D23"))
					{
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D24"))
					{
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D25"))
					{
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D26"))
					{
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("D27"))
					{
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
				}
	
				return null;
			}

			@Override
			protected void onPostExecute(Long result) 
			{	
				// The dialog may already be gone through Back or onStop; dismissing a dialog that
				// is not showing does nothing.
				if (mypDialog != null)
				{
					mypDialog.dismiss();
				}
				
				// Only null disables a button, so a D cell holding empty text still enables its
				// button and passes "" as the URL.
				if (Url1 == null){
			    	button1.setEnabled(false);
				}else{
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener()
					{
						@Override
				        public void onClick(View view)
						{
							// The network check runs on every click, not once at load time,
							// because connectivity can drop after the URLs were fetched.
							if (check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(FrenchKiss5.this, FrenchKiss5_youtube.class);
								// "AKB" carries the button number as text, "1" to "5", which
								// FrenchKiss5_youtube parses into its switch. "URL" carries the
								// page to load.
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
								startActivity(intent);
							}
						}
					});
				}

				if (Url2 == null){
			    	button2.setEnabled(false);
				}else{
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener()
					{
						@Override
				        public void onClick(View view)
						{
							if (check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(FrenchKiss5.this, FrenchKiss5_youtube.class);
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								startActivity(intent);
							}
						}
					});
				}

				if (Url3 == null){
			    	button3.setEnabled(false);
				}else{
					button3.setEnabled(true);
					button3.setOnClickListener(new View.OnClickListener()
					{
						@Override
				        public void onClick(View view)
						{
							if (check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(FrenchKiss5.this, FrenchKiss5_youtube.class);
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								startActivity(intent);
							}
						}
					});
				}

				if (Url4 == null){
			    	button4.setEnabled(false);
				}else{
					button4.setEnabled(true);
					button4.setOnClickListener(new View.OnClickListener()
					{
						@Override
				        public void onClick(View view)
						{
							if (check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(FrenchKiss5.this, FrenchKiss5_youtube.class);
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								startActivity(intent);
							}
						}
					});
				}

				if (Url5 == null){
			    	button5.setEnabled(false);
				}else{
					button5.setEnabled(true);
					button5.setOnClickListener(new View.OnClickListener()
					{
						@Override
				        public void onClick(View view)
						{
							if (check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(FrenchKiss5.this, FrenchKiss5_youtube.class);
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
								startActivity(intent);
							}
						}
					});
				}
			}
		};
	
		// The "" argument reaches doInBackground as params, which it never reads.
		task.execute("");
	}
	
	/**
	 * Created in onCreate, then dismissed by onPostExecute or onStop, whichever runs first.
	 */
	ProgressDialog mypDialog;
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        
        if (adView != null) 
		{
			// Releases the ad when the activity is destroyed; only onCreate builds a new one.
			adView.removeAllViews();
			adView.destroy();
		}
    }

    @Override
    public void onStop()
    {
        super.onStop();
        
        // This stops the dialog from outliving the visible screen while the fetch is still
        // running.
        if (mypDialog != null)
        {
        	mypDialog.dismiss();
        }
    	
        Log.d(TAG, "onStop"); 
    }
    
}

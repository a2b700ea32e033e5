/*
 * Shows a screen of thirteen buttons, labels each from string resources, and fills thirteen URL
 * fields from the cells E1 through E13 of a spreadsheet cell feed fetched off the main thread.
 * onCreate builds the view, shows a spinner dialog and then starts GetURLFromExcel. Its background
 * step stores cell text in Url1..Url13. Its completion step dismisses the spinner and enables only
 * the buttons whose URL was found. A click on an enabled button calls check_network_state and,
 * when that reports a network, starts team_a1_youtube with the button's number and URL as extras;
 * onStop and onDestroy close the spinner and release the ad view.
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
import android.view.View.OnClickListener;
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

public class team_a1 extends Activity {
	
	/**
	 * The log tag comes from the simple name of AKB_App_Test1Activity, not this class, so this
	 * screen's log lines appear under that other name.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	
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

	/**
	 * Spinner shown from onCreate while the spreadsheet loads; it is dismissed by onPostExecute
	 * and again by onStop, whichever runs.
	 */
	ProgressDialog mypDialog; 
	
	/**
	 * Url1..Url13 hold the text of cells E1..E13. Each stays null when its cell is absent or the
	 * feed fails to load, and a null value leaves the matching button disabled. They are written
	 * by the background task and read later by onPostExecute and by the click listeners at click
	 * time.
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
	
	private AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must contain linearLayout_ad and album_button1..album_button13; the buttons
		// are cast directly and later used without null checks.
		setContentView(R.layout.album_13button);
		
		Resources res = this.getResources();
		ActionBar actionBar = getActionBar();
	    actionBar.setTitle(String.format(res.getString(R.string.button_str_team_a1)));
	    
	    Log.d("team_a", "team_a onCreate");
	    
	    //Admod
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		
		// The ad is attached and requested only when the layout has the ad container; otherwise
		// the AdView is created but never shown, and onDestroy still destroys it.
		if(layout != null) {
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());	
		}
		
		button1 = (Button) findViewById(R.id.album_button1);
        button2 = (Button) findViewById(R.id.album_button2);
        button3 = (Button) findViewById(R.id.album_button3);
        button4 = (Button) findViewById(R.id.album_button4);
        button5 = (Button) findViewById(R.id.album_button5);
        button6 = (Button) findViewById(R.id.album_button6);
        button7 = (Button) findViewById(R.id.album_button7);
        button8 = (Button) findViewById(R.id.album_button8);
        button9 = (Button) findViewById(R.id.album_button9);
        button10 = (Button) findViewById(R.id.album_button10);
        button11 = (Button) findViewById(R.id.album_button11);
        button12 = (Button) findViewById(R.id.album_button12);
        button13 = (Button) findViewById(R.id.album_button13);
        
        // Label strings pass through String.format with no arguments, so each resource acts as a
        // format string: a literal percent sign must be written as %%, and a specifier such as %d
        // makes formatting throw.
        String button1_id = String.format(res.getString(R.string.team_a1_button1));
        String button2_id = String.format(res.getString(R.string.team_a1_button2));
        String button3_id = String.format(res.getString(R.string.team_a1_button3));
        String button4_id = String.format(res.getString(R.string.team_a1_button4));
        String button5_id = String.format(res.getString(R.string.team_a1_button5));
        
        String button6_id = String.format(res.getString(R.string.team_a1_button6));
        String button7_id = String.format(res.getString(R.string.team_a1_button7));
        String button8_id = String.format(res.getString(R.string.team_a1_button8));
        String button9_id = String.format(res.getString(R.string.team_a1_button9));
        String button10_id = String.format(res.getString(R.string.team_a1_button10));
        
        String button11_id = String.format(res.getString(R.string.team_a1_button11));
        String button12_id = String.format(res.getString(R.string.team_a1_button12));
        String button13_id = String.format(res.getString(R.string.team_a1_button13));
        
        
        // Labels are set here, but enabled state and click handlers are set only once the
        // spreadsheet task completes.
        button1.setText(button1_id);
        button2.setText(button2_id);
        button3.setText(button3_id);
        button4.setText(button4_id);
        button5.setText(button5_id);
        
        button6.setText(button6_id);
        button7.setText(button7_id);
        button8.setText(button8_id);
        button9.setText(button9_id);
        button10.setText(button10_id);
        
        button11.setText(button11_id);
        button12.setText(button12_id);
        button13.setText(button13_id);
        
        mypDialog=new ProgressDialog(this);    
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);    
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.teama1);
        mypDialog.setIndeterminate(false);    
        // Cancelable, so the user can close the spinner with back; the task keeps running and
        // onPostExecute still updates the buttons.
        mypDialog.setCancelable(true);    
        mypDialog.show();
        
        // Called last, after every button field is assigned, because onPostExecute dereferences
        // all thirteen buttons.
        GetURLFromExcel();
	}
	
	/**
	 * Returns true when an active network exists and reports itself available; otherwise it shows
	 * a "Network error!" alert and returns false. Callers start the next activity only on true, so
	 * a click with no connection just shows the alert.
	 */
	private boolean check_network_state()
    {
    	ConnectivityManager conManager = (ConnectivityManager)getSystemService (Context.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		
		boolean net_state = false;
		
		if ((networInfo != null) && (networInfo.isAvailable())) 
		{    
			net_state = true;    
		}
		else 
		{
			new AlertDialog.Builder(this) .setMessage("Network error!") .show();    
		    net_state = false;
		} 
		return net_state;
    }
	
	private void GetURLFromExcel()
	{	
		// The service is created on the calling thread and captured by the anonymous task for use
		// in doInBackground.
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		// The Params and Result types carry nothing. execute passes one empty string that
		// doInBackground ignores, and both of its return paths yield null.
		AsyncTask<String, Void, Long> mTask = new AsyncTask<String, Void, Long>() 
		{	
			@Override
		    protected Long doInBackground(String... arg0) 
		    {	    	
				//URL factory class used to generate the right type of URL
				FeedURLFactory factory = FeedURLFactory.getDefault();
				
				URL cellFeedUrl = null;
				
				try {
					// Builds the cell-feed URL for the public, basic projection of worksheet "oda"
					// in the given spreadsheet key.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "oda", "public", "basic");
				} catch (MalformedURLException e1) {
					// This exception and the two below are only printed; execution carries on with
					// whatever value the variable already holds.
					e1.printStackTrace();
				}
				// cell feed of values
				
				CellFeed cellFeed = null;
				
				try {
					// Blocking network request; it runs in doInBackground so the main thread does
					// not wait on it.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				
				// feed could not be loaded; leave all URLs unset
				if (cellFeed == null)
					return null;
				
				// Every cell is tested against all thirteen titles with a full, case-insensitive
				// comparison. A cell titled "e10" sets Url10 only, since "E1" does not equal
				// "E10". Cells from other columns or rows are logged and ignored, and if two cells
				// share a title the later one wins.
				for (CellEntry cell : cellFeed.getEntries()) 
				{
					// Logs every cell's title and text, including cells that match no button.
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
					
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E1")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E2")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E3")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E4")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E5")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E6")) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E7")) {
						Url7 = cell.getPlainTextContent();
						Log.d(TAG, "Url7 = " + Url7);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E8")) {
						Url8 = cell.getPlainTextContent();
						Log.d(TAG, "Url8 = " + Url8);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E9")) {
						Url9 = cell.getPlainTextContent();
						Log.d(TAG, "Url9 = " + Url9);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E10")) {
						Url10 = cell.getPlainTextContent();
						Log.d(TAG, "Url10 = " + Url10);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E11")) {
						Url11 = cell.getPlainTextContent();
						Log.d(TAG, "Url11 = " + Url11);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E12")) {
						Url12 = cell.getPlainTextContent();
						Log.d(TAG, "Url12 = " + Url12);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E13")) {
						Url13 = cell.getPlainTextContent();
						Log.d(TAG, "Url13 = " + Url13);
					}
				}	
		        // The return value is not used; onPostExecute reads the Url fields instead.
		        return null;
		    }
		    
		    // Runs on the main thread after doInBackground returns, including the early null
		    // return. The spinner is therefore dismissed and every button is settled even when the
		    // feed failed to load, and in that case all thirteen end disabled.
		    @Override
		    protected void onPostExecute(Long result)
		    {	    	    	
		    	if(mypDialog != null)
		    		mypDialog.dismiss();
		    	
		    	// Each of the thirteen blocks below follows one pattern: a null URL disables the
		    	// button; otherwise it is enabled and given a listener that checks the network and
		    	// opens team_a1_youtube.
		    	if(Url1 == null)
		    		button1.setEnabled(false);
		    	else
		    	{
		    		button1.setEnabled(true);
		    		
		    		button1.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							// The check runs on each click rather than once, so a connection lost
							// after loading still blocks navigation and shows the alert.
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
								// "AKB" carries the button number as a string ("1" here, "13" for
								// the last button), and "URL" carries the cell text.
								intent.putExtra("AKB", "1");
								// Url1 is read from the field when the click happens, not copied
								// when the listener is made.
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
				    
			    	button2.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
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
				    
				    button3.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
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
				    
					button4.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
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
				    
					button5.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
								
								startActivity(intent);
							}
						}
					});
				}
	    		
	    		if(Url6 == null)
	    			button6.setEnabled(false);
				else
				{
					button6.setEnabled(true);
				    
					button6.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
								intent.putExtra("AKB", "6");
								intent.putExtra("URL", Url6);

								startActivity(intent);
							}
						}
					});
				}
	    		
	    		if(Url7 == null)
	    			button7.setEnabled(false);
				else
				{
					button7.setEnabled(true);
				    
					button7.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
								intent.putExtra("AKB", "7");
								intent.putExtra("URL", Url7);

								startActivity(intent);
							}
						}
					});
				}
	    		
	    		if(Url8 == null)
	    			button8.setEnabled(false);
				else
				{
					button8.setEnabled(true);
				    
					button8.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
								intent.putExtra("AKB", "8");
								intent.putExtra("URL", Url8);

								startActivity(intent);
							}
						}
					});
				}
	    		
	    		if(Url9 == null)
	    			button9.setEnabled(false);
				else
				{
					button9.setEnabled(true);
				    
					button9.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
								intent.putExtra("AKB", "9");
								intent.putExtra("URL", Url9);

								startActivity(intent);
							}
						}
					});
				}
	    		
	    		if(Url10 == null)
	    			button10.setEnabled(false);
				else
				{
					button10.setEnabled(true);
				    
					button10.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
								intent.putExtra("AKB", "10");
								intent.putExtra("URL", Url10);

								startActivity(intent);
							}
						}
					});
				}
	    		
	    		if(Url11 == null)
	    			button11.setEnabled(false);
				else
				{
					button11.setEnabled(true);
				    
					button11.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
								intent.putExtra("AKB", "11");
								intent.putExtra("URL", Url11);

								startActivity(intent);
							}
						}
					});
				}
	    		
	    		if(Url12 == null)
	    			button12.setEnabled(false);
				else
				{
					button12.setEnabled(true);
				    
					button12.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
								intent.putExtra("AKB", "12");
								intent.putExtra("URL", Url12);

								startActivity(intent);
							}
						}
					});
				}
	    		
	    		if(Url13 == null)
	    			button13.setEnabled(false);
				else
				{
					button13.setEnabled(true);
				    
					button13.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v) 
						{
							boolean net_state = check_network_state();
							
							if(net_state)
							{
								Intent intent = new Intent();
								intent.setClass(team_a1.this, team_a1_youtube.class);
								
								intent.putExtra("AKB", "13");
								intent.putExtra("URL", Url13);

								startActivity(intent);
							}
						}
					});
				}
		    }
		};
		// The single empty-string argument only satisfies execute's varargs. The task is started
		// once per onCreate, so a recreated activity fetches the feed again.
		mTask.execute("");
	}
	
	/**
	 * Closes the spinner whenever the screen leaves view. onPostExecute
	 * may run afterwards and calls dismiss again on the same dialog.
	 */
	@Override
	public void onStop()
	{
		super.onStop();
		
		if(mypDialog != null)
			mypDialog.dismiss();
		
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy()
	{
		// The ad view's children are removed and the view destroyed before the superclass runs its
		// own destroy step.
		if(adView != null)
		{
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
}

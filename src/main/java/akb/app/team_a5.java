/*
 * Shows a screen of sixteen buttons whose targets come from a spreadsheet cell feed, and each
 * enabled button opens team_a5_youtube with the text read for it. onCreate labels the buttons from
 * string resources, adds a banner ad, shows a spinner and then starts GetURLFromExcel. That
 * method's AsyncTask downloads the cell feed on a background thread and copies the contents of
 * cells E63 to E78 into the fields Url1 to Url16. Its onPostExecute runs on the UI thread: it
 * dismisses the spinner, disables every button whose field stayed null, and attaches a click
 * handler to the others. Each click checks connectivity before starting the next screen.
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

public class team_a5 extends Activity 
{
	/**
	 * The log tag is the simple name of AKB_App_Test1Activity, so this screen's messages share
	 * that class's tag.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();

	/**
	 * Kept as a field so onDestroy can release the ad view that onCreate created.
	 */
	private AdView adView;
	
	/**
	 * The buttons are looked up in onCreate and enabled or wired only in onPostExecute, so they
	 * must be assigned before the fetch task can finish.
	 */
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
	private Button button14;
	private Button button15;
	private Button button16;
	/**
	 * Each UrlN stays null unless the fetched feed holds its matching cell (Url1 for E63 through
	 * Url16 for E78); null leaves button N disabled.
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
	 * The spinner is shown in onCreate and dismissed by onPostExecute or onStop, whichever runs
	 * first.
	 */
	ProgressDialog mypDialog; 
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
    	// The order matters: the layout must be set before findViewById, and the buttons and
    	// spinner must exist before GetURLFromExcel starts the task whose completion uses them.
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.album_16button);
    	
    	Resources res = this.getResources();
	    ActionBar actionBar = getActionBar();
	    // The title and the button labels pass through String.format with no arguments, so a '%'
	    // sequence in a resource is read as a format code rather than copied as it stands.
	    actionBar.setTitle(String.format(res.getString(R.string.button_str_team_a5)));
    	
    	Log.d("team_a", "team_a onCreate");
    	//create ad
    	adView = new AdView(this,
    			AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");
    	LinearLayout adLayout = (LinearLayout)findViewById(R.id.linearLayout_ad);
    	// The ad is added and loaded only when the layout has an ad container; if it does not, the
    	// ad view is still created and is destroyed in onDestroy.
    	if (adLayout != null)
    	{
    		adLayout.setGravity(Gravity.CENTER);
    		adLayout.addView(adView);
    		adView.loadAd(new AdRequest());
    	}
    	
		button1 = (Button)this.findViewById(R.id.album_button1);
	    button2 = (Button)this.findViewById(R.id.album_button2);
	    button3 = (Button)this.findViewById(R.id.album_button3);
	    button4 = (Button)this.findViewById(R.id.album_button4);
	    button5 = (Button)this.findViewById(R.id.album_button5);
	    button6 = (Button)this.findViewById(R.id.album_button6);
	    button7 = (Button)this.findViewById(R.id.album_button7);
	    button8 = (Button)this.findViewById(R.id.album_button8);
	    button9 = (Button)this.findViewById(R.id.album_button9);
	    button10 = (Button)this.findViewById(R.id.album_button10);
	    button11 = (Button)this.findViewById(R.id.album_button11);
	    button12 = (Button)this.findViewById(R.id.album_button12);
	    button13 = (Button)this.findViewById(R.id.album_button13);
	    button14 = (Button)this.findViewById(R.id.album_button14);
	    button15 = (Button)this.findViewById(R.id.album_button15);
	    button16 = (Button)this.findViewById(R.id.album_button16);
	    
	    // Label N comes from string resource team_a5_buttonN, so a label can be changed without
	    // changing the button's fetched target.
	    String team_a5_button1 = 
	    		String.format(res.getString(R.string.team_a5_button1));
	    String team_a5_button2 = 
	    		String.format(res.getString(R.string.team_a5_button2));
	    String team_a5_button3 = 
	    		String.format(res.getString(R.string.team_a5_button3));
	    String team_a5_button4 = 
	    		String.format(res.getString(R.string.team_a5_button4));
	    String team_a5_button5 = 
	    		String.format(res.getString(R.string.team_a5_button5));
	    String team_a5_button6 = 
	    		String.format(res.getString(R.string.team_a5_button6));
	    String team_a5_button7 = 
	    		String.format(res.getString(R.string.team_a5_button7));
	    String team_a5_button8 = 
	    		String.format(res.getString(R.string.team_a5_button8));
	    String team_a5_button9 = 
	    		String.format(res.getString(R.string.team_a5_button9));
	    String team_a5_button10 = 
	    		String.format(res.getString(R.string.team_a5_button10));
	    String team_a5_button11 = 
	    		String.format(res.getString(R.string.team_a5_button11));
	    String team_a5_button12 = 
	    		String.format(res.getString(R.string.team_a5_button12));
	    String team_a5_button13 = 
	    		String.format(res.getString(R.string.team_a5_button13));
	    String team_a5_button14 = 
	    		String.format(res.getString(R.string.team_a5_button14));
	    String team_a5_button15 = 
	    		String.format(res.getString(R.string.team_a5_button15));
	    String team_a5_button16 = 
	    		String.format(res.getString(R.string.team_a5_button16));
	    
	    
	    button1.setText(team_a5_button1);
	    button2.setText(team_a5_button2);
	    button3.setText(team_a5_button3);
	    button4.setText(team_a5_button4);
	    button5.setText(team_a5_button5);
	    button6.setText(team_a5_button6);
	    button7.setText(team_a5_button7);
	    button8.setText(team_a5_button8);
	    button9.setText(team_a5_button9);
	    button10.setText(team_a5_button10);
	    button11.setText(team_a5_button11);
	    button12.setText(team_a5_button12);
	    button13.setText(team_a5_button13);
	    button14.setText(team_a5_button14);
	    button15.setText(team_a5_button15);
	    button16.setText(team_a5_button16);
	    
	    // An indeterminate spinner covers the screen while the feed downloads.
	    mypDialog = new ProgressDialog(this);        
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);             
        mypDialog.setTitle("( *｀ω´)");        
        mypDialog.setIcon(R.drawable.teama5);        
        mypDialog.setIndeterminate(false);        
        // Being cancelable, the spinner can be closed with Back while the download keeps running;
        // onPostExecute still calls dismiss, which does nothing further here.
        mypDialog.setCancelable(true);        
        mypDialog.show();
        
        // Called last so the spinner is already showing when the task starts.
        GetURLFromExcel();
    }
	
	/*檢查網路*/
	private boolean check_network_state()
    {
    	// Returns true only when there is an active network and it reports available; otherwise it
    	// shows an error dialog and returns false, so callers only need to skip their action.
    	boolean result;
    	//檢查網路
        ConnectivityManager conManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which the null check turns
        // into the error branch.
        NetworkInfo networInfo =conManager .getActiveNetworkInfo();
        if( networInfo!= null && networInfo.isAvailable())  
        {
        	result = true;
        }
        else  
        {
            new AlertDialog.Builder(this).setMessage("Network error!").show();
        	result = false;
        }
        return result;
    }
	
	/*取得EXCEL*/
	private void GetURLFromExcel() 
	{
		// The service is created on the UI thread and captured as final so the background task can
		// use it.
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		// The String parameter and the Long result are not used: doInBackground writes the UrlN
		// fields directly and returns null on every path, and onPostExecute reads those fields
		// instead of its argument.
		AsyncTask<String, Void, Long> getURLtask = new AsyncTask<String, Void, Long>() 
		{
			@Override
			protected Long doInBackground(String... params) 
			{
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try 
				{
					// The factory arguments are the spreadsheet key, worksheet id, visibility and
					// projection; a public, basic feed is read without signing in.
					cellFeedUrl = factory.getCellFeedUrl(
							"YOUR_SPREADSHEET_KEY",
							"oda",
							"public",
							"basic");
				} 
				catch (MalformedURLException e1) 
				{
					e1.printStackTrace();
				}
				// cellFeed stays null when the request throws, and the null check below then
				// leaves every UrlN unset.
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
				// Returning early means onPostExecute sees all sixteen fields null and disables
				// every button.
				if (cellFeed == null)
				{
					return null;
				}

				/*
	             * Loop through each cell in the cell-based feed.
	             */
	            for (CellEntry cell : cellFeed.getEntries()) 
	            {
	                // Each cell title is tested against all sixteen addresses, so the order of
	                // cells in the feed does not matter; if a title appears twice, the later
	                // cell's content wins.
	                Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() +
                                      " content = " + cell.getPlainTextContent());
	                // equalsIgnoreCase lets a title such as "e63" match too; for example a cell
	                // titled E70 lands in Url8, because E63 is Url1 and each row below adds one.
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E63"))
	                {
	                	Url1 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url1 = " + Url1);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E64"))
	                {
	                	Url2 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url2 = " + Url2);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E65"))
	                {
	                	Url3 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url3 = " + Url3);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E66"))
	                {
	                	Url4 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url4 = " + Url4);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E67"))
	                {
	                	Url5 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url5 = " + Url5);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E68"))
	                {
	                	Url6 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url6 = " + Url6);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E69"))
	                {
	                	Url7 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url7 = " + Url7);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E70"))
	                {
	                	Url8 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url8 = " + Url8);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E71"))
	                {
	                	Url9 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url9 = " + Url9);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E72"))
	                {
	                	Url10 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url10 = " + Url10);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E73"))
	                {
	                	Url11 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url11 = " + Url11);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E74"))
	                {
	                	Url12 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url12 = " + Url12);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E75"))
	                {
	                	Url13 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url13 = " + Url13);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E76"))
	                {
	                	Url14 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url14 = " + Url14);
	                }
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E77"))
	                {
	                	Url15 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url15 = " + Url15);
	                }
	                // E78 is the last address read; cells outside E63 to E78 are only logged.
	                if(cell.getTitle().getPlainText().equalsIgnoreCase("E78"))
	                {
	                	Url16 = cell.getPlainTextContent();
	                	Log.d(TAG, "Url16 = " + Url16);
	                }
	            }
				return null;
			}
			
			@Override
			protected void onPostExecute(Long result)
			{
				// This runs on the UI thread after the download, so the spinner can be dismissed
				// and the buttons changed directly.
				if(mypDialog != null)
                {mypDialog.dismiss();}
				
				// Each button is decided on its own, so a partly filled sheet enables only the
				// buttons whose cells were found.
				if(Url1 == null)
				{button1.setEnabled(false);}
				else
				{
					button1.setEnabled(true);
					// The handler reads Url1 when the button is clicked, not when it is attached;
					// the field is not written again after the task ends.
					button1.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) 
						{
							// Checked on every click, so a connection lost after the fetch shows
							// the error dialog instead of opening the next screen.
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								// The "AKB" extra carries the button's number as a string, from
								// "1" to "16", and "URL" carries that button's cell text.
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
						        startActivity(intent);
						    }
						}
					});
				}
				
				// Buttons 2 to 16 follow the same pattern as button 1, each with its own field and
				// its own number in the "AKB" extra.
				if(Url2 == null)
				{button2.setEnabled(false);}
				else
				{
					button2.setEnabled(true);
					button2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) 
						{
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url3 == null)
				{button3.setEnabled(false);}
				else
				{
					button3.setEnabled(true);
					button3.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url4 == null)
				{button4.setEnabled(false);}
				else
				{
					button4.setEnabled(true);
					button4.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url5 == null)
				{button5.setEnabled(false);}
				else
				{
					button5.setEnabled(true);
					button5.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url6 == null)
				{button6.setEnabled(false);}
				else
				{
					button6.setEnabled(true);
					button6.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "6");
								intent.putExtra("URL", Url6);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url7 == null)
				{button7.setEnabled(false);}
				else
				{
					button7.setEnabled(true);
					button7.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "7");
								intent.putExtra("URL", Url7);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url8 == null)
				{button8.setEnabled(false);}
				else
				{
					button8.setEnabled(true);
					button8.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "8");
								intent.putExtra("URL", Url8);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url9 == null)
				{button9.setEnabled(false);}
				else
				{
					button9.setEnabled(true);
					button9.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "9");
								intent.putExtra("URL", Url9);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url10 == null)
				{button10.setEnabled(false);}
				else
				{
					button10.setEnabled(true);
					button10.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "10");
								intent.putExtra("URL", Url10);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url11 == null)
				{button11.setEnabled(false);}
				else
				{
					button11.setEnabled(true);
					button11.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "11");
								intent.putExtra("URL", Url11);
						        startActivity(intent);
						    }	
						}
					});
				}
				
				if(Url12 == null)
				{button12.setEnabled(false);}
				else
				{
					button12.setEnabled(true);
					button12.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "12");
								intent.putExtra("URL", Url12);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url13 == null)
				{button13.setEnabled(false);}
				else
				{
					button13.setEnabled(true);
					button13.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) 
						{
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "13");
								intent.putExtra("URL", Url13);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url14 == null)
				{button14.setEnabled(false);}
				else
				{
					button14.setEnabled(true);
					button14.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) 
						{
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "14");
								intent.putExtra("URL", Url14);
						        startActivity(intent);
						    }
						}
					});
				}
				
				if(Url15 == null)
				{button15.setEnabled(false);}
				else
				{
					button15.setEnabled(true);
					button15.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View arg0) 
						{
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "15");
								intent.putExtra("URL", Url15);
						        startActivity(intent);
						    }
						}
					});
				}
				
				// Button 16 pairs with Url16, which is read from cell E78.
				if(Url16 == null)
				{button16.setEnabled(false);}
				else
				{
					button16.setEnabled(true);
					button16.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) 
						{
							if(check_network_state())
						    {
								Intent intent = new Intent();
								intent.setClass(team_a5.this, team_a5_youtube.class);
								intent.putExtra("AKB", "16");
								intent.putExtra("URL", Url16);
						        startActivity(intent);
						    }
						}
					});
				}
			}
		};
		// The argument is ignored by doInBackground; execute returns at once and the work
		// continues in the background.
		getURLtask.execute("");
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		// Dismissing the spinner here keeps it from staying up when the screen stops before the
		// fetch returns.
		if(mypDialog != null)
                {mypDialog.dismiss();}
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy()
	{
		// Removing the views and destroying the ad view before super.onDestroy releases the ad's
		// resources while this activity still owns it.
		if (adView !=  null)
		{
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
	
}

/*
 * Shows nineteen labelled buttons and, once a background read of a public spreadsheet's cell feed
 * finishes, enables the ones that have a link and opens team_k6_youtube for the chosen one.
 * onCreate builds the banner, labels the buttons, shows a spinner and starts GetURLFromExcel. Its
 * task collects cells F79 to F97 into Url1 to Url19 off the main thread, then onPostExecute
 * dismisses the spinner and enables or disables each button. The Url fields are the state passed
 * from the background step to the click handlers. The buttons must be looked up before the task
 * starts, because onPostExecute uses them.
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

/**
 * Each button N is tied to field UrlN and spreadsheet cell F(78+N), so button1 reads F79 and
 * button19 reads F97.
 */
public class team_k6 extends Activity {

	/**
	 * Built in onCreate and released in onDestroy.
	 */
	private AdView adView;
	/**
	 * Filled by findViewById in onCreate; labels come from string resources and the enabled state
	 * comes from the fetch result.
	 */
	private Button button1,button2,button3,button4,button5,button6,button7,button8,button9,button10,
		button11,button12,button13,button14,button15,button16,button17,button18,button19;
	/**
	 * Uses the simple name of AKB_App_Test1Activity, so most log lines here appear under that
	 * class's tag, while onCreate logs under "team_k".
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * Shown in onCreate and dismissed by onPostExecute or onStop, whichever comes first;
	 * onPostExecute can still run after onStop has dismissed it.
	 */
	ProgressDialog  mypDialog;

	/**
	 * A field left null means its cell was not in the feed or the fetch failed, and onPostExecute
	 * then disables the matching button.
	 */
	private String Url1=null,Url2=null,Url3=null,Url4=null,Url5=null,
		Url6=null,Url7=null,Url8=null,Url9=null,Url10=null,
		Url11=null,Url12=null,Url13=null,Url14=null,Url15=null,
		Url16=null,Url17=null,Url18=null,Url19=null;


    /**
     * Sets up the screen and starts the fetch; the buttons get click handlers only later, in
     * onPostExecute.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        // The layout must define linearLayout_ad and album_button1 to album_button19, because
        // every button field is dereferenced below without a null check.
        setContentView(R.layout.album_19button);

		Resources res = this.getResources();
		// getActionBar returns null when the activity's theme has no action bar, so the next line
		// needs a theme that provides one.
		ActionBar actionBar = this.getActionBar();
		// String.format with no arguments still parses the text, so "%%" in the resource prints as
		// "%" and a "%s" would throw for lack of an argument.
		actionBar.setTitle(String.format(res.getString(R.string.button_str_team_k6)));


		/* LOG_DEBUG */
		Log.d("team_k","team_k onCreate");

/* Setup ad banner */
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        // The ad container is optional in the layout, which is why the null check follows.
        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
        // Without the ad container the banner is built but never attached or loaded. onDestroy still
        // destroys it.
        if ( null != layout )
        {
			layout.setGravity(Gravity.CENTER);
            layout.addView(adView);
            adView.loadAd(new AdRequest());
        }

/* initial buttons */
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
        button17 = (Button)findViewById(R.id.album_button17);
        button18 = (Button)findViewById(R.id.album_button18);
        button19 = (Button)findViewById(R.id.album_button19);

		// The same String.format rule as the title applies to each label: "%%" becomes "%".
		String team_team_k6_button1s = String.format(res.getString(R.string.team_k6_button1));
		String team_team_k6_button2s = String.format(res.getString(R.string.team_k6_button2));
		String team_team_k6_button3s = String.format(res.getString(R.string.team_k6_button3));
		String team_team_k6_button4s = String.format(res.getString(R.string.team_k6_button4));
		String team_team_k6_button5s = String.format(res.getString(R.string.team_k6_button5));
		String team_team_k6_button6s = String.format(res.getString(R.string.team_k6_button6));
		String team_team_k6_button7s = String.format(res.getString(R.string.team_k6_button7));
		String team_team_k6_button8s = String.format(res.getString(R.string.team_k6_button8));
		String team_team_k6_button9s = String.format(res.getString(R.string.team_k6_button9));
		String team_team_k6_button10s = String.format(res.getString(R.string.team_k6_button10));
		String team_team_k6_button11s = String.format(res.getString(R.string.team_k6_button11));
		String team_team_k6_button12s = String.format(res.getString(R.string.team_k6_button12));
		String team_team_k6_button13s = String.format(res.getString(R.string.team_k6_button13));
		String team_team_k6_button14s = String.format(res.getString(R.string.team_k6_button14));
		String team_team_k6_button15s = String.format(res.getString(R.string.team_k6_button15));
		String team_team_k6_button16s = String.format(res.getString(R.string.team_k6_button16));
		String team_team_k6_button17s = String.format(res.getString(R.string.team_k6_button17));
		String team_team_k6_button18s = String.format(res.getString(R.string.team_k6_button18));
		String team_team_k6_button19s = String.format(res.getString(R.string.team_k6_button19));

		// Labels are fixed here and never change with the fetch result; only enabled state and
		// click handling depend on it.
		button1.setText(team_team_k6_button1s);
		button2.setText(team_team_k6_button2s);
		button3.setText(team_team_k6_button3s);
		button4.setText(team_team_k6_button4s);
		button5.setText(team_team_k6_button5s);
		button6.setText(team_team_k6_button6s);
		button7.setText(team_team_k6_button7s);
		button8.setText(team_team_k6_button8s);
		button9.setText(team_team_k6_button9s);
		button10.setText(team_team_k6_button10s);
		button11.setText(team_team_k6_button11s);
		button12.setText(team_team_k6_button12s);
		button13.setText(team_team_k6_button13s);
		button14.setText(team_team_k6_button14s);
		button15.setText(team_team_k6_button15s);
		button16.setText(team_team_k6_button16s);
		button17.setText(team_team_k6_button17s);
		button18.setText(team_team_k6_button18s);
		button19.setText(team_team_k6_button19s);


		// Spinner that covers the wait for the spreadsheet.
		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle( "( *｀ω´)" );
		mypDialog.setIcon( R.drawable.teamk6 );
		// STYLE_SPINNER shows no progress value, so this flag does not change what the user sees.
		mypDialog.setIndeterminate(false);
        // The user can dismiss it with Back; the fetch keeps running, and onPostExecute still
        // wires the buttons afterwards.
        mypDialog.setCancelable(true);
		// Shown before the fetch starts, so it is already up when the task begins.
		mypDialog.show();

        // Returns as soon as the task is queued; onCreate finishes while the network read runs.
        GetURLFromExcel();


    }


	/**
	 * Returns true only when there is an active network that reports itself available; otherwise
	 * it shows an alert itself and returns false, so callers only need to branch on the result.
	 */
	private boolean check_network_state()
	{
		boolean network_state = false;
		ConnectivityManager conManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
		// getActiveNetworkInfo returns null when there is no default network, which the first half
		// of the condition covers.
		NetworkInfo networInfo = conManager.getActiveNetworkInfo(); 
		  
		if (networInfo != null && networInfo.isAvailable()) 
		{
			network_state = true;
		} else 
		{
			// A bare message dialog with no buttons; the caller does not wait for it.
			new AlertDialog.Builder(this).setMessage("Network error!").show(); 
		}
		
		// Checked on each click rather than before the fetch, so the state is current when the
		// video screen would open.
		return network_state;
	}


    /**
     * Queues one AsyncTask that reads the spreadsheet off the main thread and wires the buttons on
     * it afterwards; each call starts a new independent task.
     */
    private void GetURLFromExcel()
    {
		// Created on the calling thread and captured by the anonymous task below; only the feed
		// request runs in the background.
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		// Parameters are String and the result is Long, but neither is used: execute passes "" and
		// doInBackground returns null.
		AsyncTask asyncGetURLFromExcel = new AsyncTask<String, Void, Long>()
		{
		    @Override
		    protected Long doInBackground(String... args) 
		    {

				// The cell feed URL is built from the spreadsheet key, a worksheet id, the
				// "public" visibility and the "basic" projection, so the request carries no login.
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try
				{
					// If this throws, cellFeedUrl stays null and is still passed to getFeed below.
					cellFeedUrl = factory.getCellFeedUrl("0AnZRjKUuCedKdGdJaXBySWVjekhkN25QbVJiU2VMZEE", "odb", "public", "basic");
				} catch (MalformedURLException e1) 
				{
					e1.printStackTrace();
				}
				
				CellFeed cellFeed = null;
				try 
				{
					// Network I/O; an IOException or ServiceException is only printed, leaving
					// cellFeed null so that every Url field stays null and every button is
					// disabled.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) 
				{
					e.printStackTrace();
				} catch (ServiceException e) 
				{
					e.printStackTrace();
				}
			    
				// the feed stays null when fetching it failed
				if (cellFeed != null)
			    for (CellEntry cell : cellFeed.getEntries()) 
			    {
		    		// Logs every cell, including those that match no button.
		    		Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());

		    		// The checks are independent ifs, not else-ifs, so all nineteen comparisons
		    		// run for every cell.
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F79") == true)
		    		{
		    			Url1 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url1 = " + Url1);
		    		}
		    		
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F80") == true)
		    		{
		    			Url2 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url2 = " + Url2);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F81") == true)
		    		{
		    			Url3 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url3 = " + Url3);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F82") == true)
		    		{
		    			Url4 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url4 = " + Url4);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F83") == true)
		    		{
		    			Url5 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url5 = " + Url5);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F84") == true)
		    		{
		    			Url6 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url6 = " + Url6);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F85") == true)
		    		{
		    			Url7 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url7 = " + Url7);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F86") == true)
		    		{
		    			Url8 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url8 = " + Url8);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F87") == true)
		    		{
		    			Url9 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url9 = " + Url9);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F88") == true)
		    		{
		    			Url10 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url10 = " + Url10);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F89") == true)
		    		{
		    			Url11 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url11 = " + Url11);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F90") == true)
		    		{
		    			Url12 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url12 = " + Url12);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F91") == true)
		    		{
		    			Url13 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url13 = " + Url13);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F92") == true)
		    		{
		    			Url14 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url14 = " + Url14);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F93") == true)
		    		{
		    			Url15 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url15 = " + Url15);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F94") == true)
		    		{
		    			Url16 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url16 = " + Url16);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F95") == true)
		    		{
		    			Url17 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url17 = " + Url17);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F96") == true)
		    		{
		    			Url18 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url18 = " + Url18);
		    		}
		    		if(cell.getTitle().getPlainText().equalsIgnoreCase("F97") == true)
		    		{
		    			Url19 = cell.getPlainTextContent();
		    			Log.d(TAG, "Url19 = " + Url19);
		    		}
					
			    }
		        // The return value is ignored by onPostExecute, which reads the Url fields
		        // instead.
		        return null;
		    }
		
		    // Runs on the main thread after doInBackground returns, which is why it can touch the
		    // dialog and buttons; the Url fields written in the background are read here.
		    protected void onPostExecute(Long result) 
		    {
	   	        // The spinner may already be gone through Back or onStop; the call is made anyway.
	   	        if( mypDialog != null)
				{
					mypDialog.dismiss();
				}
		        
		        // Anonymous listeners can only capture final locals, so each field is copied here;
		        // a click sends the value held at this moment, even if the field changes later.
		        final String AKB_Temp1 = Url1;
		        final String AKB_Temp2 = Url2;
		        final String AKB_Temp3 = Url3;
		        final String AKB_Temp4 = Url4;
		        final String AKB_Temp5 = Url5;
		        final String AKB_Temp6 = Url6;
		        final String AKB_Temp7 = Url7;
		        final String AKB_Temp8 = Url8;
		        final String AKB_Temp9 = Url9;
		        final String AKB_Temp10 = Url10;
		        final String AKB_Temp11 = Url11;
		        final String AKB_Temp12 = Url12;
		        final String AKB_Temp13 = Url13;
		        final String AKB_Temp14 = Url14;
		        final String AKB_Temp15 = Url15;
		        final String AKB_Temp16 = Url16;
		        final String AKB_Temp17 = Url17;
		        final String AKB_Temp18 = Url18;
		        final String AKB_Temp19 = Url19;
		        
		        // A null link disables the button and adds no handler, so it stays inert; a link
		        // enables it and installs a handler.
		        if(Url1 == null)
		        {
		        	button1.setEnabled(false);
		        }else
		        {
		        	button1.setEnabled(true);
					button1.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							// With no network the alert from check_network_state is shown and
							// nothing is launched.
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this,team_k6_youtube.class);
	
								// Extra "AKB" carries the 1-based button index as a string, and
								// "URL" carries the cell text read from F79.
								intent.putExtra("AKB", "1");
								intent.putExtra("URL",AKB_Temp1);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url2 == null)
		        {
		        	button2.setEnabled(false);
		        }else
		        {
		        	button2.setEnabled(true);
					button2.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Same pattern as button1, with index "2" and the text from cell
								// F80.
								intent.putExtra("AKB", "2");
								intent.putExtra("URL",AKB_Temp2);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }

		        if(Url3 == null)
		        {
		        	button3.setEnabled(false);
		        }else
		        {
		        	button3.setEnabled(true);
					button3.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "3" with the text from cell F81.
								intent.putExtra("AKB", "3");
								intent.putExtra("URL",AKB_Temp3);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }		        
		        
		        if(Url4 == null)
		        {
		        	button4.setEnabled(false);
		        }else
		        {
		        	button4.setEnabled(true);
					button4.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "4" with the text from cell F82.
								intent.putExtra("AKB", "4");
								intent.putExtra("URL",AKB_Temp4);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url5 == null)
		        {
		        	button5.setEnabled(false);
		        }else
		        {
		        	button5.setEnabled(true);
					button5.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "5" with the text from cell F83.
								intent.putExtra("AKB", "5");
								intent.putExtra("URL",AKB_Temp5);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url6 == null)
		        {
		        	button6.setEnabled(false);
		        }else
		        {
		        	button6.setEnabled(true);
					button6.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "6" with the text from cell F84.
								intent.putExtra("AKB", "6");
								intent.putExtra("URL",AKB_Temp6);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url7 == null)
		        {
		        	button7.setEnabled(false);
		        }else
		        {
		        	button7.setEnabled(true);
					button7.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "7" with the text from cell F85.
								intent.putExtra("AKB", "7");
								intent.putExtra("URL",AKB_Temp7);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url8 == null)
		        {
		        	button8.setEnabled(false);
		        }else
		        {
		        	button8.setEnabled(true);
					button8.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "8" with the text from cell F86.
								intent.putExtra("AKB", "8");
								intent.putExtra("URL",AKB_Temp8);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url9 == null)
		        {
		        	button9.setEnabled(false);
		        }else
		        {
		        	button9.setEnabled(true);
					button9.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "9" with the text from cell F87.
								intent.putExtra("AKB", "9");
								intent.putExtra("URL",AKB_Temp9);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url10 == null)
		        {
		        	button10.setEnabled(false);
		        }else
		        {
		        	button10.setEnabled(true);
					button10.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "10" with the text from cell F88.
								intent.putExtra("AKB", "10");
								intent.putExtra("URL",AKB_Temp10);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url11 == null)
		        {
		        	button11.setEnabled(false);
		        }else
		        {
		        	button11.setEnabled(true);
					button11.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "11" with the text from cell F89.
								intent.putExtra("AKB", "11");
								intent.putExtra("URL",AKB_Temp11);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url12 == null)
		        {
		        	button12.setEnabled(false);
		        }else
		        {
		        	button12.setEnabled(true);
					button12.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "12" with the text from cell F90.
								intent.putExtra("AKB", "12");
								intent.putExtra("URL",AKB_Temp12);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url13 == null)
		        {
		        	button13.setEnabled(false);
		        }else
		        {
		        	button13.setEnabled(true);
					button13.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "13" with the text from cell F91.
								intent.putExtra("AKB", "13");
								intent.putExtra("URL",AKB_Temp13);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url14 == null)
		        {
		        	button14.setEnabled(false);
		        }else
		        {
		        	button14.setEnabled(true);
					button14.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "14" with the text from cell F92.
								intent.putExtra("AKB", "14");
								intent.putExtra("URL",AKB_Temp14);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url15 == null)
		        {
		        	button15.setEnabled(false);
		        }else
		        {
		        	button15.setEnabled(true);
					button15.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "15" with the text from cell F93.
								intent.putExtra("AKB", "15");
								intent.putExtra("URL",AKB_Temp15);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url16 == null)
		        {
		        	button16.setEnabled(false);
		        }else
		        {
		        	button16.setEnabled(true);
					button16.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "16" with the text from cell F94.
								intent.putExtra("AKB", "16");
								intent.putExtra("URL",AKB_Temp16);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url17 == null)
		        {
		        	button17.setEnabled(false);
		        }else
		        {
		        	button17.setEnabled(true);
					button17.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "17" with the text from cell F95.
								intent.putExtra("AKB", "17");
								intent.putExtra("URL",AKB_Temp17);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url18 == null)
		        {
		        	button18.setEnabled(false);
		        }else
		        {
		        	button18.setEnabled(true);
					button18.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Index "18" with the text from cell F96.
								intent.putExtra("AKB", "18");
								intent.putExtra("URL",AKB_Temp18);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        if(Url19 == null)
		        {
		        	button19.setEnabled(false);
		        }else
		        {
		        	button19.setEnabled(true);
					button19.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v) { 
							if(check_network_state()==true)
							{
								Intent intent = new Intent();
								intent.setClass(team_k6.this, team_k6_youtube.class);
	
								// Last button, index "19", with the text from cell F97, the
								// highest title the loop matches.
								intent.putExtra("AKB", "19");
								intent.putExtra("URL",AKB_Temp19);
								startActivity(intent);		           		
							}            		
					    } 
					});
					
		        }
		        
		        
		    }  
		    
		}.execute("");

    }
    
    /**
     * Destroys the banner when the activity is destroyed. It is not rebuilt outside onCreate.
     */
    @Override
    public void onDestroy()
    {
        // adView is assigned in onCreate, so this holds unless onDestroy runs without onCreate having
        // completed.
        if (adView != null)
        {
            // Child views are detached before destroy releases the banner.
            adView.removeAllViews();
            adView.destroy();
        }
        // The banner is released before the framework's own teardown runs.
        super.onDestroy();
    }

    /**
     * Dismisses the spinner whenever the activity leaves the foreground.
     */
    @Override
    public void onStop()
    {
        // The fetch task is not cancelled here, so onPostExecute may still run later and set up
        // the buttons.
        super.onStop();
        if( mypDialog != null)
		{
			mypDialog.dismiss();
		}
        // Logged under the shared TAG, not "team_k".
        Log.d(TAG, "onStop");
    }

}

/*
 * Shows a five-button menu whose links are read from the cell feed of a public spreadsheet.
 * onCreate puts up the banner, sets the button labels from resources, shows a spinner and calls
 * GetURLFromExcel. That method's AsyncTask downloads the feed in the background and copies the
 * cells titled F86 to F90 into Url1 to Url5. When it finishes, onPostExecute on the UI thread
 * closes the spinner and enables each button whose field was set; the rest are disabled. A click
 * checks connectivity and then opens single22_youtube with the button's number and link.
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

public class single22 extends Activity
{
	/**
	 * These buttons are looked up in album_5button and used without null checks, so the layout
	 * must contain album_button1 to album_button5.
	 */
	private Button	button1, button2, button3, button4, button5;
	/**
	 * Filled by doInBackground and read on the UI thread by onPostExecute and the click handlers.
	 * Null means no cell carried the matching title, and the button is disabled. AsyncTask
	 * publishes the background writes to onPostExecute, so no locking is added.
	 */
	private	String Url1 = null;
	private	String Url2 = null;
	private	String Url3 = null;
	private	String Url4 = null;
	private	String Url5 = null;
	private	AdView adView;						//AD源声明
    /**
     * Spinner that stays up while the feed loads; onPostExecute dismisses it, and onStop does as
     * well if the user leaves before then.
     */
    ProgressDialog  mypDialog ;
	/**
	 * Uses the simple name of AKB_App_Test1Activity as its tag, so these logs appear under that
	 * class's tag.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_5button);
        
    	Resources res = getResources();
    	ActionBar actionBar =this.getActionBar(); 
        // The resource text goes through String.format with no arguments, so it must not contain
        // specifiers that need one; a literal percent sign must be written as %%.
        actionBar.setTitle(String.format(res.getString(R.string.button_str22))); 
    	
    	Log.d("single","single onCreate");

    	//***********取得AD***********// 
    	adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");		//建立AD
    	LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);	//2.取出版型
        // If the layout has no ad container, the AdView is never attached or loaded but is still
        // destroyed in onDestroy.
        if (layout != null)
        {
	        layout.setGravity(Gravity.CENTER);	//3.設定AD排版方式
	    	layout.addView(adView);							//4.加入ad
	    	adView.loadAd(new AdRequest());					//5.載入ad
        }
    	//***********取得AD END***********// 
       
        button1 = (Button) findViewById(R.id.album_button1);
        button2 = (Button) findViewById(R.id.album_button2);
        button3 = (Button) findViewById(R.id.album_button3);
        button4 = (Button) findViewById(R.id.album_button4);
        button5 = (Button) findViewById(R.id.album_button5);        
        
        // The labels follow the same rule as the title, because each one is used as a no-argument
        // format pattern.
        String myString1=String.format(res.getString(R.string.single22_button1));//將資源檔裡的字串t讀出來
        String myString2=String.format(res.getString(R.string.single22_button2));//將資源檔裡的字串t讀出來
        String myString3=String.format(res.getString(R.string.single22_button3));//將資源檔裡的字串t讀出來
        String myString4=String.format(res.getString(R.string.single22_button4));//將資源檔裡的字串t讀出來
        String myString5=String.format(res.getString(R.string.single22_button5));//將資源檔裡的字串t讀出來
        
        button1.setText(myString1);
        button2.setText(myString2);
        button3.setText(myString3);
        button4.setText(myString4);
        button5.setText(myString5);
        
    	// The buttons are not wired yet while this spinner is up; only onPostExecute or onStop
    	// closes it.
    	mypDialog=new ProgressDialog(single22.this);
    	mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    	mypDialog.setTitle( "( *｀ω´)");
    	mypDialog.setIcon(R.drawable.button22);
    	mypDialog.setIndeterminate(false);
    	// Back can close the spinner early, but the task keeps running and still sets up the
    	// buttons when it is done.
    	mypDialog.setCancelable(true);
    	mypDialog.show();
        
        //***********GetURLFromExcel***********// 
        GetURLFromExcel();
	}
	
	//******************check_network_state*****************//
	private boolean check_network_state(){
		// Returns true only if an active network exists and reports available. Otherwise it shows
		// a "Network error!" dialog and returns false, so callers just skip their action.
		boolean first = false;
	    final ConnectivityManager conManager =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    final NetworkInfo networInfo = conManager.getActiveNetworkInfo();            
        if(networInfo != null && networInfo.isAvailable())
        {
        	first = true;
        }            
        else
        {  
        	first = false;
        	new AlertDialog.Builder(this).setMessage("Network error!").show();        	
        }
        return first;
	}
	//******************check_network_state END*************//
	
	//***********取得api***********// 	
	private void GetURLFromExcel()
	{
        // Created on the UI thread each time and captured by the task; the string is only the
        // application name given to the client library.
        SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
        
        // Neither the String parameter nor the Long result is used, and the result is always null.
        // Data reaches the UI through the Url fields, and views are changed only in onPostExecute.
        AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>()
        {
            @Override
            protected Long doInBackground(String... params)
            {
            	URL cellFeedUrl = null;
            	FeedURLFactory factory = FeedURLFactory.getDefault();
            	try
    			{
            		// Builds the URL of the public worksheet's basic cell feed. If
            		// MalformedURLException is thrown, the trace is printed and cellFeedUrl
            		// remains null.
            		cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY","od6","public","basic");
    			}
    			catch (MalformedURLException e1)
    			{
    				e1.printStackTrace();
    			}
            	CellFeed cellFeed = null;
    			try
    			{
    				// On an IOException or ServiceException, cellFeed stays null and the check
    				// below returns early, leaving every button without a link.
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

    			// feed could not be loaded: leave all URLs unset
    			if (cellFeed == null)
    				return null;

    			// Titles are compared with equalsIgnoreCase against all five names, so "f88" sets
    			// Url3 just as "F88" does. A repeated title keeps the text of the last such cell
    			// in the feed. Example: a cell F90 holding "xyz" sets Url5, and button5 then sends
    			// AKB "5" and URL "xyz".
    			for (CellEntry cell : cellFeed.getEntries())
    			{
                    Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
                    if (cell.getTitle().getPlainText().equalsIgnoreCase("F86"))
                    {
                    	Url1 = cell.getPlainTextContent();
                    	Log.d(TAG, "Url1 = " + Url1);
                    }
                    if (cell.getTitle().getPlainText().equalsIgnoreCase("F87"))
                    {
                    	Url2 = cell.getPlainTextContent();
                    	Log.d(TAG, "Url2 = " + Url2);
                    }
                    if (cell.getTitle().getPlainText().equalsIgnoreCase("F88"))
                    {
                    	Url3 = cell.getPlainTextContent();
                    	Log.d(TAG, "Url3 = " + Url3);
                    }
                    if (cell.getTitle().getPlainText().equalsIgnoreCase("F89"))
                    {
                    	Url4 = cell.getPlainTextContent();
                    	Log.d(TAG, "Url4 = " + Url4);
                    }
                    if (cell.getTitle().getPlainText().equalsIgnoreCase("F90"))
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
            	// The spinner is closed before any button is examined, so it disappears even when
            	// the feed failed and every button is disabled.
            	if(mypDialog!=null){
            		mypDialog.dismiss();
            	}
                // A null field disables its button and attaches no listener; any non-null text
                // enables it.
                if (Url1 == null)
                	button1.setEnabled(false);
                else
                {
                	button1.setEnabled(true);
                	button1.setOnClickListener(new Button.OnClickListener()
                	{

						@Override//***********click_URL1***********// 
						public void onClick(View v)
						{
							Boolean network_state;
							// Connectivity is checked again at each click because it may have
							// changed since the feed loaded. On false, check_network_state has
							// already shown its error dialog and nothing starts.
							network_state = check_network_state();
							if (network_state) {
								// 執行動作
                  		        Intent intent= new Intent(); 				//啟動一個Activity 
 	                		    intent.setClass(single22.this, single22_youtube.class);	  
 	                		    // The button number goes in AKB as a string from "1" to "5", and
 	                		    // the cell text goes in URL. single22_youtube turns AKB into an
 	                		    // int and loads URL.
 	                		    intent.putExtra("AKB", "1");
 	                		    intent.putExtra("URL", Url1);
                  		        startActivity(intent); 						//開啟新的Activity
                              }
                    	}
            		}); //click_URL1 END
                }
                // Buttons 2 to 5 repeat the button 1 logic, differing only in the Url field they
                // use and the AKB number they send.
                if (Url2 == null)
                	button2.setEnabled(false);
                else
                {
                	button2.setEnabled(true);
                	button2.setOnClickListener(new Button.OnClickListener()
            		{//***********click_URL2***********// 
            			
						@Override
						public void onClick(View v)
						{
							Boolean network_state;
							network_state = check_network_state();
							if (network_state) {
								// 執行動作
      		        		    Intent intent= new Intent(); 				//啟動一個Activity 
          		        	    intent.setClass(single22.this, single22_youtube.class);	
          		        	    intent.putExtra("AKB", "2");
          		        	    intent.putExtra("URL", Url2);
      		        		    startActivity(intent); 						//開啟新的Activity
							}
                    	}
            		}); //click_URL2 END
                }
                if (Url3 == null)
                	button3.setEnabled(false);
                else
                {
                	button3.setEnabled(true);
	            	button3.setOnClickListener(new Button.OnClickListener()
	        		{//***********click_URL3***********// 
	        			
						@Override
						public void onClick(View v)
						{
							Boolean network_state;
							network_state = check_network_state();
							if (network_state) {
								// 執行動作
      		        		    Intent intent= new Intent(); 				//啟動一個Activity 
          		        	    intent.setClass(single22.this, single22_youtube.class);	
          		        	    intent.putExtra("AKB", "3");
          		        	    intent.putExtra("URL", Url3);
      		        		    startActivity(intent); 						//開啟新的Activity
							}
                    	}
	        		}); //click_URL3 END
                }
                if (Url4 == null)
                	button4.setEnabled(false);
                else
                {
                	button4.setEnabled(true);
	            	button4.setOnClickListener(new Button.OnClickListener()
	        		{//***********click_URL4***********// 
	        			
						@Override
						public void onClick(View v)
						{
							Boolean network_state;
							network_state = check_network_state();
							if (network_state) {
								// 執行動作
      		        		    Intent intent= new Intent(); 				//啟動一個Activity 
          		        	    intent.setClass(single22.this, single22_youtube.class);	
          		        	    intent.putExtra("AKB", "4");
          		        	    intent.putExtra("URL", Url4);
      		        		    startActivity(intent); 						//開啟新的Activity
							}
                    	}
	        		}); //click_URL4 END
                }		
                if (Url5 == null)
                	button5.setEnabled(false);
                else
                {
                	button5.setEnabled(true);
	            	button5.setOnClickListener(new Button.OnClickListener()
	        		{//***********click_URL5***********// 
	        			
						@Override
						public void onClick(View v)
						{
							Boolean network_state;
							network_state = check_network_state();
							if (network_state) {
								// 執行動作
      		        		    Intent intent= new Intent(); 				//啟動一個Activity 
          		        	    intent.setClass(single22.this, single22_youtube.class);	
          		        	    intent.putExtra("AKB", "5");
          		        	    intent.putExtra("URL", Url5);
      		        		    startActivity(intent); 						//開啟新的Activity
							}
                    	}
	        		}); //click_URL5 END
                }			
            }
        };
        // doInBackground ignores the argument. The call has to happen on the UI thread, which is
        // where onCreate runs it.
        task.execute("");
	}
	     
	

	//***********************AD*****************************//
	@Override public void onDestroy()
	{
	    // The banner is released only when this activity is destroyed, so it survives the link
	    // screen opening on top of it.
	    if (adView != null) {
	    	adView.removeAllViews();
	    	adView.destroy();
	   	}
		super.onDestroy();
	}

	@Override public void onStop()
	{
		super.onStop();
		
	    // If the user leaves while the feed is still loading, the spinner is closed here. The task
	    // keeps going, so onPostExecute may still run afterwards.
	    if(mypDialog!=null)
	    {
    		mypDialog.dismiss();
    	}
	    Log.d(TAG,"onStop");

	}
	//******************AD END*************************//
}

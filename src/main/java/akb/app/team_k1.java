/*
 * Shows a screen of twelve buttons, each of which opens the team_k1_youtube activity with a URL
 * read from a spreadsheet cell. onCreate labels the buttons from string resources, attaches a
 * banner ad, shows a spinner dialog and then starts GetURLFromExcel. That method's background task
 * fetches the cell feed and fills the fields Url1 to Url12 from cells F1 to F12. Its onPostExecute
 * then closes the dialog and enables only the buttons whose field was filled. A click first passes
 * check_network_state and then sends the button's position and URL as intent extras.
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
 * The activity's state is the twelve button references and their twelve URL fields, which the
 * background task writes and the main thread reads when the task finishes and on each click.
 */
public class team_k1 extends Activity  {

	/**
	 * The log tag comes from the simple name of AKB_App_Test1Activity, not of this class, so this
	 * screen's log lines appear under that tag.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * Created in onCreate and released in onDestroy; it is kept as a field so onDestroy can reach
	 * it.
	 */
	private AdView adView;
    /**
     * Button N is tied to field UrlN and to the position extra "N" sent with its intent.
     */
    private Button button1, button2, button3, button4, button5, button6, button7, button8,
    				button9, button10, button11, button12;
    
    /**
     * Spinner shown while the cell feed loads; it is dismissed by onPostExecute or onStop,
     * whichever runs first, and Dialog.dismiss does nothing on a dialog that is no longer showing.
     */
    ProgressDialog mypDialog = null;
    
    
    /**
     * Each UrlN stays null unless the feed has a cell titled FN, and null keeps button N disabled
     * after the fetch. The fields are written on the AsyncTask worker thread, and AsyncTask makes
     * those writes visible to onPostExecute on the main thread.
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
    
    public void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);
    	// The layout must hold the ids album_button1 to album_button12 used below, since each
    	// button is dereferenced without a null check.
    	setContentView(R.layout.album_12button);                                                       
        
        Resources res = getResources(); 
        ActionBar actionbar = getActionBar(); 
        // The title text comes from a string resource; the twelve button labels below are taken
        // the same way, through String.format with no arguments.
        actionbar.setTitle(String.format(res.getString(R.string.button_str_team_k1)));
        Log.d("team_k", "team_k onCreate");
        // The banner is built before the layout lookup, so the adView field is set whatever the
        // layout holds, and onDestroy can release it.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");      
        // Banner ad goes into the ad container of the layout
        LinearLayout myLayout = (LinearLayout)findViewById(R.id.linearLayout_ad);
        // If the layout has no ad container, the banner is never attached and no ad is requested.
        // onDestroy still destroys it.
        if(myLayout != null){
          myLayout.setGravity(Gravity.CENTER);
          myLayout.addView(adView);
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

        // Each button's label comes from its own string resource, team_k1_button1 to
        // team_k1_button12, in the same order as the button ids.
        String team_k_button1 = String.format(res.getString(R.string.team_k1_button1)); 
        String team_k_button2 = String.format(res.getString(R.string.team_k1_button2));
        String team_k_button3 = String.format(res.getString(R.string.team_k1_button3));
        String team_k_button4 = String.format(res.getString(R.string.team_k1_button4));
        String team_k_button5 = String.format(res.getString(R.string.team_k1_button5));
        String team_k_button6 = String.format(res.getString(R.string.team_k1_button6));
        String team_k_button7 = String.format(res.getString(R.string.team_k1_button7));
        String team_k_button8 = String.format(res.getString(R.string.team_k1_button8));
        String team_k_button9 = String.format(res.getString(R.string.team_k1_button9));
        String team_k_button10 = String.format(res.getString(R.string.team_k1_button10));
        String team_k_button11 = String.format(res.getString(R.string.team_k1_button11));
        String team_k_button12 = String.format(res.getString(R.string.team_k1_button12)); 

        
        button1.setText(team_k_button1);
        button2.setText(team_k_button2);
        button3.setText(team_k_button3);
        button4.setText(team_k_button4);
        button5.setText(team_k_button5);
        button6.setText(team_k_button6);
        button7.setText(team_k_button7);
        button8.setText(team_k_button8);
        button9.setText(team_k_button9);
        button10.setText(team_k_button10);
        button11.setText(team_k_button11);
        button12.setText(team_k_button12);
        
        // The dialog is shown before the fetch starts so it covers the whole download; it is not
        // bound to the task, so closing it does not stop the fetch.
        mypDialog=new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *\uff40\u03c9\u00b4)");
        mypDialog.setIcon(R.drawable.teamk1);
        mypDialog.setIndeterminate(false);
        // Cancelable, so the back key can close the spinner while the fetch goes on; the buttons
        // still change state when the task ends.
        mypDialog.setCancelable(true);
        mypDialog.show();
        
        // Must run after the buttons are looked up and the dialog is created, since onPostExecute
        // uses both.
        GetURLFromExcel();        
    }       
    
	// Shows an error dialog and returns false when no network is available
	private boolean check_network_state() {
		
	    // CONNECTIVITY_SERVICE is a static constant of Context, read here through the instance.
	    ConnectivityManager conManager = (ConnectivityManager) getSystemService (this.CONNECTIVITY_SERVICE);	
	    // getActiveNetworkInfo returns null when no network is active, which is why the null test
	    // below comes first.
	    NetworkInfo networInfo = conManager.getActiveNetworkInfo();
	    boolean ret = true;
		// Both conditions must hold to keep ret true. For example, a null network info, or one
		// whose isAvailable is false, shows the alert and yields false. The empty branch leaves
		// ret at true.
		if (networInfo != null && networInfo.isAvailable()) {
		            
	    }else{
				new AlertDialog.Builder(this)
             	   .setMessage("Network error!")
                    .show(); 
				ret = false;
	    	}
		// Called on each click, so every click without a network shows a fresh alert and opens
		// nothing.
		return ret;
	}
     
    // Reads the video URLs from cells F1..F12 of the spreadsheet and wires up the buttons
    private void GetURLFromExcel() {     	

        // Create a SpreadsheetService. 
        SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");     
        // The fetch runs in doInBackground on a worker thread because network calls are not
        // allowed on the main thread. The button wiring sits in onPostExecute because views may
        // only be changed on the main thread.
        AsyncTask<String, Void, Long> myAsyncTask = new AsyncTask<String, Void, Long>() {
          // The position argument is never read and the Long result is always null; the work is
          // handed back through the UrlN fields.
          protected Long doInBackground(String... position) {
            
            FeedURLFactory factory2 = FeedURLFactory.getDefault();
            URL cellFeedUrl = null;
            try {
				// The arguments are the spreadsheet key, worksheet id, visibility and projection,
				// in the order getCellFeedUrl takes them. If this throws, cellFeedUrl stays null
				// and is still passed on to getFeed.
				cellFeedUrl = factory2.getCellFeedUrl("YOUR_SPREADSHEET_KEY" , "odb", "public", "basic" );
	        } catch(MalformedURLException e) {
				e.printStackTrace();
	        }
            CellFeed cellFeed = null;
            try {
				// Network and service errors are only printed, and either one leaves cellFeed
				// null.
				cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
	        } catch(IOException e) {
				e.printStackTrace();
			} catch(ServiceException e) {
				e.printStackTrace();
			}
            // With no feed, every UrlN stays null, so onPostExecute disables all twelve buttons.
            if (cellFeed == null) {
                return null;
            }
            // Each cell entry is checked against all twelve titles. A cell matches at most one of
            // them, and cells outside F1..F12 are only logged.
            for(CellEntry cell: cellFeed.getEntries()) {
                Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent()) ;    
                // equalsIgnoreCase compares the whole title, so "F1" matches f1 but not F10 or
                // F11. If two cells carry the same title, the later one in the feed wins.
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F1")) {
                	Url1 = cell.getPlainTextContent();
                	Log.d(TAG, "Url1 = " + Url1);
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F2")) {
                	Url2 = cell.getPlainTextContent();
                	Log.d(TAG, "Url2 = " + Url2);                	
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F3")) {
                	Url3 = cell.getPlainTextContent();
                	Log.d(TAG, "Url3 = " + Url3);                	
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F4")) {
                	Url4 = cell.getPlainTextContent();
                	Log.d(TAG, "Url4 = " + Url4);                	
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F5")) {
                	Url5 = cell.getPlainTextContent();
                	Log.d(TAG, "Url5 = " + Url5);                	
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F6")) {
                	Url6 = cell.getPlainTextContent();
                	Log.d(TAG, "Url6 = " + Url6);                	
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F7")) {
                	Url7 = cell.getPlainTextContent();
                	Log.d(TAG, "Url7 = " + Url7);                	
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F8")) {
                	Url8 = cell.getPlainTextContent();
                	Log.d(TAG, "Url8 = " + Url8);                	
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F9")) {
                	Url9 = cell.getPlainTextContent();
                	Log.d(TAG, "Url9 = " + Url9);                	
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F10")) {
                	Url10 = cell.getPlainTextContent();
                	Log.d(TAG, "Url10 = " + Url10);                	
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F11")) {
                	Url11 = cell.getPlainTextContent();
                	Log.d(TAG, "Url11 = " + Url11);                	
                }
                if(cell.getTitle().getPlainText().equalsIgnoreCase("F12")) {
                	Url12 = cell.getPlainTextContent();
                	Log.d(TAG, "Url12 = " + Url12);                	
                }
            }
            
            // Returning null leaves the fields as the loop set them; onPostExecute ignores the
            // result.
            return null;
          }
          
          // Runs on the main thread after doInBackground, including when the feed could not be
          // read.
          protected void onPostExecute(Long result) {
              // The dialog may already be gone through onStop or the back key; dismissing it again
              // does nothing.
              if (mypDialog != null) {
            	  mypDialog.dismiss();
              }      	  
        	  
        	  // The enabled state is set both ways, so the result does not depend on what the
        	  // layout declared.
        	  if (Url1 == null){
            	  button1.setEnabled(false);  
        	  }else {
        		  button1.setEnabled(true);
        		  // A listener is attached only on the enabled path, so a disabled button never
        		  // gets one.
        		  button1.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {
                    	  // The listener reads the field Url1 at click time rather than a copy
                    	  // taken here.
                    	  if (check_network_state() == true) {
                              Intent i1 = new Intent();
                              i1.setClass(team_k1.this , team_k1_youtube.class);
                              // The position goes as a string extra under "AKB" and the URL under
                              // "URL"; the blocks for buttons 2 to 12 repeat this with their own
                              // number and field.
                              i1.putExtra("AKB", "1");
                              i1.putExtra("URL", Url1);
                              startActivity(i1);
                    	  }    	
                         }
                      });
        	  }
        	  
        	  if (Url2 == null){
              	  button2.setEnabled(false);  
          	  }else {
          		  button2.setEnabled(true);
          		  button2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                      	  if (check_network_state() == true) { 
                      		  
                      	  
                      	Intent i2 = new Intent();
				        	  i2.setClass(team_k1.this , team_k1_youtube.class);
				        	  i2.putExtra("AKB", "2");
				        	  i2.putExtra("URL", Url2);
				        	  startActivity(i2);
			    	  }	
                           }
                        });
          	  }
        	  
        	  if (Url3 == null){
            	  button3.setEnabled(false);  
        	  }else {
        		  button3.setEnabled(true);
        		  button3.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {
                    	  if (check_network_state() == true) { 	  
                        Intent i3 = new Intent();
				     	  i3.setClass(team_k1.this , team_k1_youtube.class);
				     	  i3.putExtra("AKB", "3");
				     	  i3.putExtra("URL", Url3);
				     	  startActivity(i3);
    				  }	  
                       }
                    });
        	  }
        	  
        	  if (Url4 == null){
            	  button4.setEnabled(false);  
        	  }else {
        		  button4.setEnabled(true);
        		  button4.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {	
                    	  if (check_network_state() == true) {  
                    	Intent i4 = new Intent();
				        	  i4.setClass(team_k1.this , team_k1_youtube.class);
				        	  i4.putExtra("AKB", "4");
				        	  i4.putExtra("URL", Url4);
				        	  startActivity(i4);
	    				  }		
                       }
                    });
        	  }
        	  
        	  if (Url5 == null){
            	  button5.setEnabled(false);  
        	  }else {
        		  button5.setEnabled(true);
        		  button5.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {	
                    	  if (check_network_state() == true) {   
                    	Intent i5 = new Intent();
				        	  i5.setClass(team_k1.this , team_k1_youtube.class);
				        	  i5.putExtra("AKB", "5");
				        	  i5.putExtra("URL", Url5);
				        	  startActivity(i5);
	    				  }		
                       }
                    });
        	  }
        	  
        	  if (Url6 == null){
            	  button6.setEnabled(false);  
        	  }else {
        		  button6.setEnabled(true);
        		  button6.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {	
                    	  if (check_network_state() == true) {   
                    	Intent i6 = new Intent();
				        	  i6.setClass(team_k1.this , team_k1_youtube.class);
				        	  i6.putExtra("AKB", "6");
				        	  i6.putExtra("URL", Url6);
				        	  startActivity(i6);
	    				  }		
                       }
                    });
        	  }
        	  
        	  if (Url7 == null){
            	  button7.setEnabled(false);  
        	  }else {
        		  button7.setEnabled(true);
        		  button7.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {	
                    	  if (check_network_state() == true) {   
                    	Intent i7 = new Intent();
				        	  i7.setClass(team_k1.this , team_k1_youtube.class);
				        	  i7.putExtra("AKB", "7");
				        	  i7.putExtra("URL", Url7);
				        	  startActivity(i7);
	    				  }		
                       }
                    });
        	  }

        	  if (Url8 == null){
            	  button8.setEnabled(false);  
        	  }else {
        		  button8.setEnabled(true);
        		  button8.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {	
                    	  if (check_network_state() == true) {  
                    	Intent i8 = new Intent();
				        	  i8.setClass(team_k1.this , team_k1_youtube.class);
				        	  i8.putExtra("AKB", "8");
				        	  i8.putExtra("URL", Url8);
				        	  startActivity(i8);
	    				  }		
                       }
                    });
        	  }
      
        	  if (Url9 == null){
            	  button9.setEnabled(false);  
        	  }else {
        		  button9.setEnabled(true);
        		  button9.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {	
                    	  if (check_network_state() == true) { 
                    	Intent i9 = new Intent();
				        	  i9.setClass(team_k1.this , team_k1_youtube.class);
				        	  i9.putExtra("AKB", "9");
				        	  i9.putExtra("URL", Url9);
				        	  startActivity(i9);
	    				  }		
                       }
                    });
         	  }
        	  
        	  if (Url10 == null){
            	  button10.setEnabled(false);  
        	  }else {
        		  button10.setEnabled(true);
        		  button10.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {	
                    	  if (check_network_state() == true) { 
                    	Intent i10 = new Intent();
				        	  i10.setClass(team_k1.this , team_k1_youtube.class);
				        	  i10.putExtra("AKB", "10");
				        	  i10.putExtra("URL", Url10);
				        	  startActivity(i10);
	    				  }		
                       }
                    });
        	  }
        	  
        	  if (Url11 == null){
            	  button11.setEnabled(false);  
        	  }else {
        		  button11.setEnabled(true);
        		  button11.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {	
                    	  if (check_network_state() == true) { 
                    	Intent i11 = new Intent();
				        	  i11.setClass(team_k1.this , team_k1_youtube.class);
				        	  i11.putExtra("AKB", "11");
				        	  i11.putExtra("URL", Url11);
				        	  startActivity(i11);
	    				  }		
                       }
                    });
        	  }
        	  
        	  // Last of the twelve blocks, using position "12" and Url12.
        	  if (Url12 == null){
            	  button12.setEnabled(false);  
        	  }else {
        		  button12.setEnabled(true);
        		  button12.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View v) {	
                    	  if (check_network_state() == true) { 
                    	Intent i12 = new Intent();
				        	  i12.setClass(team_k1.this , team_k1_youtube.class);
				        	  i12.putExtra("AKB", "12");
				        	  i12.putExtra("URL", Url12);
				        	  startActivity(i12);
	    				  }		
                       }
                    });
        	  }
          }
        };
        
        // The string argument reaches doInBackground as position but is not read; execute must be
        // called on the main thread, which onCreate runs on.
        myAsyncTask.execute("");    	    	    	
    }  
    
    @Override
    public void onStop() {
        super.onStop();
        // Closing the dialog when the screen stops keeps it from staying tied to an activity that
        // is no longer visible. The task itself keeps running, and its onPostExecute still updates
        // the buttons.
        if (mypDialog != null) {
      	  mypDialog.dismiss();
        }      	  

        Log.d(TAG, "onStop");
    }

    @Override
    public void onDestroy() {
        // This releases the banner when the activity is destroyed, so it survives a return to
        // this screen.
        if (this.adView != null) {
          // Child views are removed first, then the ad view's own resources are released, all
          // before super.onDestroy runs.
          this.adView.removeAllViews();
          this.adView.destroy();
        }
        super.onDestroy();
    }
   
}

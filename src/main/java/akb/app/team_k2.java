/*
 * Shows fourteen buttons whose labels come from string resources and whose targets come from one
 * public online spreadsheet. onCreate builds the layout, an optional banner ad and a spinner
 * dialog, then starts GetURLFromExcel. Its background task downloads the sheet's cells and copies
 * cells F14 to F27 into the fields Url1 to Url14. When the task ends, onPostExecute runs on the UI
 * thread, closes the spinner and enables each button whose field got a value, wiring it to open
 * team_k2_youtube with its position and URL. Every click runs check_network_state first, so
 * nothing starts while the device reports no usable network.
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

public class team_k2 extends Activity {
	 ProgressDialog mypDialog;
	 /**
	  * The log tag is the simple name of AKB_App_Test1Activity, not of this class, so this
	  * screen's log lines appear under that other name.
	  */
	 private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	 private AdView adView;
	 
	 /**
	  * Buttons 1 to 14 are bound in onCreate but get no click listener until onPostExecute
	  * decides, from the matching Url field, whether to enable them.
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
	 
	 /**
	  * Url1 to Url14 stay null until the background task finds their cell, and a null field
	  * disables its button. doInBackground writes them off the UI thread, and onPostExecute and
	  * the click handlers read them on it. AsyncTask runs onPostExecute only after doInBackground
	  * has returned and makes those writes visible there.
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
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must provide album_button1 through album_button14, because every one is given
      // text below without a null check.
      setContentView(R.layout.album_14button);
      
      Resources res =this.getResources();
      //set action bar title as the team name
      ActionBar bar = getActionBar();
      bar.setTitle(String.format(res.getString(R.string.button_str_team_k2)));
      
      Log.d("team_k", "team_k onCreate");
      //Create the adView
      adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

      LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
      
      // The ad is attached and loaded only if the layout has an ad container. The AdView is still
      // created either way, and onDestroy destroys it.
      if(layout != null){
      	// Centres the banner inside its container both horizontally and vertically.
      	layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
          //Add the adView to it  
          layout.addView(adView);
          //Initiate a generic request to load it with an add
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
         
         // Label resources team_k2_button1 to team_k2_button14 go in order to buttons 1 to 14. The
         // local names count from 0, so team_k0 labels button1. Each string passes through
         // String.format with no arguments, so a literal percent sign in a resource has to be
         // written as %% or the call throws.
         String team_k0 = String.format(res.getString(R.string.team_k2_button1));
         String team_k1 = String.format(res.getString(R.string.team_k2_button2));
         String team_k2 = String.format(res.getString(R.string.team_k2_button3));
         String team_k3 = String.format(res.getString(R.string.team_k2_button4));
         String team_k4 = String.format(res.getString(R.string.team_k2_button5));
         String team_k5 = String.format(res.getString(R.string.team_k2_button6));
         String team_k6 = String.format(res.getString(R.string.team_k2_button7));
         String team_k7 = String.format(res.getString(R.string.team_k2_button8));
         String team_k8 = String.format(res.getString(R.string.team_k2_button9));
         String team_k9 = String.format(res.getString(R.string.team_k2_button10));
         String team_k10 = String.format(res.getString(R.string.team_k2_button11));
         String team_k11 = String.format(res.getString(R.string.team_k2_button12));
         String team_k12 = String.format(res.getString(R.string.team_k2_button13));
         String team_k13 = String.format(res.getString(R.string.team_k2_button14));

         
         button1.setText(team_k0);
         button2.setText(team_k1);      
         button3.setText(team_k2);
         button4.setText(team_k3);
         button5.setText(team_k4);
         button6.setText(team_k5);
         button7.setText(team_k6);
         button8.setText(team_k7);
         button9.setText(team_k8);       
         button10.setText(team_k9);
         button11.setText(team_k10);
         button12.setText(team_k11);
         button13.setText(team_k12);
         button14.setText(team_k13);
         
         
         // The spinner is shown before the download starts. It is closed by onPostExecute or
         // onStop, whichever comes first. Because it is cancelable, Back can close it while the
         // task keeps running, and the buttons are still updated when the task ends.
         mypDialog = new ProgressDialog(this); 
         mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); 
         mypDialog.setTitle("( *\uff40\u03c9\u00b4)"); 
         mypDialog.setIcon(R.drawable.teamk2); 
         // 設定ProgressDialog 的進度條是否不明確 
         mypDialog.setIndeterminate(false); 
         // 設定ProgressDialog 是否可以按退回按鍵取消 
         mypDialog.setCancelable(true); 
         // 顯示ProgressDialog 
         mypDialog.show(); 
         // This call must come after the buttons are bound, because onPostExecute calls setEnabled
         // on all fourteen button fields.
         GetURLFromExcel();
    }
    /**
     * Returns true only when the system reports an active network and that network says it is
     * available. Otherwise it shows a plain "Network error!" alert on this activity and returns
     * false, and the caller just skips its action. The click handlers call it on the UI thread,
     * which building the dialog requires.
     */
    private boolean check_network_state(){
	    ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean ret = false;
	    NetworkInfo nwinfo = cm.getActiveNetworkInfo();
	    
	    if((nwinfo != null) && (nwinfo.isAvailable())){
	    	ret = true;
	    }else{
	    	ret = false;
	        new AlertDialog.Builder(this)
	                .setMessage("Network error!")
	                .show();	
	    }
	    
	    return ret;
    }
    /**
     * The service is built on the UI thread. The download and cell parsing happen in
     * doInBackground, and every view change waits for onPostExecute. The task is held only in a
     * local variable and is never cancelled, so it runs to the end even after the activity stops.
     */
    private void GetURLFromExcel(){
    // The service is final so that the anonymous task can use it. The string is the application
    // name the client library sends with its requests.
    final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");

    AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>(){    		
           @Override
            protected Long doInBackground(String... params) {
        	   FeedURLFactory factory = FeedURLFactory.getDefault();
        	   URL cellFeedUrl = null;
        	   try {
     	       // Asks for the public, basic-projection cell feed of worksheet odb in the keyed
     	       // spreadsheet. If building the URL throws, the exception is printed and cellFeedUrl
     	       // stays null when it reaches the fetch below.
     	       cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "odb", "public", "basic");
     	   } catch (MalformedURLException e1) {
     	        e1.printStackTrace();
     	   }
     	
        	   // Make a request to the API and get all cells in the feed.
        	   CellFeed cellFeed = null;
        	   try {
        		   // An IOException or ServiceException is printed and leaves cellFeed null. The
        		   // check below then ends the task with all fourteen fields still null, and
        		   // onPostExecute disables every button.
        		   cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
           } catch (IOException e) {
        	        e.printStackTrace();
           } catch (ServiceException e) {
        	        e.printStackTrace();
           }     	   
        	   if (cellFeed == null) {
        		   // Both return paths give null. onPostExecute ignores its argument and decides
        		   // from the Url fields alone.
        		   return null;
        	   }
     	
        	   // Iterate through each cell entry, log it and pick up the URLs from column F.
        	   for (CellEntry cell : cellFeed.getEntries()) {
     			// Every cell's title and text are logged, whether or not they match.
     			Log.d(TAG,"cell title = " + cell.getTitle().getPlainText() + " content = " +  cell.getPlainTextContent());
     			
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F14")){
     				Url1 = cell.getPlainTextContent();
     				Log.d(TAG,"Url1 = " + Url1);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F15")){
     				Url2 = cell.getPlainTextContent();
     				Log.d(TAG,"Url2 = " + Url2);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F16")){
     				Url3 = cell.getPlainTextContent();
     				Log.d(TAG,"Url3 = " + Url3);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F17")){
     				Url4 = cell.getPlainTextContent();
     				Log.d(TAG,"Url4 = " + Url4);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F18")){
     				Url5 = cell.getPlainTextContent();
     				Log.d(TAG,"Url5 = " + Url5);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F19")){  
     				Url6 = cell.getPlainTextContent();
     				Log.d(TAG,"Url6 = " + Url6);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F20")){
     				Url7 = cell.getPlainTextContent();
     				Log.d(TAG,"Url7 = " + Url7);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F21")){
     				Url8 = cell.getPlainTextContent();
     				Log.d(TAG,"Url8 = " + Url8);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F22")){  
     				Url9 = cell.getPlainTextContent();
     				Log.d(TAG,"Url9 = " + Url9);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F23")){ 
     				Url10 = cell.getPlainTextContent();
     				Log.d(TAG,"Url10 = " + Url10);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F24")){  
     				Url11 = cell.getPlainTextContent();
     				Log.d(TAG,"Url11 = " + Url11);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F25")){  
     				Url12 = cell.getPlainTextContent();
     				Log.d(TAG,"Url12 = " + Url12);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F26")){  
     				Url13 = cell.getPlainTextContent();
     				Log.d(TAG,"Url13 = " + Url13);
     			}
     			if(cell.getTitle().getPlainText().equalsIgnoreCase("F27")){   
     				Url14 = cell.getPlainTextContent();
     				Log.d(TAG,"Url14 = " + Url14);
     			}
     		}     	  
        	   // Reached after the loop whether any, some or none of the fourteen cells were
        	   // found.
        	   return null;
           }
           

           // Runs on the UI thread once doInBackground returns, including after a failed fetch.
           // The spinner may already have been closed by Back or by onStop.
           @Override
            protected void onPostExecute(Long result) {
            	 // UI Thread   
            	 if (mypDialog!=null){
            		 mypDialog.dismiss(); 
            	 }           		
            	 //Make members clickable by their URL

                 if(Url1 == null){
                	// Any non-null content enables the button, so only a cell the feed did not
                	// return keeps it disabled.
                	button1.setEnabled(false);
                 }else{
                  	button1.setEnabled(true);
                  	button1.setOnClickListener(new View.OnClickListener() {				
                  		@Override
                  		public void onClick(View v) {
                  				// Each click checks the network again and starts team_k2_youtube
                  				// only if that passes. The extras are AKB, the button's position
                  				// as text from "1" to "14", and URL, which is read from the field
                  				// when the click happens, not when the listener was set.
                  				if(check_network_state()){
                  					Intent intent = new Intent();                	
                  					intent.setClass(team_k2.this, team_k2_youtube.class);
                  					intent.putExtra("AKB", "1");
                  					intent.putExtra("URL", Url1);
                  					startActivity(intent);
                  				}		
                  		}
                  	});
                 }
            	
                // The other thirteen blocks repeat the button1 pattern. Only the field, the button
                // and the AKB value change, and the AKB value always equals the number in the
                // field name: Url9 pairs with button9 and AKB "9".
                if(Url2 == null){
                	button2.setEnabled(false);
                }else{
                	button2.setEnabled(true);
                	button2.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "2");
                					intent.putExtra("URL", Url2);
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
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "3");
                					intent.putExtra("URL", Url3);
                					startActivity(intent);
                				}		
                		}
                	});
                }  	
                
                if(Url4 == null){
                	button4.setEnabled(false);
                }else{        
                	button4.setEnabled(true);
                	button4.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "4");
                					intent.putExtra("URL", Url4);
                					startActivity(intent);
                				}		
                		}
                	});
                }  
             
                if(Url5 == null){
                	button5.setEnabled(false);
                }else{
                	button5.setEnabled(true);
                	button5.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "5");
                					intent.putExtra("URL", Url5);
                					startActivity(intent);
                				}		
                		}
                	});
                }
                
                if(Url6 == null){
                	button6.setEnabled(false);
                }else{
                	button6.setEnabled(true);
                	button6.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "6");
                					intent.putExtra("URL", Url6);
                					startActivity(intent);
                				}		
                		}
                	});
                }
                   
                
                if(Url7 == null){
                	button7.setEnabled(false);
                }else{
                	button7.setEnabled(true);
                	button7.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "7");
                					intent.putExtra("URL", Url7);
                					startActivity(intent);
                				}		
                		}
                	});
                }
                
                if(Url8 == null){
                	button8.setEnabled(false);
                }else{
                	button8.setEnabled(true);
                	button8.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "8");
                					intent.putExtra("URL", Url8);
                					startActivity(intent);
                				}		
                		}
                	});
                }   
                
                if(Url9 == null){
                	button9.setEnabled(false);
                }else{
                	button9.setEnabled(true);
                	button9.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "9");
                					intent.putExtra("URL", Url9);
                					startActivity(intent);
                				}		
                		}
                	});
                }
                
                if(Url10 == null){
                	button10.setEnabled(false);
                }else{
                	button10.setEnabled(true);
                	button10.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "10");
                					intent.putExtra("URL", Url10);
                					startActivity(intent);
                				}		
                		}
                	});
                }
                
                if(Url11 == null){
                	button11.setEnabled(false);
                }else{
                	button11.setEnabled(true);
                	button11.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "11");
                					intent.putExtra("URL", Url11);
                					startActivity(intent);
                				}		
                		}
                	});
                }
                
                if(Url12 == null){
                	button12.setEnabled(false);
                }else{
                	button12.setEnabled(true);
                	button12.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "12");
                					intent.putExtra("URL", Url12);
                					startActivity(intent);
                				}		
                		}
                	});
                }
                
                if(Url13 == null){
                	button13.setEnabled(false);
                }else{
                	button13.setEnabled(true);
                	button13.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "13");
                					intent.putExtra("URL", Url13);
                					startActivity(intent);
                				}		
                		}
                	});
                }
                
                if(Url14 == null){
                	button14.setEnabled(false);
                }else{
                	button14.setEnabled(true);
                	button14.setOnClickListener(new View.OnClickListener() {				
                		@Override
                		public void onClick(View v) {
                				if(check_network_state()){
                					Intent intent = new Intent();                	
                					intent.setClass(team_k2.this, team_k2_youtube.class);
                					intent.putExtra("AKB", "14");
                					intent.putExtra("URL", Url14);
                					startActivity(intent);
                				}		
                		}
                	});
                }
        	}
    };
    // The empty string reaches doInBackground as params but is never read there.
    task.execute("");
}
    /**
     * Dismisses the spinner. onStop can come
     * before onPostExecute, which dismisses the dialog again, and both calls are guarded only by
     * the null check.
     */
    @Override
    public void onStop() {
      super.onStop();
      
      if (mypDialog!=null){
     	 mypDialog.dismiss(); 
      }
      Log.d(TAG, "onStop");
    }  

    /**
     * Destroys the ad and removes its child views.
     */
    @Override
    public void onDestroy() {
      // adView is assigned in onCreate whether or not an ad container exists, so this cleanup runs
      // whenever onCreate got past that line.
      if (adView != null) {
        adView.removeAllViews();
        adView.destroy();
      }
      super.onDestroy();
    }
}

/*
 * Offers six buttons, each opening a link that is read at runtime from a public spreadsheet.
 * onCreate builds the banner, captions the buttons from go9 string resources, shows a spinner and
 * launches GetURLFromExcel. That task fills Url1 to Url6 from cells D39 to D44 in the background.
 * Its UI-thread completion then closes the spinner and enables just the buttons that received a
 * link. Clicking one, when check_network_state passes, starts go9_youtube with the button number
 * and its link. onDestroy frees the banner, and onStop only closes the spinner.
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
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gdata.client.spreadsheet.FeedURLFactory;
import com.google.gdata.client.spreadsheet.SpreadsheetService;
import com.google.gdata.data.spreadsheet.CellEntry;
import com.google.gdata.data.spreadsheet.CellFeed;
import com.google.gdata.util.ServiceException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class go9 extends Activity{
	
	/**
	 * This tag reuses the simple name of AKB_App_Test1Activity, so log output is filtered under
	 * that name.
	 */
	private static final String TAG = AKB_App_Test1Activity.class .getSimpleName(); //For debug TAG
	private Button button1,button2,button3,button4,button5,button6;
	private com.google.ads.AdView adView = null; //Google Ad
	/**
	 * The spinner is opened in onCreate and closed by onPostExecute or by onStop, whichever runs
	 * first.
	 */
	ProgressDialog mypDialog; //progressD
	/**
	 * Link for button1, set from cell D39 by the background step and read afterwards on the UI
	 * thread. Null leaves button1 disabled. Url2 to Url6 map to D40 to D44 in the same way.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;
		
		/**
		* onCreate
	    */
		@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState); 
	        setContentView(R.layout.album_6button); 
	        
	        //set action bar
	        Resources res = getResources();
	        ActionBar actionbar = getActionBar();
	      	// The resource text passes through String.format unchanged as long as it holds no
	      	// format specifiers, since no arguments are supplied.
	      	actionbar.setTitle(String.format(res.getString(R.string.button_str_go9)));
	        
	        Log.d("Go", "Go7 onCreate"); //output log
	        
	        //Google Ad 
	        String AD_id = "YOUR_AD_UNIT_ID"; //get your own ver
	        // If linearLayout_ad is not found, the banner is created but never shown or loaded; it
	        // is still destroyed in onDestroy.
	        adView = new com.google.ads.AdView(this, com.google.ads.AdSize.BANNER, AD_id);	        
	        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
	        if(layout != null){
	     	        layout.setGravity(android.view.Gravity.CENTER);
	                layout.addView(adView);
	                adView.loadAd(new com.google.ads.AdRequest()); //Ad load
	              }
	        
	        //Link button
	        button1= (Button)findViewById(R.id.album_button1);
	        button2= (Button)findViewById(R.id.album_button2);
	        button3= (Button)findViewById(R.id.album_button3);
	        button4= (Button)findViewById(R.id.album_button4);
	        button5= (Button)findViewById(R.id.album_button5);
	        button6= (Button)findViewById(R.id.album_button6);
	        
	        String Title_member1 = String.format(res.getString(R.string.go9_button1));
	        String Title_member2 = String.format(res.getString(R.string.go9_button2));
	        String Title_member3 = String.format(res.getString(R.string.go9_button3));
	        String Title_member4 = String.format(res.getString(R.string.go9_button4));
	        String Title_member5 = String.format(res.getString(R.string.go9_button5));
	        String Title_member6 = String.format(res.getString(R.string.go9_button6));
	        button1.setText(Title_member1);
	        button2.setText(Title_member2);
	        button3.setText(Title_member3);
	        button4.setText(Title_member4);
	        button5.setText(Title_member5);
	        button6.setText(Title_member6);
	        
	        //Start progressD
	        mypDialog = new ProgressDialog(this);
		    mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);  
	        mypDialog.setTitle("( *｀ω´)");  
	        mypDialog.setIcon(R.drawable.go9);
	        mypDialog.setIndeterminate(false);  
	        mypDialog.setCancelable(true);  
	        mypDialog.show();
	        
	        //call Async Task
	        GetURLFromExcel(); 
	        
	}  //onCreate end
		
		//check the Network
		private boolean check_network_state(){

			ConnectivityManager conManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networInfo = conManager.getActiveNetworkInfo();

	    	if(networInfo != null && networInfo.isAvailable()){
	    		//Network on
	    	} 
	    	else{
	    		//Network off
	    		new AlertDialog.Builder(this) .setMessage("Network error!").show();
	    		return false;
	    	}
	    	
	    	return true;
		}
		
		//Async Task for URL
		private void GetURLFromExcel() {
							 
			// The task only uses the service in its background step; capturing it is allowed
			// because the local variable is never reassigned.
			SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1"); 
			
			// The task's input and result are placeholders: the empty string from execute is
			// ignored, and null is always returned. The outcome travels through the Url fields
			// instead.
			AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
		         
				 @Override 
		         protected Long doInBackground(String... mCode) {
					 
					//get the excel sheet ID 
				    FeedURLFactory factory = FeedURLFactory.getDefault();
				    URL cellFeedUrl = null;
					try {
						// Requests the cell feed of worksheet "ocz" with public access and the
						// basic projection. There, each cell's title is its address, such as D39,
						// which the loop below compares.
						cellFeedUrl = factory.getCellFeedUrl(
								"YOUR_SPREADSHEET_KEY",
								"ocz", "public", "basic");
					} catch (MalformedURLException e1) {
						e1.printStackTrace();
					} 

					CellFeed cellFeed = null;
					try {
						// Failures are printed and otherwise ignored, leaving cellFeed null for
						// the check that follows.
						cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ServiceException e) {
						e.printStackTrace();
					}
					
					//feed could not be loaded, buttons stay disabled
					if (cellFeed == null) {
						// An early return still runs onPostExecute, which then sees six null links
						// and disables all the buttons.
						return null;
					}
					
					// Titles are matched case-insensitively against six addresses, so "d41" sets
					// Url3 just as "D41" would. A later cell with a repeated title replaces the
					// earlier value, and unmatched cells are only logged.
					for (CellEntry cell : cellFeed.getEntries()) {  
						
						Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent()); //output log
			
						// The mapping is D39 to button1, D40 to button2, and so on through D44 to
						// button6.
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D39")) {
				              Url1 = cell.getPlainTextContent();
				              Log.d(TAG, "Url1 = " + Url1); //output log
				            }	
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D40")) {
				              Url2 = cell.getPlainTextContent();
				              Log.d(TAG, "Url2 = " + Url2); //output log
				            }	
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D41")) {
			              Url3 = cell.getPlainTextContent();
			              Log.d(TAG, "Url3 = " + Url3); //output log
			            }	
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D42")) {
			              Url4 = cell.getPlainTextContent();
			              Log.d(TAG, "Url4 = " + Url4); //output log
			            }	
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D43")) {
			              Url5 = cell.getPlainTextContent();
			              Log.d(TAG, "Url5 = " + Url5); //output log
			            }	
						if(cell.getTitle().getPlainText().equalsIgnoreCase("D44")) {
			              Url6 = cell.getPlainTextContent();
			              Log.d(TAG, "Url6 = " + Url6); //output log
			            }	
			      	 }
					
					  return null;
		        	}
		         
		        // This runs on the main thread once the background step returns, which makes it
		        // the place to change the buttons from the fetched fields.
		        @Override
		        protected void onPostExecute(Long result) {  

		        	//ready
		        	if (mypDialog != null) {
		        		mypDialog.dismiss();
		            }
		        	
			        //enable Button
			        if(Url1 == null){
			        	button1.setEnabled(false);
			        }else{
			        	button1.setEnabled(true);
			        	
			        	button1.setOnClickListener(new View.OnClickListener() {      	
			                public void onClick(View view) 
			                {
			                	
			                	// Connectivity is rechecked on every click. When it fails, the
			                	// alert replaces the navigation.
			                	if(check_network_state()){//network
			   	        				//call webview
			   	        				Intent intent = new Intent();
			   	        				intent.setClass(go9.this, go9_youtube.class); 	
			   	        				// The button number goes as the string "AKB", "1" to "6",
			   	        				// and the fetched link goes as "URL".
			   	        				intent.putExtra("AKB", "1"); 
			   	        				intent.putExtra("URL", Url1); 
			   	        				startActivity(intent);
			                	}
			                	
			                } });
			        }
			        
			        if(Url2 == null){
			        	button2.setEnabled(false);
			        }else{
			        	button2.setEnabled(true);
			        	
			        	button2.setOnClickListener(new View.OnClickListener() {      	
			                public void onClick(View view) 
			                {
			                	
			                	if(check_network_state()){//network
			   	        				//call webview
			   	        				Intent intent = new Intent();
			   	        				intent.setClass(go9.this, go9_youtube.class); 	
			   	        				intent.putExtra("AKB", "2"); 
			   	        				intent.putExtra("URL", Url2); 
			   	        				startActivity(intent);
			                	}
			                	
			                } });
			        }
			        
			        if(Url3 == null){
			        	button3.setEnabled(false);
			        }else{
			        	button3.setEnabled(true);
			        	
			        	button3.setOnClickListener(new View.OnClickListener() {      	
			                public void onClick(View view) 
			                {
			                	
			                	if(check_network_state()){//network
			   	        				//call webview
			   	        				Intent intent = new Intent();
			   	        				intent.setClass(go9.this, go9_youtube.class); 	
			   	        				intent.putExtra("AKB", "3"); 
			   	        				intent.putExtra("URL", Url3); 
			   	        				startActivity(intent);
			                	}
			                	
			                } });
			        }
			        
			        if(Url4 == null){
			        	button4.setEnabled(false);
			        }else{
			        	button4.setEnabled(true);
			        	
			        	button4.setOnClickListener(new View.OnClickListener() {      	
			                public void onClick(View view) 
			                {
			                	
			                	if(check_network_state()){//network
			   	        				//call webview
			   	        				Intent intent = new Intent();
			   	        				intent.setClass(go9.this, go9_youtube.class); 	
			   	        				intent.putExtra("AKB", "4"); 
			   	        				intent.putExtra("URL", Url4); 
			   	        				startActivity(intent);
			                	}
			                	
			                } });
			        }
			        
			        if(Url5 == null){
			        	button5.setEnabled(false);
			        }else{
			        	button5.setEnabled(true);
			        	
			        	button5.setOnClickListener(new View.OnClickListener() {      	
			                public void onClick(View view) 
			                {
			                	
			                	if(check_network_state()){//network
			   	        				//call webview
			   	        				Intent intent = new Intent();
			   	        				intent.setClass(go9.this, go9_youtube.class); 	
			   	        				intent.putExtra("AKB", "5"); 
			   	        				intent.putExtra("URL", Url5); 
			   	        				startActivity(intent);
			                	}
			                	
			                } });
			        }
			        
			        // This is the final slot: Url6 from D44 is sent with number "6", following the
			        // same pattern as the others.
			        if(Url6 == null){
			        	button6.setEnabled(false);
			        }else{
			        	button6.setEnabled(true);
			        	
			        	button6.setOnClickListener(new View.OnClickListener() {      	
			                public void onClick(View view) 
			                {
			                	
			                	if(check_network_state()){//network
			   	        				//call webview
			   	        				Intent intent = new Intent();
			   	        				intent.setClass(go9.this, go9_youtube.class); 	
			   	        				intent.putExtra("AKB", "6"); 
			   	        				intent.putExtra("URL", Url6); 
			   	        				startActivity(intent);
			                	}
			                	
			                } });
			        }
			        
		        } 
			    
			  };
			
			  // One execution per onCreate. Nothing holds the task, so it cannot be cancelled and
			  // completes even after the user leaves.
			  task.execute(""); 
			   
		}
		
		
		/**
		* onDestroy
	    */
		@Override
		public void onDestroy(){
			// The banner is released only when the screen is destroyed.
			if (adView != null) {
				// The banner's child views are removed before destroy frees the banner.
				adView.removeAllViews();
				adView.destroy();
			}
			super.onDestroy();
		}
		
		/**
		* onStop
	    */
		@Override
		public void onStop(){ 
			// Closing the spinner here handles leaving before the fetch ends; onPostExecute then
			// closes a dialog that is already gone.
			super.onStop();
	       
			// The banner is kept while stopped, so it shows again when go9_youtube closes.
			
			if (mypDialog != null) { 
				mypDialog.dismiss(); 
			}
			
			Log.d(TAG, "onStop"); //output log
	   } 
	
}

/*
 * Shows one screen of fourteen buttons whose targets come from a spreadsheet read over the
 * network. onCreate builds the screen, adds a banner ad, sets the button titles, shows a spinner
 * and starts GetURLFromExcel. A background task there reads cells E15 to E28 into the fields Url1
 * to Url14. Back on the UI thread it closes the spinner and enables each button whose field got a
 * value. A tap re-checks the network and then opens team_a2_youtube with the button's number and
 * its URL.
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
 * The Activity owns every view and URL field, so the background task and the click listeners reach
 * shared state only through this instance.
 */
public class team_a2 extends Activity {
	
	/**
	 * Created in onCreate and torn down in onDestroy; it stays null only if onCreate never ran.
	 */
	private AdView adView;
	/**
	 * Spinner shown from onCreate until the cell fetch ends, and closed in both onPostExecute and
	 * onStop.
	 */
	ProgressDialog mypDialog;
	/**
	 * Tag for the log lines in the fetch and onStop; onCreate logs under the literal tag "team_a"
	 * instead.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * button1 to button14 are bound to album_button1 to album_button14 in onCreate and get their
	 * enabled state and click handler in onPostExecute.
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
	 * Url1 to Url14 hold the contents of cells E15 to E28 and stay null until the fetch finds the
	 * matching cell. A null value at onPostExecute disables the matching button. The click
	 * listeners read these fields at tap time, not when the listener is created.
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
	   public void onCreate(Bundle savedInstanceState)
	   {
	      super.onCreate(savedInstanceState);
	      // The layout must be set before any findViewById call below, or every lookup returns
	      // null.
	      setContentView(R.layout.album_14button);

	      Resources res = getResources();
	      ActionBar actionBar = this.getActionBar();
	      // The action bar title comes from a string resource, not from the spreadsheet.
	      actionBar.setTitle(String.format(res.getString(R.string.button_str_team_a2)));
	      
	      Log.d("team_a", "team_a onCreate");
	      // The banner is built in code and placed into the linearLayout_ad container rather than
	      // declared in the XML.
	      this.adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	      LinearLayout layout = (LinearLayout)this.findViewById(R.id.linearLayout_ad);
	      // If the layout has no ad container, the ad view is still created but never attached or
	      // loaded, and onDestroy still tears it down.
	      if(layout != null){
	      	layout.setGravity(Gravity.CENTER);
	      	layout.addView(this.adView);
	      	this.adView.loadAd(new AdRequest());
	      }
	      
	      // Lookup order matches the numbering: button N is album_buttonN, and it pairs with UrlN
	      // and the team_a2_buttonN string.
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
		  
		  // Titles are fixed resources, so buttons show their labels even when the fetch later
		  // fails and disables them.
		  String button1_str = String.format(res.getString(R.string.team_a2_button1));
		  String button2_str = String.format(res.getString(R.string.team_a2_button2));
		  String button3_str = String.format(res.getString(R.string.team_a2_button3));
		  String button4_str = String.format(res.getString(R.string.team_a2_button4));
		  String button5_str = String.format(res.getString(R.string.team_a2_button5));
		  String button6_str = String.format(res.getString(R.string.team_a2_button6));
		  String button7_str = String.format(res.getString(R.string.team_a2_button7));
		  String button8_str = String.format(res.getString(R.string.team_a2_button8));
		  String button9_str = String.format(res.getString(R.string.team_a2_button9));
		  String button10_str = String.format(res.getString(R.string.team_a2_button10));
		  String button11_str = String.format(res.getString(R.string.team_a2_button11));
		  String button12_str = String.format(res.getString(R.string.team_a2_button12));
		  String button13_str = String.format(res.getString(R.string.team_a2_button13));
		  String button14_str = String.format(res.getString(R.string.team_a2_button14));
		  
		  button1.setText(button1_str);
		  button2.setText(button2_str);
		  button3.setText(button3_str);
		  button4.setText(button4_str);
		  button5.setText(button5_str);
		  button6.setText(button6_str);
		  button7.setText(button7_str);
		  button8.setText(button8_str);
		  button9.setText(button9_str);
		  button10.setText(button10_str);
		  button11.setText(button11_str);
		  button12.setText(button12_str);
		  button13.setText(button13_str);
		  button14.setText(button14_str);
		  
		  
		  // The spinner is shown before the fetch starts, so it covers the whole network round
		  // trip.
		  mypDialog = new ProgressDialog(this);
		  mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		  mypDialog.setTitle("( *｀ω´)");
		  mypDialog.setIcon(R.drawable.teama2);
		  mypDialog.setIndeterminate(false);
		  // Because the dialog can be cancelled, the user can close the spinner while the
		  // background fetch keeps running, and onPostExecute still applies its results.
		  mypDialog.setCancelable(true);
		  mypDialog.show();
		  // Returns as soon as the task is queued; the buttons are configured later in
		  // onPostExecute, not here.
		  GetURLFromExcel();
	   }
	   
		/**
		 * Returns true only when an active network exists and reports itself available. Otherwise
		 * it shows an alert and returns false, so callers just skip their action.
		 */
		private boolean check_network_state(){
			ConnectivityManager conManager = (ConnectivityManager) getSystemService(team_a2.CONNECTIVITY_SERVICE);
			NetworkInfo networInfo = conManager.getActiveNetworkInfo();
			boolean network_state_ok = false;
			if( (networInfo != null) && (networInfo.isAvailable()) ) {
			    network_state_ok = true;
			}
			else{
				// The alert is the only feedback on failure; the caller does not report anything
				// else.
				new AlertDialog.Builder(this).setMessage("Network error!").show();
				network_state_ok = false;
			}
		      
			return network_state_ok;
		}
		
		// Reads the video URLs from cells E15..E28 of a public spreadsheet and wires up the buttons
		private void GetURLFromExcel(){
			// Created on the UI thread but used only inside doInBackground, where the blocking
			// feed request runs.
			final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
			
			// The String parameter and Long result are unused: the task passes its output through
			// the Url fields, and onPostExecute reads them after doInBackground has finished.
			AsyncTask <String, Void, Long> task = new AsyncTask <String, Void, Long>() {
			    @Override
			    protected Long doInBackground(String... params) {
		            FeedURLFactory urlFactory = FeedURLFactory.getDefault();
		            URL cellFeedUrl = null;
		            
					try {
						// Builds the cell feed address from the spreadsheet key, worksheet "oda",
						// and the public visibility with basic projection, so no login is sent. On
						// a MalformedURLException the URL stays null.
						cellFeedUrl = urlFactory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "oda","public","basic");
					} catch (MalformedURLException e1) {
						e1.printStackTrace();
					}
		            
		            CellFeed cellFeed = null;
					try {
						// A network or service failure is only printed, which leaves cellFeed
						// null.
						cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ServiceException e) {
						e.printStackTrace();
					}
					// With no feed, every Url field stays null, so onPostExecute disables all
					// fourteen buttons.
					if(cellFeed == null){
						return null;
					}
		            // Each cell's title is its A1-style address, and cells outside E15 to E28 are
		            // logged and ignored. The checks are independent ifs, so a repeated title
		            // overwrites the earlier value.
		            for (CellEntry cell : cellFeed.getEntries()) {
		            	Log.d(TAG, "cell title = "+cell.getTitle().getPlainText()+" content = "+cell.getPlainTextContent());
		            	
		            	// Row minus 14 gives the field number. For example, a cell titled "e20"
		            	// matches E20 ignoring case and fills Url6.
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E15")){
		            		Url1 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url1 = "+Url1);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E16")){
		            		Url2 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url2 = "+Url2);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E17")){
		            		Url3 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url3 = "+Url3);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E18")){
		            		Url4 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url4 = "+Url4);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E19")){
		            		Url5 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url5 = "+Url5);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E20")){
		            		Url6 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url6 = "+Url6);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E21")){
		            		Url7 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url7 = "+Url7);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E22")){
		            		Url8 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url8 = "+Url8);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E23")){
		            		Url9 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url9 = "+Url9);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E24")){
		            		Url10 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url10 = "+Url10);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E25")){
		            		Url11 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url11 = "+Url11);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E26")){
		            		Url12 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url12 = "+Url12);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E27")){
		            		Url13 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url13 = "+Url13);
		            	}
		            	if(cell.getTitle().getPlainText().equalsIgnoreCase("E28")){
		            		Url14 = cell.getPlainTextContent();
		            		Log.d(TAG, "Url14 = "+Url14);
		            	}
		            }
		            // Returns null on success too, so the result carries no status.
		            return null;
			    }
			    
			    @Override 
			    protected void onPostExecute(Long result) {   			      
			      if(mypDialog != null){
			    	mypDialog.dismiss();
			      }
			      
			      // Each of the fourteen blocks follows this pattern: a null URL disables the
			      // button; otherwise the button is enabled and gets a listener that opens
			      // team_a2_youtube.
			      if(Url1 == null){
			    		button1.setEnabled(false);
			    	}
			    	else{
			    		button1.setEnabled(true);
			    		button1.setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View arg0) {
								// The network is checked on every tap, not once at load, so a
								// connection lost after the fetch is caught at click time.
								if(check_network_state()){
									Intent intent = new Intent();
									intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
									// "AKB" carries the button number as a string ("1" here, up to
									// "14"), and "URL" carries the cell text read for that button.
									intent.putExtra( "AKB", "1");
									intent.putExtra( "URL", Url1);
									startActivity(intent);
								}
							}
			    		});
			    	}
			      
			    	// Same as above for cell E16, with the number "2".
			    	if(Url2 == null){
			    		button2.setEnabled(false);
			    	}
			    	else{
			    		button2.setEnabled(true);
			    		button2.setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View arg0) {
								if(check_network_state()){
									Intent intent = new Intent();
									intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
									intent.putExtra( "AKB", "2");
									intent.putExtra( "URL", Url2);
									startActivity(intent);
								}
							}
			    		});
			    	}
			    	
				    	if(Url3 == null){
				    		button3.setEnabled(false);
				    	}
				    	else{
				    		button3.setEnabled(true);
				    		button3.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "3");
										intent.putExtra( "URL", Url3);
										startActivity(intent);
									}
								}
				    		});
				    	}
				    	
				    	if(Url4 == null){
				    		button4.setEnabled(false);
				    	}
				    	else{
				    		button4.setEnabled(true);
				    		button4.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "4");
										intent.putExtra( "URL", Url4);
										startActivity(intent);
									}
								}
				    		});
				    	}
				    	
				    	if(Url5 == null){
				    		button5.setEnabled(false);
				    	}
				    	else{
				    		button5.setEnabled(true);
				    		button5.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "5");
										intent.putExtra( "URL", Url5);
										startActivity(intent);
									}
								}
				    		});
				    	}
				    	
				    	// Cell E20 feeds button6, with the number "6".
				    	if(Url6 == null){
				    		button6.setEnabled(false);
				    	}
				    	else{
				    		button6.setEnabled(true);
				    		button6.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "6");
										intent.putExtra( "URL", Url6);
										startActivity(intent);
									}
								}
				    		});
				    	}
				    	
				    	if(Url7 == null){
				    		button7.setEnabled(false);
				    	}
				    	else{
				    		button7.setEnabled(true);
				    		button7.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "7");
										intent.putExtra( "URL", Url7);
										startActivity(intent);
									}
								}
				    		});
				    	}
				    	
				    	if(Url8 == null){
				    		button8.setEnabled(false);
				    	}
				    	else{
				    		button8.setEnabled(true);
				    		button8.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "8");
										intent.putExtra( "URL", Url8);
										startActivity(intent);
									}
								}
				    		});
				    	}
				    	
				    	if(Url9 == null){
				    		button9.setEnabled(false);
				    	}
				    	else{
				    		button9.setEnabled(true);
				    		button9.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "9");
										intent.putExtra( "URL", Url9);
										startActivity(intent);
									}
								}
				    		});
				    	}
				    	
				    	// Cell E24 feeds button10, with the number "10".
				    	if(Url10 == null){
				    		button10.setEnabled(false);
				    	}
				    	else{
				    		button10.setEnabled(true);
				    		button10.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "10");
										intent.putExtra( "URL", Url10);
										startActivity(intent);
									}
								}
				    		});
				    	}
				    	
				    	if(Url11 == null){
				    		button11.setEnabled(false);
				    	}
				    	else{
				    		button11.setEnabled(true);
				    		button11.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "11");
										intent.putExtra( "URL", Url11);
										startActivity(intent);
									}
								}
				    		});
				    	}
				    	
				    	if(Url12 == null){
				    		button12.setEnabled(false);
				    	}
				    	else{
				    		button12.setEnabled(true);
				    		button12.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "12");
										intent.putExtra( "URL", Url12);
										startActivity(intent);
									}
								}
				    		});
				    	}
				    		
				    	if(Url13 == null){
				    		button13.setEnabled(false);
				    	}
				    	else{
				    		button13.setEnabled(true);
				    		button13.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "13");
										intent.putExtra( "URL", Url13);
										startActivity(intent);
									}
								}
				    		});
				    	}
				    	
				    	// The last block maps cell E28 to button14 with the number "14"; adding a
				    	// button means adding a field, a cell check in doInBackground and a block
				    	// like this.
				    	if(Url14 == null){
				    		button14.setEnabled(false);
				    	}
				    	else{
				    		button14.setEnabled(true);
				    		button14.setOnClickListener(new View.OnClickListener(){
								@Override
								public void onClick(View arg0) {
									if(check_network_state()){
										Intent intent = new Intent();
										intent.setClass( team_a2.this, team_a2_youtube.class );           // tell Intent to call the new Activity
										intent.putExtra( "AKB", "14");
										intent.putExtra( "URL", Url14);
										startActivity(intent);
									}
								}
				    		});
				    	}
			    	    }
				  };
				  
				// The argument is ignored by doInBackground; execute must be called on the UI
				// thread and only once per task instance.
				task.execute("");
		}
		
		@Override
		public void onStop(){
			// Closes the spinner when the screen leaves view, so it is not left attached while the
			// Activity is stopped. onPostExecute's own dismiss is unaffected by this.
			super.onStop();
			
			if(mypDialog != null){
		    	mypDialog.dismiss();
		    }
			
			Log.d(TAG, "onStop");
		}

		@Override
		public void onDestroy(){
			// The ad view's children are removed and it is destroyed before super.onDestroy. The
			// null check covers the case where onCreate did not get as far as creating it.
			if(adView != null){
				adView.removeAllViews();
				adView.destroy();
			}
			super.onDestroy();
		}
}

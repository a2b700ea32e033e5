/*
 * Shows a screen of sixteen buttons whose link targets are read at runtime from a public online
 * spreadsheet, with a banner ad above them. onCreate sets the button labels from string resources,
 * shows a spinner and calls GetURLFromExcel. Its background task fetches the sheet's cell feed and
 * copies the text of cells F50 to F65 into the fields Url1 to Url16. Back on the UI thread,
 * onPostExecute dismisses the spinner, enables each button whose field was set and disables the
 * rest. A click first calls check_network_state and, if a network is up, opens team_b4_youtube
 * with the button's number and its URL as extras; onStop closes the spinner and onDestroy releases
 * the ad view.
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

public class team_b4 extends Activity{
	
	/**
	 * Log lines from this class are tagged with the simple name of AKB_App_Test1Activity, not of
	 * team_b4, so filtering by that tag shows them; the single onCreate log line uses "team_b"
	 * instead.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * Created in onCreate and released in onDestroy; onDestroy null-checks it before use.
	 */
	private AdView adView;
	/**
	 * button1 to button16 are looked up in onCreate; in onPostExecute, buttonN is paired with
	 * field UrlN and with the extra value "N".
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
	 * UrlN holds the text of spreadsheet cell F(49+N), so Url1 comes from F50 and Url16 from F65.
	 * Only the background task writes these fields; onPostExecute and the click listeners read
	 * them. A null value means the cell was not in the feed or the fetch failed, and it disables
	 * the matching button. Listeners read the field when clicked, not a copy taken when they were
	 * attached.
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
     * Spinner shown from onCreate until the fetch ends; both onPostExecute and onStop dismiss it.
     * It is cancelable, so back can close it while the task keeps running, because nothing in this
     * class links the dialog to the task.
     */
    ProgressDialog mypDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain album_button1 to album_button16, because the setText calls below
		// dereference each lookup without a null check; linearLayout_ad is optional and is
		// checked.
		setContentView(R.layout.album_16button);
	    
		Resources res = getResources();
		// getActionBar returns null when the theme has no action bar, so the next line relies on
		// this activity's theme providing one.
		ActionBar ab = getActionBar();
		// String.format with no arguments treats the resource text as a format string: %% becomes
		// one percent sign, and a conversion such as %s with no argument throws.
		ab.setTitle(String.format(res.getString(R.string.button_str_team_b4)));
		
	    // Uses the literal tag "team_b", not TAG.
	    Log.d("team_b", "team_b onCreate");

        // Create an ad.
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
        // Without a linearLayout_ad in the layout, the ad view is created but never attached or
        // loaded. onDestroy still releases it.
        if (layout != null){
        	// Centers the banner inside the holder; the ad view has no size until an ad loads.
        	layout.setGravity(Gravity.CENTER);
        	// The ad is requested only after the view is attached, and only in this branch.
        	layout.addView(adView);

        	// Initiate a generic request to load it with an ad.
        	adView.loadAd(new AdRequest());
        }	
        
        // generate button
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
		
		//Set Text
        String strvar1 = String.format(res.getString(R.string.team_b4_button1));
        // Each label comes from team_b4_buttonN through the same String.format rule as the title,
        // so a literal percent sign in these resources must be written as %%.
        String strvar2 = String.format(res.getString(R.string.team_b4_button2));
        String strvar3 = String.format(res.getString(R.string.team_b4_button3));
        String strvar4 = String.format(res.getString(R.string.team_b4_button4));
        String strvar5 = String.format(res.getString(R.string.team_b4_button5));
        String strvar6 = String.format(res.getString(R.string.team_b4_button6));
        String strvar7 = String.format(res.getString(R.string.team_b4_button7));
        String strvar8 = String.format(res.getString(R.string.team_b4_button8));
        String strvar9 = String.format(res.getString(R.string.team_b4_button9));
        String strvar10 = String.format(res.getString(R.string.team_b4_button10));
        String strvar11 = String.format(res.getString(R.string.team_b4_button11));
        String strvar12 = String.format(res.getString(R.string.team_b4_button12));
        String strvar13 = String.format(res.getString(R.string.team_b4_button13));
        String strvar14 = String.format(res.getString(R.string.team_b4_button14));
        String strvar15 = String.format(res.getString(R.string.team_b4_button15));
        String strvar16 = String.format(res.getString(R.string.team_b4_button16));

		// Labels are set before any URL is known. Listeners are attached only in onPostExecute, so
		// a tap before the fetch ends starts nothing.
		button1.setText(strvar1);
		button2.setText(strvar2);
		button3.setText(strvar3);
		button4.setText(strvar4);
		button5.setText(strvar5);
		button6.setText(strvar6);
		button7.setText(strvar7);
		button8.setText(strvar8);
		button9.setText(strvar9);
		button10.setText(strvar10);
		button11.setText(strvar11);
		button12.setText(strvar12);
		button13.setText(strvar13);
		button14.setText(strvar14);
		button15.setText(strvar15);
		button16.setText(strvar16);

		// The spinner is shown before the task starts, so it covers the whole network wait.
		mypDialog =new ProgressDialog(this); 
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); 
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.teamb4);
        mypDialog.setIndeterminate(false);
        // Back can close the spinner without stopping the fetch; the buttons are still wired up
        // when it ends.
        mypDialog.setCancelable(true);
        mypDialog.show();
        
		// Must come last: onPostExecute dereferences button1 to button16 and mypDialog, and all
		// are assigned above.
		GetURLFromExcel();
    }
    
    
    /**
     * Returns true only when the system reports an active network that is available. Otherwise it
     * shows a "Network error!" dialog and returns false, and the calling listener then does
     * nothing more. Each click listener calls it on the UI thread, so the check reflects the
     * network at the moment of the tap, not at load time. It does not test whether the target URL
     * itself can be reached.
     */
    private boolean check_network_state(){
        boolean conStatus = false;
        
        ConnectivityManager conManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, hence the null check
        // before isAvailable.
        NetworkInfo networInfo = conManager.getActiveNetworkInfo();
        if(networInfo!=null && networInfo.isAvailable()){
            conStatus = true;   
        }else{
	        // The dialog is built with only a message, so it has no buttons of its own.
	        new AlertDialog.Builder(this)
		    .setMessage("Network error!")
		    .show();
	    }
        
        return conStatus;
    }
    
    /**
     * Starts a one-shot AsyncTask: doInBackground reads the cell feed off the UI thread and fills
     * Url1 to Url16, then onPostExecute runs on the UI thread to dismiss the spinner and wire the
     * buttons. The Long result is always null, and onPostExecute works only from the fields.
     * onCreate calls it once, and each call makes a new service and task.
     */
    private void GetURLFromExcel(){
        // Final so the anonymous task can capture it; the constructor argument is the application
        // name the client sends with its requests.
        final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
        
        AsyncTask<String,Void,Long> task1 = new AsyncTask<String, Void, Long>() {
        	@Override
        	protected Long doInBackground(String... params) {
        	    FeedURLFactory factory = FeedURLFactory.getDefault();

        	    URL cellFeedUrl = null;
				try {
					// Builds the feed URL from the spreadsheet key and worksheet id, with public
					// visibility and the basic projection; no credentials are set on the service.
					// The loop below matches cells by titles such as F50.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od5", "public", "basic");
				} catch (MalformedURLException e1) {
					// The exception is only printed, and the method continues.
					e1.printStackTrace();
				}

					CellFeed cellFeed = null;
					try {
						// Blocking network call, which is why it runs in doInBackground. An
						// IOException or ServiceException is printed and leaves cellFeed null.
						cellFeed = service.getFeed(cellFeedUrl,CellFeed.class);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ServiceException e) {
						e.printStackTrace();
					}

					// With no feed, the task returns early and every UrlN keeps its initial null.
					// onPostExecute still runs, dismisses the spinner and disables all sixteen
					// buttons.
					if (cellFeed == null) {
						return null;
					}

        	    // cells F50..F65 hold the URLs for buttons 1..16
        	    for(CellEntry cell : cellFeed.getEntries()){
        	        // Logs every cell in the feed, including the ones that match none of the
        	        // checks below.
        	        Log.d(TAG,"cell title = " + cell.getTitle().getPlainText() + " content = " +  cell.getPlainTextContent());

                	// Titles are compared ignoring case, so "f50" matches too. The sixteen checks
                	// are separate ifs, not else-ifs, so each cell is tested against all of them.
                	// If two cells had the same title, the later one in the feed would overwrite
                	// the field. Cells outside F50 to F65 are only logged.
                	if(cell.getTitle().getPlainText().equalsIgnoreCase("F50")){
                		Url1 = cell.getPlainTextContent();
                		Log.d(TAG,"Url1 = " + Url1);
                	}

                	if(cell.getTitle().getPlainText().equalsIgnoreCase("F51")){
                		Url2 = cell.getPlainTextContent();
                		Log.d(TAG,"Url2 = " + Url2);
                	}

                	if(cell.getTitle().getPlainText().equalsIgnoreCase("F52")){
                		Url3 = cell.getPlainTextContent();
                		Log.d(TAG,"Url3 = " + Url3);
                	}

                	if(cell.getTitle().getPlainText().equalsIgnoreCase("F53")){
                		Url4 = cell.getPlainTextContent();
                		Log.d(TAG,"Url4 = " + Url4);
                	}

                	if(cell.getTitle().getPlainText().equalsIgnoreCase("F54")){
                		Url5 = cell.getPlainTextContent();
                		Log.d(TAG,"Url5 = " + Url5);
                	}

                	if(cell.getTitle().getPlainText().equalsIgnoreCase("F55")){
                		Url6 = cell.getPlainTextContent();
                		Log.d(TAG,"Url6 = " + Url6);
                	}

                	if(cell.getTitle().getPlainText().equalsIgnoreCase("F56")){
                		Url7 = cell.getPlainTextContent();
                		Log.d(TAG,"Url7 = " + Url7);
                	}

                	if(cell.getTitle().getPlainText().equalsIgnoreCase("F57")){
                		Url8 = cell.getPlainTextContent();
                		Log.d(TAG,"Url8 = " + Url8);
                	}

                	if(cell.getTitle().getPlainText().equalsIgnoreCase("F58")){
                		Url9 = cell.getPlainTextContent();
                		Log.d(TAG,"Url9 = " + Url9);
                	}
        
    	        	// Example: a cell titled F59 goes to Url10, and onPostExecute pairs Url10 with
    	        	// button10 and the extra "10"; in general cell F(49+N) feeds button N.
    	        	if(cell.getTitle().getPlainText().equalsIgnoreCase("F59")){
    	        		Url10 = cell.getPlainTextContent();
    	        		Log.d(TAG,"Url10 = " + Url10);
    	        	}
        
			    	if(cell.getTitle().getPlainText().equalsIgnoreCase("F60")){
			    		Url11 = cell.getPlainTextContent();
			    		Log.d(TAG,"Url11 = " + Url11);
			    	}
        
		        	if(cell.getTitle().getPlainText().equalsIgnoreCase("F61")){
		        		Url12 = cell.getPlainTextContent();
		        		Log.d(TAG,"Url12 = " + Url12);
		        	}

    	        	if(cell.getTitle().getPlainText().equalsIgnoreCase("F62")){
    	        		Url13 = cell.getPlainTextContent();
    	        		Log.d(TAG,"Url13 = " + Url13);
    	        	}
        
			    	if(cell.getTitle().getPlainText().equalsIgnoreCase("F63")){
			    		Url14 = cell.getPlainTextContent();
			    		Log.d(TAG,"Url14 = " + Url14);
			    	}
        
		        	if(cell.getTitle().getPlainText().equalsIgnoreCase("F64")){
		        		Url15 = cell.getPlainTextContent();
		        		Log.d(TAG,"Url15 = " + Url15);
		        	}
        
		        	// The last mapping: F65 fills Url16, the field behind button16.
		        	if(cell.getTitle().getPlainText().equalsIgnoreCase("F65")){
		        		Url16 = cell.getPlainTextContent();
		        		Log.d(TAG,"Url16 = " + Url16);
		        	}
        	    }// for   	    
        	    // Always returns null; the fields carry the result, and AsyncTask makes the writes
        	    // in doInBackground visible to onPostExecute.
        	    return null;
        	}
        	
        	 // Runs on the UI thread after doInBackground finishes, including after the early
        	 // return when the feed is null.
        	 @Override
        	 protected void onPostExecute(Long result) {
        		 
        		 // Dismissed here whether or not onStop or the back key has already closed it.
        		 if(mypDialog != null){
        			 mypDialog.dismiss();
        		 }
        		 
        		 
        	       // The same shape repeats for all sixteen buttons. A null field disables the
        	       // button and attaches no listener. A non-null field enables it and attaches a
        	       // listener that checks the network again on every tap.
        	       if(Url1 == null){
        	        	button1.setEnabled(false);
        	        }else{
        	        	button1.setEnabled(true);
        	        	button1.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	// When this returns false, check_network_state has already shown
       		    	    	 	// its dialog, and the tap ends here.
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		// Explicit intent, so only team_b4_youtube inside this app can
       		    	    	 		// receive it.
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		// "AKB" carries the button number as a string, "1" to "16",
       		    	    	 		// and "URL" carries the cell text read from the field at click
       		    	    	 		// time.
       		    	    	 		intent.putExtra("AKB","1");
       		    	    	 		intent.putExtra("URL",Url1);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
        	        }
        	       
        	       // Button 2 uses Url2, filled from F51, and the extra "2".
        	       if(Url2 == null){
       	        		button2.setEnabled(false);
       	        }else{
       	        	button2.setEnabled(true);
       	        	button2.setOnClickListener(new View.OnClickListener(){
      		    	     public void onClick(View v){                 		    	    		
      		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
      		    	    	 		Intent intent = new Intent();              		    	    		
      		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
      		    	    	 		intent.putExtra("AKB","2");
      		    	    	 		intent.putExtra("URL",Url2);
      		    	    	 		startActivity(intent);

      		    	    	 	}          		    	    	 
      		    	     }});
       	        	}
       	       
        	        // Button 3 uses Url3, filled from F52, and the extra "3".
        	        if(Url3 == null){
       	        		button3.setEnabled(false);
       	        	}else{
       	        		button3.setEnabled(true);
       	        		button3.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","3");
       		    	    	 		intent.putExtra("URL",Url3);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	        	}
       
       	        if(Url4 == null){
      	        	button4.setEnabled(false);
       	        }else{
       	        	button4.setEnabled(true);
       	        	button4.setOnClickListener(new View.OnClickListener(){
      		    	     public void onClick(View v){                 		    	    		
      		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
      		    	    	 		Intent intent = new Intent();              		    	    		
      		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
      		    	    	 		intent.putExtra("AKB","4");
      		    	    	 		intent.putExtra("URL",Url4);
      		    	    	 		startActivity(intent);

      		    	    	 	}          		    	    	 
      		    	     }});
       	        	}
       	       
       	       // Button 5 uses Url5, filled from F54, and the extra "5".
       	       if(Url5 == null){
       	        	button5.setEnabled(false);
       	       }else{
       	        	button5.setEnabled(true);
       	        	button5.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","5");
       		    	    	 		intent.putExtra("URL",Url5);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }
       	       
       	       if(Url6 == null){
       	        	button6.setEnabled(false);
       	       }else{
       	        	button6.setEnabled(true);
       	        	button6.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","6");
       		    	    	 		intent.putExtra("URL",Url6);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }
       	       
       	       if(Url7 == null){
       	        	button7.setEnabled(false);
       	       }else{
       	        	button7.setEnabled(true);
       	        	button7.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","7");
       		    	    	 		intent.putExtra("URL",Url7);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }
       	       
       	       if(Url8 == null){
       	        	button8.setEnabled(false);
       	       }else{
       	        	button8.setEnabled(true);
       	        	button8.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","8");
       		    	    	 		intent.putExtra("URL",Url8);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }
       	       
       	       // Button 9 uses Url9, filled from F58, and the extra "9".
       	       if(Url9 == null){
       	        	button9.setEnabled(false);
       	       }else{
       	        	button9.setEnabled(true);
       	        	button9.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","9");
       		    	    	 		intent.putExtra("URL",Url9);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }
       	       if(Url10 == null){
       	        	button10.setEnabled(false);
       	       }else{
       	        	button10.setEnabled(true);
       	        	button10.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","10");
       		    	    	 		intent.putExtra("URL",Url10);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }
       	       if(Url11 == null){
       	        	button11.setEnabled(false);
       	       }else{
       	        	button11.setEnabled(true);
       	        	button11.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","11");
       		    	    	 		intent.putExtra("URL",Url11);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }
       	       if(Url12 == null){
       	        	button12.setEnabled(false);
       	       }else{
       	        	button12.setEnabled(true);
       	        	button12.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","12");
       		    	    	 		intent.putExtra("URL",Url12);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }
       	       // Button 13 uses Url13, filled from F62, and the extra "13".
       	       if(Url13 == null){
       	        	button13.setEnabled(false);
       	       }else{
       	        	button13.setEnabled(true);
       	        	button13.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","13");
       		    	    	 		intent.putExtra("URL",Url13);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }
       	       if(Url14 == null){
       	        	button14.setEnabled(false);
       	       }else{
       	        	button14.setEnabled(true);
       	        	button14.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","14");
       		    	    	 		intent.putExtra("URL",Url14);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }
       	       if(Url15 == null){
       	        	button15.setEnabled(false);
       	       }else{
       	        	button15.setEnabled(true);
       	        	button15.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","15");
       		    	    	 		intent.putExtra("URL",Url15);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }
       	       // The final pair: Url16, filled from F65, with the extra "16".
       	       if(Url16 == null){
       	        	button16.setEnabled(false);
       	       }else{
       	        	button16.setEnabled(true);
       	        	button16.setOnClickListener(new View.OnClickListener(){
       		    	     public void onClick(View v){                 		    	    		
       		    	    	 	if(	check_network_state() ){  			    	    		 		    		    		    		    		 	    			    	    			
       		    	    	 		Intent intent = new Intent();              		    	    		
       		    	    	 		intent.setClass(team_b4.this, team_b4_youtube.class);  //from,to  		    	    		 		
       		    	    	 		intent.putExtra("AKB","16");
       		    	    	 		intent.putExtra("URL",Url16);
       		    	    	 		startActivity(intent);

       		    	    	 	}          		    	    	 
       		    	     }});
       	       }       	       
        	 }// onPostExecute(Long result)
        }; 
        
        // Starts the task; the empty string goes to doInBackground as its only parameter, but that
        // method never reads params.
        task1.execute("");
    }  //method

	
	/**
	 * Runs on every stop, not only when the activity is finishing. The open spinner is dismissed
	 * so it is not left attached to a hidden window. The ad view is kept and released in onDestroy.
	 */
	@Override
	public void onStop() {
	    super.onStop();

	    if(mypDialog != null){
	    	mypDialog.dismiss();
	    }

	    // Logs with TAG, so this line appears under the AKB_App_Test1Activity name.
	    Log.d(TAG, "onStop");
	}

	/**
	 * Releases the ad view even when it was never attached to a layout. Its children are removed
	 * and it is destroyed before super.onDestroy runs.
	 */
	@Override
	public void onDestroy() {
	    if (adView != null) {
	    	adView.removeAllViews();
	    	adView.destroy();
	    }
	    super.onDestroy();
	}
	
}

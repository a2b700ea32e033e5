/*
 * Shows the address passed by single12 in a WebView. onCreate reads the "AKB" index and "URL"
 * extras and hands them to youtube_url, which swaps in weblayout and loads the address with
 * JavaScript off. When the activity is restarted, it sends the user back to single12.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class single12_youtube extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private WebView webView; 
	private String Url = null;
	private String url_num = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
   	 	super.onCreate(savedInstanceState); 
   	 	setContentView(R.layout.go);
   	 	
   	 	Log.d("single_youtube","onCreate");
   	 	
   	 	Intent intent = getIntent();
   	 	// Both extras are read as strings, and a missing one yields null.
   	 	url_num = intent.getStringExtra("AKB");
	 	Url = intent.getStringExtra("URL");
	 	Log.d(TAG, "url_num = " + url_num + " Url = " + Url );
	 	youtube_url(url_num,Url);
	}
	
	private void youtube_url(String url_num,String Url){
		// "2" becomes 2, while a null or non-numeric index makes Integer.valueOf throw
		// NumberFormatException before anything loads.
		int url_value = Integer.valueOf(url_num);
		// Replaces the go layout set in onCreate, so webView1 has to be in weblayout.
		setContentView(R.layout.weblayout);
		// Cases 1 to 3 do identical work. Any other index only logs and leaves the page empty.
		switch(url_value){
	     case 1:
	    	 Log.d("single_youtube","switch "+url_value);
	    	 webView = (WebView)findViewById(R.id.webView1);
	    	 WebSettings ws = webView.getSettings();	//set WebSettings
	    	 ws.setJavaScriptEnabled(false);	//turn off JavaScript
	    	 webView.loadUrl(Url); 
	     	break;
	     case 2:
	    	 Log.d("single_youtube","switch "+url_value);
	    	 webView = (WebView)findViewById(R.id.webView1);
	    	 WebSettings ws1 = webView.getSettings();	//set WebSettings
	    	 ws1.setJavaScriptEnabled(false);	//turn off JavaScript
	    	 webView.loadUrl(Url); 
	     	break;	
	     case 3:
	    	 Log.d("single_youtube","switch "+url_value);
	    	 webView = (WebView)findViewById(R.id.webView1);
	    	 WebSettings ws2 = webView.getSettings();	//set WebSettings
	    	 ws2.setJavaScriptEnabled(false);	//turn off JavaScript
	    	 webView.loadUrl(Url); 
	     	break;		
	     default:
	    	 Log.d("single_youtube","switch "+url_value);
	     	break;
		}
	}
	
	//restart to main view
	@Override
	public void onRestart() {
	    super.onRestart();
	    // Runs when this activity comes back after being stopped. CLEAR_TOP closes the activities
	    // above single12 if it is already in the task, returning to the button list.
	    Intent intent = new Intent(this,single12.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(intent);
	Log.d("single_youtube","onRestart");
	}
	
}

/*
 * Loads the address passed by single13 into a WebView with JavaScript disabled, choosing a branch
 * by the "AKB" index extra. Restarting the activity sends the user back to single13.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class single13_youtube extends Activity {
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
   	 	// getStringExtra returns null when an extra was not supplied.
   	 	url_num = intent.getStringExtra("AKB");
	 	Url = intent.getStringExtra("URL");
	 	Log.d(TAG, "url_num = " + url_num + " Url = " + Url );
	 	youtube_url(url_num,Url);
	}
	
	private void youtube_url(String url_num,String Url){
		// A null or non-numeric index throws NumberFormatException here, so nothing is shown.
		int url_value = Integer.valueOf(url_num);
		// Replaces the go layout from onCreate, and webView1 is looked up in this new layout.
		setContentView(R.layout.weblayout);
		// Cases 1 and 2 behave identically. Any other value, such as 3, only logs and leaves the
		// WebView blank.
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
	     default:
	    	 Log.d("single_youtube","switch "+url_value);
	     	break;
		}
	}
	
	//restart to main view
	@Override
	public void onRestart() {
	    super.onRestart();
	    // On return from the stopped state, CLEAR_TOP closes activities above single13 if it is
	    // already in the task.
	    Intent intent = new Intent(this,single13.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(intent);
	Log.d("single_youtube","onRestart");
	}
	
}

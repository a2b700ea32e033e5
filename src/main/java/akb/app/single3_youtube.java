/*
 * Shows a URL handed over by the previous screen in a WebView with JavaScript turned off. onCreate
 * reads the AKB and URL extras and passes them to youtube_url. onRestart sends the user back to
 * single3 and clears the activities above it.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single3_youtube extends Activity {

	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName(); 
	private WebView webView;
	private String Url = null;
    private String url_num = null;
    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.go);
		
		Log.d("single_youtube", "onCreate");
		
		Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
        Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
        
        youtube_url(url_num, Url);
	} // end of onCreate
	
	/**
	 * Parses the AKB extra as an int, so a missing or non-numeric value throws here. It replaces
	 * the go layout with weblayout. Values 1 and 2 load Url0; any other value only logs and leaves
	 * the page empty.
	 */
	private void youtube_url(String url_num0, String Url0){
		int url_value = Integer.valueOf(url_num0);       	
		setContentView(R.layout.weblayout);
    	switch(url_value){
    		case 1: 
    			Log.d("single_youtube", "switch " + url_value);
    			webView = (WebView)findViewById(R.id.webView1);
    			webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url0);
    			break; 
    		case 2: 
    			Log.d("single_youtube", "switch " + url_value);
    			webView = (WebView)findViewById(R.id.webView1);
    			webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url0);
    			break; 
    		
    		default: 
    			Log.d("single_youtube", "switch " + url_value);

		}
	}
	
	@Override
	public void onRestart() {
		super.onRestart();
		Intent intent = new Intent(single3_youtube.this, single3.class);
		// With CLEAR_TOP, an existing single3 in the task is brought forward and the activities
		// above it are removed.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		
		Log.d("single_youtube", "onRestart"); 
	}
	
}

/*
 * Shows a web page chosen by the launching intent. onCreate reads the AKB and URL extras, and
 * youtube_url loads that URL in webView1 with JavaScript off when AKB parses to 1 or 2. Any other
 * number is only logged. onRestart sends the user back to album3.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class album3_youtube extends Activity{
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    private WebView webView;
    private String Url = null;
    private String url_num = null;
    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.go);
		Log.d("album_youtube", "onCreate");
		Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG, "url_num = "+url_num + " Url = "+Url);
    	youtube_url(url_num, Url);
	}
		
	private void youtube_url(String string, String url){
		int url_value = 0;
		// A null or non-numeric AKB extra makes Integer.valueOf throw NumberFormatException before
		// any layout change.
		url_value = Integer.valueOf(string);
		// Replaces the go layout set in onCreate, so weblayout shows even in the default case,
		// where nothing is loaded.
		setContentView(R.layout.weblayout);
    	switch(url_value){
    	case 1:
    		Log.d("album_youtube", "switch " +url_value);
    		this.webView = (WebView)this.findViewById(R.id.webView1);
    		this.webView.getSettings().setJavaScriptEnabled(false);
    		this.webView.loadUrl(url);
    		break;
    	case 2:
    		Log.d("album_youtube", "switch " +url_value);		
    		this.webView = (WebView)this.findViewById(R.id.webView1);
    		this.webView.getSettings().setJavaScriptEnabled(false);
    		this.webView.loadUrl(url);
    		break;
    	default:
    		Log.d("album_youtube", "switch " +url_value);
    		break;
    	}
	}
	
	public void onRestart() {
		super.onRestart();
		Intent intent = new Intent(album3_youtube.this,album3.class);
		// With CLEAR_TOP, if album3 is already in the task, this activity and any others above it
		// are finished.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		Log.d("album_youtube", "onRestart");
	}

}

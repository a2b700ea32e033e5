/*
 * Displays a link handed over by mayuyu4 in a WebView with JavaScript turned off, using the
 * numeric AKB extra to decide whether to load it. onCreate reads the AKB and URL extras and passes
 * them to youtube_url, and onRestart sends the user back to mayuyu4.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class mayuyu4_youtube extends Activity { 
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private WebView webView;
	private String Url = null;
	private String url_num = null;

    @Override 
    public void onCreate(Bundle savedInstanceState) { 
	    super.onCreate(savedInstanceState); 
	    setContentView(R.layout.go);
		Log.d("album_youtube","onCreate");
		
		Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG,"url_num = "+url_num+" Url = "+Url);
		
		youtube_url(url_num,Url);
    }
    
    private void youtube_url(String url_num,String Url) {
		// The AKB extra must be a decimal string, because a missing or non-numeric value makes
		// Integer.valueOf throw NumberFormatException. This second setContentView replaces the go
		// layout set in onCreate.
		int url_value = Integer.valueOf(url_num);
		setContentView(R.layout.weblayout);

		// Cases 1 to 6 all do the same thing: they find webView1 and load Url with JavaScript
		// disabled. Any other number, for example 7, only logs and leaves the web view empty.
		switch(url_value) {
			case 1:
				Log.d("album_youtube","switch "+url_value);
	        	webView = (WebView)findViewById(R.id.webView1);
	     		webView.getSettings().setJavaScriptEnabled(false); 		
	    	    webView.loadUrl(Url);
				break;
			case 2:
				Log.d("album_youtube","switch "+url_value);
	        	webView = (WebView)findViewById(R.id.webView1);
	     		webView.getSettings().setJavaScriptEnabled(false); 		
	    	    webView.loadUrl(Url);
				break;
			case 3:
				Log.d("album_youtube","switch "+url_value);
	        	webView = (WebView)findViewById(R.id.webView1);
	     		webView.getSettings().setJavaScriptEnabled(false); 		
	    	    webView.loadUrl(Url);
				break;
			case 4:
				Log.d("album_youtube","switch "+url_value);
	        	webView = (WebView)findViewById(R.id.webView1);
	     		webView.getSettings().setJavaScriptEnabled(false); 		
	    	    webView.loadUrl(Url);
				break;
			case 5:
				Log.d("album_youtube","switch "+url_value);
	        	webView = (WebView)findViewById(R.id.webView1);
	     		webView.getSettings().setJavaScriptEnabled(false); 		
	    	    webView.loadUrl(Url);
				break;
			case 6:
				Log.d("album_youtube","switch "+url_value);
	        	webView = (WebView)findViewById(R.id.webView1);
	     		webView.getSettings().setJavaScriptEnabled(false); 		
	    	    webView.loadUrl(Url);
				break;
			default:
				Log.d("album_youtube","switch "+url_value);
				break;
		}
    }
    
	@Override
    public void onRestart() {
      super.onRestart();
  		// If a mayuyu4 is already in the task, CLEAR_TOP closes the activities above it, this one
  		// included, so coming back to this screen returns the user to the button list.
  		Intent intent = new Intent(this, mayuyu4.class);
  		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  		startActivity(intent);
      	Log.d("album_youtube","onRestart");
    }

}

/*
 * Displays a single web page for the no3b9 album screen. onCreate reads the button index from the
 * "AKB" extra and the address from "URL"; youtube_url parses the index and, for 1 to 5, loads the
 * address into a WebView with JavaScript disabled. Returning to this activity from the background
 * makes onRestart start no3b9 again.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class no3b9_youtube extends Activity {
	
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	
	private WebView webView;
	
	private String Url = null;
	private String url_num = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown only briefly, since youtube_url switches to weblayout before onCreate finishes.
        setContentView(R.layout.go);
        Log.d("album_youtube","onCreate");
        Intent intent = this.getIntent();
        url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		
		Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
        youtube_url(url_num,Url);
     }
    
    private void youtube_url(String url_num,String url){
    	// Integer.valueOf throws NumberFormatException when "AKB" is absent or not a number;
    	// nothing catches it here.
    	int url_value = Integer.valueOf(url_num);
    	// Must precede the findViewById calls, because webView1 belongs to weblayout.
    	setContentView(R.layout.weblayout);
        switch(url_value){
        case 1:
        	Log.d("album_youtube","switch " + url_value);
        	webView = (WebView) findViewById(R.id.webView1);
        	WebSettings ws = webView.getSettings();
    		ws.setJavaScriptEnabled(false);
    		webView.loadUrl(url);
        	break;
        case 2:
        	Log.d("album_youtube","switch " + url_value);
        	webView = (WebView) findViewById(R.id.webView1);
        	WebSettings ws2 = webView.getSettings();
    		ws2.setJavaScriptEnabled(false);
    		webView.loadUrl(url);
        	break;
        case 3:
        	Log.d("album_youtube","switch " + url_value);
        	webView = (WebView) findViewById(R.id.webView1);
        	WebSettings ws3 = webView.getSettings();
    		ws3.setJavaScriptEnabled(false);
    		webView.loadUrl(url);
        	break;
        case 4:
        	Log.d("album_youtube","switch " + url_value);
        	webView = (WebView) findViewById(R.id.webView1);
        	WebSettings ws4 = webView.getSettings();
    		ws4.setJavaScriptEnabled(false);
    		webView.loadUrl(url);
        	break;
        case 5:
        	Log.d("album_youtube","switch " + url_value);
        	webView = (WebView) findViewById(R.id.webView1);
        	WebSettings ws5 = webView.getSettings();
    		ws5.setJavaScriptEnabled(false);
    		webView.loadUrl(url);
        	break;
        // An index of 6 or higher, or 0 or below, only logs, so the WebView is shown with no page
        // loaded.
        default:
        	Log.d("album_youtube","switch " + url_value);
        	break;
        }
        
	}
    @Override
    public void onRestart(){  // Called after onStop() when the current activity is being re-displayed to the user (the user has navigated back to it).
    	super.onRestart();
    	Intent intentbackhome= new Intent(this, no3b9.class);  
    	// With CLEAR_TOP, if no3b9 is still in the task, the activities above it, including this
    	// one, are finished so no3b9 is on top again.
    	intentbackhome .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
    	startActivity(intentbackhome);
    	Log.d("album_youtube","onRestart");
    }
}

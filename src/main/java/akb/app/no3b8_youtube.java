/*
 * Shows one web page in a WebView with JavaScript turned off. The launching intent carries an
 * index under "AKB" and an address under "URL", and onCreate passes both to youtube_url, which
 * parses the index and loads the address only for indexes 1 to 6. Whenever the activity comes back
 * to the foreground, onRestart starts no3b8 again.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class no3b8_youtube extends Activity {
	
    /**
     * Log tag taken from the simple name of AKB_App_Test1Activity, so these messages appear under
     * that class's tag.
     */
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	
	private WebView webView;
	
	private String Url = null;
	private String url_num = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is replaced by weblayout as soon as youtube_url runs, before onCreate
        // returns.
        setContentView(R.layout.go);
        Log.d("album_youtube","onCreate");
        Intent intent = this.getIntent();
        url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		
		Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
        youtube_url(url_num,Url);
     }
    
    private void youtube_url(String url_num,String url){
    	// A missing or non-numeric "AKB" extra makes Integer.valueOf throw NumberFormatException,
    	// and the exception propagates out of onCreate.
    	int url_value = Integer.valueOf(url_num);
    	// webView1 is looked up in weblayout, so this call has to come before findViewById or the
    	// lookup returns null.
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
        case 6:
        	Log.d("album_youtube","switch " + url_value);
        	webView = (WebView) findViewById(R.id.webView1);
        	WebSettings ws6 = webView.getSettings();
    		ws6.setJavaScriptEnabled(false);
    		webView.loadUrl(url);
        	break;
        // Any other index, such as 0 or 7, only logs, leaving weblayout on screen with no page
        // loaded.
        default:
        	Log.d("album_youtube","switch " + url_value);
        	break;
        }
        
	}
    @Override
    public void onRestart(){  // Called after onStop() when the current activity is being re-displayed to the user (the user has navigated back to it).
    	super.onRestart();
    	Intent intentbackhome= new Intent(this, no3b8.class);  
    	// If no3b8 is still in the task, every activity above it, this viewer included, is closed,
    	// so the user lands back on the no3b8 screen.
    	intentbackhome .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
    	startActivity(intentbackhome);
    	Log.d("album_youtube","onRestart");
    }
}

/*
 * Plays one of six video links in a WebView. onCreate reads the button number from extra "AKB" and
 * the link from extra "URL". youtube_url then parses the number, swaps in the web layout and, for
 * numbers 1 through 6, loads the link with JavaScript turned off. When this screen is restarted,
 * onRestart returns the user to single30.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single30_youtube extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private String Url = null;
	private String url_num = null;
	
	private WebView webView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.go);
		
		Log.d("single_youtube", "onCreate");
		
		Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
		
		youtube_url(url_num, Url);
	}

	
	private void youtube_url(String url_num, String Url) {
		// url_num must be a decimal string: "4" gives 4, while null or other text makes
		// Integer.valueOf throw NumberFormatException before the layout changes.
		int url_value = Integer.valueOf(url_num);
		
		// Replaces the go layout set earlier in this same onCreate call, so weblayout must contain
		// webView1.
		setContentView(R.layout.weblayout);
		
		//依據點擊的按鈕取的Url
        switch (url_value) {
        // Cases 1 through 6 all load Url the same way; the number only decides whether any page is
        // loaded.
        case 1:
        Log.d("single_youtube", "switch "+url_value);
        
        webView = (WebView) findViewById(R.id.webView1);
        // JavaScript stays off for every loaded page.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.loadUrl(Url);
        break;
        
        case 2:
        Log.d("single_youtube", "switch "+url_value);
           
        webView = (WebView) findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.loadUrl(Url);
        break;
        
        case 3:
            Log.d("single_youtube", "switch "+url_value);
               
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
            
        case 4:
            Log.d("single_youtube", "switch "+url_value);
               
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
            
        case 5:
            Log.d("single_youtube", "switch "+url_value);
               
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
            
        case 6:
            Log.d("single_youtube", "switch "+url_value);
               
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
   
        default:
        // Numbers outside 1 to 6 are only logged, leaving the page blank and webView null.
        Log.d("single_youtube", "switch "+url_value);
        break;
        }
	}
    
    @Override
    public void onRestart() {    
            super.onRestart();

            Intent intent = new Intent(this, single30.class);
            // With CLEAR_TOP, if single30 is already in the task, the screens above it, this one
            // included, are closed instead of a new copy being stacked on top.
            intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            Log.d("single_youtube", "onRestart");
    }


}

/*
 * Shows one web page in a WebView and returns to go11 when the activity is restarted. The page
 * address comes from the launching Intent. onCreate copies the "AKB" and "URL" extras into fields
 * and passes them to youtube_url, which parses "AKB" as an int. For 1 through 5 it swaps in
 * weblayout and loads the URL with JavaScript off; any other number leaves the page empty.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class go11_youtube extends Activity{
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private WebView webView ;
	private String Url = null ;
	private String url_num = null ; 
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go);
        Log.d("go7_youtube", "onCreate");
        Intent intent = this.getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG, "url_num = "+url_num+" Url = "+Url) ;
		youtube_url(url_num,Url) ;
    }
    private void youtube_url(String url_num,String Url){
    	// Integer.valueOf throws NumberFormatException if "AKB" is missing or is not a decimal
    	// integer. For example, "4" reaches case 4 and loads Url, while "9" goes to default.
    	switch (Integer.valueOf(url_num)) {
    	case 1:
    		Log.d("go7_youtube", "switch "+Integer.valueOf(url_num)) ;
    		setContentView(R.layout.weblayout);
    		webView = (WebView)findViewById(R.id.webView1);
    		webView.getSettings().setJavaScriptEnabled(false) ;
    		webView.loadUrl(Url);
    		break;  
    		 
    	case 2:
    		Log.d("go7_youtube", "switch "+Integer.valueOf(url_num)) ;
    		setContentView(R.layout.weblayout);
    		webView = (WebView)findViewById(R.id.webView1);
    		webView.getSettings().setJavaScriptEnabled(false) ;
    		webView.loadUrl(Url);
    		break;
    		
    	case 3:
    		Log.d("go7_youtube", "switch "+Integer.valueOf(url_num)) ;
    		setContentView(R.layout.weblayout);
    		webView = (WebView)findViewById(R.id.webView1);
    		webView.getSettings().setJavaScriptEnabled(false) ;
    		webView.loadUrl(Url);
    		break;

    	case 4:
    		Log.d("go7_youtube", "switch "+Integer.valueOf(url_num)) ;
    		setContentView(R.layout.weblayout);
    		webView = (WebView)findViewById(R.id.webView1);
    		webView.getSettings().setJavaScriptEnabled(false) ;
    		webView.loadUrl(Url);
    		break;
    		
    	case 5:
    		Log.d("go7_youtube", "switch "+Integer.valueOf(url_num)) ;
    		setContentView(R.layout.weblayout);
    		webView = (WebView)findViewById(R.id.webView1);
    		webView.getSettings().setJavaScriptEnabled(false) ;
    		webView.loadUrl(Url);
    		break;
    		
    	// Nothing is loaded on this path, so the user sees weblayout with an untouched WebView.
    	default:
    		setContentView(R.layout.weblayout);
    		Log.d("go7_youtube", "switch "+Integer.valueOf(url_num)) ;
    		break;
    	
    	}
    }
    /** Called when the activity is restarted. */
    @Override
    public void onRestart() {
    	super.onRestart();
    	// If go11 is already in this task, CLEAR_TOP finishes every activity above it, this one
    	// included, instead of stacking a new go11 on top.
    	Intent intent = new Intent (this, go11.class);
    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(intent);
    	Log.d("go7_youtube", "onRestart") ;
    }
}

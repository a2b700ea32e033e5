/*
 * Loads in a WebView the address that go3 passes in the "URL" extra and goes back to go3 on
 * restart. youtube_url converts the "AKB" extra to an int. For 1, 2 or 3 it installs weblayout,
 * turns JavaScript off and loads the URL. Any other number shows weblayout with no page.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class go3_youtube extends Activity{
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
    	// go3 sends only "1", "2" or "3", so default is not reached from it. A null or non-numeric
    	// extra makes Integer.valueOf throw NumberFormatException.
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
    	// When go3 is already in the task, CLEAR_TOP finishes what sits above it, this activity
    	// included, instead of stacking another go3.
    	Intent intent = new Intent (this, go3.class);
    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(intent);
    	Log.d("go7_youtube", "onRestart") ;
    }
}

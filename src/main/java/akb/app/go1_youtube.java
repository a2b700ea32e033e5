/*
 * Displays in a WebView the page whose address arrives in the "URL" extra, picks the branch by the
 * "AKB" extra, and returns to go1 on restart. Cases 1 to 3 each swap in weblayout, turn JavaScript
 * off and load the URL. Any other number shows weblayout with nothing loaded. The initial go
 * layout is replaced on every branch that is reached.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class go1_youtube extends Activity{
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
    	// A null or non-numeric "AKB" extra makes Integer.valueOf throw NumberFormatException
    	// before any layout change. For example, "2" loads the URL and "5" takes default.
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
    	// With CLEAR_TOP, an existing go1 in the task is brought forward and the activities above
    	// it, this one too, are finished.
    	Intent intent = new Intent (this, go1.class);
    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(intent);
    	Log.d("go7_youtube", "onRestart") ;
    }
}

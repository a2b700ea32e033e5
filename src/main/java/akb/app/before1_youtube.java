/*
 * Opens one address passed from before1 in a WebView with JavaScript turned off. onCreate reads
 * the "AKB" button number and "URL" extras and hands them to youtube_url, which swaps in the web
 * layout and loads the address for numbers 1 and 2. onRestart sends the user back to before1.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class before1_youtube  extends Activity {

	private WebView webView;
	private final static String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private String Url = null;
	private String url_num = null;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go);
        
        Log.d("album_youtube", "onCreate");
        
        Intent intent = getIntent();
        url_num = intent.getStringExtra("AKB");
        Url = intent.getStringExtra("URL");
        Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
        
        
        youtube_url(url_num,Url);
        
	}
	
	private void youtube_url(String url_num,String Url) {
		
			// The number arrives as a decimal string such as "1". The web layout is set for every
			// value, so a number like "3" shows an empty page and is only logged by the default
			// case.
			int url_value = Integer.valueOf(url_num);
			setContentView(R.layout.weblayout);
			switch(url_value) {
			case 1:
			  Log.d("album_youtube","switch "+ url_value);
			  webView = (WebView) findViewById(R.id.webView1);
			  webView.getSettings().setJavaScriptEnabled(false);
			  webView.loadUrl(Url);
			  break;
			case 2:
			  Log.d("album_youtube","switch "+ url_value);
			  webView = (WebView) findViewById(R.id.webView1);
			  webView.getSettings().setJavaScriptEnabled(false);
			  webView.loadUrl(Url);			  
			  break;
			default:
			  Log.d("album_youtube","switch "+ url_value);
			} 
	}
	

	@Override
	public void onRestart() {
	   super.onRestart();	   
	   
	   Intent intent = new Intent(this, before1.class);
       // FLAG_ACTIVITY_CLEAR_TOP brings an existing before1 in this task to the front and closes
       // the activities above it, this viewer included. Returning to the app after leaving this
       // screen therefore lands on the button screen.
       intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
       startActivity(intent);	   
	   
	   Log.d("album_youtube", "onRestart");
	}
}

/*
 * Shows one address chosen on no3b5. onCreate reads the "AKB" number and "URL" extras, and
 * youtube_url loads the address into a WebView with JavaScript off, but only for numbers 1 and 2.
 * Returning to this screen after it was stopped sends the user to no3b5 instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class no3b5_youtube extends Activity {
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    
    private String Url = null;
	private String url_num = null;
	private WebView webView;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go);
        
          Log.d("album_youtube", "onCreate");
        
        Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		
		Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
		
		youtube_url(url_num, Url);
	}
     
    private void youtube_url(String url, String Url){
    	
		// A null or non-numeric "AKB" extra makes Integer.valueOf throw NumberFormatException
		// before any layout change.
		int url_value = Integer.valueOf(url).intValue();
				
		setContentView(R.layout.weblayout);
		
		switch (url_value){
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
			
		default:
			Log.d("album_youtube","switch "+url_value);
			break;
    	}
    	
    }
    
  @Override
	public void onRestart() {
		super.onRestart();
        
		Intent intent = new Intent(this , no3b5.class);
		// CLEAR_TOP closes the activities above an existing no3b5 in the task, this one included.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	
		startActivity(intent);
		
		Log.d("album_youtube","onRestart");
	}
}

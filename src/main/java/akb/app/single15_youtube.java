/*
 * Shows the page picked in single15 inside a WebView. onCreate reads the "AKB" index and "URL"
 * extras and passes them to youtube_url, which switches to the web layout and loads the URL with
 * JavaScript off for indexes 1 to 4. When the user comes back to this screen, onRestart sends them
 * to single15 instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single15_youtube extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	
	private WebView webView;
	
	private String Url = null;
	private String url_num = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout is replaced at once by weblayout inside youtube_url.
		setContentView(R.layout.go);

		
		Log.d("single_youtube", "onCreate");
		
		//intent 解析
		final Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url= intent.getStringExtra("URL");
		Log.d(TAG, "url_num = " + url_num +" Url = " + Url);
		
		youtube_url(url_num, Url);
	}

	private void youtube_url(String url_num, String Url) {
		// The index must be a decimal integer string; a missing or non-numeric extra makes
		// Integer.valueOf throw.
		final int url_value = Integer.valueOf(url_num);
		setContentView(R.layout.weblayout);
		// Cases 1 to 4 do the same thing, matching single15's four buttons; any other number only
		// logs and leaves the web layout blank.
		switch(url_value){
		case 1:
			Log.d("single_youtube", "switch " + url_value);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			break;
		case 2:
			Log.d("single_youtube", "switch " + url_value);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			break;
		case 3:
			Log.d("single_youtube", "switch " + url_value);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			break;
		case 4:
			Log.d("single_youtube", "switch " + url_value);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			break;
		default:
			Log.d("single_youtube", "switch " + url_value);
			break;
		}
	}
	
	
	@Override
	public void onRestart(){
		super.onRestart();
        // With CLEAR_TOP, if single15 is already in the task, the activities above it, this one
        // included, are finished and it is brought to the front.
        Intent intent = new Intent(this, single15.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
		Log.d("single_youtube", "onRestart");
	}
}

/*
 * Opens the address from the "URL" extra in a WebView with JavaScript disabled, as long as the
 * "AKB" extra parses to an index from 1 to 5. onCreate takes both extras and hands them to
 * youtube_url, which replaces the go layout with weblayout and then picks a case. If the activity
 * is restarted after being stopped, it sends the user to FrenchKiss4 instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class FrenchKiss4_youtube extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private WebView webView;
	private String url_num = null;
	private String Url = null;
	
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

	private void youtube_url(String url_num, String Url) {
		// A null or non-numeric "AKB" makes Integer.valueOf throw NumberFormatException; "5" gives
		// 5.
		int url_value = Integer.valueOf(url_num).intValue();
		setContentView(R.layout.weblayout);
		
		switch(url_value) {
		case 1:
			Log.d("album_youtube", "switch " + url_value);
			webView = (WebView)findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
	 		break;
		case 2:
			Log.d("album_youtube", "switch " + url_value);
			webView = (WebView)findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			break;
		case 3:
			Log.d("album_youtube", "switch " + url_value);
			webView = (WebView)findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			break;
		case 4:
			Log.d("album_youtube", "switch " + url_value);
			webView = (WebView)findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			break;
		case 5:
			Log.d("album_youtube", "switch " + url_value);
			webView = (WebView)findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			break;
		// An index outside 1 to 5 is only logged, and the WebView loads nothing.
		default:
			Log.d("album_youtube", "switch " + url_value);
			break;
		}
	}

	@Override
	public void onRestart(){
		super.onRestart();
		Intent intent = new Intent(this,FrenchKiss4.class);
		// With CLEAR_TOP, an existing FrenchKiss4 in the task has the activities above it
		// finished, including this one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		Log.d("album_youtube", "onRestart");
	}
}

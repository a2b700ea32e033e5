/*
 * Shows a web page picked by no3b4. onCreate reads the "AKB" selector and "URL" extras and passes
 * them to youtube_url, which swaps in a layout with a WebView and loads the address with
 * JavaScript turned off. When the user comes back after the screen was stopped, onRestart sends
 * them to no3b4 instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class no3b4_youtube extends Activity{
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private WebView webView;
	private String Url=null;
	private String url_num=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.go);
		Log.d("album_youtube","onCreate");
		final Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url     = intent.getStringExtra("URL");
		Log.d(TAG,"url_num = " + url_num  + " Url = " + Url);
		youtube_url(url_num,Url);
		}
	private void youtube_url(String url_num,String Url) {
		// The selector must be a decimal string such as "1" or "2". A missing or non-numeric extra
		// makes Integer.valueOf throw here, before any layout change.
		int url_value = Integer.valueOf(url_num);
		setContentView(R.layout.weblayout);
		switch (url_value) {
		case 1:
			Log.d("album_youtube","switch " + url_value    );
			webView = (WebView) this.findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			break;
		case 2:
			Log.d("album_youtube","switch " + url_value    );
			webView = (WebView) this.findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			break;
		default:
			Log.d("album_youtube","switch " + url_value    );
			break;
		}
		
	}

	@Override
	public void onRestart() {
		super.onRestart();
		final Intent intent = new Intent(this,no3b4.class);
		// CLEAR_TOP finishes the activities above an existing no3b4 in the task, this one
		// included, instead of stacking a new copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

		Log.d("album_youtube","onRestart");
	}
}

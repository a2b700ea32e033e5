/*
 * Shows one web page chosen from single23. onCreate reads the "AKB" index and the "URL" extras and
 * passes them to youtube_url. For indexes 1 to 5, youtube_url swaps in weblayout and loads the URL
 * into webView1 with JavaScript off. onRestart sends the user back to single23 whenever this page
 * is returned to after being stopped.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single23_youtube extends Activity {
	private WebView webView;
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private String Url = null;
	private String url_num = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The go layout is replaced by weblayout later in this same onCreate call.
		setContentView(R.layout.go);
		Log.d("single_youtube", "onCreate");

		Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
		youtube_url(url_num, Url);

	}

	public void onRestart() {
		super.onRestart();
		// 回到primary activity
		Intent intent = new Intent(this, single23.class);
		// CLEAR_TOP finishes every activity above an existing single23 in the task, this one
		// included, so the user lands back on the list.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		Log.d("single_youtube", "onRestart");

	}

	private void youtube_url(String num, String url) {
		// Integer.valueOf throws NumberFormatException when AKB is null or not numeric, for
		// example when started without extras; "3" gives 3.
		int url_value = Integer.valueOf(num);
		setContentView(R.layout.weblayout);
		
		switch (url_value) {
		case 1:
			Log.d("single_youtube", "switch " + url_value);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);

			break;
		case 2:
			Log.d("single_youtube", "switch " + url_value);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);

			break;
		case 3:
			Log.d("single_youtube", "switch " + url_value);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);

			break;
		case 4:
			Log.d("single_youtube", "switch " + url_value);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);

			break;
		case 5:
			Log.d("single_youtube", "switch " + url_value);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);

			break;
		// For example "6" lands here, which only logs, so weblayout stays on screen with no page
		// loaded.
		default:
			Log.d("single_youtube", "switch " + url_value);

			break;
		}
	}
}

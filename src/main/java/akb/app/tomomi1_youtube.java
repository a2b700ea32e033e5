/*
 * Reads a button number and a URL from the starting intent, replaces the layout with a web view
 * and loads the URL with JavaScript off when the number is 1 to 5; any other number only logs.
 * Returning to this screen through onRestart starts tomomi1 with FLAG_ACTIVITY_CLEAR_TOP, which
 * brings back the button list.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class tomomi1_youtube extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class
			.getSimpleName();
	private WebView webView;
	private String Url = null;
	private String url_num = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The go layout shown here is replaced by weblayout as soon as youtube_url runs.
		setContentView(R.layout.go);

		Log.d("tomomi_youtube", "onCreate");

		Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG, "url_num = " + url_num + " Url = " + Url);

		youtube_url(url_num, Url);
	}

	private void youtube_url(String url_num, String url) {
		// The AKB extra must be a decimal string: "3" gives 3, while a missing or non-numeric
		// extra makes Integer.valueOf throw.
		int ii = Integer.valueOf(url_num);
		setContentView(R.layout.weblayout);

		switch (ii) {
		case 1:
			Log.d("album_youtube", "switch " + ii);

			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);
			break;
		case 2:
			Log.d("album_youtube", "switch " + ii);

			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);
			break;
		case 3:
			Log.d("album_youtube", "switch " + ii);

			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);
			break;
		case 4:
			Log.d("album_youtube", "switch " + ii);

			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);
			break;
		case 5:
			Log.d("album_youtube", "switch " + ii);

			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);
			break;
		// For any number outside 1 to 5 the web view is never looked up, so nothing loads.
		default:
			Log.d("album_youtube", "switch " + ii);
		}

	}

	@Override
	public void onRestart() {
		super.onRestart();
		Intent mainIntent = new Intent(this, tomomi1.class);
		// CLEAR_TOP finishes the activities above an existing tomomi1 in the task, so the button
		// list reappears instead of this page.
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(mainIntent);
		Log.d("album_youtube", "onRestart");
	}
}

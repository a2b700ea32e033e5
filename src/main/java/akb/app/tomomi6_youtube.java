/*
 * Shows the link received from tomomi6 in a WebView with JavaScript off. The "AKB" extra selects a
 * switch case, and cases 1 to 6 all load the same way. Restarting this screen jumps back to
 * tomomi6.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class tomomi6_youtube extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private WebView webView;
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
		youtube_url(url_num, Url);

	}

	private void youtube_url(String num, String url) {
		// num must be a decimal string; for example, "4" selects case 4. A value outside 1 to 6 is
		// only logged, and the page stays empty.
		int url_value = Integer.valueOf(num);

		// Replaces the go layout set in onCreate, so webView1 is found in this layout.
		setContentView(R.layout.weblayout);

		switch (url_value) {

		// The six cases are identical: find webView1, turn JavaScript off and load the url that
		// was passed in.
		case 1:
			Log.d("album_youtube", "switch " + url_value);

			webView = (WebView) findViewById(R.id.webView1);

			webView.getSettings().setJavaScriptEnabled(false);

			webView.loadUrl(url);

			break;

		case 2:
			Log.d("album_youtube", "switch " + url_value);

			webView = (WebView) findViewById(R.id.webView1);

			webView.getSettings().setJavaScriptEnabled(false);

			webView.loadUrl(url);

			break;

		case 3:
			Log.d("album_youtube", "switch " + url_value);

			webView = (WebView) findViewById(R.id.webView1);

			webView.getSettings().setJavaScriptEnabled(false);

			webView.loadUrl(url);

			break;

		case 4:
			Log.d("album_youtube", "switch " + url_value);

			webView = (WebView) findViewById(R.id.webView1);

			webView.getSettings().setJavaScriptEnabled(false);

			webView.loadUrl(url);

			break;

		case 5:
			Log.d("album_youtube", "switch " + url_value);

			webView = (WebView) findViewById(R.id.webView1);

			webView.getSettings().setJavaScriptEnabled(false);

			webView.loadUrl(url);

			break;

		case 6:
			Log.d("album_youtube", "switch " + url_value);

			webView = (WebView) findViewById(R.id.webView1);

			webView.getSettings().setJavaScriptEnabled(false);

			webView.loadUrl(url);

			break;

		// Reached only for numbers other than 1 to 6, which tomomi6 never sends.
		default:
			Log.d("album_youtube", "switch " + url_value);
			break;
		}

	}

	@Override
	public void onRestart() {
		super.onRestart();

		// With CLEAR_TOP, an existing tomomi6 in the task is brought back and this screen is
		// closed, so returning to the app lands on the button list.
		Intent intent = new Intent(this, tomomi6.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 既存のActivityがあれば、その上のActivityを閉じて戻る
		startActivity(intent);

		Log.d("album_youtube", "onRestart");

	}

}

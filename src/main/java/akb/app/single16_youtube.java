/*
 * Shows the link from the "URL" extra in a WebView with JavaScript off, using the "AKB" extra only
 * to choose a branch. Numbers 1 to 4 all load the link into webView1; any other number only logs.
 * Restarting this screen sends the user back to single16.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single16_youtube extends Activity{
	private WebView webView;
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private String Url = null, url_num = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.go);

		Log.d("single_youtube", "onCreate");

		//single16からインテントの情報を取得
		Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");

		Log.d(TAG, "url_num = " + url_num + " Url = " + Url);

		youtube_url(url_num, Url);
	}

	private void youtube_url(String url_num, String Url){
		// The "AKB" extra must be a decimal string; single16 sends "1" to "4". The next layout
		// replaces the one set in onCreate, so webView1 is looked up in weblayout.
		int url_value = Integer.valueOf(url_num);
		setContentView(R.layout.weblayout);
		switch (url_value) {
		case 1:
			Log.d("single_youtube", "switch " + url_value);

			webView = (WebView)findViewById(R.id.webView1);

			webView.getSettings().setJavaScriptEnabled(false);

			// urlに対象のページのURLを入れる
			webView.loadUrl(Url);

			break;

		case 2:
			Log.d("single_youtube", "switch " + url_value);

			webView = (WebView)findViewById(R.id.webView1);

			webView.getSettings().setJavaScriptEnabled(false);
			// urlに対象のページのURLを入れる
			webView.loadUrl(Url);
			break;

		case 3:
			Log.d("single_youtube", "switch " + url_value);

			webView = (WebView)findViewById(R.id.webView1);

			webView.getSettings().setJavaScriptEnabled(false);
			// urlに対象のページのURLを入れる
			webView.loadUrl(Url);
			break;

		case 4:
			Log.d("single_youtube", "switch " + url_value);

			webView = (WebView)findViewById(R.id.webView1);

			webView.getSettings().setJavaScriptEnabled(false);
			// urlに対象のページのURLを入れる
			webView.loadUrl(Url);
			break;
		default:
			Log.d("single_youtube", "switch " + url_value);
		}
	}

	@Override
	public void onRestart(){
		super.onRestart();

		Intent intent = new Intent(this, single16.class);
		// CLEAR_TOP finishes the activities above an existing single16 in the task, this viewer
		// included, so coming back here returns to the button list.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

		Log.d("single_youtube", "onRestart");
	}
}

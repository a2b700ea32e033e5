/*
 * Opens the link chosen in single25 in a WebView with JavaScript off. onCreate reads the "AKB"
 * number and "URL" extras and hands them to youtube_url. youtube_url swaps in the web layout and
 * loads the link for numbers 1 to 5, the values single25's buttons send. After a restart,
 * onRestart returns the user to single25.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single25_youtube extends Activity
{
	private final static String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private WebView webView;
	private String Url = null;
	private String url_num = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.go);
		Log.d("single_youtube", "onCreate");
		Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
		youtube_url(url_num, Url);
	}

	private void youtube_url(String url_num, String Url)
	{
		// The "AKB" extra must parse as an integer. If it is null or not a number, this line
		// throws and nothing is displayed.
		int url_value = Integer.valueOf(url_num);
		// webView1 lives in weblayout, so this call must come before findViewById below. It also
		// replaces the go layout.
		setContentView(R.layout.weblayout);

		switch (url_value)
		{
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
		case 5:
			Log.d("single_youtube", "switch " + url_value);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			break;
		// Numbers outside 1 to 5 are only logged, leaving an empty page.
		default:
			Log.d("single_youtube", "switch " + url_value);
			break;
		}
	}

	public void onRestart()
	{
		super.onRestart();// 重新取得資料
		// 如同 new 一個 Intent 物件
		Intent intent = new Intent(this, single25.class);
		// Finishes this activity and any others above an existing single25 rather than stacking
		// another copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		Log.d("single_youtube", "onRestart");
	}

}

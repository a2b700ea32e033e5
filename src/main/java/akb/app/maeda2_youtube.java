/*
 * Displays the video URL chosen on the album screen in a WebView with JavaScript turned off,
 * reading the index and URL that maeda2 passes as the AKB and URL extras. When the user comes back
 * to this screen after leaving it, onRestart sends them back to the album activity instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class maeda2_youtube extends Activity{

	private static final String TAG = (AKB_App_Test1Activity.class.getSimpleName());
	private String Url = null;
	private String url_num = null;
	private WebView webView;

	//maeda2.javaのYouTubeの動画が見れるようにインテントで飛ばすクラス
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This first layout is replaced by weblayout inside youtube_url before anything from it is
		// used.
		setContentView(R.layout.go);

		Log.d("album_youtube", "onCreate");

		Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");

		Log.d(TAG,"url_num = " + url_num + " Url = " + Url);

		youtube_url(url_num,Url);
	}

	private void youtube_url(String url_num, String Url){

		// Integer.valueOf throws NumberFormatException for a missing or non-numeric AKB extra, so
		// the caller must always send one.
		int url_value = Integer.valueOf(url_num);

		setContentView(R.layout.weblayout);

			// Indexes 1 to 6 all load the URL in the same way; any other number, such as 7, only
			// logs and leaves the web view empty.
			switch(url_value){
			case 1:
				Log.d("album_youtube","switch " + url_value);
				webView = (WebView)findViewById(R.id.webView1);
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;

			case 2:
				Log.d("album_youtube","switch " + url_value);
				webView = (WebView)findViewById(R.id.webView1);
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;
			case 3:
				Log.d("album_youtube","switch " + url_value);
				webView = (WebView)findViewById(R.id.webView1);
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;
			case 4:
				Log.d("album_youtube","switch " + url_value);
				webView = (WebView)findViewById(R.id.webView1);
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;
			case 5:
				Log.d("album_youtube","switch " + url_value);
				webView = (WebView)findViewById(R.id.webView1);
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;
			case 6:
				Log.d("album_youtube","switch " + url_value);
				webView = (WebView)findViewById(R.id.webView1);
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;
			default:
				Log.d("album_youtube","switch " + url_value);
				break;
			}
	}

	@Override
	public void onRestart()
	{
	    super.onRestart();

		//アルバムアクティビティのインテントを呼び出し
	    Intent i = new Intent(this, maeda2.class);
	    // With CLEAR_TOP, if maeda2 is already in the task, the activities above it, including
	    // this one, are closed rather than another copy being stacked on top.
	    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	 	startActivity(i);

	    Log.d("album_youtube","onRestart");
	}
}

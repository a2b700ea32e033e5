/*
 * Shows one link chosen in maeda1 in a WebView. onCreate reads the "AKB" slot number and the "URL"
 * string from the Intent, then youtube_url swaps in the web layout and loads the URL with
 * JavaScript off when the slot is 1 to 6. When the activity is restarted, it returns the user to
 * maeda1.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class maeda1_youtube extends Activity {

  	private String Url = null;
	private String url_num = null;
	private WebView webView;
	/**
	 * Logs use the simple name of AKB_App_Test1Activity as their tag, not this class's name.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout is shown only briefly, because youtube_url calls setContentView again right
        // away.
        setContentView(R.layout.go);
        Log.d("album_youtube", "onCreate");

		Intent intent = getIntent();
        url_num = intent.getStringExtra("AKB");
        //前のアクテビティから渡される URLを取得
        Url = intent.getStringExtra("URL");
        Log.d (TAG, "url_num = " + url_num + " Url = " + Url);
        youtube_url(url_num , Url);
 	}
	private void youtube_url(String url_num , String Url) {
		// Integer.valueOf throws NumberFormatException if "AKB" is missing or not a whole number;
		// maeda1 always sends one of "1" to "6".
		final int url_value = Integer.valueOf(url_num);

        // weblayout must be set before findViewById runs, because webView1 is looked up in the
        // current layout.
        setContentView(R.layout.weblayout);
		// Slots 1 to 6 all load the page the same way. Any other number only logs and leaves the
		// web layout with nothing loaded.
		switch(url_value){
		case 1:
        	Log.d("album_youtube", "switch " + url_value);
            //youtubeのリンクを設定する
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
		case 2:
        	Log.d("album_youtube", "switch " + url_value);
            //youtubeのリンクを設定する
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
		case 3:
        	Log.d("album_youtube", "switch " + url_value);
            //youtubeのリンクを設定する
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
		case 4:
        	Log.d("album_youtube", "switch " + url_value);
            //youtubeのリンクを設定する
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
        	break;
		case 5:
        	Log.d("album_youtube", "switch " + url_value);
            //youtubeのリンクを設定する
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
		case 6:
        	Log.d("album_youtube", "switch " + url_value);
            //youtubeのリンクを設定する
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
		default:
        	Log.d("album_youtube", "switch " + url_value);
			break;
		}
	}
	@Override
 	public void onRestart() {
 		super.onRestart();
        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing maeda1 in the task,
        // this one included, so the user comes back to the button list that maeda1 already set up.
        Intent intent = new Intent(this, maeda1.class);
     	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
     	startActivity(intent);
      	Log.d("album_youtube", "onRestart");

	}
}

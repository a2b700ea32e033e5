/*
 * Shows one web page in a WebView. onCreate reads the "AKB" slot number and the "URL" string from
 * the launching Intent, then youtube_url swaps in the web layout and loads the URL with JavaScript
 * off when the slot is 1 to 6. When the activity is restarted, it sends the user back to go9
 * instead of staying here.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class go9_youtube extends Activity {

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
        Log.d("go7_youtube", "onCreate");

		Intent intent = getIntent();
        url_num = intent.getStringExtra("AKB");
        Url = intent.getStringExtra("URL");
        Log.d (TAG, "url_num = " + url_num + " Url = " + Url);
        youtube_url(url_num , Url);
 	}
	private void youtube_url(String url_num , String Url) {
		// Integer.valueOf throws NumberFormatException when the "AKB" extra is missing or not a
		// whole number, so the launching Intent must carry a numeric string such as "3".
		final int url_value = Integer.valueOf(url_num);
        // weblayout must be set before findViewById runs, because webView1 is looked up in the
        // current layout.
        setContentView(R.layout.weblayout);
		// Slots 1 to 6 all load the page the same way. Any other number, such as 0 or 7, only logs
		// and leaves the web layout with nothing loaded.
		switch(url_value){
		case 1:
        	Log.d("go7_youtube", "switch " + url_value);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
		case 2:
        	Log.d("go7_youtube", "switch " + url_value);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
		case 3:
        	Log.d("go7_youtube", "switch " + url_value);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
		case 4:
        	Log.d("go7_youtube", "switch " + url_value);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
        	break;
		case 5:
        	Log.d("go7_youtube", "switch " + url_value);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
		case 6:
        	Log.d("go7_youtube", "switch " + url_value);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);
            break;
		default:
        	Log.d("go7_youtube", "switch " + url_value);
			break;
		}
	}
	@Override
 	public void onRestart() {
 		super.onRestart();
        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing go9 in the task, this
        // one included, so coming back here lands on go9.
        Intent intent = new Intent(this, go9.class);
     	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
     	startActivity(intent);
      	Log.d("go7_youtube", "onRestart");

	}
}

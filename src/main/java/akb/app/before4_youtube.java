/*
 * Loads the address from the URL extra into a WebView with JavaScript off, but only when the AKB
 * extra is 1 or 2. Any other number leaves the web layout empty. If the user comes back to this
 * screen after it was stopped, onRestart sends them to before4 instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class before4_youtube extends Activity {
	/* WebViews */
	private WebView webView;
	private String Url = null;
	private String url_num = null;
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go);
        Log.d("album_youtube", "onCreate");
        
        Intent intent = getIntent();
        // Both extras are set by the caller's click handler. A missing or non-numeric AKB value
        // makes Integer.valueOf throw NumberFormatException.
        url_num = intent.getStringExtra("AKB");
        Url = intent.getStringExtra("URL");
        Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
        youtube_url(url_num,Url);
	}
	
	/**
	 * 動画再生
	 */
	private void youtube_url(String url_name, String url){
	    /* id(url_name)に対するURLを設定 */
		int url_result = Integer.valueOf(url_name);
		/* WebView表示 */
		setContentView(R.layout.weblayout);
		
		// The layout set in onCreate has just been replaced, so webView1 is looked up in the web
		// layout.
		switch(url_result){
		case 1:
			Log.d("album_youtube", "switch " + url_result);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);
			break;
		case 2:
			Log.d("album_youtube", "switch " + url_result);
			webView = (WebView) findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);
			break;
		default:
			Log.d("album_youtube", "switch " + url_result);
			break;
		}
	}
	public void onRestart() {
        super.onRestart();
        // CLEAR_TOP brings an existing before4 in the task to the front and closes the activities
        // above it, this one included.
        Intent intent = new Intent(this, before4.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	// すでに存在しているActivityを最前面にもってくる
        startActivity(intent);
        Log.d("album_youtube", "onRestart");
    }
}

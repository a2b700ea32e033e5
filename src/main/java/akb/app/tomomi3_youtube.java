/*
 * Shows the page for one of the six tomomi3 buttons. onCreate reads the "AKB" number and "URL"
 * extras, and youtube_url loads that URL in a WebView with JavaScript off. After a restart, the
 * activity sends the user back to tomomi3.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class tomomi3_youtube extends Activity {

	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private WebView webView;
	
	private String Url 		= null;
	private String url_num 	= null;
	
	public void onCreate(Bundle savedInstanceState) {
		
       super.onCreate(savedInstanceState);
       setContentView(R.layout.go);

       Log.d("album_youtube","onCreate");
       
       // ボタンの情報を受取
       Intent intent = getIntent();
   	   // Either extra is null if the starting intent lacks it. tomomi3 always sends both, with a
   	   // number from "1" to "6".
   	   url_num 		= intent.getStringExtra("AKB");
       Url 			= intent.getStringExtra("URL");

       Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
      
       youtube_url(url_num, Url);
       
    }
	
	// 個別ページのレイアウト
private void youtube_url(String url_num, String Url) {
	int url_value;

	// A null or non-numeric number throws NumberFormatException and ends onCreate.
	url_value = Integer.valueOf(url_num).intValue();
	// This replaces the go layout before the switch, so an unmatched number still shows the web
	// layout, empty.
	setContentView(R.layout.weblayout);
	// Cases 1 to 6 share the same steps. Any other number is only logged.
	switch (url_value) {
	case 1:
		Log.d("album_youtube", "switch " + url_value);
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(false);
		webView.loadUrl(Url);
		break;
	case 2:
		Log.d("album_youtube", "switch " + url_value);
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(false);
		webView.loadUrl(Url);
		break;
	case 3:
		Log.d("album_youtube", "switch " + url_value);
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(false);
		webView.loadUrl(Url);
		break;
	case 4:
		Log.d("album_youtube", "switch " + url_value);
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(false);
		webView.loadUrl(Url);
		break;
	case 5:
		Log.d("album_youtube", "switch " + url_value);
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(false);
		webView.loadUrl(Url);
		break;
	case 6:
		Log.d("album_youtube", "switch " + url_value);
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(false);
		webView.loadUrl(Url);
		break;
	default:
		Log.d("album_youtube", "switch " + url_value);
		break;
	}
}
	
	/*
	=====================
	RestartApp
	=====================
	*/
	public void onRestart() 
	{
	    	super.onRestart();
	    	Intent intent = new Intent(this, tomomi3.class);
	    	// If tomomi3 is still in the task, CLEAR_TOP finishes this activity and everything
	    	// else above tomomi3, then brings tomomi3 forward.
	    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	startActivity(intent);
	        Log.d("album_youtube","onRestart");
	}
	
}

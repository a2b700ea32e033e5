/*
 * Shows the page for the single tomomi4 button. onCreate reads the "AKB" and "URL" extras, and
 * youtube_url loads the URL in a script-free WebView only when the number is 1. After a restart,
 * the activity returns the user to tomomi4.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class tomomi4_youtube extends Activity {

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
   	   url_num 		= intent.getStringExtra("AKB");
       Url 			= intent.getStringExtra("URL");

       Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
      
       youtube_url(url_num, Url);
       
    }
	
	// 個別ページのレイアウト
private void youtube_url(String url_num, String Url) {
	int url_value;

	// A null or non-numeric "AKB" extra throws NumberFormatException here.
	url_value = Integer.valueOf(url_num).intValue();
	// The web layout replaces the go layout before the switch, so any number other than 1 leaves
	// an empty page with only a log entry.
	setContentView(R.layout.weblayout);
	switch (url_value) {
	case 1:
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
	    	Intent intent = new Intent(this, tomomi4.class);
	    	// CLEAR_TOP finishes the activities above an existing tomomi4, this one included, and
	    	// brings tomomi4 to the front.
	    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	startActivity(intent);
	        Log.d("album_youtube","onRestart");
	}
	
}

/*
 * Shows one URL sent by single5 in a WebView with JavaScript turned off. onCreate reads the "AKB"
 * slot and the "URL" extra and hands both to youtube_url. Coming back to this screen after it has
 * stopped sends the user to single5.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single5_youtube extends Activity {

private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	
private WebView webView;

	private String Url = null;
	private String url_num = null;
	

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	    // youtube_url replaces this layout with weblayout straight away.
	    setContentView(R.layout.go);

		Log.d("single_youtube", "onCreate");
// 受け取り
    Intent intent = getIntent();
    url_num = intent.getStringExtra("AKB");
    Url = intent.getStringExtra("URL");
    Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
    youtube_url(url_num, Url);	
}


private void youtube_url(String url_num, String Url) {
	// Precondition: "AKB" must be a decimal string, as the "1" or "2" that single5 sends; a null
	// or non-numeric value throws NumberFormatException here.
	int url_value = Integer.valueOf(url_num);
	setContentView(R.layout.weblayout);
	
	switch(url_value){
	case 1:
		Log.d("single_youtube", "switch " + url_value);
		
		 webView = (WebView)findViewById(R.id.webView1);
		 webView.getSettings().setJavaScriptEnabled (false);
		 
		 webView.loadUrl(Url);
		break;	
	case 2:
		Log.d("single_youtube", "switch " + url_value);
		
		 webView = (WebView)findViewById(R.id.webView1);
		 webView.getSettings().setJavaScriptEnabled (false);
		 
		 webView.loadUrl(Url);
		break;	
	// Any other slot is only logged, leaving weblayout with nothing loaded.
	default:
		Log.d("single_youtube", "switch " + url_value);
	}
}


@Override
public void onRestart() {
	super.onRestart();
	Intent intent = new Intent(this,single5.class);
	// CLEAR_TOP brings an existing single5 in this task to the front and finishes the activities
	// above it, this one included.
	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(intent);
	Log.d("single_youtube", "onRestart");

}
}

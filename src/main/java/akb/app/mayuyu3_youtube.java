/*
 * Shows the link passed by mayuyu3 in a WebView with JavaScript turned off. onCreate reads the
 * "AKB" number and "URL" extras and hands both to youtube_url, and coming back to this screen
 * through onRestart brings mayuyu3 to the front instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class mayuyu3_youtube extends Activity {
	
	private WebView webView;
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	
	private String Url = null;
	private String url_num = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.go);
        Log.d("album_youtube","onCreate");
        
        Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");	
		Log.d(TAG,"url_num = " + url_num + " Url = " + Url);
		youtube_url(url_num,Url);		
	}
	
	private void youtube_url(String url,String Url){
		// The number arrives as text; Integer.valueOf throws NumberFormatException for a missing
		// or non-numeric value, and mayuyu3 sends only "1" to "6".
		int num = Integer.valueOf(url);

		// Replaces the go layout set in onCreate, so every number, even one outside 1 to 6, ends
		// on weblayout.
		setContentView(R.layout.weblayout);
		
		// Cases 1 to 6 do the same work; any other number only logs and leaves the WebView empty.
		switch(num){
		 case 1: 
			 Log.d("album_youtube","switch " + num );
			 webView = (WebView)findViewById(R.id.webView1);
			 //JavaScriptは動作しない
			 webView.getSettings().setJavaScriptEnabled(false);
			 webView.loadUrl(Url);
		     break;
		 case 2: 
			 Log.d("album_youtube","switch " + num );
			 webView = (WebView)findViewById(R.id.webView1);
			 //JavaScriptは動作しない
			 webView.getSettings().setJavaScriptEnabled(false);
			 webView.loadUrl(Url);
		     break;
		 case 3: 
			 Log.d("album_youtube","switch " + num );
			 webView = (WebView)findViewById(R.id.webView1);
			 //JavaScriptは動作しない
			 webView.getSettings().setJavaScriptEnabled(false);
			 webView.loadUrl(Url);
		     break;
		 case 4: 
			 Log.d("album_youtube","switch " + num );
			 webView = (WebView)findViewById(R.id.webView1);
			 //JavaScriptは動作しない
			 webView.getSettings().setJavaScriptEnabled(false);
			 webView.loadUrl(Url);
		     break;
		 case 5: 	
			 Log.d("album_youtube","switch " + num );
			 webView = (WebView)findViewById(R.id.webView1);
			 //JavaScriptは動作しない
			 webView.getSettings().setJavaScriptEnabled(false);
			 webView.loadUrl(Url);
		     break;
		 case 6: 
			 Log.d("album_youtube","switch " + num );
			 webView = (WebView)findViewById(R.id.webView1);
			 //JavaScriptは動作しない
			 webView.getSettings().setJavaScriptEnabled(false);
			 webView.loadUrl(Url);
		     break;
		 default:
			 Log.d("album_youtube","switch " + num );
			 break;
		}
	}
	
	 @Override
	 public void onRestart() {
		    super.onRestart();
	        Intent intent = new Intent(this, mayuyu3.class);
	        // FLAG_ACTIVITY_CLEAR_TOP brings an existing mayuyu3 in the task to the front and
	        // closes the activities above it, this one included.
	        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(intent);
		    Log.d("album_youtube","onRestart");
	}
	 
}

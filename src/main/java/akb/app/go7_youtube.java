/*
 * Web viewer that go7 opens for one video. It reads the button number and address from the
 * launching Intent and shows that address in a WebView with JavaScript turned off. Returning to it
 * after it has been stopped sends the user back to go7 instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class go7_youtube extends Activity{
	private WebView webView;
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private String Url = null,url_num = null;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go);      
        Log.d("go7_youtube","onCreate");
        Intent intent = this.getIntent();
		url_num = intent.getStringExtra("AKB");
		// AKB must be present and numeric, because youtube_url parses it with Integer.valueOf; URL
		// is passed straight to the WebView.
		Url = intent.getStringExtra("URL");
		Log.d(TAG,"url_num = "+url_num+" Url = "+Url);
		youtube_url(url_num,Url);
    }
	
	private void youtube_url(String url_num,String Url)	{		
		int url_value = Integer.valueOf(url_num);
		// Replaces the go layout set in onCreate; webView1 is looked up in weblayout.
		setContentView(R.layout.weblayout);
		// Cases 1 to 5 load the address identically. For example, "4" from go7's fourth button
		// selects case 4, while a number such as 6 falls to default, which only logs and loads
		// nothing.
		switch (url_value)	{
		case 1:	Log.d("go7_youtube","switch "+url_value);
				webView = (WebView)findViewById(R.id.webView1);
		 		webView.getSettings().setJavaScriptEnabled(false);
		 		webView.loadUrl(Url);
				break;
		case 2:	Log.d("go7_youtube","switch "+url_value);
				webView = (WebView)findViewById(R.id.webView1);
		 		webView.getSettings().setJavaScriptEnabled(false);
		 		webView.loadUrl(Url);
				break;
		case 3:	Log.d("go7_youtube","switch "+url_value);
				webView = (WebView)findViewById(R.id.webView1);
		 		webView.getSettings().setJavaScriptEnabled(false);
		 		webView.loadUrl(Url);
				break;	
		case 4:	Log.d("go7_youtube","switch "+url_value);
				webView = (WebView)findViewById(R.id.webView1);
		 		webView.getSettings().setJavaScriptEnabled(false);
		 		webView.loadUrl(Url);
				break;
		case 5:	Log.d("go7_youtube","switch "+url_value);
				webView = (WebView)findViewById(R.id.webView1);
		 		webView.getSettings().setJavaScriptEnabled(false);
		 		webView.loadUrl(Url);
				break;			
		default:Log.d("go7_youtube","switch "+url_value);
				break;
		}
	}
	
	@Override
    public void onRestart(){
        super.onRestart();
    	Intent intent;
		intent = new Intent(this, go7.class);
		// When go7 is still in the task, CLEAR_TOP brings it forward and finishes the activities
		// above it, including this viewer.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	  	startActivity(intent);
	  	Log.d("go7_youtube","onRestart");	  	
    }
}

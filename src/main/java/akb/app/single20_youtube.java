/*
 * Shows a web page handed over by the launching screen. onCreate reads the "AKB" number and "URL"
 * extras, then youtube_url swaps in the web layout. It loads the URL into that layout's WebView
 * with JavaScript off only when the number is 1 to 5. onRestart sends the user back toward
 * single20 when they return after this screen stopped.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single20_youtube extends Activity {
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private WebView webView;
	private String Url = null;
	private String url_num = null;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.go);
        Log.d("single_youtube","onCreate");
		
		Intent intent = this.getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG,"url_num = "+url_num + " Url = "+Url);
		
		youtube_url(url_num,Url);
		
    }

	private void youtube_url(String url_num, String Url) {

		// The "AKB" extra must be a decimal integer string. A missing or non-numeric value makes
		// Integer.valueOf throw NumberFormatException.
		int url_value = Integer.valueOf(url_num);

		// webView1 is looked up after this call, so it must exist in weblayout rather than in the
		// go layout set in onCreate.
		setContentView(R.layout.weblayout);
		
		switch(url_value)
		{
		case 1:
			Log.d("single_youtube","switch "+url_value);
	
			webView = (WebView)findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			
			webView.loadUrl(Url);
			break;
		case 2:
			Log.d("single_youtube","switch "+url_value);	
		
	        webView = (WebView)findViewById(R.id.webView1);
	        webView.getSettings().setJavaScriptEnabled(false);
	        webView.loadUrl(Url);
			break;
		case 3:
			Log.d("single_youtube","switch "+url_value);	
		
	        webView = (WebView)findViewById(R.id.webView1);
	        webView.getSettings().setJavaScriptEnabled(false);
	        webView.loadUrl(Url);
			break;
		case 4:
			Log.d("single_youtube","switch "+url_value);	
		
	        webView = (WebView)findViewById(R.id.webView1);
	        webView.getSettings().setJavaScriptEnabled(false);
	        webView.loadUrl(Url);
			break;
		case 5:
			Log.d("single_youtube","switch "+url_value);	
		
	        webView = (WebView)findViewById(R.id.webView1);
	        webView.getSettings().setJavaScriptEnabled(false);
	        webView.loadUrl(Url);
			break;
		// Any other number loads nothing.
		default:
			Log.d("single_youtube","switch "+url_value);
			break;
		}
	}
	
	
	@Override
	public void onRestart()
	{
		super.onRestart();
		// With CLEAR_TOP, if single20 is already in the task, the activities above it are closed
		// instead of a new copy being stacked on top, and this one is among them.
		Intent mIntent = new Intent(this,single20.class);
		mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(mIntent);
	    
	    Log.d("single_youtube","onRestart");
	}
}

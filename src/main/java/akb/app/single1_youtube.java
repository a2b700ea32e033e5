/*
 * Shows a web page handed over by the launching screen. onCreate reads the "AKB" number and "URL"
 * extras, then youtube_url swaps in the web layout. It loads the URL into that layout's WebView,
 * with JavaScript off, only when the number is 1 or 2; other numbers load nothing. When the user
 * comes back to this screen after it stopped, onRestart sends them on to single1.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single1_youtube extends Activity {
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
		// Integer.valueOf throw NumberFormatException before any page loads.
		int url_value = Integer.valueOf(url_num);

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
		default:
			Log.d("single_youtube","switch "+url_value);
			break;
		}
	}
	
	
	@Override
	public void onRestart()
	{
		super.onRestart();
		// With CLEAR_TOP, if single1 is already in the task, the activities above it are closed
		// instead of a new copy being stacked on top, and this one is among them.
		Intent mIntent = new Intent(this,single1.class);
		mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(mIntent);
	    
	    Log.d("single_youtube","onRestart");
	}
}

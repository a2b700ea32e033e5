/*
 * Shows the web page for one album button: it reads the button number and URL from the launching
 * intent, switches to the web layout and loads the URL in a WebView with JavaScript off. When the
 * activity restarts after being stopped, it starts mayuyu1 with FLAG_ACTIVITY_CLEAR_TOP, which
 * returns the user to the button list.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class mayuyu1_youtube extends Activity{
	private WebView webView;
	private String Url = null;
	private String url_num = null;
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout is replaced by weblayout inside youtube_url.
		setContentView(R.layout.go);
		Log.d("album_youtube","onCreate");
		Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG,"url_num = "+url_num+" Url = "+Url);
		youtube_url(url_num,Url);
	}
	
	private void youtube_url(String url_num,String Url){
		// url_num must be a decimal integer string; a null or non-numeric extra makes
		// Integer.valueOf throw NumberFormatException.
		int url_value = Integer.valueOf(url_num);
		
		
		setContentView(R.layout.weblayout);
		
		
		// Cases 1 to 6 behave the same. Any other number is only logged, which leaves weblayout
		// shown with nothing loaded.
		switch(url_value) {
			case 1:
				Log.d("album_youtube","switch "+url_value);
				webView = (WebView)findViewById(R.id.webView1);
				
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;
				
			case 2:
				Log.d("album_youtube","switch "+url_value);
				webView = (WebView)findViewById(R.id.webView1);
				
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;
				
			case 3:
				Log.d("album_youtube","switch "+url_value);
				webView = (WebView)findViewById(R.id.webView1);
				
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;
				
			case 4:
				Log.d("album_youtube","switch "+url_value);
				webView = (WebView)findViewById(R.id.webView1);
				
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;
				
			case 5:
				Log.d("album_youtube","switch "+url_value);
				webView = (WebView)findViewById(R.id.webView1);
				
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;
				
			case 6:
				Log.d("album_youtube","switch "+url_value);
				webView = (WebView)findViewById(R.id.webView1);
				
				webView.getSettings().setJavaScriptEnabled(false);
				webView.loadUrl(Url);
				break;
				
			default:
				Log.d("album_youtube","switch "+url_value);
			}
	}
	
	@Override
	public void onRestart(){
		super.onRestart();
		
		// If mayuyu1 is in this task, CLEAR_TOP finishes the activities above it, this one
		// included.
		Intent intent = new Intent(mayuyu1_youtube.this,mayuyu1.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//現在表示しているActivityとClassにreturn
		startActivity(intent);
		Log.d("album_youtube","onRestart");
	}

}

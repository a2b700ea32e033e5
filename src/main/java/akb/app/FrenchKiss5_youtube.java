/*
 * Shows the video page chosen on the album screen in a WebView with JavaScript turned off.
 * onCreate reads the "AKB" number and "URL" extras, and youtube_url swaps in the web layout and
 * loads the page. When the user comes back to this activity, onRestart sends them to FrenchKiss5
 * instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class FrenchKiss5_youtube extends Activity
{
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private WebView webView;
	private String Url = null;
	private String url_num = null;
	
	@Override
    public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This layout is replaced at once by weblayout inside youtube_url.
		setContentView(R.layout.go);
		
		Log.d("album_youtube", "onCreate");
        
        Intent intent = getIntent();
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
        youtube_url(url_num, Url);
    }
	
	private void youtube_url(String num, String url)
	{
		// A missing or non-numeric "AKB" extra makes Integer.valueOf throw NumberFormatException,
		// so onCreate fails before anything loads.
		int url_num_set = Integer.valueOf(num).intValue();

		setContentView(R.layout.weblayout);
		
		// Cases 1 to 5 all load the given url the same way. Any other number only logs, which
		// leaves weblayout with nothing loaded.
		switch (url_num_set)
		{
        case 1:
        	Log.d("album_youtube", "switch " + url_num_set);
			webView = (WebView) this.findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(url);
            break;
        case 2:
        	Log.d("album_youtube", "switch " + url_num_set);
        	webView = (WebView) this.findViewById(R.id.webView1);
 			webView.getSettings().setJavaScriptEnabled(false);
 			webView.loadUrl(url);
 			break;
        case 3:
        	Log.d("album_youtube", "switch " + url_num_set);
        	webView = (WebView) this.findViewById(R.id.webView1);
 			webView.getSettings().setJavaScriptEnabled(false);
 			webView.loadUrl(url);
 			break;
        case 4:
        	Log.d("album_youtube", "switch " + url_num_set);
        	webView = (WebView) this.findViewById(R.id.webView1);
 			webView.getSettings().setJavaScriptEnabled(false);
 			webView.loadUrl(url);
 			break;
        case 5:
        	Log.d("album_youtube", "switch " + url_num_set);
        	webView = (WebView) this.findViewById(R.id.webView1);
 			webView.getSettings().setJavaScriptEnabled(false);
 			webView.loadUrl(url);
 			break;
        default:
        	Log.d("album_youtube", "switch " + url_num_set);
        }
	}
	
	@Override
	public void onRestart()
	{
		super.onRestart();
		// FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing FrenchKiss5 in the
		// task, this one included, so returning here lands on the song list.
		Intent intent = new Intent(this, FrenchKiss5.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		Log.d("album_youtube", "onRestart");  
	}
}

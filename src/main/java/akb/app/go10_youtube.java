/*
 * Shows one link, chosen on the previous screen, in a WebView. onCreate reads the "AKB" index and
 * "URL" extras and passes them to youtube_url. That method swaps in the web layout and loads the
 * link with JavaScript turned off when the index is 1 to 6. onRestart sends the user back to go10.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class go10_youtube extends Activity {
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    
    private String Url = null;
    private String url_num = null;
    
    private WebView webView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go);
       
        Log.d("go7_youtube","onCreate");
        
        Intent intent = getIntent();
        // Both extras are set by the button listeners; "AKB" is a digit string such as "3" and
        // "URL" is the spreadsheet cell text.
        url_num = intent.getStringExtra("AKB");
        Url = intent.getStringExtra("URL");
        Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
        
        youtube_url(url_num,Url);
        
    }
    
    private void youtube_url(String url_num, String Url)
    {
    	// A missing or non-numeric "AKB" extra makes Integer.valueOf throw NumberFormatException
    	// here.
    	int url_value = Integer.valueOf(url_num);
    	// Replaces the layout set in onCreate, so webView1 must be looked up after this call and
    	// must exist in weblayout.
    	setContentView(R.layout.weblayout);
    	switch(url_value)
    	{
    		case 1:
    			Log.d("go7_youtube","switch "+url_value);
    			webView = (WebView)findViewById(R.id.webView1);
    			webView.getSettings().setJavaScriptEnabled(false);
    			webView.loadUrl(Url);
    			break;
    		case 2:
    			Log.d("go7_youtube","switch "+url_value);
    			webView = (WebView)findViewById(R.id.webView1);
    			webView.getSettings().setJavaScriptEnabled(false);
    			webView.loadUrl(Url);
    			break;
    		case 3:
    			Log.d("go7_youtube","switch "+url_value);
    			webView = (WebView)findViewById(R.id.webView1);
    			webView.getSettings().setJavaScriptEnabled(false);
    			webView.loadUrl(Url);
    			break;
    		case 4:
    			Log.d("go7_youtube","switch "+url_value);
    			webView = (WebView)findViewById(R.id.webView1);
    			webView.getSettings().setJavaScriptEnabled(false);
    			webView.loadUrl(Url);
    			break;
    		case 5:
    			Log.d("go7_youtube","switch "+url_value);
    			webView = (WebView)findViewById(R.id.webView1);
    			webView.getSettings().setJavaScriptEnabled(false);
    			webView.loadUrl(Url);
    			break;
    		case 6:
    			Log.d("go7_youtube","switch "+url_value);
    			webView = (WebView)findViewById(R.id.webView1);
    			webView.getSettings().setJavaScriptEnabled(false);
    			webView.loadUrl(Url);
    			break;
    		// Any index outside 1 to 6 leaves the web layout empty and only logs the value.
    		default:
    			Log.d("go7_youtube","switch "+url_value);
    			break;
    	}
    }
    
	//返回時回到go10,並清除其上的活動
    @Override
	public void onRestart() {
		super.onRestart();
		Intent intent = new Intent(this,go10.class);
		// FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing go10 in the task,
		// including this one, and brings that go10 forward.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		Log.d("go7_youtube", "onRestart");
	}
}

/*
 * Shows one web page chosen on an earlier screen. onCreate reads the "AKB" button number and the
 * "URL" extras from the starting intent and passes them to youtube_url. youtube_url parses the
 * number, switches to the web layout and loads the URL in a WebView with JavaScript turned off.
 * When the activity is restarted after being stopped, it sends the user back to the tomomi2
 * screen.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class tomomi2_youtube extends Activity {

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
   	   // Either extra is null if the starting intent does not carry it.
   	   url_num 		= intent.getStringExtra("AKB");
       Url 			= intent.getStringExtra("URL");

       Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
      
       youtube_url(url_num, Url);
       
    }
	
	private void youtube_url(String url_num, String Url)
	{
        int url_value;
        
        // Integer.valueOf throws NumberFormatException when the number is null or not numeric, so
        // a missing "AKB" extra stops onCreate here.
        url_value = Integer.valueOf(url_num).intValue();
        // This replaces the go layout set in onCreate. Because it runs before the switch, even an
        // unmatched number ends on the web layout with no page loaded.
        setContentView(R.layout.weblayout);
	    // Numbers 1 to 6 all take the same steps. Any other number is only logged.
	    switch (url_value) {
        		case 1:  
        			Log.d("album_youtube","switch " + url_value);
        			webView = (WebView) findViewById( R.id.webView1 );
        			// JavaScript stays off, so pages load without running their scripts.
        			webView.getSettings().setJavaScriptEnabled( false );
        			webView.loadUrl(Url);
        			break;
        		case 2:  
        			Log.d("album_youtube","switch " + url_value);
        			webView = (WebView) findViewById( R.id.webView1 );
        			webView.getSettings().setJavaScriptEnabled( false );
        			webView.loadUrl(Url);
        			break;
        		case 3:  
        			Log.d("album_youtube","switch " + url_value);
        			webView = (WebView) findViewById( R.id.webView1 );
        			webView.getSettings().setJavaScriptEnabled( false );
        			webView.loadUrl(Url);
        			break;
        		case 4:  
        			Log.d("album_youtube","switch " + url_value);
        			webView = (WebView) findViewById( R.id.webView1 );
        			webView.getSettings().setJavaScriptEnabled( false );
        			webView.loadUrl(Url);
        			break;
        		case 5:  
        			Log.d("album_youtube","switch " + url_value);
        			webView = (WebView) findViewById( R.id.webView1 );
        			webView.getSettings().setJavaScriptEnabled( false );
        			webView.loadUrl(Url);
        			break;
        		case 6:  
        			Log.d("album_youtube","switch " + url_value);
        			webView = (WebView) findViewById( R.id.webView1 );
        			webView.getSettings().setJavaScriptEnabled( false );
        			webView.loadUrl(Url);
        			break;
        		default:
        			Log.d("album_youtube","switch " + url_value);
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
	    	Intent intent = new Intent(this, tomomi2.class);
	    	// With CLEAR_TOP, if tomomi2 is already in the task, the activities above it (this one
	    	// included) are finished and tomomi2 comes to the front.
	    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	startActivity(intent);
	        Log.d("album_youtube","onRestart");
	}
	
}

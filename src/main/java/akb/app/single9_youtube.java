/*
 * Displays one video link chosen on single9 in a WebView with JavaScript disabled. onCreate reads
 * the "AKB" slot and "URL" extras, and youtube_url switches to the web layout and loads the link
 * for slots 1 to 3. When this stopped page is shown again, onRestart sends the user back to
 * single9.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single9_youtube extends Activity {
	
    private WebView webView;
    private String Url = null;
    private String url_num = null;
 
    private static final String TAG = AKB_App_Test1Activity.class
    		.getSimpleName();
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The go layout is replaced almost immediately when youtube_url sets weblayout.
        setContentView(R.layout.go);
        Log.d("single_youtube", "onCreate");
        
        Intent intent = getIntent();
        url_num = intent.getStringExtra("AKB");  
        Url = intent.getStringExtra("URL");  
        Log.d(TAG, "url_num = "+url_num + " Url = "+Url);
        youtube_url(url_num,Url);
        
        
    }
    /**
     * Integer.valueOf needs a decimal string such as "3" and throws NumberFormatException on null
     * or non-numeric text. Slots 1, 2 and 3 each find webView1 and load Url identically, and any
     * other value only logs, leaving a blank page.
     */
    private void youtube_url(String url_num,String Url)
    {
    	int url_value = 0;
    	url_value = Integer.valueOf(url_num); 
    	setContentView(R.layout.weblayout);
    	switch(url_value)
    	{
    		case 1:
    			{
    				Log.d("single_youtube", "switch "+url_value);
    				 webView = (WebView) findViewById(R.id.webView1);  
    			      webView.getSettings().setJavaScriptEnabled(false);
    			      webView.loadUrl(Url);
    				
    			}
    			break;
    		case 2:
    			{
    				Log.d("single_youtube", "switch "+url_value);
    				 webView = (WebView) findViewById(R.id.webView1);  
   			      webView.getSettings().setJavaScriptEnabled(false);
   			      webView.loadUrl(Url);
    			}
    			break;
    		case 3:
    			{
    				Log.d("single_youtube", "switch "+url_value);
    				 webView = (WebView) findViewById(R.id.webView1);  
   			      webView.getSettings().setJavaScriptEnabled(false);
   			      webView.loadUrl(Url);
    				
    			}
    			break;
    			default:
    			{
    				Log.d("single_youtube", "switch "+url_value);
    			}
    			break;
    		}
    	
    	
    }
    /**
     * Fires when the user comes back to this stopped page. With FLAG_ACTIVITY_CLEAR_TOP, any
     * activities above an existing single9 in the task are finished, so the album page is shown
     * rather than the video.
     */
    public void onRestart() {
        super.onRestart();
        
        Intent intent = new Intent(single9_youtube.this, single9.class); 

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Log.d("single_youtube", "onRestart");
    }
}

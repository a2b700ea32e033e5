/*
 * Shows a single link chosen on go8 in a WebView with JavaScript off. onCreate reads the "AKB"
 * number and the "URL" extra and passes them to youtube_url, which swaps in weblayout and loads
 * the link for numbers 1 to 6. When the screen is restarted after being stopped, it sends the user
 * back to go8 instead of staying on the page.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

//This class call when user push button from Go8.java
public class go8_youtube extends Activity{
	
	private static final String TAG = AKB_App_Test1Activity.class .getSimpleName(); //For debug TAG
    private WebView webView; //WebView
	/**
	 * Link taken from the "URL" extra; it is null if the sender left that extra out.
	 */
	private String Url = null;
	private String url_num = null;
		
		/**
		* onCreate
	    */
		@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // This layout is shown only briefly, because youtube_url replaces it with weblayout.
	        setContentView(R.layout.go);
	        
	        Log.d("go7_youtube", "onCreate"); //output log
	        
	        //get putextra
	        Intent intent = getIntent();
	        url_num = intent.getStringExtra("AKB");
	        Url = intent.getStringExtra("URL");
	        Log.d(TAG, "url_num = " + url_num + " Url = " + Url); //output log check url
	        
	        //Call URL
	        youtube_url(url_num,Url);
		}
		
		/**
		* youtube_url
	    */
		private void youtube_url(String url_num, String Url) {
			
			//convert intent to int
			int url_value = Integer.valueOf(url_num);
			
			//youtube WebView 
			setContentView(R.layout.weblayout);	
					
			// Cases 1 to 6 are identical, so any number in that range loads Url. Any other value,
			// for example 7, only logs and leaves weblayout with nothing loaded.
			switch(url_value){ 
			
					case 1:
						Log.d("go7_youtube", "switch " + url_value); //output log
						webView = (WebView)findViewById(R.id.webView1);
						webView.getSettings().setJavaScriptEnabled(false);
						webView.loadUrl(Url);				
						break;
					case 2:
						Log.d("go7_youtube", "switch " + url_value); //output log
						webView = (WebView)findViewById(R.id.webView1);
						webView.getSettings().setJavaScriptEnabled(false);
						webView.loadUrl(Url);				
						break;
					case 3:
						Log.d("go7_youtube", "switch " + url_value); //output log
						webView = (WebView)findViewById(R.id.webView1);
						webView.getSettings().setJavaScriptEnabled(false);
						webView.loadUrl(Url);				
						break;
					case 4:
						Log.d("go7_youtube", "switch " + url_value); //output log
						webView = (WebView)findViewById(R.id.webView1);
						webView.getSettings().setJavaScriptEnabled(false);
						webView.loadUrl(Url);				
						break;
					case 5:
						Log.d("go7_youtube", "switch " + url_value); //output log
						webView = (WebView)findViewById(R.id.webView1);
						webView.getSettings().setJavaScriptEnabled(false);
						webView.loadUrl(Url);				
						break;		
					case 6:
						Log.d("go7_youtube", "switch " + url_value); //output log
						webView = (WebView)findViewById(R.id.webView1);
						webView.getSettings().setJavaScriptEnabled(false);
						webView.loadUrl(Url);				
						break;
					default :
					    //nothing
						Log.d("go7_youtube", "switch " + url_value); //output log
						break;	
			}	
			
		}

		
		/**
		* onRestart
	    */
		@Override  
		public void onRestart(){  
			super.onRestart(); 
			
			//call Top Act
			Intent intent = new Intent(this, go8.class);
            // FLAG_ACTIVITY_CLEAR_TOP closes every activity above an existing go8 in the task,
            // this one included. Coming back to this screen therefore ends on the button list.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
            startActivity(intent);
			
			Log.d("go7_youtube", "onRestart"); //output log
		}  
		
}

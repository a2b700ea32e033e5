/*
 * onCreate reads two string extras from the Intent that started it and passes them to youtube_url.
 * youtube_url converts the number to an int, replaces the screen with weblayout and, for a listed
 * case, loads the address into the WebView with scripts off. Every listed case does exactly the
 * same work, so the number only gates loading and never selects another page. Whenever the
 * activity is restarted after being stopped, onRestart starts team_a3.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

/**
 * Shows the page named by the "URL" extra in a WebView. The "AKB" extra picks the case, and only 1
 * to 14 load anything.
 */
public class team_a3_youtube extends Activity{
	/**
	 * Built from AKB_App_Test1Activity rather than this class, so the extras line in onCreate is
	 * logged under that class's name, while the other lines use the literal "team_a_youtube".
	 */
	private static final String TAG = AKB_App_Test1Activity.class
			.getSimpleName();
	private WebView webView;
	private String Url = null;
	private String url_num = null;	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.go);
		Log.d("team_a_youtube", "onCreate");		
		//get single title info
		 Intent intent = getIntent();
		 // getStringExtra returns null if the extra is absent or was put as a non-String such as
		 // an int; the parse in youtube_url then throws NumberFormatException out of onCreate.
		 url_num = intent.getStringExtra("AKB");
		 Url = intent.getStringExtra("URL");		
		 Log.d(TAG, "url_num = " + url_num+" Url = "+Url);
		 youtube_url(url_num,Url);
	}
	//youtube url display
	private void youtube_url(String url_num,String Url){
		//change string url_num to int url_value
		int url_value = (Integer.valueOf(url_num)).intValue();				
		// The parse above accepts an optional sign and digits: "7" and "007" both give 7, while "
		// 7" or "x7" throw NumberFormatException before this line. The cases below look up
		// webView1 in the view tree set here, so this call must precede them.
		setContentView(R.layout.weblayout);		
		// Any number outside 1 to 14 leaves the empty weblayout on screen and only logs it.
		switch(url_value){
			// Trace: AKB "2" with URL u sets url_value to 2 and loads u; since the cases match
			// line for line, the URL extra alone decides what is shown.
			case 1:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 2:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 3:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 4:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 5:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 6:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 7:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 8:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 9:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 10:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 11:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 12:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 13:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			case 14:
				Log.d("team_a_youtube", "switch "+url_value);
				webView = (WebView) findViewById(R.id.webView1);	
			    webView.getSettings().setJavaScriptEnabled(false);
			    webView.loadUrl(Url);					
				break;
			default:
			     Log.d("team_a_youtube", "switch "+url_value);	     
		}
		
		
	}	
    @Override
    public void onRestart() {
        // Called when this stopped activity returns to the foreground, such as after the user
        // leaves another screen, and starts team_a3 on each such return.
        super.onRestart();
        // CLEAR_TOP finishes this activity when team_a3 is already below it in the task. Without
        // SINGLE_TOP, team_a3 is also recreated, so its onCreate runs and fetches again.
        Intent i = new Intent(this, team_a3.class);
        // When no team_a3 is in the task, CLEAR_TOP clears nothing and a new team_a3 is just
        // pushed above this activity.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);        
        Log.d("team_a_youtube", "onRestart");
     
   }	
}

/*
 * Shows one link page: onCreate takes the AKB number and URL extras sent by single22 and passes
 * them to youtube_url. youtube_url switches to weblayout and, when the number is 1 to 5, loads the
 * URL into webView1 with JavaScript disabled. Any other number is only logged and the page stays
 * blank. Coming back to this screen after it was stopped redirects the user to single22.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single22_youtube extends Activity
{
	private	WebView webView ;
	private String Url = null;
	private String url_num = null;
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // youtube_url immediately replaces this layout with weblayout, which is where webView1
        // lives.
        setContentView(R.layout.go);
        Log.d("single_youtube","onCreate");
        Intent intent = getIntent();
        url_num = intent.getStringExtra("AKB");
        Url = intent.getStringExtra("URL");
        Log.d(TAG,"url_num = " + url_num + " Url = " + Url);
		youtube_url(url_num,Url);
    }

	private void youtube_url(String url_num,String Url)
	{
		int url_value;
		// AKB must be a decimal integer, since Integer.valueOf throws NumberFormatException on
		// null or other text. Example: "5" becomes 5 and takes case 5.
		url_value = Integer.valueOf(url_num);
//******************************************play youtube********************************************//		
		setContentView(R.layout.weblayout);
		// All five numbered cases behave the same; the value only decides between loading the page
		// and the default branch, which just logs.
		switch(url_value)
		{	
		case 1:	
			{
			Log.d("single_youtube","switch " + url_value);
			webView=(WebView)findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			}
			break;
		case 2:
			{
			Log.d("single_youtube","switch " + url_value);
			webView=(WebView)findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			}
			break;
		case 3:
			{
			Log.d("single_youtube","switch " + url_value);
			webView=(WebView)findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			}
			break;
		case 4:
			{
			Log.d("single_youtube","switch " + url_value);
			webView=(WebView)findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			}
			break;
		case 5:
			{
			Log.d("single_youtube","switch " + url_value);
			webView=(WebView)findViewById(R.id.webView1);
			webView.getSettings().setJavaScriptEnabled(false);
			webView.loadUrl(Url);
			}
			break;
		default:
			{
			Log.d("single_youtube","switch " + url_value);
			}
			break;
		}
//******************************************play youtube END********************************************//		
	}
		
	@Override
	public void onRestart()
	{
		  super.onRestart();
		  Intent intent = new Intent(this, single22.class);
			// With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing single22 in the task
			// are finished, this one included, and single22 comes to the front.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		  Log.d("single_youtube","onRestart");
	}

}

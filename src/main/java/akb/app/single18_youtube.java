/*
 * Displays one link from single18 in a WebView with JavaScript turned off. onCreate reads the
 * "AKB" position and the "URL" extra, then hands both to youtube_url. youtube_url swaps in the web
 * layout and loads the URL for positions 1 to 4. Coming back to this activity after it was stopped
 * sends the user to single18 instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single18_youtube extends Activity {

	private static final String TAG = AKB_App_Test1Activity.class
			.getSimpleName();
	private WebView webView;
	private String Url=null;
	private String url_num=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout is replaced almost immediately by the web layout in youtube_url.
		setContentView(R.layout.go);
		Log.d("single_youtube", "onCreate");
		Intent intent = getIntent();
		// read the entry number and URL to show
		url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG, "url_num = "+url_num+" Url = "+Url);
		
		youtube_url(url_num,Url);


	}
    private void youtube_url(String url_num, String Url){
    	// Integer.valueOf throws NumberFormatException when the extra is missing or not numeric;
    	// single18 sends only "1" to "4".
    	int url_value = Integer.valueOf(url_num);
    	this.setContentView(R.layout.weblayout);
        
        // 依傳入的值切換配置
        switch (url_value) {
        case 1:
            Log.d("single_youtube", "switch " + url_value);
            // Every case looks up the same view, so the position only decides whether anything
            // loads at all.
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            // 讀取網頁資料
            webView.loadUrl(Url);
            break;
        case 2:
            Log.d("single_youtube", "switch " + url_value);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            // 讀取網頁資料
            webView.loadUrl(Url);
            break;
        case 3:
            Log.d("single_youtube", "switch " + url_value);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            // 讀取網頁資料
            webView.loadUrl(Url);
            break;
        case 4:
            Log.d("single_youtube", "switch " + url_value);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            // 讀取網頁資料
            webView.loadUrl(Url);
            break;
        // Any other position leaves an empty web layout with nothing loaded.
        default:
            Log.d("single_youtube", "switch " + url_value);
            break;
        }
    }
	// onRestart則觸發一次意圖,重新啟動活動
	@Override
	public void onRestart() {
		super.onRestart();
		Intent intent = new Intent(this, single18.class);
		// If single18 is already in the task, CLEAR_TOP finishes everything above it, including
		// this activity, so the user lands back on the button list.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		Log.d("single_youtube", "onRestart");
	}

}

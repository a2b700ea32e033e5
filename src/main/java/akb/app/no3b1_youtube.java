/*
 * Opens the URL passed in the intent's URL extra in a WebView with JavaScript turned off, but only
 * when the AKB extra parses to 1 or 2; any other index just logs and leaves the page empty. When
 * the user comes back to this stopped screen, onRestart starts no3b1 instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class no3b1_youtube extends Activity {
    private String Url = null;
    private String url_num = null;
    private WebView webView;
    final private static String TAG = AKB_App_Test1Activity.class.getSimpleName();
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go);
        // ログ情報
        Log.d("album_youtube","onCreate");
        
        Intent intent = this.getIntent();
        url_num = intent.getStringExtra("AKB");
		Url = intent.getStringExtra("URL");
		Log.d(TAG, "url_num = " + url_num +  " Url = "+ Url);
		
		youtube_url(url_num,Url);
    }
    private void youtube_url(String url_num,String Url){
    	// A null or non-numeric AKB extra makes Integer.valueOf throw NumberFormatException here,
    	// before the layout swap; weblayout then replaces the go layout set in onCreate.
    	int url_value = Integer.valueOf(url_num).intValue();
    	setContentView(R.layout.weblayout);//youtubeの読み込み
    	switch (url_value) { 
        case 1:
        	Log.d("album_youtube","switch "+url_value);
        	webView = (WebView) findViewById(R.id.webView1);//youtubeの読み込み                 
            webView.getSettings().setJavaScriptEnabled(false);// Javascript無効化
        	webView.loadUrl(Url);// Web page へ
        	break;
        case 2:
        	Log.d("album_youtube","switch "+url_value);
        	webView = (WebView) findViewById(R.id.webView1);//youtubeの読み込み                 
            webView.getSettings().setJavaScriptEnabled(false);// Javascript無効化
        	webView.loadUrl(Url);// Web page へ
        	break; 
        default:
        	Log.d("album_youtube","switch "+url_value);
        	break;  
        }
    }

@Override
public void onRestart() {
	super.onRestart();
	Intent refresh_album;
	refresh_album = new Intent(no3b1_youtube.this, no3b1.class);

	//        下は、スタックされた同じアクティビティが起動されないようにするFlagです。
	refresh_album.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	// With FLAG_ACTIVITY_CLEAR_TOP, the activities above an existing no3b1, this one included, are
	// closed.
	startActivity(refresh_album);
	Log.d("album_youtube", "onRestart");
	}
}

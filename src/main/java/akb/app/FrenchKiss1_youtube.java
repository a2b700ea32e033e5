/*
 * Displays one web page chosen on the FrenchKiss1 screen. onCreate reads the button number from
 * the AKB extra and the address from the URL extra, then youtube_url swaps in a layout holding a
 * WebView and loads that address with JavaScript turned off. When the user returns to this
 * activity after it was stopped, onRestart sends them back to FrenchKiss1.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class FrenchKiss1_youtube extends Activity {

    private final static String TAG = AKB_App_Test1Activity.class.getSimpleName();
    private String Url = null;
    private String url_num = null;
    
    /** Online pager setting */   
    private WebView webView;    
       
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is replaced straight away by weblayout inside youtube_url.
        setContentView(R.layout.go);
        Log.d("album_youtube", "onCreate");
        
        /** 取得上個頁面傳來的attr. */
        Intent intent = getIntent();
        url_num = intent.getStringExtra("AKB");
        Url = intent.getStringExtra("URL");
        Log.d(TAG, "url_num = " + url_num + " Url = " + Url);
        
        // 上面的字串帶進 youtube_url 哪一個 url
        youtube_url(url_num, Url);
     }
            
    /** 點下button之後，並建立該頁面之活動 */
    /** 找出記取的 album 是屬於哪一首歌，並把該 webview 畫面設定好。*/
    private void youtube_url(String url_num,String Url)
    {
        // The number must be a decimal string, and FrenchKiss1 sends 1 to 4. Cases 1 to 4 all do
        // the same thing, so the number only affects the log. Any other value loads nothing and
        // leaves webView unset.
        int i = Integer.valueOf(url_num);
        setContentView(R.layout.weblayout);         
        switch(i)
        {
        case 1:
            Log.d("album_youtube", "switch " + i);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);            
            break;

        case 2:
            Log.d("album_youtube", "switch " + i);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);            
            break;

        case 3:
            Log.d("album_youtube", "switch " + i);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);            
            break;

        case 4:
            Log.d("album_youtube", "switch " + i);
            webView = (WebView) findViewById(R.id.webView1);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.loadUrl(Url);            
            break;

        default:
            Log.d("album_youtube", "switch " + i);
            break;
        }
    }
 
    /** 回到前頁且建立前頁活動 */
    @Override
    public void onRestart() {
        super.onRestart();
        Intent intent = new Intent(this, FrenchKiss1.class);        
        // With CLEAR_TOP, if FrenchKiss1 is still in the task, the activities above it, this one
        // included, are removed and it is brought forward instead of being stacked again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        FrenchKiss1_youtube.this.startActivity(intent);
        Log.d("album_youtube", "onRestart");
    }
}

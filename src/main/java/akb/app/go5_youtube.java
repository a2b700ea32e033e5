/*
 * Displays a link handed over by go5 in a WebView with JavaScript disabled. onCreate reads the AKB
 * number and URL extras and passes them to youtube_url, which switches to the web layout and loads
 * the URL for numbers 1 to 3. A restart of this screen returns the user to go5.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class go5_youtube extends Activity{

    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    private WebView webView; //ブラウザ

    /**
     * Both extras are stored here only for the log line; youtube_url gets them as arguments.
     */
    private String Url=null;
    private String url_num=null;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // This first layout is replaced by weblayout inside youtube_url.
        setContentView(R.layout.go);

        Log.d("go7_youtube", "onCreate");

        Intent intent = getIntent();

        //pass string value from another activiy
        url_num = intent.getStringExtra("AKB");
        Url = intent.getStringExtra("URL");

        Log.d(TAG, "url_num = "+url_num+" Url = "+Url);

        youtube_url(url_num, Url);

    }

    private void youtube_url(String url_num, String Url){

        // A missing or non-numeric AKB extra makes Integer.valueOf throw NumberFormatException;
        // for example "2" yields 2.
        int url_value = Integer.valueOf(url_num);

        //レイアウトファイルにより設定
        setContentView(R.layout.weblayout);

        // Cases 1 to 3 behave identically. Any other value, 4 included, only logs and loads
        // nothing.
        switch (url_value){

            case 1:
                Log.d("go7_youtube", "switch "+url_value);
                //レイアウトからWebViewと取得し、URL設定
                webView = (WebView)findViewById(R.id.webView1);
                webView.getSettings().setJavaScriptEnabled(false);  // JavaScriptの無効化
                webView.loadUrl(Url);      // URLにアクセスする
                break;

            case 2:
                Log.d("go7_youtube", "switch "+url_value);
                //レイアウトからWebViewと取得し、URL設定
                webView = (WebView)findViewById(R.id.webView1);
                webView.getSettings().setJavaScriptEnabled(false);  // JavaScriptの無効化
                webView.loadUrl(Url);      // URLにアクセスする
                break;

            case 3:
                Log.d("go7_youtube", "switch "+url_value);
                //レイアウトからWebViewと取得し、URL設定
                webView = (WebView)findViewById(R.id.webView1);
                webView.getSettings().setJavaScriptEnabled(false);  // JavaScriptの無効化
                webView.loadUrl(Url);      // URLにアクセスする
                break;

            default :
                Log.d("go7_youtube", "switch "+url_value);

        }
    }

    /**
     *  進む・戻るボタンを押したときなど画面が復帰した時
     */
    @Override
    public void onRestart(){
        super.onRestart();
        // With CLEAR_TOP, a go5 already in the task is brought forward and the activities above
        // it, this one included, are finished.
        Intent intent = new Intent(go5_youtube.this, go5.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Log.d("go7_youtube", "onRestart");

    }

}

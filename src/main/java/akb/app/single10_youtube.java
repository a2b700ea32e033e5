/*
 * Displays one web address in a web view. onCreate reads the AKB and URL extras sent by single10
 * and passes them to youtube_url. onRestart sends the user back to single10 instead of resuming
 * the page.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class single10_youtube extends Activity {
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    private WebView webView;
    private String Url = null;
    private String url_num = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go);

        Log.d("single_youtube","onCreate");

        Intent intent = getIntent();
        url_num = intent.getStringExtra("AKB");
        Url = intent.getStringExtra("URL");
        Log.d(TAG, "url_num = " + url_num + " Url = " + Url);

        youtube_url(url_num, Url);
    }

    private void youtube_url(String url_num,String Url){

        // AKB must be a decimal string; a missing or non-numeric value makes Integer.valueOf
        // throw. weblayout then replaces the go layout set in onCreate.
        int url_value = Integer.valueOf(url_num);
        setContentView(R.layout.weblayout);
        switch(url_value){
            // Cases 1 and 2 run identical steps, with JavaScript off.
            case 1:
                Log.d("single_youtube","switch " + url_value);
                webView = (WebView)findViewById(R.id.webView1);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.loadUrl(Url);
                break;
            case 2:
                Log.d("single_youtube","switch " + url_value);
                webView = (WebView)findViewById(R.id.webView1);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.loadUrl(Url);
                break;
            // Other numbers only log, leaving an empty page.
            default:
                Log.d("single_youtube","switch " + url_value);
                break;
        }

    }

    @Override
    public void onRestart(){
        super.onRestart();
        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing single10 in the task,
        // including this one.
        Intent intent = new Intent(this, single10.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Log.d("single_youtube", "onRestart");
    }

}

/*
 * Shows one link in a WebView. onCreate reads the AKB number and URL extras sent by mayuyu2, then
 * youtube_url swaps in the web layout and loads the URL with JavaScript off. When the user comes
 * back to this screen after it was stopped, onRestart sends them to the mayuyu2 button list
 * instead.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class mayuyu2_youtube extends Activity {
    private static final String TAG =
            AKB_App_Test1Activity.class.getSimpleName();
    private WebView webView;
    private String Url = null;
    private String url_num = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go);

        Log.d("album_youtube", "onCreate");

        Intent intent = getIntent();
        url_num = intent.getStringExtra("AKB");
        Url = intent.getStringExtra("URL");
        Log.d(TAG, "url_num = "+url_num+" Url = "+Url);

        youtube_url(url_num, Url);
    }

    private void youtube_url(String url_num, String Url) {
        // Integer.valueOf throws NumberFormatException when the extra is missing or not a number,
        // and the activity then fails to start. The mayuyu2 buttons send only 1 to 6.
        int url_value = Integer.valueOf(url_num);
        // This replaces the go layout set in onCreate, and webView1 is looked up in this new
        // layout.
        setContentView(R.layout.weblayout);



        // Cases 1 to 6 do the same thing. Any other number only logs, which leaves the page empty
        // and webView null.
        switch (url_value) {
            case 1:
                Log.d("album_youtube", "switch "+url_value);

                this.webView = (WebView)findViewById(R.id.webView1);
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.loadUrl(Url);
                break;

            case 2:
                Log.d("album_youtube", "switch "+url_value);

                this.webView = (WebView)findViewById(R.id.webView1);
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.loadUrl(Url);
                break;

            case 3:
                Log.d("album_youtube", "switch "+url_value);

                this.webView = (WebView)findViewById(R.id.webView1);
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.loadUrl(Url);
                break;

            case 4:
                Log.d("album_youtube", "switch "+url_value);

                this.webView = (WebView)findViewById(R.id.webView1);
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.loadUrl(Url);
                break;

            case 5:
                Log.d("album_youtube", "switch "+url_value);

                this.webView = (WebView)findViewById(R.id.webView1);
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.loadUrl(Url);
                break;

            case 6:
                Log.d("album_youtube", "switch "+url_value);

                this.webView = (WebView)findViewById(R.id.webView1);
                this.webView.getSettings().setJavaScriptEnabled(false);
                this.webView.loadUrl(Url);
                break;

            default:
                Log.d("album_youtube", "switch "+url_value);

                break;
        }


    }

    @Override
    public void onRestart() {
        super.onRestart();
        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing mayuyu2 in the task,
        // this viewer among them, so returning here lands the user on the button list.
        Intent intent = new Intent(this, mayuyu2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Log.d("album_youtube", "onRestart");
    }
}

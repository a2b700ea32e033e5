/*
 * Shows the address chosen on no3b6. onCreate reads the "AKB" number and "URL" extras, and
 * youtube_url swaps layout go for weblayout and loads the address into webView1 with JavaScript
 * turned off. Numbers 1 to 6 load the page; any other number only logs and leaves an empty web
 * view. When the activity restarts after being stopped, it sends the user back to no3b6.
 */
package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class no3b6_youtube extends Activity {

      private static final String TAG = AKB_App_Test1Activity.class
            .getSimpleName();

      private String Url = null;
      private String url_num = null;
      private WebView webView;

      @Override
      public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This layout is replaced by weblayout inside youtube_url, so it shows only until that
            // call.
            setContentView(R.layout.go);

            Log.d("album_youtube", "onCreate");

            Intent intent = getIntent();
            url_num = intent.getStringExtra("AKB");
            Url = intent.getStringExtra("URL");

            Log.d(TAG, "url_num = " + url_num + " Url = " + Url);

            youtube_url(url_num, Url);
      }

      /**
       * url is the button number as text and Url is the address; the parameter Url shadows the
       * field of the same name. For example, url "4" parses to 4, takes case 4 and loads Url.
       */
      private void youtube_url(String url, String Url) {

            // A null or non-numeric number makes Integer.valueOf throw NumberFormatException
            // before any layout change.
            int url_value = Integer.valueOf(url).intValue();

            // Must come before findViewById, since webView1 is looked up after weblayout is set.
            setContentView(R.layout.weblayout);

            switch (url_value) {
            case 1:
                  Log.d("album_youtube", "switch " + url_value);
                  webView = (WebView) findViewById(R.id.webView1);
                  // Pages load with JavaScript off, so script on them does not run.
                  webView.getSettings().setJavaScriptEnabled(false);
                  webView.loadUrl(Url);
                  break;

            case 2:
                  Log.d("album_youtube", "switch " + url_value);
                  webView = (WebView) findViewById(R.id.webView1);
                  webView.getSettings().setJavaScriptEnabled(false);
                  webView.loadUrl(Url);
                  break;

            case 3:
                  Log.d("album_youtube", "switch " + url_value);
                  webView = (WebView) findViewById(R.id.webView1);
                  webView.getSettings().setJavaScriptEnabled(false);
                  webView.loadUrl(Url);
                  break;

            case 4:
                  Log.d("album_youtube", "switch " + url_value);
                  webView = (WebView) findViewById(R.id.webView1);
                  webView.getSettings().setJavaScriptEnabled(false);
                  webView.loadUrl(Url);
                  break;

            case 5:
                  Log.d("album_youtube", "switch " + url_value);
                  webView = (WebView) findViewById(R.id.webView1);
                  webView.getSettings().setJavaScriptEnabled(false);
                  webView.loadUrl(Url);
                  break;

            case 6:
                  Log.d("album_youtube", "switch " + url_value);
                  webView = (WebView) findViewById(R.id.webView1);
                  webView.getSettings().setJavaScriptEnabled(false);
                  webView.loadUrl(Url);
                  break;

            default:
                  // Any other number leaves weblayout showing with nothing loaded.
                  Log.d("album_youtube", "switch " + url_value);
                  break;
            }
      }

      @Override
      public void onRestart() {
            super.onRestart();

            Intent intent = new Intent(this, no3b6.class);
            // CLEAR_TOP closes any activities above an existing no3b6 in the task, this one
            // included, so the page is not kept on the stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);

            // onRestart runs when the user comes back here after this screen was stopped, for
            // example after switching apps, so the page is not shown again.
            Log.d("album_youtube", "onRestart");
      }
}

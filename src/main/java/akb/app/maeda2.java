/*
 * Shows a screen of six buttons, each of which opens a video page whose URL is read at startup
 * from cells D8 through D13 of a spreadsheet cell feed. onCreate labels the buttons, shows a
 * cancelable spinner and calls GetURLFromExcel, whose AsyncTask fetches the feed off the UI thread
 * and stores each matching cell's text into the Url1 to Url6 fields. onPostExecute then runs on
 * the UI thread, dismisses the spinner and enables only the buttons whose URL was found. A click
 * first checks connectivity with check_network_state and then starts maeda2_youtube with the
 * button's index and URL as extras. onStop and onDestroy release the dialog and the banner ad.
 */
package akb.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.gdata.client.spreadsheet.FeedURLFactory;
import com.google.gdata.client.spreadsheet.SpreadsheetService;
import com.google.gdata.data.spreadsheet.CellEntry;
import com.google.gdata.data.spreadsheet.CellFeed;
import com.google.gdata.util.ServiceException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class maeda2 extends Activity{

	//動画URLを取ってきて保存する
	private String Url1 = null;
	/**
	 * Url1 to Url6 hold the URLs for buttons 1 to 6, filled from cells D8 to D13 by the background
	 * task and read afterwards on the UI thread; a field stays null when its cell is absent or the
	 * fetch fails, and that null is what disables the matching button.
	 */
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;

	/**
	 * The buttons are assigned in onCreate, but their listeners are attached only when the fetch
	 * completes, so a click before then does nothing.
	 */
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;

	/**
	 * The spinner is shown from onCreate until the fetch finishes or the activity stops; it is
	 * cancelable, so the user may dismiss it earlier without stopping the task.
	 */
	ProgressDialog mypDialog;

	/**
	 * The log tag is taken from another activity's class name, so this screen's log lines share
	 * that tag.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();

	//バナー広告用の変数
	private AdView adView;



	//YouTubeで動画が見れるように　インテント
	//URLはスプレッドシートから取得する
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must contain the six album_button ids, since they are used below without null
		// checks; the ad container is optional.
		setContentView(R.layout.album_6button);

		// ActionBarにタイトル表示
		Resources Res = getResources();
		ActionBar ab = getActionBar();
		ab.setTitle(String.format(Res.getString(R.string.button_str_maeda2)));

		Log.d("album", "album onCreate");

		// バナー広告
		adView = new AdView(this, AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");
		// The banner is attached only when the ad container exists, but adView is created either
		// way, so onDestroy still has an object to destroy.
		LinearLayout layout= (LinearLayout) this.findViewById(R.id.linearLayout_ad);
		if(layout != null){
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

		button1 = (Button) findViewById(R.id.album_button1);
		button2 = (Button) findViewById(R.id.album_button2);
		button3 = (Button) findViewById(R.id.album_button3);
		button4 = (Button) findViewById(R.id.album_button4);
		button5 = (Button) findViewById(R.id.album_button5);
		button6 = (Button) findViewById(R.id.album_button6);

		String button_str1,button_str2,button_str3;
		String button_str4,button_str5,button_str6;

		// String.format with no arguments treats each resource string as a format pattern, so a
		// literal percent sign in these texts would have to be written as %%.
		button_str1 = String.format(Res.getString(R.string.maeda2_button1));
		button_str2 = String.format(Res.getString(R.string.maeda2_button2));
		button_str3 = String.format(Res.getString(R.string.maeda2_button3));
		button_str4 = String.format(Res.getString(R.string.maeda2_button4));
		button_str5 = String.format(Res.getString(R.string.maeda2_button5));
		button_str6 = String.format(Res.getString(R.string.maeda2_button6));

		button1.setText(button_str1);
		button2.setText(button_str2);
		button3.setText(button_str3);
		button4.setText(button_str4);
		button5.setText(button_str5);
		button6.setText(button_str6);

	    // The dialog goes up before the fetch starts, so the user sees activity while the buttons
	    // are still unwired.
	    mypDialog = new ProgressDialog(this);
		//スタイル
	    mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    // プログレスダイアログのタイトルを設定します
	    mypDialog.setTitle("( *\uff40\u03c9\u00b4)");
	    // プログレスダイアログのアイコンを設定します
	    mypDialog.setIcon(R.drawable.maeda2);
	    //プログレスダイアログの確定・不確定を設定します。
	    mypDialog.setIndeterminate(false);
	    //プログレスダイアログのキャンセル可・不可を設定します。
	    mypDialog.setCancelable(true);
	    //プログレスダイアログの表示を行う
	    mypDialog.show();

		// This starts the asynchronous fetch; onCreate returns right away, and the buttons are
		// configured later in onPostExecute.
		GetURLFromExcel();
}

	/**ネットワークの接続状態をチェック
	 * return boolean
	 * true: 接続出来ている
	 * false: 接続できていない(error)
	 * */
	private boolean check_network_state(){

		// The device counts as online only when there is an active network that reports itself
		// available; otherwise a plain alert is shown and false is returned, so callers only need
		// to skip their action.
		ConnectivityManager cm = (ConnectivityManager)this.getSystemService(CONNECTIVITY_SERVICE);
		/*アクティブなネットワークの状態を取得する*/
		NetworkInfo ni = cm.getActiveNetworkInfo();
		boolean networkstate;

		// getActiveNetworkInfo returns null when no network is active, so the null test must come
		// before isAvailable.
		if(ni!=null && ni.isAvailable()){
			//接続できるときの処理
			networkstate = true;
		}else{
			//接続できない時の処理
			AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(this);
		    alertDialogBuilder2.setMessage("Network error!");
		    alertDialogBuilder2.show();
			networkstate = false;
			return networkstate;
		}

		return networkstate;
	}

 /**
  * スプレッドシートからボタン毎のURLを取ってくる関数
  * */
private void GetURLFromExcel(){
	// The service is created on the UI thread and captured by the task below; the string passed is
	// the application name sent with its requests.
	SpreadsheetService service = new SpreadsheetService(
            "MySpreadsheetIntegration-v1");
	// The String argument and Long result are not used for data: the task communicates only
	// through the Url fields, which doInBackground writes before onPostExecute reads them.
	AsyncTask<String, Void, Long> task =
            new AsyncTask<String, Void, Long>() {

                @Override
                protected  Long doInBackground(String... args) {

                	FeedURLFactory factory = FeedURLFactory.getDefault();


                    URL cellFeedUrl = null;
                    try {
                        // The feed URL is built from the spreadsheet key, the worksheet id, the
                        // public visibility and the basic projection.
                        cellFeedUrl = factory.getCellFeedUrl(
                        		"YOUR_SPREADSHEET_KEY",
                        		"od2",
                        		"public",
                        		"basic");
                    } catch (MalformedURLException e1) {
                        e1.printStackTrace();
                    }

                    CellFeed cellFeed = null;
                    // Network and service errors are only printed; they leave cellFeed null, and
                    // the check below then ends the task early.
                    try {

						cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);

					} catch (IOException e) {
						e.printStackTrace();
					} catch (ServiceException e) {
						e.printStackTrace();
					}
                    // 取得に失敗した場合はURLなしのままボタンを無効にする
                    if(cellFeed == null){
                    	return null;
                    }
                    // Each cell's title is its A1-style address, and six separate case-insensitive
                    // comparisons map D8 to Url1 through D13 to Url6; for example, a cell titled
                    // d10 fills Url3. Other cells are logged and ignored, and if an address
                    // repeats, the last one wins.
                    for (CellEntry cell : cellFeed.getEntries()) {

	            	      Log.d(TAG,"cell title = " + cell.getTitle().getPlainText() +
	            			    " content = " + cell.getPlainTextContent());
	                      if(cell.getTitle().getPlainText().equalsIgnoreCase("D8")){
	                    	  Url1 = cell.getPlainTextContent();
	                    	  Log.d(TAG,"Url1 = " + Url1);
	                      }
	                      if(cell.getTitle().getPlainText().equalsIgnoreCase("D9")){
		                	  Url2 = cell.getPlainTextContent();
		                	  Log.d(TAG,"Url2 = " + Url2);
	                      }
	                      if(cell.getTitle().getPlainText().equalsIgnoreCase("D10")){
	                    	  Url3 = cell.getPlainTextContent();
	                    	  Log.d(TAG,"Url3 = " + Url3);
	                      }
	                      if(cell.getTitle().getPlainText().equalsIgnoreCase("D11")){
	                    	  Url4 = cell.getPlainTextContent();
	                    	  Log.d(TAG,"Url4 = " + Url4);
	                      }
	                      if(cell.getTitle().getPlainText().equalsIgnoreCase("D12")){
	                    	  Url5 = cell.getPlainTextContent();
	                    	  Log.d(TAG,"Url5 = " + Url5);
	                      }
	                      if(cell.getTitle().getPlainText().equalsIgnoreCase("D13")){
	                    	  Url6 = cell.getPlainTextContent();
	                    	  Log.d(TAG,"Url6 = " + Url6);
	                      }
                    }

                    // Returning null is the normal result here; onPostExecute never looks at it.
                    return null;
                }

                @Override
                protected void onPostExecute(Long result)
                {
                	// Dismissing a dialog that the user already canceled, or that onStop already
                	// dismissed, has no further effect.
                	if(mypDialog != null){
                		mypDialog.dismiss();
                	}

                	// Every button follows the same pattern: a null URL disables it; otherwise it
                	// is enabled, and its listener launches the player with its own index 1 to 6
                	// as the AKB extra and its URL as the URL extra.
                	if(Url1 == null){
                		button1.setEnabled(false);
                	}else{
                		button1.setEnabled(true);
                		button1.setOnClickListener(new View.OnClickListener(){
                			public void onClick(View v){
                				// Connectivity is checked at click time rather than at fetch time,
                				// so a network lost after loading still stops the launch and shows
                				// the alert.
                				if(check_network_state() == true){
					                 Intent intent = new Intent();
					                 intent.setClass(maeda2.this,maeda2_youtube.class);
					                 // maeda2_youtube parses this extra with Integer.valueOf and
					                 // loads the page only for 1 through 6, so it must stay a
					                 // decimal digit string in that range.
					                 intent.putExtra("AKB","1");
					                 intent.putExtra("URL",Url1);
					                 startActivity(intent);
                				}
                			}});
                	}

                	if(Url2 == null){
                		button2.setEnabled(false);
                	}else{
                		button2.setEnabled(true);
                		button2.setOnClickListener(new View.OnClickListener(){
                			public void onClick(View v){
                				if(check_network_state() == true){
					                 Intent intent = new Intent();
					                 intent.setClass(maeda2.this,maeda2_youtube.class);
					                 intent.putExtra("AKB","2");
					                 intent.putExtra("URL",Url2);
					                 startActivity(intent);
                				}
                			}});
                	}

                	if(Url3 == null){
                		button3.setEnabled(false);
                	}else{
                		button3.setEnabled(true);
	                	button3.setOnClickListener(new View.OnClickListener(){
	              			public void onClick(View v){
	              				if(check_network_state() == true){
	          						 Intent intent = new Intent();
	          						 intent.setClass(maeda2.this,maeda2_youtube.class);
	          						 intent.putExtra("AKB","3");
	          						 intent.putExtra("URL",Url3);
	          						 startActivity(intent);
	              				}
	              			}});
                	}

                	if(Url4 == null){
                		button4.setEnabled(false);
                	}else{
                		button4.setEnabled(true);
	                	button4.setOnClickListener(new View.OnClickListener(){
	              			public void onClick(View v){
	              				if(check_network_state() == true){
	          						 Intent intent = new Intent();
	          						 intent.setClass(maeda2.this,maeda2_youtube.class);
	          						 intent.putExtra("AKB","4");
	          						 intent.putExtra("URL",Url4);
	          						 startActivity(intent);
	              				}
	              			}});
                	}

                	if(Url5 == null){
                		button5.setEnabled(false);
                	}else{
                		button5.setEnabled(true);
	                	button5.setOnClickListener(new View.OnClickListener(){
	              			public void onClick(View v){
	              				if(check_network_state() == true){
	          						 Intent intent = new Intent();
	          						 intent.setClass(maeda2.this,maeda2_youtube.class);
	          						 intent.putExtra("AKB","5");
	          						 intent.putExtra("URL",Url5);
	          						 startActivity(intent);
	              				}
	              			}});
                	}

                	if(Url6 == null){
                		button6.setEnabled(false);
                	}else{
                		button6.setEnabled(true);
	                	button6.setOnClickListener(new View.OnClickListener(){
	              			public void onClick(View v){
	              				if(check_network_state() == true){
	          						 Intent intent = new Intent();
	          						 intent.setClass(maeda2.this,maeda2_youtube.class);
	          						 intent.putExtra("AKB","6");
	          						 intent.putExtra("URL",Url6);
	          						 startActivity(intent);
	              				}
	              			}});
                	}
                }
            };
            // The empty-string argument reaches doInBackground but is never read; an AsyncTask can
            // be executed only once, so each onCreate builds a new one.
            task.execute("");
}

	@Override
	public void onStop() {
	    super.onStop();

	    // Dismissing here keeps the dialog from outliving the visible activity; if the task
	    // finishes later, onPostExecute dismisses it again without effect.
	    if(mypDialog != null){
	    	mypDialog.dismiss();
	    }

	    Log.d( TAG , "onStop");
	}

	@Override
	public void onDestroy() {
	    // adView is only created in onCreate, so it is destroyed here, together with the activity.
	    if (adView != null) {
	        adView.removeAllViews();
	        adView.destroy();
	    }
	    super.onDestroy();
	}

}

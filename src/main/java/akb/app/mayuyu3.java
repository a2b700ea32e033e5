/*
 * Shows a screen of six buttons, each of which opens mayuyu3_youtube with a link read from a
 * public spreadsheet. onCreate builds the banner ad, labels the buttons from string resources,
 * shows a cancelable spinner and then starts GetURLFromExcel. Its background task reads the cell
 * feed and stores cells D15 to D20 in Url1 to Url6. onPostExecute then runs on the UI thread,
 * hides the spinner and enables only the buttons whose field got a value. A click rechecks
 * connectivity before passing the button number and its link on.
 */
package akb.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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

public class mayuyu3 extends Activity {
		
	/**
	 * The log tag is taken from the AKB_App_Test1Activity class name, so this screen's messages
	 * share that tag with it.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	
	private AdView adView;	
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    
   /**
    * Url1 to Url6 stay null until the background task finds the matching cell; a field still null
    * in onPostExecute leaves its button disabled.
    */
   private String Url1 = null;
   private String Url2 = null;
   private String Url3 = null;
   private String Url4 = null;
   private String Url5 = null;
   private String Url6 = null;
   
   /**
    * Shown at the end of onCreate and dismissed when the fetch ends or in onStop, whichever comes
    * first.
    */
   ProgressDialog mypDialog;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_6button);
		
		final Resources res = getResources();
		
		ActionBar actionBar = getActionBar();
		actionBar.setTitle(String.format(res.getString(R.string.button_str_mayuyu3)));
		
	    Log.d("album", "album onCreate");
		
		// Addの作成
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

	    // レイアウトの作成
	   LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
	    // The ad slot is optional in the layout; without it the ad is neither added nor requested.
	    if(layout != null){
	      // レイアウトに 広告View を追加
	      layout.setGravity(Gravity.CENTER);
	      layout.addView(adView);
		     
	      //レイアウトに 広告View をリクエスト
	      adView.loadAd(new AdRequest());
	       
	    }
	    
        // All six ids must exist in album_6button, since the buttons are used here and in
        // onPostExecute without null checks.
        button1 = (Button) findViewById(R.id.album_button1);
        button2 = (Button) findViewById(R.id.album_button2);
        button3 = (Button) findViewById(R.id.album_button3);
        button4 = (Button) findViewById(R.id.album_button4);
        button5 = (Button) findViewById(R.id.album_button5);
        button6 = (Button) findViewById(R.id.album_button6);
        
    	// String.format with no arguments still parses the text, so a literal % in these resources
    	// must be written as %% or the call throws.
    	String str_button1 = String.format(res.getString(R.string.mayuyu3_button1));
    	String str_button2 = String.format(res.getString(R.string.mayuyu3_button2));
    	String str_button3 = String.format(res.getString(R.string.mayuyu3_button3));
    	String str_button4 = String.format(res.getString(R.string.mayuyu3_button4));
    	String str_button5 = String.format(res.getString(R.string.mayuyu3_button5));
    	String str_button6 = String.format(res.getString(R.string.mayuyu3_button6));
    	
    	button1.setText(str_button1);
    	button2.setText(str_button2);
    	button3.setText(str_button3);
    	button4.setText(str_button4);
    	button5.setText(str_button5);
    	button6.setText(str_button6);
    	
    	//ダイアログ変数
    	mypDialog = new ProgressDialog(this);
       	//  進行状況ダイアログを作成する
    	mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //  進行状況ダイアログのタイトルを設定する
       	mypDialog.setTitle("( *｀ω´)");
       	//  進行状況ダイアログのアイコンを設定する
       	mypDialog.setIcon(R.drawable.mayuyu3);
        //  確定の進行状況ダイアログを作成する
        mypDialog.setIndeterminate(false);
        //  進行状況ダイアログをキャンセルさせる
        mypDialog.setCancelable(true); 
        //進行ダイアログの表示
        mypDialog.show();

        //GetURLFromExcel
        GetURLFromExcel();
        
    }
	
	//インターネット接続状態チェック
	private boolean check_network_state(){
	    // Starts true and turns false only when there is no active network or it is not available;
	    // the alert is shown here, so callers only branch on the result.
	    boolean state = true;
	    
	    ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networInfo = conManager.getActiveNetworkInfo();
	    if (networInfo == null || !networInfo.isAvailable()) {
	    	new AlertDialog.Builder(this).setMessage("Network error!").show();
	    	state =false;
	    }
	    return state;
	}
	
	//ExcelよりURLを取得
	private void GetURLFromExcel(){
		// 初期設定
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		
		// Runs the fetch off the UI thread; the String parameter and the Long result carry
		// nothing, as doInBackground returns null on every path.
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
		    @Override
		    protected Long doInBackground(String... params) {
			    // 操作するスプレッドシートの文書キー
			    final FeedURLFactory urlFactory = FeedURLFactory.getDefault();
			    URL cellFeedUrl = null;
				try {
					// Builds the cell feed address for worksheet od0 of the given document key
					// with public visibility and the basic projection, so the service is used
					// without credentials.
					cellFeedUrl = urlFactory.getCellFeedUrl("0AnZRjKUuCedKdGdJaXBySWVjekhkN25QbVJiU2VMZEE", "od0", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
			    // Network and service errors are only printed, which leaves cellFeed null and ends
			    // the task with every link still null.
			    CellFeed cellFeed = null;
				try {
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// 取得に失敗した場合はURLなしのまま終了する
				if (cellFeed == null) {
					return null;
				}
			    // Every cell is visited and its title is compared, ignoring case, with the
			    // addresses D15 to D20; a missing cell leaves its field null, and a repeated title
			    // lets the later cell win.
			    for (CellEntry cell : cellFeed.getEntries()) {
				    // スプレッドシートに記載されている全てのCellからの値を取得する
			    	Log.d(TAG,"cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent() );
				    //スプレッドシートのD15のURLを取得
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D15")){
						Url1 = cell.getPlainTextContent();
						Log.d(TAG,"Url1 = " + Url1);
					}
					//スプレッドシートのD16のURLを取得
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D16")){
						Url2 = cell.getPlainTextContent();
						Log.d(TAG,"Url2 = " + Url2);
					}
					//スプレッドシートのD17のURLを取得	
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D17")){
						Url3 = cell.getPlainTextContent();
						Log.d(TAG,"Url3 = " + Url3);
					}		
					//スプレッドシートのD18のURLを取得
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D18")){
						Url4 = cell.getPlainTextContent();
						Log.d(TAG,"Url4 = " + Url4);
					}
					//スプレッドシートのD19のURLを取得	
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D19")){
						Url5 = cell.getPlainTextContent();
						Log.d(TAG,"Url5 = " + Url5);
					}
					//スプレッドシートのD20のURLを取得	
					if(cell.getTitle().getPlainText().equalsIgnoreCase("D20")){
						Url6 = cell.getPlainTextContent();
						Log.d(TAG,"Url6 = " + Url6);
					}
				}
			    return null;
		    }
		    // Runs on the UI thread after doInBackground has returned, so the fields written in
		    // the background are read only from here on.
		    @Override
		    protected  void onPostExecute(Long result) {
		    	//通信終了後いらないのでmypDialog.dismiss() しておく
		    	if(mypDialog != null){
		    		mypDialog.dismiss();
		    	}
		    	// The six blocks below follow one rule: Url1 goes with button1 and number "1", up
		    	// to Url6 with button6 and "6"; the number selects the case taken on the next
		    	// screen.
		    	if (Url1 == null){
		    		//取得したURLがなかったらボタンを押せない
		    		button1.setEnabled(false);		    		
		    	}else{
		    		button1.setEnabled(true);
		    		// The listener reads Url1 at click time, by which point the task has already
		    		// set it.
		    		button1.setOnClickListener(new View.OnClickListener() {	
			    		public void onClick(View v) {	    
			    				//ネットワーク接続チェック
			    				if (check_network_state() == true){
			    					//youtubeの動画を開くインテント
		    						//インテントのサブアクティビティを起動                        
		    						Intent intent = new Intent();
		    						// When the network check fails the alert is the only effect;
		    						// otherwise the number and link travel as the "AKB" and "URL"
		    						// extras.
		    						intent.setClass(mayuyu3.this, mayuyu3_youtube.class);
		    						intent.putExtra("AKB","1");
		    						intent.putExtra("URL", Url1);
		    						startActivity(intent);
			    				}
			    			}
			    		});
		    	}
		    	
	    		if (Url2 == null){
		    		//取得したURLがなかったらボタンを押せない
		    		button2.setEnabled(false);		    		
		    	}else{
		    		button2.setEnabled(true);	
		    		button2.setOnClickListener(new View.OnClickListener() {	
		        		public void onClick(View v) {	    
		    					//ネットワーク接続チェック
			    				if (check_network_state() == true){
			    					//youtubeの動画を開くインテント
		    						//インテントのサブアクティビティを起動                        
		    						Intent intent = new Intent();
		    						intent.setClass(mayuyu3.this, mayuyu3_youtube.class);
		    						intent.putExtra("AKB","2");
		    						intent.putExtra("URL", Url2);
		    						startActivity(intent);
			    				}
		    				}
		    			}
		    		);
	    		}
	    		if (Url3 == null){
		    		//取得したURLがなかったらボタンを押せない
		    		button3.setEnabled(false);		    		
		    	}else{
		    		button3.setEnabled(true);		
		    		button3.setOnClickListener(new View.OnClickListener() {	
		        		public void onClick(View v) {	    
		    					//ネットワーク接続チェック
			    				if (check_network_state() == true){
			    					//youtubeの動画を開くインテント
		    						//インテントのサブアクティビティを起動                    
		    						Intent intent = new Intent();
		    						intent.setClass(mayuyu3.this, mayuyu3_youtube.class);
		    						intent.putExtra("AKB","3");
		    						intent.putExtra("URL", Url3);
		    						startActivity(intent);
			    				}
		    				}
		    			});
	    		}
	    		if (Url4 == null){
		    		//取得したURLがなかったらボタンを押せない
		    		button4.setEnabled(false);		    		
		    	}else{
		    		button4.setEnabled(true);	
		    		button4.setOnClickListener(new View.OnClickListener() {	
		        		public void onClick(View v) {	    
		    					//ネットワーク接続チェック
			    				if (check_network_state() == true){
			    					//youtubeの動画を開くインテント
		    						//インテントのサブアクティビティを起動                        
		    						Intent intent = new Intent();
		    						intent.setClass(mayuyu3.this, mayuyu3_youtube.class);
		    						intent.putExtra("AKB","4");
		    						intent.putExtra("URL", Url4);
		    						startActivity(intent);
			    				}
		    				}
		    			});
	    		}
	    		if (Url5 == null){
		    		//取得したURLがなかったらボタンを押せない
		    		button5.setEnabled(false);		    		
		    	}else{
		    		button5.setEnabled(true);	
		    		button5.setOnClickListener(new View.OnClickListener() {	
		        		public void onClick(View v) {	    
		    				
		    					//ネットワーク接続チェック
			    				if (check_network_state() == true){
			    					//youtubeの動画を開くインテント
		    						//インテントのサブアクティビティを起動                        
		    						Intent intent = new Intent();
		    						intent.setClass(mayuyu3.this, mayuyu3_youtube.class);
		    						intent.putExtra("AKB","5");
		    						intent.putExtra("URL", Url5);
		    						startActivity(intent);
			    				}
		    				}
		    			});
	    		}
	    		if (Url6 == null){
		    		//取得したURLがなかったらボタンを押せない
		    		button6.setEnabled(false);		    		
		    	}else{
		    		button6.setEnabled(true);	
		    		button6.setOnClickListener(new View.OnClickListener() {	
		        		public void onClick(View v) {	    
		    				
		    					//ネットワーク接続チェック
			    				if (check_network_state() == true){
			    					//youtubeの動画を開くインテント
		    						//インテントのサブアクティビティを起動                        
		    						Intent intent = new Intent();
		    						intent.setClass(mayuyu3.this, mayuyu3_youtube.class);
		    						intent.putExtra("AKB","6");
		    						intent.putExtra("URL", Url6);
		    						startActivity(intent);
			    				}
		    				}
		    			});
	    		}
		    }
		};

		// 非同期処理を実行する
		task.execute("");
	}	
	
	/**
	 * The ad view is torn down before super.onDestroy; the null check covers an onCreate that
	 * stopped before creating it.
	 */
	@Override
	public void onDestroy() {
	  // Frees the banner when the screen is destroyed.
	  if (adView != null) {
		  adView.removeAllViews();
		  adView.destroy();
	  }
	  super.onDestroy();
	}

	@Override
	public void onStop() {
	  // Dismisses the spinner when another screen, such as the one a button starts, covers this
	  // one; the task may still finish later and reach its own dismiss call.
	  super.onStop();
	  //進行状況ダイアログにdismissを送る
	  if(mypDialog != null){
		  mypDialog.dismiss();
	  }
	  Log.d(TAG,"onStop");
	}
	
}

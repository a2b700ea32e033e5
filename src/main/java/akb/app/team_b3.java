/*
 * Builds a screen of sixteen buttons whose labels come from string resources and whose targets
 * come from a public Google spreadsheet. onCreate lays out the buttons, shows a spinner and calls
 * GetURLFromExcel, which reads a worksheet's cell feed on a background AsyncTask and copies the
 * text of cells F32 through F47 into the fields Url1 to Url16. When the task ends, onPostExecute
 * closes the spinner and enables each button with a click listener only if its field was filled;
 * the rest are disabled. A click checks connectivity through check_network_state, then starts
 * team_b3_youtube with the button number and the stored URL as extras. The Url fields are the
 * state shared between the background read and the UI thread, and they must be filled before
 * onPostExecute decides which buttons work.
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
import java.util.List;

/**
 * Activity holding the sixteen album buttons; button n pairs with field Urln and with spreadsheet
 * cell F(31+n), so button 1 uses F32 and button 16 uses F47.
 */
public class team_b3 extends Activity {

	/**
	 * Banner created in onCreate and released in onDestroy; it is created even when the ad
	 * container is missing, and in that case it is never attached or loaded.
	 */
	private AdView adView;
	/**
	 * Looked up in onCreate and labelled at once, but given no listener until onPostExecute, which
	 * enables only those whose matching Url field is non-null.
	 */
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	private Button button6;
	private Button button7;
	private Button button8;
	private Button button9;
	private Button button10;
	private Button button11;
	private Button button12;
	private Button button13;
	private Button button14;
	private Button button15;
	private Button button16;
	/**
	 * Written on the background thread from cells F32..F47 and read on the UI thread in
	 * onPostExecute and again at each click; a field left null keeps its button disabled. If two
	 * cells share a title, the later one in the feed overwrites the earlier value.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private String Url6 = null;
	private String Url7 = null;
	private String Url8 = null;
	private String Url9 = null;
	private String Url10 = null;
	private String Url11 = null;
	private String Url12 = null;
	private String Url13 = null;
	private String Url14 = null;
	private String Url15 = null;
	private String Url16 = null;
    /**
     * The tag is taken from AKB_App_Test1Activity's simple name, so this screen's log lines appear
     * under that activity's tag.
     */
    private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
    /**
     * Spinner shown while the sheet loads; it is dismissed by onPostExecute or by onStop,
     * whichever runs first.
     */
    ProgressDialog mypDialog; 

	@Override
	public void onCreate(Bundle savedInstanceState) {

    	// The layout must be set before the findViewById calls below, or every lookup returns null
    	// and the casts and setText calls fail.
    	super.onCreate(savedInstanceState);  
    	
    	setContentView(R.layout.album_16button);  
    	
        Resources res = getResources();
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(String.format(res.getString(R.string.button_str_team_b3)));

    	Log.d("team_b", "team_b onCreate");  
    	// 廣告
    	// 確認插口 com.google.ads.AdView
    	// 請輸入您的 PUBLISHER_ID
    	adView = new AdView(this, AdSize.BANNER, "YOUR_PUBLISHER_ID");
    	// 找到您的 LinearLayout
    	LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
    	
    	// Without the ad container the banner is neither attached nor loaded, but the buttons and
    	// the fetch still run.
    	if (layout != null) {
    		// 將 AdView 新增到 LinearLayout
    		layout.setGravity(Gravity.CENTER);
    		layout.addView(adView);
    		// 啟動一般廣告請求。
    		adView.loadAd(new AdRequest());
    	}
      	
		// Every id must exist in album_16button; a missing one leaves its field null and the
		// setText further down throws.
		button1 = (Button) findViewById(R.id.album_button1);
	    button2=(Button)findViewById(R.id.album_button2);
	    button3=(Button)findViewById(R.id.album_button3);
	    button4=(Button)findViewById(R.id.album_button4);
	    button5=(Button)findViewById(R.id.album_button5);
	    button6=(Button)findViewById(R.id.album_button6);
	    button7=(Button)findViewById(R.id.album_button7);
	    button8=(Button)findViewById(R.id.album_button8);
	    button9=(Button)findViewById(R.id.album_button9);
	    button10=(Button)findViewById(R.id.album_button10);
	    button11=(Button)findViewById(R.id.album_button11);
	    button12=(Button)findViewById(R.id.album_button12);
	    button13=(Button)findViewById(R.id.album_button13);
	    button14=(Button)findViewById(R.id.album_button14);
	    button15=(Button)findViewById(R.id.album_button15);
	    button16=(Button)findViewById(R.id.album_button16);
	
	    // Each label comes from its own string resource; String.format with no arguments still
	    // parses format specifiers, so a literal percent sign in a resource must be written as %%.
	    String str1 = String.format(res.getString(R.string.team_b3_button1));
        String str2 = String.format(res.getString(R.string.team_b3_button2));
        String str3 = String.format(res.getString(R.string.team_b3_button3));
        String str4 = String.format(res.getString(R.string.team_b3_button4));
        String str5 = String.format(res.getString(R.string.team_b3_button5));
        String str6 = String.format(res.getString(R.string.team_b3_button6));
        String str7 = String.format(res.getString(R.string.team_b3_button7));
        String str8 = String.format(res.getString(R.string.team_b3_button8));
        String str9 = String.format(res.getString(R.string.team_b3_button9));
        String str10 = String.format(res.getString(R.string.team_b3_button10));
        String str11 = String.format(res.getString(R.string.team_b3_button11));
        String str12 = String.format(res.getString(R.string.team_b3_button12));
        String str13 = String.format(res.getString(R.string.team_b3_button13));
        String str14 = String.format(res.getString(R.string.team_b3_button14));
        String str15 = String.format(res.getString(R.string.team_b3_button15));
        String str16 = String.format(res.getString(R.string.team_b3_button16));
	    
	    // Labels are set now so the buttons show text while the sheet loads; with no listener
	    // attached yet, a tap before the load finishes does nothing.
	    button1.setText(str1);
        button2.setText(str2);
        button3.setText(str3);
        button4.setText(str4);
        button5.setText(str5);
        button6.setText(str6);
        button7.setText(str7);
        button8.setText(str8);
        button9.setText(str9);
        button10.setText(str10);
        button11.setText(str11);
        button12.setText(str12);
        button13.setText(str13);
        button14.setText(str14);
        button15.setText(str15);
        button16.setText(str16);

        mypDialog=new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");    
        mypDialog.setIcon(R.drawable.teamb3);    
        mypDialog.setIndeterminate(false);    
        // Being cancelable lets the back key close the spinner, but the background read keeps
        // going and onPostExecute still configures the buttons.
        mypDialog.setCancelable(true); 
        
        // Shown before the task starts so it covers the whole fetch.
        mypDialog.show(); 
        GetURLFromExcel() ;

	}
	/**
	 * Returns true when an active network exists and reports itself available; otherwise it shows
	 * a "Network error!" dialog and returns false. It is called at each click, so a connection
	 * lost after the sheet loaded is still caught before leaving the screen.
	 */
	private boolean check_network_state() {
		boolean issucess = true;
		ConnectivityManager conManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		// A null NetworkInfo means no active connection at all, which is treated the same as one
		// that is not available.
		if(networInfo == null || (!networInfo.isAvailable())) {
			new AlertDialog.Builder(team_b3.this).setMessage("Network error!").show();  
			issucess = false;
		}
		return issucess;
	}
	 
	/**
	 * Starts one AsyncTask that fetches the cell feed of worksheet od5 with public visibility and
	 * basic projection, then wires the buttons on the UI thread. The task's String argument and
	 * Long result carry nothing: an empty string is passed in, doInBackground returns null and
	 * onPostExecute ignores its parameter.
	 */
	private void GetURLFromExcel() {

		// 取得服務
    	final SpreadsheetService service =new SpreadsheetService("MySpreadsheetIntegration-v1");

    	// 執行時的動作
    	// String... 依需求指定
    	//       String      輸入
    	//       Void        執行中
    	//       Long        回傳值
   		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long >() {
		
		// 讀取試算表的所有儲存格，依儲存格名稱取得各按鈕的 URL
		protected Long doInBackground(String... params) {
			
			// SpreadsheetService 中 FeedURLFactory 類別是服務傳回服務內嵌連結 URL 位址
			// FeedURLFactory.getDefault() 是讀取預設值 URL
	        FeedURLFactory factory = FeedURLFactory.getDefault();
	        // doInBackground runs off the UI thread so the network read does not block the screen;
	        // it only writes the Url fields and touches no views, leaving all view work to
	        // onPostExecute.
	        URL url1 = null ;
			// A MalformedURLException is only printed; url1 then stays null and is handed to
			// getFeed as it is.
			try {
		        // 底下會 return 以 getCellFeedUrl(key,worksheetName,visibility,projection)
		        url1=factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY","od5","public","basic");
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			}
			
			// Any IOException or ServiceException from the fetch is printed and swallowed, so
			// every Url field not yet set stays null and its button ends up disabled instead of
			// the activity stopping.
			try{

				// 取得指定 URL 位址的儲存格 feed
	            CellFeed feed1 =service.getFeed(url1,CellFeed.class);
			
	            // 取得所有儲存格並顯示
	            List<CellEntry> cells = feed1.getEntries();
				// Every cell is logged, then its title is compared with each of the sixteen
				// addresses F32 through F47; cells with other titles are only logged.
				for (CellEntry cell : cells) {
					Log.d(TAG,"cell title = " + cell.getTitle().getPlainText() + " content = "+ cell.getPlainTextContent());
					// Matching ignores case, so a title of f32 also fills Url1; the checks are
					// separate ifs rather than else-ifs, but a title can equal at most one
					// address.
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F32")) {
						Url1 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url1 = " + Url1);
					}					
					// One row per button: F33 fills Url2, and in general F(31+n) fills Urln, so
					// F40 fills Url9.
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F33")) {
						Url2 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url2 = " + Url2);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F34")) {
						Url3 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url3 = " + Url3);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F35")) {
						Url4 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url4 = " + Url4);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F36")) {
						Url5 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url5 = " + Url5);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F37")) {
						Url6 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url6 = " + Url6);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F38")) {
						Url7 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url7 = " + Url7);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F39")) {
						Url8 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url8 = " + Url8);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F40")) {
						Url9 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url9 = " + Url9);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F41")) {
						Url10 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url10 = " + Url10);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F42")) {
						Url11 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url11 = " + Url11);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F43")) {
						Url12 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url12 = " + Url12);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F44")) {
						Url13 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url13 = " + Url13);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F45")) {
						Url14 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url14 = " + Url14);
					}	
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F46")) {
						Url15 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url15 = " + Url15);
					}	
					// F47 is the last address checked and fills Url16.
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F47")) {
						Url16 = cell.getPlainTextContent();
	        			Log.d(TAG,"Url16 = " + Url16);
					}	
				}
			
			} catch(IOException e) {
					e.printStackTrace();
				} catch(ServiceException e) {
					e.printStackTrace();
				}
			// Always null; completion of doInBackground, not this value, is what triggers
			// onPostExecute.
			return null;
		}

		//所有資料都讀取完畢後，最後執行的動作 
		protected void onPostExecute( Long result ) {

	    	// 關閉進度對話框
	    	if (mypDialog != null) {
	        	// onPostExecute runs on the UI thread after doInBackground returns, including
	        	// after a failed fetch, so the spinner is closed here and all sixteen buttons are
	        	// configured in one pass.
	        	mypDialog.dismiss(); 
	    	}
		    
		    // Null means no cell titled F32 was read, either because it was absent or because the
		    // fetch failed; the button is then disabled so it cannot open the player without a
		    // URL.
		    if (Url1 == null) {
		    	button1.setEnabled(false);
		    } else {
        		button1.setEnabled(true);
		    	// The listener reads the field Url1 at click time rather than a copy taken here,
		    	// so it sends whatever the field holds when tapped.
		    	button1.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	// Runs only after check_network_state passes; with no network the
		                	// alert appears and nothing starts.
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "1");
		    				// team_b3_youtube receives AKB set to the button number as a string,
		    				// here "1", and URL set to the text of cell F32.
		    				intent.putExtra("URL",Url1);
		                	startActivity(intent);    	
		            	}
		            }
		        }); 
		    } 
		    
		    // Same pattern as button 1: cell F33 feeds Url2 and the extra AKB is "2".
		    if (Url2 == null) {
		    	button2.setEnabled(false);
		    } else {
        		button2.setEnabled(true);
		    	button2.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "2");
		    				intent.putExtra("URL",Url2);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 
		    
		    // Button 3 uses cell F34 and sends AKB "3".
		    if (Url3 == null) {
		    	button3.setEnabled(false);
		    } else {
        		button3.setEnabled(true);
		    	button3.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "3");
		    				intent.putExtra("URL",Url3);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 
		    
		    // Button 4 uses cell F35 and sends AKB "4".
		    if (Url4 == null) {
		    	button4.setEnabled(false);
		    } else {
		    	button4.setEnabled(true);
		    	button4.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "4");
		    				intent.putExtra("URL",Url4);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		    // Button 5 uses cell F36 and sends AKB "5".
		    if (Url5 == null) {
		    	button5.setEnabled(false);
		    } else {
		    	button5.setEnabled(true);
		    	button5.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "5");
		    				intent.putExtra("URL",Url5);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 
		    
		    if (Url6 == null) {
		    	button6.setEnabled(false);
		    } else {
		    	button6.setEnabled(true);
		    	button6.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "6");
		    				intent.putExtra("URL",Url6);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		    // Button 7 uses cell F38 and sends AKB "7".
		    if (Url7 == null) {
		    	button7.setEnabled(false);
		    } else {
		    	button7.setEnabled(true);
		    	button7.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "7");
		    				intent.putExtra("URL",Url7);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		    if (Url8 == null) {
		    	button8.setEnabled(false);
		    } else {
		    	button8.setEnabled(true);
		    	button8.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "8");
		    				intent.putExtra("URL",Url8);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		    // Button 9 uses cell F40 and sends AKB "9"; from here the AKB values have two digits
		    // from button 10 onward, still passed as strings.
		    if (Url9 == null) {
		    	button9.setEnabled(false);
		    } else {
		    	button9.setEnabled(true);
		    	button9.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "9");
		    				intent.putExtra("URL",Url9);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		    // Button 10 uses cell F41 and sends AKB "10".
		    if (Url10 == null) {
		    	button10.setEnabled(false);
		    } else {
		    	button10.setEnabled(true);
		    	button10.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "10");
		    				intent.putExtra("URL",Url10);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		    if (Url11 == null) {
		    	button11.setEnabled(false);
		    } else {
		    	button11.setEnabled(true);
		    	button11.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "11");
		    				intent.putExtra("URL",Url11);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		    // Button 12 uses cell F43 and sends AKB "12".
		    if (Url12 == null) {
		    	button12.setEnabled(false);
		    } else {
		    	button12.setEnabled(true);
		    	button12.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "12");
		    				intent.putExtra("URL",Url12);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		    if (Url13 == null) {
		    	button13.setEnabled(false);
		    } else {
		    	button13.setEnabled(true);
		    	button13.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "13");
		    				intent.putExtra("URL",Url13);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		    // Button 14 uses cell F45 and sends AKB "14".
		    if (Url14 == null) {
		    	button14.setEnabled(false);
		    } else {
		    	button14.setEnabled(true);
		    	button14.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "14");
		    				intent.putExtra("URL",Url14);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		    if (Url15 == null) {
		    	button15.setEnabled(false);
		    } else {
		    	button15.setEnabled(true);
		    	button15.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "15");
		    				intent.putExtra("URL",Url15);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		    // Last of the sixteen blocks: cell F47 feeds Url16 and the extra AKB is "16". Adding a
		    // button here means adding a field, a cell check in doInBackground and a block like
		    // this one, all three keeping the same number.
		    if (Url16 == null) {
		    	button16.setEnabled(false);
		    } else {
		    	button16.setEnabled(true);
		    	button16.setOnClickListener(new View.OnClickListener() {
		            public void onClick(View v) {
		            	//先確定網路是否有開啟
		            	if (check_network_state()) {
		                	Intent intent = new Intent();
		                	intent.setClass(team_b3.this, team_b3_youtube.class);
		                	//傳遞目前的活動
		    				intent.putExtra("AKB", "16");
		    				// URL carries the raw cell text; no check is made here that it is a
		    				// well-formed address.
		    				intent.putExtra("URL",Url16);
		                	startActivity(intent);    	
		            	}
		            }
		        });	            
		    } 

		}
	};

	//執行 task
	task.execute("") ;
 	
	}
	
	/**
	 * Closes the spinner whenever the screen leaves view. That includes moving on to
	 * team_b3_youtube, since onStop runs then too. The ad is released in onDestroy.
	 */
	public void onStop() {
	    super.onStop();

    	// 關閉進度對話框
    	if (mypDialog != null) {
        	// If the screen is left before the fetch finishes, the spinner closes here and
        	// onPostExecute calls dismiss again later.
        	mypDialog.dismiss(); 
    	}
		Log.d(TAG,"onStop");

	}

	@Override
	public void onDestroy() {
	    // 回收
    	if (adView != null) {
    		// Child views are removed and the banner destroyed before the superclass finishes
    		// tearing the activity down; the null check guards the case where onCreate never
    		// reached the line that creates it.
    		adView.removeAllViews();
	    	adView.destroy();
    	}
	    super.onDestroy();
	}

}

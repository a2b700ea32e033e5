/*
 * Shows a screen of nineteen buttons whose link targets come from a public Google spreadsheet;
 * each enabled button opens team_b5_youtube with its own link. onCreate labels the buttons from
 * string resources, places an ad banner, shows a spinner and starts GetURLFromExcel. That method's
 * background task reads the sheet's cell feed and copies cells F68 to F86 into Url1 to Url19. Its
 * onPostExecute then closes the spinner and either disables each button (null field) or attaches a
 * click handler. A click runs check_network_state first and only then starts the next activity.
 * The Url fields are the state shared between the background step and the click handlers, and
 * onStop and onDestroy close the spinner and tear down the banner.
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

/**
 * Activity built from nineteen parallel button and URL pairs. For each n from 1 to 19, buttonN is
 * labelled from team_b5_buttonN, enabled from UrlN, and reports n to the next screen.
 */
public class team_b5 extends Activity {
	/**
	 * Looked up from album_19button in onCreate. Every field up to button19 is dereferenced there
	 * without a null check, so the layout must define all nineteen album_button ids.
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
	private Button button17;
	private Button button18;
	private Button button19;
	/**
	 * The log tag is taken from AKB_App_Test1Activity, so this screen's log lines appear under
	 * that class's simple name rather than team_b5.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private AdView adView;

    /**
     * Written by the background task from cells F68 to F86: Url1 from F68, and so on up to Url19
     * from F86. A field left null means its cell was not in the feed or the feed failed to load,
     * and onPostExecute then disables the matching button. An empty string still counts as
     * present.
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
	private String Url17 = null;
	private String Url18 = null;
	private String Url19 = null;

	/**
	 * Spinner shown from onCreate until the spreadsheet load finishes. Both onPostExecute and
	 * onStop dismiss it, and either one may run first.
	 */
	ProgressDialog mypDialog;

    /**
     * Order matters here. The buttons must be found before GetURLFromExcel runs, because its
     * onPostExecute touches every button field. The spinner is shown just before the load so that
     * it covers the fetch. Each new onCreate starts a fresh fetch.
     */
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_19button);


    	Resources res = getResources();
		ActionBar actionBar = getActionBar();
		// String.format with no arguments treats the resource text as a format pattern, so a
		// percent sign in any title or label string is read as a conversion, not as literal text.
		actionBar.setTitle(String.format(res.getString(R.string.button_str_team_b5)));


        Log.d("team_b", "team_b onCreate");

        // The banner is created even when its container is missing. onDestroy destroys it either way,
        // so the null check there only guards the field.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
    		// When the container is absent, the banner is never attached to the screen and no ad
    		// is requested.
    		final LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
    		if (layout != null) {
    			layout.setGravity(Gravity.CENTER);
    			layout.addView(adView);
    			adView.loadAd(new AdRequest());
    		}

		// Button n is bound to album_buttonN. The same n later picks the label team_b5_buttonN,
		// the cell F(67+n) and the "AKB" extra. For example, n = 5 gives album_button5,
		// team_b5_button5, cell F72 and "AKB" "5".
		button1 = (Button)findViewById(R.id.album_button1);
		button2 = (Button)findViewById(R.id.album_button2);
		button3 = (Button)findViewById(R.id.album_button3);
		button4 = (Button)findViewById(R.id.album_button4);
		button5 = (Button)findViewById(R.id.album_button5);
		button6 = (Button)findViewById(R.id.album_button6);
		button7 = (Button)findViewById(R.id.album_button7);
		button8 = (Button)findViewById(R.id.album_button8);
		button9 = (Button)findViewById(R.id.album_button9);
		button10 = (Button)findViewById(R.id.album_button10);
		button11 = (Button)findViewById(R.id.album_button11);
		button12 = (Button)findViewById(R.id.album_button12);
		button13 = (Button)findViewById(R.id.album_button13);
		button14 = (Button)findViewById(R.id.album_button14);
		button15 = (Button)findViewById(R.id.album_button15);
		button16 = (Button)findViewById(R.id.album_button16);
		button17 = (Button)findViewById(R.id.album_button17);
		button18 = (Button)findViewById(R.id.album_button18);
		button19 = (Button)findViewById(R.id.album_button19);

		String button_str1 = String.format(res.getString(R.string.team_b5_button1));
	  	String button_str2 = String.format(res.getString(R.string.team_b5_button2));
	  	String button_str3 = String.format(res.getString(R.string.team_b5_button3));
	  	String button_str4 = String.format(res.getString(R.string.team_b5_button4));
	  	String button_str5 = String.format(res.getString(R.string.team_b5_button5));
	  	String button_str6 = String.format(res.getString(R.string.team_b5_button6));
	  	String button_str7 = String.format(res.getString(R.string.team_b5_button7));
	  	String button_str8 = String.format(res.getString(R.string.team_b5_button8));
	  	String button_str9 = String.format(res.getString(R.string.team_b5_button9));
	  	String button_str10 = String.format(res.getString(R.string.team_b5_button10));
	  	String button_str11 = String.format(res.getString(R.string.team_b5_button11));
	  	String button_str12 = String.format(res.getString(R.string.team_b5_button12));
	  	String button_str13 = String.format(res.getString(R.string.team_b5_button13));
	  	String button_str14 = String.format(res.getString(R.string.team_b5_button14));
	  	String button_str15 = String.format(res.getString(R.string.team_b5_button15));
	  	String button_str16 = String.format(res.getString(R.string.team_b5_button16));
	  	String button_str17 = String.format(res.getString(R.string.team_b5_button17));
	  	String button_str18 = String.format(res.getString(R.string.team_b5_button18));
	  	String button_str19 = String.format(res.getString(R.string.team_b5_button19));

	  	// Only the label is set here. The enabled state and the click listener are set later in
	  	// onPostExecute, so until the load finishes a tap on any button does nothing.
	  	button1.setText(button_str1);
	  	button2.setText(button_str2);
	  	button3.setText(button_str3);
	  	button4.setText(button_str4);
	  	button5.setText(button_str5);
	  	button6.setText(button_str6);
	  	button7.setText(button_str7);
	  	button8.setText(button_str8);
	  	button9.setText(button_str9);
	  	button10.setText(button_str10);
	  	button11.setText(button_str11);
	  	button12.setText(button_str12);
	  	button13.setText(button_str13);
	  	button14.setText(button_str14);
	  	button15.setText(button_str15);
	  	button16.setText(button_str16);
	  	button17.setText(button_str17);
	  	button18.setText(button_str18);
	  	button19.setText(button_str19);

	  	mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.teamb5);
		mypDialog.setIndeterminate(false);
		// Cancelable, so Back can close the spinner while the fetch keeps running. onPostExecute
		// still applies its results when the fetch ends.
		mypDialog.setCancelable(true);
		mypDialog.show();
		// Returns at once. The fetch runs on a background thread and the buttons are wired in
		// onPostExecute.
		GetURLFromExcel();


   }


    /**
     * Returns true only when the system reports an active network that is available. Otherwise it
     * shows a "Network error!" alert on this activity and returns false, so callers need no
     * message of their own. It runs when a button is tapped, not during the spreadsheet load.
     */
    private boolean check_network_state() {
		boolean ret = false;
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo networInfo = conManager.getActiveNetworkInfo();

    	// getActiveNetworkInfo gives null when no network is active, so the null test has to come
    	// first so that isAvailable is never called on null.
    	if (null != networInfo && networInfo.isAvailable()) {
    		ret = true;
        } else {
        	// ネットワークにつながっていない場合は、エラーを表示する
        	new AlertDialog.Builder(this)
        	.setMessage("Network error!")
        	.show();
        }
    	return ret;
	}

    /**
     * Loads the button links from the public spreadsheet off the UI thread and then wires the
     * buttons on the UI thread. No data travels through the task's return value. doInBackground
     * writes the Url fields, and onPostExecute and the click handlers read them afterwards.
     */
    private void GetURLFromExcel() {

    	// Created on the calling thread and captured by the anonymous task below. No credentials
    	// are set on it, which matches the "public" visibility requested for the feed.
    	final SpreadsheetService myService = new SpreadsheetService("MySpreadsheetIntegration-v1");
    	AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
    		@Override
    		protected Long doInBackground(String... params) {
    			FeedURLFactory factory = FeedURLFactory.getDefault();
    			URL cellFeedUrl = null;

  	   			try {
					// The arguments are the spreadsheet key, the worksheet id, the visibility and
					// the projection. The loop below expects each returned cell's title to be its
					// A1-style address, such as F68, and reads its plain text content as the link.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY","od5","public","basic");
				} catch (MalformedURLException e1) {
					// A malformed URL is only printed, and cellFeedUrl stays null for the getFeed
					// call below.
					e1.printStackTrace();
				}

    			CellFeed cellFeed = null;
				try {
					// IO and service failures are only printed. cellFeed then stays null, and the
					// early return below leaves every Url field null.
					cellFeed = myService.getFeed(cellFeedUrl,CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}

				if (cellFeed == null) {
					// With no feed, every Url field stays null, so onPostExecute disables all
					// nineteen buttons; the spinner is still dismissed.
					return null;
				}

				// F68〜F86 のセルに各ボタンの URL が入っている
				for (CellEntry cell:cellFeed.getEntries()) {
					// Every cell in the feed is logged, including those outside column F, which
					// helps check what the sheet actually returned.
					Log.d(TAG , "cell title = " + cell.getTitle().getPlainText() + " content = " +cell.getPlainTextContent());
					// Each cell title is tested against all nineteen addresses, ignoring case, so
					// "f68" also matches. Example: a cell titled F72 sets Url5 (72 - 67 = 5), and
					// that later enables button5 with "AKB" "5". Cells outside F68 to F86 are
					// ignored. If two cells share a title, the later one in the feed wins.
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F68")) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F69")) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F70")) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F71")) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F72")) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F73")) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F74")) {
						Url7 = cell.getPlainTextContent();
						Log.d(TAG, "Url7 = " + Url7);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F75")) {
						Url8 = cell.getPlainTextContent();
						Log.d(TAG, "Url8 = " + Url8);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F76")) {
						Url9 = cell.getPlainTextContent();
						Log.d(TAG, "Url9 = " + Url9);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F77")) {
						Url10 = cell.getPlainTextContent();
						Log.d(TAG, "Url10 = " + Url10);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F78")) {
						Url11 = cell.getPlainTextContent();
						Log.d(TAG, "Url11 = " + Url11);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F79")) {
						Url12 = cell.getPlainTextContent();
						Log.d(TAG, "Url12 = " + Url12);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F80")) {
						Url13 = cell.getPlainTextContent();
						Log.d(TAG, "Url13 = " + Url13);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F81")) {
						Url14 = cell.getPlainTextContent();
						Log.d(TAG, "Url14 = " + Url14);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F82")) {
						Url15 = cell.getPlainTextContent();
						Log.d(TAG, "Url15 = " + Url15);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F83")) {
						Url16 = cell.getPlainTextContent();
						Log.d(TAG, "Url16 = " + Url16);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F84")) {
						Url17 = cell.getPlainTextContent();
						Log.d(TAG, "Url17 = " + Url17);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F85")) {
						Url18 = cell.getPlainTextContent();
						Log.d(TAG, "Url18 = " + Url18);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F86")) {
						Url19 = cell.getPlainTextContent();
						Log.d(TAG, "Url19 = " + Url19);
					}

				}

				// The Long result is always null here, and onPostExecute never reads it.
				return null;
			}
    		@Override
    		protected void onPostExecute(Long result) {

    			// Runs on the UI thread after doInBackground, whether or not the feed loaded. The
    			// spinner may already have been closed by onStop or by the user.
    			if(mypDialog != null){
					mypDialog.dismiss();
				}
    			// Null means no value was read for F68, so the button is turned off. Any non-null
    			// text enables it and gets a handler, even if it is not a usable link.
    			if (Url1 == null) {
    				button1.setEnabled(false);
				} else {
					button1.setEnabled(true);
		    		// The handler reads the Url1 field when tapped. Nothing writes the field after
		    		// the load, so the value is the one checked just above.
		    		button1.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			// When there is no network, check_network_state has already shown its
		 		   			// alert, so the tap ends here without starting anything.
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								// Explicit intent to team_b5_youtube. It receives the button
								// number as the string extra "AKB" and the cell text, unchanged,
								// as "URL".
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			// Buttons 2 to 19 repeat the block above, each with its own field, number and
    			// cell. Here that is Url2, "2" and F69.
    			if (Url2 == null) {
    				button2.setEnabled(false);
				} else {
					button2.setEnabled(true);
		    		button2.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			if (Url3 == null) {
    				button3.setEnabled(false);
				} else {
					button3.setEnabled(true);
		    		button3.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			if (Url4 == null) {
    				button4.setEnabled(false);
				} else {
					button4.setEnabled(true);
		    		button4.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			if (Url5 == null) {
    				button5.setEnabled(false);
				} else {
					button5.setEnabled(true);
		    		button5.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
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
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "6");
								intent.putExtra("URL", Url6);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			if (Url7 == null) {
    				button7.setEnabled(false);
				} else {
					button7.setEnabled(true);
		    		button7.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "7");
								intent.putExtra("URL", Url7);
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
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "8");
								intent.putExtra("URL", Url8);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			if (Url9 == null) {
    				button9.setEnabled(false);
				} else {
					button9.setEnabled(true);
		    		button9.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "9");
								intent.putExtra("URL", Url9);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			if (Url10 == null) {
    				button10.setEnabled(false);
				} else {
					button10.setEnabled(true);
		    		button10.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "10");
								intent.putExtra("URL", Url10);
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
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "11");
								intent.putExtra("URL", Url11);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			if (Url12 == null) {
    				button12.setEnabled(false);
				} else {
					button12.setEnabled(true);
		    		button12.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "12");
								intent.putExtra("URL", Url12);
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
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "13");
								intent.putExtra("URL", Url13);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			if (Url14 == null) {
    				button14.setEnabled(false);
				} else {
					button14.setEnabled(true);
		    		button14.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "14");
								intent.putExtra("URL", Url14);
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
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "15");
								intent.putExtra("URL", Url15);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			if (Url16 == null) {
    				button16.setEnabled(false);
				} else {
					button16.setEnabled(true);
		    		button16.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "16");
								intent.putExtra("URL", Url16);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			if (Url17 == null) {
    				button17.setEnabled(false);
				} else {
					button17.setEnabled(true);
		    		button17.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "17");
								intent.putExtra("URL", Url17);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			if (Url18 == null) {
    				button18.setEnabled(false);
				} else {
					button18.setEnabled(true);
		    		button18.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "18");
								intent.putExtra("URL", Url18);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    			// Last pair: Url19 comes from cell F86 and is passed on with "AKB" "19". Adding a
    			// twentieth button would need a new field, cell test, layout id, label string and
    			// block like this one.
    			if (Url19 == null) {
    				button19.setEnabled(false);
				} else {
					button19.setEnabled(true);
		    		button19.setOnClickListener(new View.OnClickListener() {
		 		   		@Override
		 				public void onClick(View v) {
		 		   			if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(team_b5.this, team_b5_youtube.class);
								// 何Post番目のbuttonかを渡す
								intent.putExtra("AKB", "19");
								intent.putExtra("URL", Url19);
		 		      			startActivity(intent);
		 		   			}
		 		   		}
		    		});
				}
    		}
    	};
    	// The string argument reaches doInBackground as params but is never read there. An
    	// AsyncTask instance can run only once, so each call to GetURLFromExcel builds a new task.
    	task.execute("");

   }


    /**
     * Closes the spinner whenever the activity leaves the screen. The banner is destroyed in
     * onDestroy. onCreate is the only place either is created.
     */
    public void onStop() {

        // The superclass runs first, and then the spinner is closed so that it does not stay
        // attached to a screen that is no longer visible.
        super.onStop();

       	if(mypDialog != null){
    		mypDialog.dismiss();
    	}
    	Log.d(TAG, "onStop");
    }

    /**
     * Releases the banner made in onCreate. The spinner is not handled here, because onStop
     * already dismissed it in the usual lifecycle order.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            // The banner's child views are removed before destroy is called, and both happen
            // before super.onDestroy.
            adView.removeAllViews();
            adView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows sixteen labelled buttons and, on a background thread, reads the text of cells F45 through
 * F60 from a public spreadsheet cell feed into sixteen URL fields. onCreate binds and labels the
 * buttons, shows a spinner dialog and starts the fetch. When the fetch ends, onPostExecute on the
 * main thread hides the dialog, enables each button whose field received a value and disables the
 * others. Clicking an enabled button checks connectivity, then opens team_k4_youtube with the
 * button's number as "AKB" and the cell text as "URL". The URL fields are written only inside
 * doInBackground, and are read only in onPostExecute and in the click handlers it attaches.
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

public class team_k4 extends Activity
{
	/**
	 * Tag for the Log.d calls in the task and in onStop; it is built from the simple name of
	 * AKB_App_Test1Activity, so those lines appear under that class's name and not this one's.
	 */
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * Created and attached in onCreate, released in onDestroy.
	 */
	private AdView adView;
	/**
	 * Button n is labelled from team_k4_buttonN and is driven by field UrlN; onPostExecute decides
	 * whether each one is enabled.
	 */
	private Button button1, button2, button3, button4,
					button5, button6, button7, button8,
					button9, button10, button11, button12,
					button13, button14, button15, button16;
	
    // progress bar for downloading xml
    ProgressDialog mypDialog;
    /**
     * Text of cell F45, written by the background task; it stays null if that cell is absent from
     * the feed or the fetch fails, and a null value leaves button1 disabled. Url2 to Url16 follow
     * the same rule for cells F46 to F60.
     */
    private String Url1=null;
    private String Url2=null;
    private String Url3=null;
    private String Url4=null;
    private String Url5=null;
    private String Url6=null;
    private String Url7=null;
    private String Url8=null;
    private String Url9=null;
    private String Url10=null;
    private String Url11=null;
    private String Url12=null;
    private String Url13=null;
    private String Url14=null;
    private String Url15=null;
    private String Url16=null;
    
	/**
	 * Runs the setup in a fixed order: layout, title, ad, buttons, labels, dialog, then the fetch.
	 * The buttons and the dialog must exist before GetURLFromExcel starts, because onPostExecute
	 * uses both.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_16button);
		Resources res = getResources();
		ActionBar actionBar = getActionBar();
		actionBar.setTitle(String.format(res.getString(R.string.button_str_team_k4)));
		Log.d("team_a", "team_a onCreate");
		
		// Create the ad view, client id, and put it in the LinearLayout
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		// If the layout has no ad container, the AdView is still created but is never attached and
		// no ad is requested.
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		if (layout != null) {
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			AdRequest request = new AdRequest();
			adView.loadAd(request);
		}
		
		// Every one of the sixteen must be bound here, because onPostExecute calls setEnabled on
		// all of them.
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
		
		// Labels come from the team_k4_button1 to team_k4_button16 string resources and are
		// independent of the spreadsheet content.
		String str_button1 = String.format(res.getString(R.string.team_k4_button1));
		String str_button2 = String.format(res.getString(R.string.team_k4_button2));
		String str_button3 = String.format(res.getString(R.string.team_k4_button3));
		String str_button4 = String.format(res.getString(R.string.team_k4_button4));
		String str_button5 = String.format(res.getString(R.string.team_k4_button5));
		String str_button6 = String.format(res.getString(R.string.team_k4_button6));
		String str_button7 = String.format(res.getString(R.string.team_k4_button7));
		String str_button8 = String.format(res.getString(R.string.team_k4_button8));
		String str_button9 = String.format(res.getString(R.string.team_k4_button9));
		String str_button10 = String.format(res.getString(R.string.team_k4_button10));
		String str_button11 = String.format(res.getString(R.string.team_k4_button11));
		String str_button12 = String.format(res.getString(R.string.team_k4_button12));
		String str_button13 = String.format(res.getString(R.string.team_k4_button13));
		String str_button14 = String.format(res.getString(R.string.team_k4_button14));
		String str_button15 = String.format(res.getString(R.string.team_k4_button15));
		String str_button16 = String.format(res.getString(R.string.team_k4_button16));
		
		button1.setText(str_button1);
		button2.setText(str_button2);
		button3.setText(str_button3);
		button4.setText(str_button4);
		button5.setText(str_button5);
		button6.setText(str_button6);
		button7.setText(str_button7);
		button8.setText(str_button8);
		button9.setText(str_button9);
		button10.setText(str_button10);
		button11.setText(str_button11);
		button12.setText(str_button12);
		button13.setText(str_button13);
		button14.setText(str_button14);
		button15.setText(str_button15);
		button16.setText(str_button16);
		
        // The spinner covers the time the background fetch takes; it is hidden in onPostExecute or
        // in onStop, whichever comes first.
        mypDialog = new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("☆");
        mypDialog.setIcon(R.drawable.teamk4);
        mypDialog.setIndeterminate(false);
        // The user can dismiss the spinner with Back. This does not stop the task, so the buttons
        // are still updated when it finishes.
        mypDialog.setCancelable(true);
        // Shown before the fetch starts, so it is already visible when the task completes, even on
        // a very fast response.
        mypDialog.show();
        
		/*
		 * fetch URL from excel file
		 */
		GetURLFromExcel();
	}
	
	/**
	 * check network state, if network fail, show alertDialog to notice user
	 */
	private boolean check_network_state() {
		// Starts as true and becomes false only when no usable network is found. The caller then
		// skips navigation, and the alert is the only feedback.
		boolean state = true;
		//check network, if network fail show alertDialog
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, which is why null
		// and "not available" are treated the same.
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if (networInfo == null || networInfo.isAvailable() == false) {
        	new AlertDialog.Builder(this)
    		.setMessage("Network error!")
        	.show();
        	state = false;
		}
		return state;
	}
	
	/**
	 * Starts an AsyncTask and returns at once, so onCreate does not block on the network. The
	 * buttons keep their layout state until onPostExecute runs. It is called only from onCreate,
	 * so each activity instance fetches once.
	 */
	private void GetURLFromExcel() {
		/**
		 * spreadsheet 的介面工具
		 */
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		/*
		 * Creating an anonymous AsyncTask
		 */
		new AsyncTask <String, Void, Long> () {
			// Runs off the main thread because getFeed performs a blocking network request. The ""
			// passed to execute arrives in params and is not read. The Long result is always null
			// and onPostExecute ignores it.
			@Override
			protected Long doInBackground(String... params) {
				
				//cell feed URL from the factory
				URL mCellFeedUrl = null;
				// The factory builds the cell-feed address from the spreadsheet key, the worksheet
				// id, and the public visibility and basic projection. The public visibility lets
				// the service read the feed without logging in.
				FeedURLFactory factory = FeedURLFactory.getDefault();
				try {
					mCellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "odb", "public", "basic");
				} catch (MalformedURLException e1) {
					// On failure, mCellFeedUrl remains null and is passed to getFeed as it is.
					e1.printStackTrace();
				}
				
				//取欄位訊息
				CellFeed mCellFeed = null;
				try {
					// Both exception types are only printed. mCellFeed then stays null, and the
					// check below ends the task early.
					mCellFeed = service.getFeed(mCellFeedUrl,CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// feed could not be fetched, leave all URLs unset
				if (mCellFeed == null) {
					// Returning here still triggers onPostExecute. With every URL field still
					// null, the dialog is dismissed and all sixteen buttons are disabled.
					return null;
				}
				
				// Each cell's title is its A1-style address and is compared case-insensitively.
				// Addresses F45 to F60 map in order to Url1 to Url16, so cell F(44+n) fills Url n.
				// For example, F50 gives Url6. Any other cell is only logged. If two entries share
				// an address, the later one overwrites the earlier.
				for (CellEntry entry : mCellFeed.getEntries()) {
					// Logs every cell in the feed, including cells outside F45 to F60, which helps
					// when checking the sheet layout.
					Log.d(TAG ,"cell title = " + entry.getTitle().getPlainText() + " content = " + entry.getPlainTextContent());
					
					// Only one of these sixteen tests can match a given entry, but all of them are
					// evaluated for every cell.
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F45")) {
						Url1 = entry.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F46")) {
						Url2 = entry.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F47")) {
						Url3 = entry.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F48")) {
						Url4 = entry.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F49")) {
						Url5 = entry.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F50")) {
						Url6 = entry.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F51")) {
						Url7 = entry.getPlainTextContent();
						Log.d(TAG, "Url7 = " + Url7);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F52")) {
						Url8 = entry.getPlainTextContent();
						Log.d(TAG, "Url8 = " + Url8);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F53")) {
						Url9 = entry.getPlainTextContent();
						Log.d(TAG, "Url9 = " + Url9);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F54")) {
						Url10 = entry.getPlainTextContent();
						Log.d(TAG, "Url10 = " + Url10);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F55")) {
						Url11 = entry.getPlainTextContent();
						Log.d(TAG, "Url11 = " + Url11);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F56")) {
						Url12 = entry.getPlainTextContent();
						Log.d(TAG, "Url12 = " + Url12);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F57")) {
						Url13 = entry.getPlainTextContent();
						Log.d(TAG, "Url13 = " + Url13);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F58")) {
						Url14 = entry.getPlainTextContent();
						Log.d(TAG, "Url14 = " + Url14);
					}
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F59")) {
						Url15 = entry.getPlainTextContent();
						Log.d(TAG, "Url15 = " + Url15);
					}
					// F60 is the last mapped address; a cell in F61 or beyond is logged but not
					// stored.
					if (entry.getTitle().getPlainText().equalsIgnoreCase("F60")) {
						Url16 = entry.getPlainTextContent();
						Log.d(TAG, "Url16 = " + Url16);
					}
				}
				// The fields above are the real output of the task; the return value carries
				// nothing.
				return null;
			}
		
			/**
			 * enable the buttons whose URLs were fetched
			 */
			@Override
			protected void onPostExecute(Long result) {
				
		        // dismiss progress bar
		        if (mypDialog != null) {
		        	// Dismissed before any button changes, so the spinner goes away whether or not
		        	// any URL was found. If onStop already dismissed it, this call repeats that.
		        	mypDialog.dismiss();
		        }
		        
				// A null field means cell F45 was missing or unreadable. The button is disabled
				// and gets no listener, so it can never open the player with a null URL.
				if (Url1 == null) {
					button1.setEnabled(false);
				} else {
					button1.setEnabled(true);
					button1.setOnClickListener(new View.OnClickListener() {
						
			        	@Override
						public void onClick(View arg0) {
			        		// The connectivity check runs on each click, not once at load, so a
			        		// connection lost after the fetch is reported before leaving this
			        		// screen.
			        		if (check_network_state() == true) {
			        			Intent intent = new Intent();
								intent.setClass(team_k4.this, team_k4_youtube.class);
								// "AKB" holds the button number as text, here "1", and "URL" holds
								// the raw text of cell F45. team_k4_youtube receives exactly these
								// two extras.
								intent.putExtra("AKB", "1");
			            		// Url1 is read when the click happens; since the task has already
			            		// finished, it holds the final value from the feed.
			            		intent.putExtra("URL", Url1);
			            		startActivity(intent);
			            	}
						}
					});
				}
				
				// Same pattern as button1: F46 into Url2, sent with "AKB" set to "2".
				if (Url2 == null) {
					button2.setEnabled(false);
				} else {
					button2.setEnabled(true);
					button2.setOnClickListener(new View.OnClickListener() {
						
			            @Override
			            public void onClick(View v) {
			            	if (check_network_state() == true) {
			            		Intent intent = new Intent();
								intent.setClass(team_k4.this, team_k4_youtube.class);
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
								intent.setClass(team_k4.this, team_k4_youtube.class);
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
								intent.setClass(team_k4.this, team_k4_youtube.class);
								intent.putExtra("AKB", "4");
			            		intent.putExtra("URL", Url4);
			            		startActivity(intent);
			            	}
			            }
			        });
				}
				
				// Button5 uses cell F49 and sends "5". Each block pairs button n with Url n and
				// the text form of n.
				if (Url5 == null) {
					button5.setEnabled(false);
				} else {
					button5.setEnabled(true);
					button5.setOnClickListener(new View.OnClickListener() {
						
			            @Override
			            public void onClick(View v) {
			            	if (check_network_state() == true) {
			            		Intent intent = new Intent();
								intent.setClass(team_k4.this, team_k4_youtube.class);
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
								intent.setClass(team_k4.this, team_k4_youtube.class);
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
								intent.setClass(team_k4.this, team_k4_youtube.class);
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
								intent.setClass(team_k4.this, team_k4_youtube.class);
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
								intent.setClass(team_k4.this, team_k4_youtube.class);
								intent.putExtra("AKB", "9");
			            		intent.putExtra("URL", Url9);
			            		startActivity(intent);
			            	}
			            }
			        });
				}
				
				// From here the "AKB" values have two digits ("10" to "16"), and they are still
				// passed as strings, not numbers.
				if (Url10 == null) {
					button10.setEnabled(false);
				} else {
					button10.setEnabled(true);
					button10.setOnClickListener(new View.OnClickListener() {
						
			            @Override
			            public void onClick(View v) {
			            	if (check_network_state() == true) {
			            		Intent intent = new Intent();
								intent.setClass(team_k4.this, team_k4_youtube.class);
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
								intent.setClass(team_k4.this, team_k4_youtube.class);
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
								intent.setClass(team_k4.this, team_k4_youtube.class);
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
								intent.setClass(team_k4.this, team_k4_youtube.class);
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
								intent.setClass(team_k4.this, team_k4_youtube.class);
								intent.putExtra("AKB", "14");
			            		intent.putExtra("URL", Url14);
			            		startActivity(intent);
			            	}
			            }
			        });
				}
				
				// Button15 reads cell F59. As with the others, an empty or missing cell leaves it
				// disabled with no listener.
				if (Url15 == null) {
					button15.setEnabled(false);
				} else {
					button15.setEnabled(true);
					button15.setOnClickListener(new View.OnClickListener() {
						
			            @Override
			            public void onClick(View v) {
			            	if (check_network_state() == true) {
			            		Intent intent = new Intent();
								intent.setClass(team_k4.this, team_k4_youtube.class);
								intent.putExtra("AKB", "15");
			            		intent.putExtra("URL", Url15);
			            		startActivity(intent);
			            	}
			            }
			        });
				}
				
				// Button16 is the last block and is tied to cell F60 and "AKB" value "16". Adding
				// a seventeenth button would need a new field, a new address test in
				// doInBackground, and a new block here.
				if (Url16 == null) {
					button16.setEnabled(false);
				} else {
					button16.setEnabled(true);
					button16.setOnClickListener(new View.OnClickListener() {
						
			            @Override
			            public void onClick(View v) {
			            	if (check_network_state() == true) {
			            		Intent intent = new Intent();
								intent.setClass(team_k4.this, team_k4_youtube.class);
								intent.putExtra("AKB", "16");
			            		intent.putExtra("URL", Url16);
			            		startActivity(intent);
			            	}
			            }
			        });
				}
			}
		}.execute("");
	}
	
    @Override
	public void onStop(){
		// The dialog is hidden when the activity leaves the screen, because it belongs to this
		// activity. The background task is not cancelled here, so onPostExecute still runs later
		// and updates the buttons.
		super.onStop();
		// dismiss progress bar
        if (mypDialog != null) {
        	mypDialog.dismiss();
        }
		// Uses the shared TAG, so this line is logged under the same tag as the cell messages from
		// the task.
		Log.d(TAG, "onStop");
	}
	
    @Override
	public void onDestroy(){
		// Releases the ad view once the activity itself is destroyed.
		if (adView != null) {
			// Child views are removed before destroy, and both run before super.onDestroy while
			// the activity is still valid. The null check covers destruction before onCreate has
			// assigned adView.
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
}

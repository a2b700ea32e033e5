/*
 * An Android screen of twelve buttons, each of which can open surprise1_youtube with a link read
 * from a public spreadsheet. onCreate sets the texts, shows a spinner dialog and starts an
 * AsyncTask. The task's background step reads the spreadsheet cell feed and stores the text of
 * cells E1 to E12 in the fields Url1 to Url12. Its UI-thread step then closes the dialog and sets
 * up each button from its field. A button with a link checks the network when tapped and starts
 * the next activity with that link.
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
import android.view.View.OnClickListener;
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

public class surprise1 extends Activity {
	/**
	 * Log tag used by the task's log calls and by onStop. Its text is the simple name of
	 * AKB_App_Test1Activity, not of this class.
	 */
	private static final String TAG = AKB_App_Test1Activity.class
			.getSimpleName();
	/**
	 * Kept so that onDestroy can release the banner, whether or not it was added to the layout.
	 */
	private AdView adView;
	/**
	 * Button n is paired with field Urln of the same number. onCreate looks the buttons up, and
	 * onPostExecute enables or disables them.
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
	/**
	 * Shown in onCreate and dismissed in onPostExecute, or in onStop if the screen stops first.
	 */
	ProgressDialog mypDialog;
	/**
	 * Written only by the background task. A field still null afterwards leaves its button
	 * disabled. Click listeners read the field when tapped, not when they were created.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain album_button1 to album_button12, because each lookup below is
		// used without a null check.
		setContentView(R.layout.album_12button);
		Resources res = this.getResources();
		ActionBar actionBar = getActionBar();
		// The resource text is used as a format pattern with no arguments, so "%%" in the resource
		// shows as a single "%".
		final String actionBarTitleStr = String.format(res
				.getString(R.string.button_str_sp1));
		actionBar.setTitle(actionBarTitleStr);
        Log.d("album", "album onCreate");
		// 加Admob廣告SDK
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// The ad is attached only when the layout has the linearLayout_ad container. Without it,
		// adView is still created, and onDestroy still destroys it.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
		if (layout != null) {
			layout.setGravity(Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}

		// Lookups must happen before GetURLFromExcel runs, since onPostExecute calls setEnabled on
		// these fields.
		button1 = (Button) findViewById(R.id.album_button1);
		button2 = (Button) findViewById(R.id.album_button2);
		button3 = (Button) findViewById(R.id.album_button3);
		button4 = (Button) findViewById(R.id.album_button4);
		button5 = (Button) findViewById(R.id.album_button5);
		button6 = (Button) findViewById(R.id.album_button6);
		button7 = (Button) findViewById(R.id.album_button7);
		button8 = (Button) findViewById(R.id.album_button8);
		button9 = (Button) findViewById(R.id.album_button9);
		button10 = (Button) findViewById(R.id.album_button10);
		button11 = (Button) findViewById(R.id.album_button11);
		button12 = (Button) findViewById(R.id.album_button12);

		// Each label goes through the same no-argument format step as the title, so a "%" in a
		// label resource is read as a format specifier.
		final String button1Str = String.format(res
				.getString(R.string.sp1_button1));
		final String button2Str = String.format(res
				.getString(R.string.sp1_button2));
		final String button3Str = String.format(res
				.getString(R.string.sp1_button3));
		final String button4Str = String.format(res
				.getString(R.string.sp1_button4));
		final String button5Str = String.format(res
				.getString(R.string.sp1_button5));
		final String button6Str = String.format(res
				.getString(R.string.sp1_button6));
		final String button7Str = String.format(res
				.getString(R.string.sp1_button7));
		final String button8Str = String.format(res
				.getString(R.string.sp1_button8));
		final String button9Str = String.format(res
				.getString(R.string.sp1_button9));
		final String button10Str = String.format(res
				.getString(R.string.sp1_button10));
		final String button11Str = String.format(res
				.getString(R.string.sp1_button11));
		final String button12Str = String.format(res
				.getString(R.string.sp1_button12));

		button1.setText(button1Str);
		button2.setText(button2Str);
		button3.setText(button3Str);
		button4.setText(button4Str);
		button5.setText(button5Str);
		button6.setText(button6Str);
		button7.setText(button7Str);
		button8.setText(button8Str);
		button9.setText(button9Str);
		button10.setText(button10Str);
		button11.setText(button11Str);
		button12.setText(button12Str);
		// The dialog is cancelable, so Back can close it while the fetch continues. Until
		// onPostExecute runs, the buttons have no click listeners, so taps do nothing.
		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.surprise);
		mypDialog.setIndeterminate(false);
		mypDialog.setCancelable(true);
		// Show
		mypDialog.show();

		// 從google網站讀取值
		GetURLFromExcel();
	}

	/**
	 * Returns true only when an active network exists and reports itself available. Otherwise it
	 * shows a "Network error!" alert and returns false. It is called on each button tap, not
	 * during loading.
	 */
	private boolean check_network_state() {
		boolean b = false;
		ConnectivityManager conManager = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, so the null test
		// comes before isAvailable.
		if (networInfo != null && networInfo.isAvailable()) {
			b = true;
		} else {
			// 沒有連線
			new AlertDialog.Builder(this).setMessage("Network error!").show();
		}
		return b;
	}

	/**
	 * Builds and starts an AsyncTask. doInBackground fills the Url fields off the UI thread, and
	 * onPostExecute, on the UI thread, turns them into button states and listeners.
	 */
	private void GetURLFromExcel() {
		// Created on the UI thread and captured as final, so the background step can use it.
		final SpreadsheetService service = new SpreadsheetService(
				"MySpreadsheetIntegration-v1");
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {

			@Override
			protected Long doInBackground(String... key) {
				URL cellFeedUrl = null;
				FeedURLFactory factory = FeedURLFactory.getDefault();
				try {
					// The factory's arguments are the spreadsheet key, worksheet id, visibility
					// and projection. The "public" visibility lets the feed be read without
					// signing in.
					cellFeedUrl = factory
							.getCellFeedUrl(
									"YOUR_SPREADSHEET_KEY",
									"od9", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				// Every failure above is printed and then skipped. A failed fetch leaves feed
				// null, and the task ends without touching any Url field.
				CellFeed feed = null;
				try {
					feed = service.getFeed(cellFeedUrl,
							CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}
				// Without a feed the URLs stay null and the buttons get disabled
				if (feed == null) {
					return null;
				}
				// Each cell's title, such as "E3", is matched in full, without regard to case,
				// against E1 to E12. "e3" matches too, but "E1" does not match "E10". If two cells
				// have the same title, the later one in the feed wins. Other cells are only
				// logged.
				for (CellEntry cell : feed.getEntries()) {
					Log.d(surprise1.TAG,
									"cell title = "
											+ cell.getTitle().getPlainText()
											+ " content = "
											+ cell.getPlainTextContent());
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E1")) {
						Url1 = cell.getPlainTextContent();
						Log.d(surprise1.TAG,
										"Url1 = "+ Url1);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E2")) {
						Url2 = cell.getPlainTextContent();
						Log.d(surprise1.TAG,
										"Url2 = "+ Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E3")) {
						Url3 = cell.getPlainTextContent();
						Log.d(surprise1.TAG,
										"Url3 = "+ Url3);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E4")) {
						Url4 = cell.getPlainTextContent();
						Log.d(surprise1.TAG,
										"Url4 = "+ Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E5")) {
						Url5 = cell.getPlainTextContent();
						Log.d(surprise1.TAG,
										"Url5 = "+ Url5);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E6")) {
						Url6 = cell.getPlainTextContent();
						Log.d(surprise1.TAG,
										"Url6 = "+ Url6);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E7")) {
						Url7 = cell.getPlainTextContent();
					    Log.d(surprise1.TAG,"Url7 = "+ Url7);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E8")) {
						Url8 = cell.getPlainTextContent();
					    Log.d(surprise1.TAG,"Url8 = "+ Url8);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E9")) {
						Url9 = cell.getPlainTextContent();
					    Log.d(surprise1.TAG,"Url9 = "+ Url9);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E10")) {
						Url10 = cell.getPlainTextContent();
					    Log.d(surprise1.TAG,"Url10 = "+ Url10);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E11")) {
						Url11 = cell.getPlainTextContent();
					    Log.d(surprise1.TAG,"Url11 = "+ Url11);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E12")) {
						Url12 = cell.getPlainTextContent();
					    Log.d(surprise1.TAG,"Url12 = "+ Url12);
					}
				}
				// onPostExecute does not read the result, so null is returned on both paths.
				return null;
			}

			@Override
			protected void onPostExecute(Long result) {
				if (mypDialog != null) {
					mypDialog.dismiss();
				}
				// The same pattern repeats for each of the twelve buttons. For example, if only E1
				// and E5 were found, buttons 1 and 5 are enabled with listeners and the other ten
				// are disabled.
				if (Url1 == null) {
					button1.setEnabled(false);
				} else {
					button1.setEnabled(true);
					button1.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							// The network is checked at tap time. When it is down, the alert from
							// check_network_state is the only effect, and no activity starts.
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
								// "AKB" carries the button number as a string ("1" to "12"), and
								// "URL" carries the matching cell text.
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
								startActivity(intent);
							}
						}
					});
				}
				if (Url2 == null) {
					button2.setEnabled(false);
				} else {
					button2.setEnabled(true);
					button2.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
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
					button3.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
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
					button4.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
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
					button5.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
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
					button6.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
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
					button7.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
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
					button8.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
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
					button9.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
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
					button10.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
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
					button11.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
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
					button12.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (check_network_state() == true) {
								Intent intent = new Intent();
								intent.setClass(surprise1.this,
										surprise1_youtube.class);
								intent.putExtra("AKB", "12");
								intent.putExtra("URL", Url12);
								startActivity(intent);
							}
						}
					});
				}
			}
		};
		// Starts the fetch. doInBackground builds its feed URL from constants, not from this
		// argument.
		task.execute("");
	}
	
		/**
		 * Dismisses the spinner when the screen leaves view. If the task finishes later,
		 * onPostExecute calls dismiss on it again.
		 */
		@Override
		public void onStop() {
			super.onStop();
			if (mypDialog != null) {
				mypDialog.dismiss();
			}
			Log.d(TAG, "onStop");
		}

		/**
		 * The banner's child views are removed and the banner destroyed before the superclass
		 * call, so it is released while the activity is still being torn down.
		 */
		@Override
		public void onDestroy() {
			if (adView != null) {
				adView.removeAllViews();
				adView.destroy();
			}
			super.onDestroy();
		}

}

/*
 * Shows fifteen buttons labelled from string resources, a banner ad and a spinner dialog, then
 * fills in each button's target link from a public online spreadsheet. onCreate builds the screen,
 * shows the dialog and calls GetURLFromExcel. That method starts an AsyncTask whose background
 * step reads cells F29 through F43 into Url1 through Url15. Its UI-thread step then closes the
 * dialog and turns each button on or off. An enabled button checks connectivity on click and opens
 * team_k3_youtube with its index and link. onStop closes the dialog, and onDestroy tears down the
 * ad.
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

public class team_k3 extends Activity {
	/**
	 * The log tag is the simple name of AKB_App_Test1Activity, so the task and onStop log under
	 * that tag, while onCreate logs under the literal "team_k".
	 */
	private static final String TAG = AKB_App_Test1Activity.class
			.getSimpleName();
	/**
	 * Created in onCreate whether or not the ad container exists, and destroyed in onDestroy.
	 */
	private AdView adView;
	// ProgressDialog
	ProgressDialog mypDialog;
	// 各ボタン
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

	/**
	 * Each UrlN stays null unless the background task finds its cell; a null value at
	 * onPostExecute disables buttonN. Cell row 28+N feeds UrlN, so Url5 comes from F33 and Url15
	 * from F43.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.album_15button);

		Resources res = getResources();
		ActionBar actionBar = this.getActionBar();
		// String.format with no arguments still runs the text through the formatter, so a literal
		// percent sign in the resource must be written as %%.
		actionBar.setTitle(String.format(res
				.getString(R.string.button_str_team_k3)));

		Log.d("team_k", "team_k onCreate");
		// Create an ad.
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
		// The ad is attached and requested only when the layout has the ad container; otherwise
		// adView exists but is never loaded.
		if (layout != null) {
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			// Initiate a generic request to load it with an ad.
			adView.loadAd(new AdRequest());
		}
		// 各ボタン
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
		button13 = (Button) findViewById(R.id.album_button13);
		button14 = (Button) findViewById(R.id.album_button14);
		button15 = (Button) findViewById(R.id.album_button15);

		// button名を取得
		String button1str = String
				.format(res.getString(R.string.team_k3_button1));
		String button2str = String
				.format(res.getString(R.string.team_k3_button2));
		String button3str = String
				.format(res.getString(R.string.team_k3_button3));
		String button4str = String
				.format(res.getString(R.string.team_k3_button4));
		String button5str = String
				.format(res.getString(R.string.team_k3_button5));
		String button6str = String
				.format(res.getString(R.string.team_k3_button6));
		String button7str = String
				.format(res.getString(R.string.team_k3_button7));
		String button8str = String
				.format(res.getString(R.string.team_k3_button8));
		String button9str = String
				.format(res.getString(R.string.team_k3_button9));
		String button10str = String
				.format(res.getString(R.string.team_k3_button10));
		String button11str = String
				.format(res.getString(R.string.team_k3_button11));
		String button12str = String
				.format(res.getString(R.string.team_k3_button12));
		String button13str = String
				.format(res.getString(R.string.team_k3_button13));
		String button14str = String
				.format(res.getString(R.string.team_k3_button14));
		String button15str = String
				.format(res.getString(R.string.team_k3_button15));

		// Each album_buttonN id must exist in album_15button, because a missing one leaves that
		// field null and setText would throw here.
		button1.setText(button1str);
		button2.setText(button2str);
		button3.setText(button3str);
		button4.setText(button4str);
		button5.setText(button5str);
		button6.setText(button6str);
		button7.setText(button7str);
		button8.setText(button8str);
		button9.setText(button9str);
		button10.setText(button10str);
		button11.setText(button11str);
		button12.setText(button12str);
		button13.setText(button13str);
		button14.setText(button14str);
		button15.setText(button15str);

		// The dialog is created and shown before the task starts, so onPostExecute and onStop
		// always have a non-null dialog to dismiss.
		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *｀ω´)");
		mypDialog.setIcon(R.drawable.teamk3);
		// With the spinner style the dialog shows no numeric progress, and nothing in this class
		// updates it.
		mypDialog.setIndeterminate(false);
		// true..バックキーOK
		mypDialog.setCancelable(true);
		// ProgressDialog 表示
		mypDialog.show();

		// URL 取得
		GetURLFromExcel();

	}

	/**
	 * Returns true only when an active network exists and reports itself available. Otherwise it
	 * pops up a "Network error!" alert and returns false. For example, with no connection
	 * getActiveNetworkInfo gives null, the alert appears and the click handler starts nothing. It
	 * is called on the UI thread from the click listeners, which is what lets it build a dialog on
	 * this activity.
	 */
	private boolean check_network_state() {
		boolean network_flag = false;

		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();

		// ネットワークに接続されている時だけ処理を行う
		if (ni != null && ni.isAvailable()) {
			network_flag = true;
		} else {
			new AlertDialog.Builder(this).setMessage("Network error!").show();
		}

		return network_flag;
	}

	/**
	 * Connectivity is not checked before the fetch; a failed fetch just leaves the Url fields
	 * null. The service object is made on the UI thread and captured by the task for use on the
	 * background thread.
	 */
	private void GetURLFromExcel() {
		// spreadsheet 参照
		final SpreadsheetService service = new SpreadsheetService(
				"MySpreadsheetIntegration-v1");

		// The String parameter is ignored and the Long result is always null; the task's effect is
		// its writes to the Url fields.
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {

			@Override
			protected Long doInBackground(String... arg0) {
				// サービスURLを作成（スプレッド・シートIDとワークシートID）
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try {
					// Builds the cell-feed URL for worksheet "odb" of the given spreadsheet key,
					// using public visibility and the basic projection, so no credentials are
					// attached to the service.
					cellFeedUrl = factory.getCellFeedUrl(
							"YOUR_SPREADSHEET_KEY",
							"odb", "public", "basic");
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}

				// Stays null if the fetch throws an IOException or ServiceException; both are only
				// printed.
				CellFeed cellFeed = null;
				try {
					// フィードを取得
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				}

				// フィード取得に失敗した場合は URL なしのまま
				if (cellFeed == null) {
					// Leaving early keeps all fifteen Url fields null, so onPostExecute disables
					// every button.
					return null;
				}

				// セルごとに処理
				for (CellEntry cell : cellFeed.getEntries()) {
					Log.d(TAG,
							"cell title = " + cell.getTitle().getPlainText()
									+ " content = "
									+ cell.getPlainTextContent());

					// The comparison ignores case, so "f29" also matches. A cell titled "F33"
					// fails the first four checks and sets Url5; the remaining checks still run
					// but do not match.
					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F29"))) {
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F30"))) {
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F31"))) {
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F32"))) {
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F33"))) {
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F34"))) {
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F35"))) {
						Url7 = cell.getPlainTextContent();
						Log.d(TAG, "Url7 = " + Url7);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F36"))) {
						Url8 = cell.getPlainTextContent();
						Log.d(TAG, "Url8 = " + Url8);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F37"))) {
						Url9 = cell.getPlainTextContent();
						Log.d(TAG, "Url9 = " + Url9);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F38"))) {
						Url10 = cell.getPlainTextContent();
						Log.d(TAG, "Url10 = " + Url10);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F39"))) {
						Url11 = cell.getPlainTextContent();
						Log.d(TAG, "Url11 = " + Url11);
					}

					// F40 is the twelfth address in the run, so it feeds Url12 and, through it,
					// button12.
					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F40"))) {
						Url12 = cell.getPlainTextContent();
						Log.d(TAG, "Url12 = " + Url12);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F41"))) {
						Url13 = cell.getPlainTextContent();
						Log.d(TAG, "Url13 = " + Url13);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F42"))) {
						Url14 = cell.getPlainTextContent();
						Log.d(TAG, "Url14 = " + Url14);
					}

					if ((cell.getTitle().getPlainText().equalsIgnoreCase("F43"))) {
						Url15 = cell.getPlainTextContent();
						Log.d(TAG, "Url15 = " + Url15);
					}

				}

				return null;
			}

			// AsyncTask runs this on the UI thread after doInBackground returns, so touching the
			// buttons and dialog here is allowed. It ignores its argument and reads the Url fields
			// instead.
			@Override
			protected void onPostExecute(Long result) {
				// ProgressDialog OFF
				if (mypDialog != null)
					mypDialog.dismiss();
				// リンク & 動画 追加
				if (Url1 == null) {
					// A disabled button gets no click listener, so pressing it does nothing.
					button1.setEnabled(false);
				} else {
					button1.setEnabled(true);

					button1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							// Connectivity is checked at click time rather than when the listener
							// is attached, so losing the network after loading still shows the
							// alert instead of opening the next screen.
							if (check_network_state() == true) {
								Intent intent1 = new Intent();
								intent1.setClass(team_k3.this,
										team_k3_youtube.class);
								// "AKB" carries the button's index as the text "1" to "15", and
								// "URL" carries the raw cell text; team_k3_youtube receives both.
								intent1.putExtra("AKB", "1");
								// The field is read when the click happens, not copied when the
								// listener is set; since the task has finished by then, the value
								// is the one it stored.
								intent1.putExtra("URL", Url1);
								startActivity(intent1);
							}
						}
					});
				}

				if (Url2 == null) {
					button2.setEnabled(false);
				} else {
					button2.setEnabled(true);

					button2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent2 = new Intent();
								intent2.setClass(team_k3.this,
										team_k3_youtube.class);
								intent2.putExtra("AKB", "2");
								intent2.putExtra("URL", Url2);
								startActivity(intent2);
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
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent3 = new Intent();
								intent3.setClass(team_k3.this,
										team_k3_youtube.class);
								intent3.putExtra("AKB", "3");
								intent3.putExtra("URL", Url3);
								startActivity(intent3);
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
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent4 = new Intent();
								intent4.setClass(team_k3.this,
										team_k3_youtube.class);
								intent4.putExtra("AKB", "4");
								intent4.putExtra("URL", Url4);
								startActivity(intent4);
							}
						}
					});
				}

				// The pattern repeats per button: UrlN decides whether buttonN is enabled and is
				// what its click passes on, so all three names must be kept in step when editing.
				if (Url5 == null) {
					button5.setEnabled(false);
				} else {
					button5.setEnabled(true);

					button5.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent5 = new Intent();
								intent5.setClass(team_k3.this,
										team_k3_youtube.class);
								intent5.putExtra("AKB", "5");
								intent5.putExtra("URL", Url5);
								startActivity(intent5);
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
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent6 = new Intent();
								intent6.setClass(team_k3.this,
										team_k3_youtube.class);
								intent6.putExtra("AKB", "6");
								intent6.putExtra("URL", Url6);
								startActivity(intent6);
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
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent7 = new Intent();
								intent7.setClass(team_k3.this,
										team_k3_youtube.class);
								intent7.putExtra("AKB", "7");
								intent7.putExtra("URL", Url7);
								startActivity(intent7);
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
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent8 = new Intent();
								intent8.setClass(team_k3.this,
										team_k3_youtube.class);
								intent8.putExtra("AKB", "8");
								intent8.putExtra("URL", Url8);
								startActivity(intent8);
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
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent9 = new Intent();
								intent9.setClass(team_k3.this,
										team_k3_youtube.class);
								intent9.putExtra("AKB", "9");
								intent9.putExtra("URL", Url9);
								startActivity(intent9);
							}
						}
					});
				}

				// Button indices past 9 pass two-character strings, so a receiver parsing "AKB"
				// must accept "10" through "15" as well.
				if (Url10 == null) {
					button10.setEnabled(false);
				} else {
					button10.setEnabled(true);

					button10.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent10 = new Intent();
								intent10.setClass(team_k3.this,
										team_k3_youtube.class);
								intent10.putExtra("AKB", "10");
								intent10.putExtra("URL", Url10);
								startActivity(intent10);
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
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent11 = new Intent();
								intent11.setClass(team_k3.this,
										team_k3_youtube.class);
								intent11.putExtra("AKB", "11");
								intent11.putExtra("URL", Url11);
								startActivity(intent11);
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
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent12 = new Intent();
								intent12.setClass(team_k3.this,
										team_k3_youtube.class);
								intent12.putExtra("AKB", "12");
								intent12.putExtra("URL", Url12);
								startActivity(intent12);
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
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent13 = new Intent();
								intent13.setClass(team_k3.this,
										team_k3_youtube.class);
								intent13.putExtra("AKB", "13");
								intent13.putExtra("URL", Url13);
								startActivity(intent13);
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
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent14 = new Intent();
								intent14.setClass(team_k3.this,
										team_k3_youtube.class);
								intent14.putExtra("AKB", "14");
								intent14.putExtra("URL", Url14);
								startActivity(intent14);
							}
						}
					});
				}

				// The last pair links F43 through Url15 to button15 with index "15"; adding a
				// sixteenth button would need a new field, a new cell check and a new block here.
				if (Url15 == null) {
					button15.setEnabled(false);
				} else {
					button15.setEnabled(true);

					button15.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if (check_network_state() == true) {
								Intent intent15 = new Intent();
								intent15.setClass(team_k3.this,
										team_k3_youtube.class);
								intent15.putExtra("AKB", "15");
								intent15.putExtra("URL", Url15);
								startActivity(intent15);
							}
						}
					});
				}

			}
		};
		// Starts the background fetch; the "" argument is never read. An AsyncTask runs only once,
		// and each call to this method makes a new one.
		task.execute("");
	}

	/**
	 * Closes the progress dialog when the screen is no longer visible. The call is guarded
	 * because the dialog may be null.
	 */
	@Override
	public void onStop() {
		// If the screen stops before the task finishes, onPostExecute later calls dismiss again
		// and still sets up the buttons.
		super.onStop();

		// 終了時に ProgressDialog dismiss
		if (mypDialog != null)
			mypDialog.dismiss();

		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy() {
		// Child views are removed and the ad is destroyed before the superclass teardown, whether
		// or not it was ever attached to the layout.
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}

}

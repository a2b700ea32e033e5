/*
 * Lists five videos for another single as buttons whose links come from a public online
 * spreadsheet. onCreate prepares the title, labels, ad banner and a spinner, then calls
 * GetURLFromExcel. Its background task reads Url1 to Url5 from the cells titled F111 to F115.
 * onPostExecute runs on the UI thread, closes the spinner and turns on only the buttons that
 * received a link. A click checks connectivity and launches single26_youtube with that button's
 * number and link.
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

public class single26 extends Activity
{
	/**
	 * Log tag taken from AKB_App_Test1Activity, so these messages share that class's tag.
	 */
	private final static String TAG = AKB_App_Test1Activity.class.getSimpleName();
	private Button button1, button2,button3, button4, button5;
	/**
	 * Spinner visible while links load. Either onPostExecute or onStop closes it, each after a
	 * null check.
	 */
	ProgressDialog mypDialog;
	/**
	 * One link per button. Each stays null unless the background task finds its cell, and a null
	 * link keeps the matching button disabled. They are filled on the worker thread and read once
	 * it finishes.
	 */
	private String Url1 = null;
	private String Url2 = null;
	private String Url3 = null;
	private String Url4 = null;
	private String Url5 = null;
	private AdView adView;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_5button);

		Resources res = getResources();
		ActionBar actionBar = getActionBar();
		actionBar.setTitle(String.format(res.getString(R.string.button_str26)));
		Log.d("single", "single onCreate");
		
		// 建立廣告
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
	// 尋找廣告版位並置入AdView
		LinearLayout adBlock = (LinearLayout) findViewById(R.id.linearLayout_ad);
	// 廣告集合
		if (adBlock != null)
		{
			// Only reached when album_5button has the ad slot. Without it the AdView is never
			// attached or loaded, but onDestroy still destroys it.
			adBlock.setGravity(Gravity.CENTER);
			adBlock.addView(adView);
			adView.loadAd(new AdRequest());// 請求廣告
		}

		// Kept in fields because onPostExecute later enables the buttons and sets their click
		// listeners.
		button1 = (Button) findViewById(R.id.album_button1);
		button2 = (Button) findViewById(R.id.album_button2);
		button3 = (Button) findViewById(R.id.album_button3);
		button4 = (Button) findViewById(R.id.album_button4);
		button5 = (Button) findViewById(R.id.album_button5);
		

		String get_str_button1 = String.format(res.getString(R.string.single26_button1));
		String get_str_button2 = String.format(res.getString(R.string.single26_button2));
		String get_str_button3 = String.format(res.getString(R.string.single26_button3));
		String get_str_button4 = String.format(res.getString(R.string.single26_button4));
		String get_str_button5 = String.format(res.getString(R.string.single26_button5));
		

		button1.setText(get_str_button1);
		button2.setText(get_str_button2);
		button3.setText(get_str_button3);
		button4.setText(get_str_button4);
		button5.setText(get_str_button5);
		

		// show ProgressDialog
		mypDialog = new ProgressDialog(this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mypDialog.setTitle("( *\uff40\u03c9\u00b4)");
		mypDialog.setIcon(R.drawable.button26);
		mypDialog.setIndeterminate(false);
		// Back can close this cancelable spinner early. The load continues and the buttons are
		// still updated when it ends.
		mypDialog.setCancelable(true);
		mypDialog.show();

		// Called after all views are ready, since onPostExecute works on the dialog and buttons.
		GetURLFromExcel();
	}

	private boolean check_network_state()
	{
		/** 檢查網路連線狀態 */
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// Yields true only for an active network that reports itself available. If it does not, an
		// alert reading "Network error!" appears and false makes the click start nothing.
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		boolean is_netwrok_on = (networInfo != null && networInfo.isAvailable());
		if (!is_netwrok_on)
		{
			AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("Network error!").show();
		}
		return is_netwrok_on;
	}

	/** 從線上excel下載資料 */
	private void GetURLFromExcel()
	{
		// A new service per load, captured by the task below. The string is the client's
		// application name.
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");

		// doInBackground ignores the String argument given to execute, and both of its returns
		// pass null, so the Long result carries nothing.
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>()
		{

			@Override
			protected Long doInBackground(String... arg0)
			{
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try
				{
					// Uses public visibility and basic projection for the cell feed. The service
					// is never given credentials.
					cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", "od6", "public", "basic");
				} catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				CellFeed cellFeed = null;
				try
				{
					// Both exceptions are only printed. With cellFeed left null, the task stops
					// below with no links set, and onPostExecute disables all five buttons.
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} catch (IOException e)
				{
					e.printStackTrace();
				} catch (ServiceException e)
				{
					e.printStackTrace();
				}

				if (cellFeed == null)
				{
					return null;
				}

				// Every cell is checked against the five titles, ignoring case. A repeated title
				// would let the later cell overwrite the earlier link. Example: the cell F114
				// fills Url4, which button4 opens.
				for (CellEntry cell : cellFeed.getEntries())
				{
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());

					if (cell.getTitle().getPlainText().equalsIgnoreCase("F111"))
					{
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					}
					
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F112"))
					{
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F113"))
					{
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F114"))
					{
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					
					if (cell.getTitle().getPlainText().equalsIgnoreCase("F115"))
					{
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
				}
				return null;
			}

			protected void onPostExecute(Long result)
			{
				// onPostExecute runs on the UI thread once doInBackground returns, so views can be
				// changed here.
				if (mypDialog != null)
				{
					mypDialog.dismiss();
				}
				
				// ------------------------------------------------------
				if (Url1 == null)
				{
					// Disabled when no link was found, so a launch with a null URL cannot happen.
					button1.setEnabled(false);
				}
				else
				{
					button1.setEnabled(true);
					// Url1 is read when the button is clicked. The extra "1" picks case 1 in
					// single26_youtube, which then loads the passed "URL".
					button1.setOnClickListener(new Button.OnClickListener()
					{
						public void onClick(View arg0)
						{

							// 判斷是否有網路
							if (check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(single26.this, single26_youtube.class);

								// 帶過去
								intent.putExtra("AKB", "1");
								intent.putExtra("URL", Url1);
								// 顯示切換
								startActivity(intent);
							}
						}
					});
				}
				// -------------------------------------------------
				if (Url2 == null)
				{
					// Buttons 2 to 5 follow the same scheme with their own numbers; button5, for
					// example, sends "5" and Url5.
					button2.setEnabled(false);
				}
				else
				{
					button2.setEnabled(true);
					// 新增button_listener
					button2.setOnClickListener(new Button.OnClickListener()
					{
						public void onClick(View arg0)
						{
							// 判斷是否有網路
							if (check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(single26.this, single26_youtube.class);
								// 帶過去
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								// 顯示切換
								startActivity(intent);
							}
						}
					});
				}
				// -------------------------------------------------
				if (Url3 == null)
				{
					button3.setEnabled(false);
				}
				else
				{
					button3.setEnabled(true);
					// 新增button_listener
					button3.setOnClickListener(new Button.OnClickListener()
					{
						public void onClick(View arg0)
						{
							// 判斷是否有網路
							if (check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(single26.this, single26_youtube.class);
								// 帶過去
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								// 顯示切換
								startActivity(intent);
							}
						}
					});
				}
				// --------------------------------------------------------
				if (Url4 == null)
				{
					button4.setEnabled(false);
				}
				else
				{
					button4.setEnabled(true);
					// 新增button_listener
					button4.setOnClickListener(new Button.OnClickListener()
					{
						public void onClick(View arg0)
						{
							// 判斷是否有網路
							if (check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(single26.this, single26_youtube.class);
								// 帶過去
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								// 顯示切換
								startActivity(intent);
							}
						}
					});
				}
				// ------------------------------------------------------------
				if (Url5 == null)
				{
					button5.setEnabled(false);
				}
				else
				{
					button5.setEnabled(true);
					// 新增button_listener
					button5.setOnClickListener(new Button.OnClickListener()
					{
						public void onClick(View arg0)
						{
							// 判斷是否有網路
							if (check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(single26.this, single26_youtube.class);
								// 帶過去
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
								// 顯示切換
								startActivity(intent);
							}
						}
					});
				}
			}
		};

		// Begins the spreadsheet load. onCreate returns immediately and leaves the spinner
		// showing.
		task.execute("");
	}

	public void onStop()
	{
		super.onStop();

		// Closes the spinner if the activity stops mid-load. The task can still finish later and
		// set up the buttons.
		if (mypDialog != null)
		{
			mypDialog.dismiss();
		}

		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy()
	{
		// Clears and destroys the banner before super.onDestroy, even if it was never added to the
		// layout.
		if (adView != null) // 廣告消除
		{
			// 清空廣告集合內的所有資料
			adView.removeAllViews();
			// 銷毀廣告
			adView.destroy();
		}
		super.onDestroy();
	}
}

/*
 * Shows a screen of fourteen buttons whose link targets are read from a public Google spreadsheet,
 * and opens team_a3_youtube with the chosen link. onCreate sets the title, button labels and an ad
 * banner, shows a spinner dialog, then calls GetURLFromExcel. That method's background task reads
 * the sheet's cell feed and stores cells E30 to E43 in Url1 to Url14. When the task ends on the UI
 * thread, the spinner is dismissed and each button is enabled with a click listener only if its
 * field was filled; otherwise it is disabled. Each click runs check_network_state before starting
 * the next activity.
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

public class team_a3 extends Activity {
	
	/**
	 * The log tag is the simple name of AKB_App_Test1Activity, so this class's messages appear
	 * under that name.
	 */
	private static final String TAG = AKB_App_Test1Activity.class
			.getSimpleName();
	/**
	 * Created in onCreate and released in onDestroy.
	 */
	private AdView adView;
	/**
	 * The spinner is shown from onCreate until the fetch finishes. It is dismissed in
	 * onPostExecute or in onStop, whichever runs first.
	 */
	ProgressDialog mypDialog;
	/**
	 * Url1 to Url14 hold the text of cells E30 to E43 in order: UrlN comes from cell E(29+N), so
	 * Url6 holds E35. They stay null until the background fetch sets them, and a null value is
	 * what disables the matching button.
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
	/**
	 * button1 to button14 pair with the Url fields of the same number. They are assigned in
	 * onCreate before the fetch starts, because onPostExecute reads all of them.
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
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.album_14button);
		
		Resources res = getResources();
		// ab is used without a null check, so the activity's theme must provide an action bar or
		// setTitle fails.
		ActionBar ab = getActionBar();
		String album_name = String.format(res.getString(R.string.button_str_team_a3));
		ab.setTitle(album_name);
		
		Log.d("team_a", "team_a onCreate");
		// Create the adView
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");		
		LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout_ad);
		
		// The banner is attached and asked to load only when the layout contains linearLayout_ad.
		// Otherwise adView is created but never shown, and onDestroy still destroys it.
		if(layout != null)
		{
			// Add the adView to it
			layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			layout.addView(adView);
			// Initiate a generic request to load it with an ad
			adView.loadAd(new AdRequest());
		}

		// Each album_button id must exist in album_14button, since the setText calls below
		// dereference every lookup.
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
		String button_str1 = String.format(res.getString(R.string.team_a3_button1));
		String button_str2 = String.format(res.getString(R.string.team_a3_button2));
		String button_str3 = String.format(res.getString(R.string.team_a3_button3));
		String button_str4 = String.format(res.getString(R.string.team_a3_button4));
		String button_str5 = String.format(res.getString(R.string.team_a3_button5));
		String button_str6 = String.format(res.getString(R.string.team_a3_button6));
		String button_str7 = String.format(res.getString(R.string.team_a3_button7));
		String button_str8 = String.format(res.getString(R.string.team_a3_button8));
		String button_str9 = String.format(res.getString(R.string.team_a3_button9));
		String button_str10 = String.format(res.getString(R.string.team_a3_button10));
		String button_str11 = String.format(res.getString(R.string.team_a3_button11));
		String button_str12 = String.format(res.getString(R.string.team_a3_button12));
		String button_str13 = String.format(res.getString(R.string.team_a3_button13));
		String button_str14 = String.format(res.getString(R.string.team_a3_button14));
				
		// Labels are set before the fetch, so the buttons already show their text while the
		// spinner is up.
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
		
		mypDialog=new ProgressDialog(this);
        mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mypDialog.setTitle("( *｀ω´)");
        mypDialog.setIcon(R.drawable.teama3);
        mypDialog.setIndeterminate(false);
        // Because the dialog is cancelable, the user can close the spinner with back. That only
        // hides it: the fetch keeps running and onPostExecute still sets up the buttons.
        mypDialog.setCancelable(true);
        mypDialog.show();
        
        // Called last, after the buttons are looked up, because the task's onPostExecute uses
        // button1 to button14.
        GetURLFromExcel();
	
	}//end onCreate
	
	/**
	 * Returns true only when there is an active network that reports itself available. Otherwise
	 * it shows a "Network error!" dialog and returns false, so callers only branch on the result.
	 * The check runs when a button is clicked, not before the fetch.
	 */
	private boolean check_network_state()
	{
		boolean bAvailableFlag = false;
		
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if (networInfo != null && networInfo.isAvailable())
		{
			bAvailableFlag = true;
		} 
		else
		{
			new AlertDialog.Builder(team_a3.this)
					.setMessage("Network error!").show();
			bAvailableFlag = false;
		}
		
		return bAvailableFlag;
	}
	
	/**
	 * Reads the cell feed on a background thread and fills Url1 to Url14, then sets up the buttons
	 * on the UI thread. The task's Long result is always null; onPostExecute decides from the Url
	 * fields instead.
	 */
	private void GetURLFromExcel()
	{
		// Declared final so the anonymous task can use it from its background thread.
		final SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
		AsyncTask<String,Void,Long> gData = new AsyncTask<String,Void,Long>()
		{
			@Override
			protected Long doInBackground(String... urls)
			{
				CellFeed cellFeed = null;
				FeedURLFactory factory = FeedURLFactory.getDefault();
				URL cellFeedUrl = null;
				try
				{
					// Builds the cell feed address from the spreadsheet key, the worksheet id oda,
					// public visibility and the basic projection. Public visibility lets the feed
					// be read without signing in.
					cellFeedUrl = factory.getCellFeedUrl("0AnZRjKUuCedKdGdJaXBySWVjekhkN25QbVJiU2VMZEE", "oda", "public", "basic"); 
				} 
				catch (MalformedURLException e1)
				{
					e1.printStackTrace();
				}
				// Network or service failures are printed and leave cellFeed null.
				try
				{
					cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
				} 
				catch (IOException e)
				{
					e.printStackTrace();
				} 
				catch (ServiceException e)
				{
					e.printStackTrace();
				}
				// On any failure the method returns before assigning anything. All Url fields then
				// stay null, and onPostExecute disables all fourteen buttons.
				if (cellFeed == null)
				{
					return null;
				}
				// cells E30 to E43 hold the URLs for buttons 1 to 14
				for (CellEntry cell : cellFeed.getEntries())
				{
					Log.d(TAG, "cell title = " + cell.getTitle().getPlainText() + " content = " + cell.getPlainTextContent());
					// Titles are compared case-insensitively against fourteen fixed addresses, and
					// cells outside E30 to E43 are ignored. If two cells share a title, the later
					// one in the feed wins. Example: a cell titled E37 is stored in Url8, which
					// later drives button8.
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E30"))
					{
						Url1 = cell.getPlainTextContent();
						Log.d(TAG, "Url1 = " + Url1);
					} 
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E31"))
					{
						Url2 = cell.getPlainTextContent();
						Log.d(TAG, "Url2 = " + Url2);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E32"))
					{
						Url3 = cell.getPlainTextContent();
						Log.d(TAG, "Url3 = " + Url3);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E33"))
					{
						Url4 = cell.getPlainTextContent();
						Log.d(TAG, "Url4 = " + Url4);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E34"))
					{
						Url5 = cell.getPlainTextContent();
						Log.d(TAG, "Url5 = " + Url5);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E35"))
					{
						Url6 = cell.getPlainTextContent();
						Log.d(TAG, "Url6 = " + Url6);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E36"))
					{
						Url7 = cell.getPlainTextContent();
						Log.d(TAG, "Url7 = " + Url7);
					} 
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E37"))
					{
						Url8 = cell.getPlainTextContent();
						Log.d(TAG, "Url8 = " + Url8);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E38"))
					{
						Url9 = cell.getPlainTextContent();
						Log.d(TAG, "Url9 = " + Url9);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E39"))
					{
						Url10 = cell.getPlainTextContent();
						Log.d(TAG, "Url10 = " + Url10);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E40"))
					{
						Url11 = cell.getPlainTextContent();
						Log.d(TAG, "Url11 = " + Url11);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E41"))
					{
						Url12 = cell.getPlainTextContent();
						Log.d(TAG, "Url12 = " + Url12);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E42"))
					{
						Url13 = cell.getPlainTextContent();
						Log.d(TAG, "Url13 = " + Url13);
					}
					if (cell.getTitle().getPlainText().equalsIgnoreCase("E43"))
					{
						Url14 = cell.getPlainTextContent();
						Log.d(TAG, "Url14 = " + Url14);
					}
				}
				// The return value is not used. The Url fields carry the data to onPostExecute,
				// and AsyncTask makes writes done in doInBackground visible there.
				return null;
			}

			@Override
			protected void onPostExecute(Long result)
			{
				// Runs on the UI thread after doInBackground, so touching the dialog and buttons
				// here is allowed.
				if(mypDialog != null)
					mypDialog.dismiss();
				
				// Each of the fourteen blocks below follows one pattern. A null field disables its
				// button. Otherwise the button is enabled and gets a listener that, after the
				// network check, starts team_a3_youtube with extra AKB set to the button number as
				// text and extra URL set to the field. Example: a non-null Url3 gives button3 a
				// listener that sends AKB "3".
				if (Url1 == null)
				{
					button1.setEnabled(false);
				}
				else
				{
					button1.setEnabled(true);
					button1.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "1");
								// The field is read when the click happens, not when the listener
								// is created.
								intent.putExtra("URL", Url1);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url2 == null)
				{
					button2.setEnabled(false);
				}
				else
				{
					button2.setEnabled(true);
					button2.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "2");
								intent.putExtra("URL", Url2);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url3 == null)
				{
					button3.setEnabled(false);
				}
				else
				{
					button3.setEnabled(true);
					button3.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "3");
								intent.putExtra("URL", Url3);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url4 == null)
				{
					button4.setEnabled(false);
				}
				else
				{
					button4.setEnabled(true);
					button4.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "4");
								intent.putExtra("URL", Url4);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url5 == null)
				{
					button5.setEnabled(false);
				}
				else
				{
					button5.setEnabled(true);
					button5.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "5");
								intent.putExtra("URL", Url5);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url6 == null)
				{
					button6.setEnabled(false);
				}
				else
				{
					button6.setEnabled(true);
					button6.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "6");
								intent.putExtra("URL", Url6);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url7 == null)
				{
					button7.setEnabled(false);
				}
				else
				{
					button7.setEnabled(true);
					button7.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "7");
								intent.putExtra("URL", Url7);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url8 == null)
				{
					button8.setEnabled(false);
				}
				else
				{
					button8.setEnabled(true);
					button8.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "8");
								intent.putExtra("URL", Url8);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url9 == null)
				{
					button9.setEnabled(false);
				}
				else
				{
					button9.setEnabled(true);
					button9.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "9");
								intent.putExtra("URL", Url9);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url10 == null)
				{
					button10.setEnabled(false);
				}
				else
				{
					button10.setEnabled(true);
					button10.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "10");
								intent.putExtra("URL", Url10);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url11 == null)
				{
					button11.setEnabled(false);
				}
				else
				{
					button11.setEnabled(true);
					button11.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "11");
								intent.putExtra("URL", Url11);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url12 == null)
				{
					button12.setEnabled(false);
				}
				else
				{
					button12.setEnabled(true);
					button12.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "12");
								intent.putExtra("URL", Url12);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url13 == null)
				{
					button13.setEnabled(false);
				}
				else
				{
					button13.setEnabled(true);
					button13.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "13");
								intent.putExtra("URL", Url13);
								startActivity(intent);
							}
						}
					});
				}
				
				if (Url14 == null)
				{
					button14.setEnabled(false);
				}
				else
				{
					button14.setEnabled(true);
					button14.setOnClickListener(new OnClickListener()
					{
						public void onClick(View v)
						{
							if(check_network_state())
							{
								Intent intent = new Intent();
								intent.setClass(team_a3.this,team_a3_youtube.class);
								intent.putExtra("AKB", "14");
								intent.putExtra("URL", Url14);
								startActivity(intent);
							}
						}
					});
				}
			}
		};
		// Starts the task. execute must be called on the UI thread, and an AsyncTask instance runs
		// only once, so each call to this method builds a new task.
		gData.execute("");
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		// Dismissed here so the spinner is not left up while the activity is stopped.
		// onPostExecute may still run later and calls dismiss again.
		if(mypDialog != null)
			mypDialog.dismiss();
		Log.d(TAG, "onStop");
	}

	@Override
	public void onDestroy()
	{
		// Removes the ad's child views and releases the AdView before the activity's own teardown
		// in super.onDestroy.
		if (adView != null)
		{
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}
}

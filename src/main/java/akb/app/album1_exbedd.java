/*
 * Shows the song list picked by the TYPE and NUM intent extras, with one row of views per song,
 * and plays the songs' YouTube links. onCreate fills each row's text, shows a spinner and starts
 * GetURLFromExcel. That task reads a public Google spreadsheet cell feed on a worker thread and
 * fills Url. Its main-thread step then starts the player and every thumbnail view. Each thumbnail
 * callback decides, by its row tag, whether that row plays in the embedded player, opens a WebView
 * or hides its buttons. Row buttons play a video, add the link to the SQLite playlist_entry table,
 * or share it, and static fields carry the state that all these callbacks share.
 */
package akb.app;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.google.gdata.client.spreadsheet.FeedURLFactory;
import com.google.gdata.client.spreadsheet.SpreadsheetService;
import com.google.gdata.data.spreadsheet.CellEntry;
import com.google.gdata.data.spreadsheet.CellFeed;
import com.google.gdata.util.ServiceException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends YouTubeBaseActivity, which hosts YouTubePlayerView. It registers itself as the init
 * listener for the player and for every thumbnail view, and the two
 * onInitializationSuccess/Failure overloads are told apart by their parameter types.
 */
public class album1_exbedd extends YouTubeBaseActivity implements	YouTubePlayer.OnInitializedListener, YouTubeThumbnailView.OnInitializedListener {

	/**
	 * Display strings per row, indexed 0 to Song_Num-1 in the same order as the row views, and
	 * rebuilt on each onCreate.
	 */
	private static String Text[];
	/**
	 * Raw link text per row, written by the background feed task from cells whose title matches
	 * GetIndex. An entry stays null when no cell matches, and the thumbnail callback then hides
	 * that row's buttons.
	 */
	private static String Url[];
	private static final String TAG = AKB_App_Test1Activity.class.getSimpleName();
	/**
	 * Row of the last button click, set by every button listener. AddDB also reads it to choose
	 * the stored entry name.
	 */
	private static int current_num = 0;
	/**
	 * Row whose star is lit, so that the next star click can turn it off.
	 */
	private static int last_num = 0;
	/**
	 * Category from the TYPE extra, handled as 0 to 13 by the lookup switches. Any other value
	 * makes GetSongNum return 0, and the screen then binds no rows.
	 */
	private static int type;
	/**
	 * Static loop index for onCreate's loops. Because it is a field and not a per-iteration local,
	 * listeners cannot capture their row from it, so they search the button arrays for the clicked
	 * view instead.
	 */
	private static int count;
	/**
	 * songid given to the next playlist insert: one above the highest stored songid, or 0 for an
	 * empty table and after DeleteDB.
	 */
	private int Play_list_Num;
	/**
	 * Row count for this screen. It sizes every per-row array and bounds every loop over rows.
	 */
	private static int Song_Num;
	/**
	 * The NUM extra, kept as text and parsed wherever an index is needed. A value that is not a
	 * decimal integer makes Integer.parseInt throw NumberFormatException.
	 */
	private static String num;
	

	/**
	 * Per-row views are held in static arrays so that the anonymous listeners and SDK callbacks
	 * can reach them. onCreate reassigns them, so they belong to the newest instance of this
	 * activity.
	 */
	private static LinearLayout linearlayout[];
	private static TextView tv[];
	private static YouTubePlayerView youTubeView;
	private static YouTubeThumbnailView thumbv[];
	private static ImageButton imagebutton[];
	private static ImageButton plusbutton[];
	private static ImageButton sharebutton[];
	/**
	 * Loader from the most recent thumbnail init callback; it is used only inside that callback.
	 */
	private static YouTubeThumbnailLoader thumbnailLoader;
	/**
	 * One loader per row, stored under the row's tag so that onDestroy can release each one. Slots
	 * stay null for rows whose thumbnail never initialized.
	 */
	private YouTubeThumbnailLoader thumbnailLoaders[];
	/**
	 * Null until the player init succeeds. Star clicks before then only move the star icons.
	 */
	private static YouTubePlayer player;
	private static SQlite_playlist playlistdb;
	/**
	 * Whichever handle the last database helper opened; onDestroy closes it.
	 */
	private static SQLiteDatabase db;
	private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
	private AdView adView;
	ProgressDialog mypDialog;
	private WebView webView;

	/**
	 * Binds the rows, shows the spinner, starts the fetch and wires the listeners. The fetch is
	 * asynchronous, so the listeners and the database setup below run before Url holds any link.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.new_2text);

		Log.d(TAG, "album onCreate");

		Resources res = getResources();
		ActionBar actionBar = getActionBar();
		actionBar.setTitle(String.format(res.getString(R.string.button_str_album1)));

		// These fields are static and can keep values from an earlier instance in the same
		// process, so they are reset to row 0 before any star click.
		current_num = 0;
		last_num = 0;
		
		Intent in = getIntent();
        // getIntExtra falls back to 0, so a missing TYPE behaves like type 0. getStringExtra gives
        // null for a missing NUM, and parseInt rejects null.
        type = in.getIntExtra("TYPE", 0);
		num = in.getStringExtra("NUM");
		// Example: TYPE 1 with NUM "2" takes its row count from All_settings.song_num_album[2].
		Song_Num = GetSongNum(type , num);
		
		Log.d(TAG, "type = " + type + " num = " + num);
		Log.d(TAG, "song num = " + Song_Num);
		 
		// Every per-row array has length Song_Num, so an index that is valid in one is valid in
		// all of them.
		Url = new String[Song_Num];
		Text = new String[Song_Num];
		linearlayout = new LinearLayout[Song_Num];
		tv = new TextView[Song_Num];
		thumbv = new YouTubeThumbnailView[Song_Num];
		thumbnailLoaders = new YouTubeThumbnailLoader[Song_Num];
		// The single player view is looked up, not created, so the layout must contain
		// youtube_view.
		youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
		imagebutton = new ImageButton[Song_Num];
		plusbutton = new ImageButton[Song_Num];
		sharebutton = new ImageButton[Song_Num];
		
		// Row i is bound to the i-th ID in each All_settings view-ID table, so each of those
		// tables needs at least Song_Num entries.
		for(count = 0; count < Song_Num; count++){
    		// GetSongText returns a string resource ID. Its default branches return 0, and
    		// getString(0) throws Resources.NotFoundException, so TYPE and NUM must name a listed
    		// entry.
    		Text[count] = String.format(res.getString(GetSongText(type, Integer.parseInt(num), count)));
        	tv[count]= (TextView) findViewById(All_settings.text_view[count]);
    		tv[count].setText(Text[count]);
        	tv[count].setVisibility(View.VISIBLE);
        	
        	linearlayout[count] = (LinearLayout) findViewById(All_settings.lineaylayout[count]);
        	linearlayout[count].setVisibility(View.VISIBLE);
        	
        	thumbv[count] = (YouTubeThumbnailView) findViewById(All_settings.thumbnail_view[count]);
			
        	imagebutton[count] = (ImageButton) findViewById(All_settings.imagebutton[count]);
        	// Every star starts off; a later click lights only the chosen row.
        	imagebutton[count].setImageDrawable(getResources().getDrawable((android.R.drawable.btn_star_big_off)));
			
			plusbutton[count] = (ImageButton) findViewById(All_settings.plusbutton[count]);
			sharebutton[count] = (ImageButton) findViewById(All_settings.sharebutton[count]);		
    	}
		 
		   
		// The dialog cannot be cancelled. It stays up until the first thumbnail view finishes
		// initializing, or until the feed task finds no network, and its icon is chosen by type and num.
		if (mypDialog == null) {
			mypDialog = new ProgressDialog(this);
			mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mypDialog.setTitle("( *｀ω´)");
			mypDialog.setIcon(GetIcon(type,num));
			mypDialog.setIndeterminate(false);
			mypDialog.setCancelable(false);
			mypDialog.show();
		}
		
		// Returns at once. Url is filled only when the task's background step ends.
		GetURLFromExcel(); 
		    	
		 for(count = 0; count < Song_Num; count++){
	    	 
	    	// The listener finds its row by comparing the clicked view with each imagebutton by
	    	// identity, since count already equals Song_Num by the time of any click.
	    	imagebutton[count].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Log.d(TAG, "onClick arg0 = " + arg0);
					
					for(int i = 0; i < Song_Num; i++){
						if(imagebutton[i] == arg0){
							current_num = i;
						}
					}
							
					// Example: with last_num 0, a click on row 2 lights star 2, loads its video,
					// turns star 0 off and sets last_num to 2. A second click on row 2 skips the
					// switch-off step.
					imagebutton[current_num].setImageDrawable(getResources().getDrawable((android.R.drawable.btn_star_big_on)));
					// loadVideo starts playback right away, unlike the cueVideo call made when the
					// player initialized.
					if(player != null)
						player.loadVideo(youtubeUrl(Url[current_num]));
					
					if(current_num != last_num){
						imagebutton[last_num].setImageDrawable(getResources().getDrawable((android.R.drawable.btn_star_big_off)));
						last_num = current_num;
					}
				}
			});
	    	
	    	// Adds the clicked row's link under Play_list_Num and then advances the counter.
	    	// Example: counter 3 stores songid 3 and becomes 4, so repeated adds never reuse an id
	    	// within this screen.
	    	plusbutton[count].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Log.d(TAG, "onClick arg0 = " + arg0);
					
					for(int i = 0; i < Song_Num; i++){
						if(plusbutton[i] == arg0){
							current_num = i;
						}
					}
					
					Log.d(TAG, "onClick Url[current_num]) = " + Url[current_num]);
					// current_num must be set before this call, because AddDB reads it to pick the
					// stored name.
					AddDB(Play_list_Num, Url[current_num]);
					Play_list_Num++;	
				}
			});
	    	
	    	// Shares the clicked row's link text, finding the row the same way as the other
	    	// buttons.
	    	sharebutton[count].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Log.d(TAG, "onClick arg0 = " + arg0);

					for(int i = 0; i < Song_Num; i++){
						if(sharebutton[i] == arg0){
							current_num = i;
						}
					}
							
					Log.d(TAG, "onClick Url[current_num]) = " + Url[current_num]);
					share(current_num);				
					
				}
			});
	    	
	 	}
	    	  

		// The banner is created even when the ad container is missing, but it is only attached and
		// loaded when the container exists. onDestroy destroys it either way.
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_ad);
		if (layout != null) {
			layout.setGravity(Gravity.CENTER);
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}
	
		
		// 建立自訂的SQLiteOpenHelper物件
		playlistdb = new SQlite_playlist(getBaseContext());
		Log.d(TAG, "MainActivity mapdb = " + playlistdb);
		// QueryDB_ID returns the highest songid as text, or null for an empty table. Example:
		// stored songids 0, 1 and 2 give "2", so the next insert uses 3.
		String temp = QueryDB_ID();
		if(temp == null){
			Play_list_Num = 0;
		}else{
			Play_list_Num = Integer.valueOf(temp) + 1;
		}
		
		Log.d(TAG, "SongNum = " + Play_list_Num);
	}
	
	/**
	 * Returns true only when an active network exists and reports itself available. Otherwise it
	 * shows a "Network error!" dialog as a side effect and returns false, so callers need no
	 * message of their own.
	 */
	public boolean check_network_state() {
		boolean netstate = false;
		// 檢查網路是否連線
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when no network is active, which is why the null test
		// comes first.
		NetworkInfo networInfo = conManager.getActiveNetworkInfo();
		if (networInfo != null && networInfo.isAvailable()) netstate = true;
		else {
			new AlertDialog.Builder(this).setMessage("Network error!").show();
		}
		return netstate;
	}
	
	/**
	 * Fetches this type's worksheet on a worker thread and copies matching cells into Url. Then,
	 * on the main thread, it starts the YouTube views only if a network is available.
	 */
	private void GetURLFromExcel(){
		SpreadsheetService service = new SpreadsheetService("MySpreadsheetIntegration-v1");
			
		// AsyncTask runs doInBackground off the main thread and onPostExecute on it, and makes the
		// background writes to Url visible to onPostExecute.
		AsyncTask<String, Void, Long> task = new AsyncTask<String, Void, Long>() {
				@Override
				protected Long doInBackground(String... arg0) {
					CellFeed cellFeed = null;
					URL cellFeedUrl = null;
					FeedURLFactory factory = FeedURLFactory.getDefault();
					try {
						// The worksheet comes from All_settings.Feed[type], requested with
						// visibility "public" and projection "basic".
						cellFeedUrl = factory.getCellFeedUrl("YOUR_SPREADSHEET_KEY", All_settings.Feed[type], "public", "basic");
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
					try {
						// Network and service failures are only printed, which leaves cellFeed
						// null.
						cellFeed = service.getFeed(cellFeedUrl, CellFeed.class);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ServiceException e) {
						e.printStackTrace();
					}

					// Feed could not be loaded (e.g. no network)
					if (cellFeed == null) {
						return null;
					}
							
					// Each cell's title is compared, ignoring case, with the GetIndex key of every
					// row. Example: a cell whose title equals row 3's key puts its content into
					// Url[3]. A key matched by several cells keeps the last one in feed order, and
					// rows with no match stay null.
					for (CellEntry cell : cellFeed.getEntries()) {
						for(int i = 0; i < Song_Num; i++){
							if( cell.getTitle().getPlainText().equalsIgnoreCase(GetIndex(type, Integer.parseInt(num), i))){
								Url[i] = cell.getPlainTextContent();	
							}
						}	
					}	
				return null;
			}

		@Override
		protected void onPostExecute(Long result) {						
			// The network is checked after the fetch. On failure the helper's alert appears and
			// the spinner is dismissed, since no thumbnail callback will arrive to close it.
			if(check_network_state() == true){
				youTubeView.initialize(DEVELOPER_KEY, album1_exbedd.this);
				for(int i = 0; i < Song_Num; i++){
					// Each thumbnail is tagged with its row index so that the shared success
					// callback can tell which row finished.
					thumbv[i].initialize(DEVELOPER_KEY, album1_exbedd.this);
					thumbv[i].setTag(i);
				}
			}else if(mypDialog != null && mypDialog.isShowing()){
				mypDialog.dismiss();
			}

		}
		};
		// execute must be called from the main thread. The argument string is never read by
		// doInBackground.
		task.execute("");
	}
	
	public String youtubeUrl(String str) {
		String keyword;
		Log.d(TAG, "youtubeUrl str = " + str);
		// The pattern needs a slash first. The greedy .* then backtracks to the last spot where a
		// short-link, v/, u/x/, embed/ or watch?...v= form ends, so when several forms appear the
		// last one wins.
		String regExp = "/.*(?:youtu.be\\/|v\\/|u/\\w/|embed\\/|watch\\?.*&?v=)";
		Pattern compiledPattern = Pattern.compile(regExp); // 透過compile()轉換為 Pattern物件
		Matcher matcher = compiledPattern.matcher(str);
		// find() searches anywhere in the string, so a scheme and host may come before the matched
		// slash.
		if (matcher.find()) {
			int strlength = matcher.end();
			// Fewer than 11 characters after the match make substring throw
			// StringIndexOutOfBoundsException. Anything beyond 11, such as a trailing &t=
			// parameter, is cut off.
			keyword = str.substring(strlength, strlength + 11); //前11個數值即為youtube網址的關鍵字
			Log.d(TAG, "youtubeUrl result = " + keyword);
		} else {
			Log.d(TAG, "youtubeUrl no match");
			keyword = null;
		}
		return keyword;
	}
	
	
	/**
	 * Returns the text after the last slash of the first "/video/..." match, ending before the
	 * first underscore, and returns an empty string when nothing matches. Example:
	 * ".../video/x12ab_title" matches "/video/x12ab", giving "x12ab".
	 */
	public String dailymotionUrl(String str) {
		String strUrl = "";
		Log.d(TAG, "dailymotionUrl str = " + str);
		String regexp = "/video/([^_]+)/?";
		Pattern compiledPattern = Pattern.compile(regexp);
		Matcher matcher = compiledPattern.matcher(str);
		if (matcher.find()) {
			// group() is the whole match, not the capture group, which is why the prefix is cut at
			// the last slash. A match that ends in a slash therefore yields an empty string.
			strUrl = matcher.group();
			strUrl = strUrl.substring(strUrl.lastIndexOf("/") + 1);
			Log.d(TAG, "dailymotionUrl result = " + strUrl);
		}
		return strUrl;
	}

@Override
public void onStop(){
		super.onStop();
		
		// The banner is kept until onDestroy, so it still shows after a restart.
	
		Log.d(TAG, "onStop");
	}
	
	/**
	 * Destroys the ad, closes the last database handle and releases the per-row thumbnail loaders.
	 * It clears the static view references so that the static arrays no longer hold this
	 * activity's views.
	 */
	@Override
	public void onDestroy(){
		super.onDestroy();
		Log.d(TAG, "onDestroy");

		if(adView != null){
			adView.removeAllViews();
			adView.destroy();
		}

	     // QueryDB_ID always runs in onCreate and sets db, so by this point db refers to an opened
	     // database even if no other database call ran.
	     db.close();
      
     
		youTubeView = null;
		for(int i = 0; i < Song_Num; i++){
			imagebutton[i] = null;
	        plusbutton[i] = null;
	        sharebutton[i] = null;
	        // Only rows whose thumbnail init succeeded hold a loader; the others stay null and are
	        // skipped.
	        if(thumbnailLoaders[i] != null)
	        	thumbnailLoaders[i].release();
	        thumbv[i] = null;
		}
	}
	
	/**
	 * Reports a player init failure in a long toast with the result's text; the spinner is not
	 * touched here.
	 */
	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
		Toast.makeText(this, "Oh no! YouTube " + error.toString(),Toast.LENGTH_LONG).show();
	}

	/**
	 * Keeps the player for star clicks and cues the first row's video, which loads it without
	 * starting playback. Nothing is cued when Url[0] is null or is not a YouTube link.
	 */
	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer,boolean wasRestored) {
		Log.d(TAG, "YouTubePlayer onInitializationSuccess");
		player = youTubePlayer;
		if(Url[0] != null){
		String x = youtubeUrl(Url[0]);
		if(x != null)
			youTubePlayer.cueVideo(x);
		}
		// Only the end-of-video event is logged; the other state callbacks are empty.
		youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
			
			@Override
			public void onLoading() {
				
			}
			
			@Override
			public void onLoaded(String videoId) {
				
			}
			
			@Override
			public void onError(YouTubePlayer.ErrorReason reason) {
				
			}
			
			@Override
			public void onAdStarted() {
				
			}
			
			@Override
			public void onVideoStarted() {
				
			}
			
			@Override
			public void onVideoEnded() {
				Log.d(TAG, "YouTubePlayer onVideoEnded");
			}
		});
	}

	/**
	 * No loader is stored for a row that fails here, so onDestroy skips that row.
	 */
	@Override
	public void onInitializationFailure(YouTubeThumbnailView thumbnailView, YouTubeInitializationResult error) {
		Toast.makeText(this, "Oh no! YouTubeThumbnail " + error.toString(),Toast.LENGTH_LONG).show();
	}

	/**
	 * Runs once for each thumbnail view that initialized. The view's tag picks the row, and cases
	 * 0 to 18 each apply the same rule to their own row.
	 */
	@Override
	public void onInitializationSuccess(YouTubeThumbnailView thumbnailView, YouTubeThumbnailLoader loader) {
		Log.d(TAG, "YouTubeThumbnailView onInitializationSuccess");
		thumbnailLoader = loader;

		// The tag was set as an Integer and is read back through its text, so it must stay a
		// decimal row index.
		int tag = Integer.parseInt(thumbnailView.getTag().toString());
		thumbnailLoaders[tag] = loader;
		Log.d(TAG, "thumbnailView tag = " + tag);

		// The first thumbnail to succeed dismisses the spinner; later calls find it hidden and
		// skip this.
		if(mypDialog != null && mypDialog.isShowing())
			mypDialog.dismiss();
		
		String x;
		
		// Per row: a null Url hides all three buttons, and a YouTube link loads its thumbnail. Any
		// other link turns the star into a video icon that opens the link in a WebView, and hides
		// the add button. Tags above 18 reach default and only get the listener below.
		switch(tag){
		case 0:
			if(Url[0] != null){
				x = youtubeUrl(Url[0]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					// This replaces the star listener set in onCreate, so this row no longer plays
					// in the embedded player.
					imagebutton[0].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[0].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								// setContentView swaps the whole screen for the web layout, so the
								// song list and player are no longer shown. JavaScript stays
								// disabled for the loaded page.
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[0]);
							}
							
						}
					});
					// Only the add button is hidden here; sharing still sends the raw link.
					plusbutton[0].setVisibility(View.GONE);
				}
			}else{
				// A row with no link loses all three buttons, so none of its handlers can be
				// clicked to read the null entry.
				plusbutton[0].setVisibility(View.GONE);
				sharebutton[0].setVisibility(View.GONE);
				imagebutton[0].setVisibility(View.GONE);
			}
			break;

		case 1:
			if(Url[1] != null){
				x = youtubeUrl(Url[1]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[1].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[1].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[1]);
							}
							
						}
					});
					plusbutton[1].setVisibility(View.GONE);
				}
			}else{
				plusbutton[1].setVisibility(View.GONE);
				sharebutton[1].setVisibility(View.GONE);
				imagebutton[1].setVisibility(View.GONE);
			}
			break;
			
		case 2:
			if(Url[2] != null){
				x = youtubeUrl(Url[2]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[2].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[2].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[2]);
							}
						}
					});
					plusbutton[2].setVisibility(View.GONE);
				}
			}else{
				plusbutton[2].setVisibility(View.GONE);
				sharebutton[2].setVisibility(View.GONE);
				imagebutton[2].setVisibility(View.GONE);
			}
			break;	
			
		case 3:
			if(Url[3] != null){
				x = youtubeUrl(Url[3]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[3].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[3].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[3]);
							}
						}
					});
					plusbutton[3].setVisibility(View.GONE);
				}
			}else{
				plusbutton[3].setVisibility(View.GONE);
				sharebutton[3].setVisibility(View.GONE);
				imagebutton[3].setVisibility(View.GONE);
			}
			break;	
			
		case 4:
			if(Url[4] != null){
				x = youtubeUrl(Url[4]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[4].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[4].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[4]);
							}
						}
					});
					plusbutton[4].setVisibility(View.GONE);
				}
			}else{
				plusbutton[4].setVisibility(View.GONE);
				sharebutton[4].setVisibility(View.GONE);
				imagebutton[4].setVisibility(View.GONE);
			}
			break;	
			
		case 5:
			if(Url[5] != null){
				x = youtubeUrl(Url[5]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[5].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[5].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[5]);
							}
						}
					});
					plusbutton[5].setVisibility(View.GONE);
				}
			}else{
				plusbutton[5].setVisibility(View.GONE);
				sharebutton[5].setVisibility(View.GONE);
				imagebutton[5].setVisibility(View.GONE);
			}
			break;	
			
		case 6:
			if(Url[6] != null){
				x = youtubeUrl(Url[6]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[6].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[6].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[6]);
							}
						}
					});
					plusbutton[6].setVisibility(View.GONE);
				}
			}else{
				plusbutton[6].setVisibility(View.GONE);
				sharebutton[6].setVisibility(View.GONE);
				imagebutton[6].setVisibility(View.GONE);
			}
			break;	
		
		case 7:
			if(Url[7] != null){
				x = youtubeUrl(Url[7]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[7].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[7].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[7]);
							}
						}
					});
					plusbutton[7].setVisibility(View.GONE);
				}
			}else{
				plusbutton[7].setVisibility(View.GONE);
				sharebutton[7].setVisibility(View.GONE);
				imagebutton[7].setVisibility(View.GONE);
			}
			break;	
		
		case 8:
			if(Url[8] != null){
				x = youtubeUrl(Url[8]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[8].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[8].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[8]);
							}
						}
					});
					plusbutton[8].setVisibility(View.GONE);
				}
			}else{
				plusbutton[8].setVisibility(View.GONE);
				sharebutton[8].setVisibility(View.GONE);
				imagebutton[8].setVisibility(View.GONE);
			}
			break;	
			
		case 9:
			if(Url[9] != null){
				x = youtubeUrl(Url[9]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[9].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[9].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[9]);
							}
						}
					});
					plusbutton[9].setVisibility(View.GONE);
				}
			}else{
				plusbutton[9].setVisibility(View.GONE);
				sharebutton[9].setVisibility(View.GONE);
				imagebutton[9].setVisibility(View.GONE);
			}
			break;	
			
		case 10:
			if(Url[10] != null){
				x = youtubeUrl(Url[10]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[10].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[10].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[10]);
							}
						}
					});
					plusbutton[10].setVisibility(View.GONE);
				}
			}else{
				plusbutton[10].setVisibility(View.GONE);
				sharebutton[10].setVisibility(View.GONE);
				imagebutton[10].setVisibility(View.GONE);
			}
			break;	
			
		case 11:
			if(Url[11] != null){
				x = youtubeUrl(Url[11]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[11].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[11].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[11]);
							}
						}
					});
					plusbutton[11].setVisibility(View.GONE);
				}
			}else{
				plusbutton[11].setVisibility(View.GONE);
				sharebutton[11].setVisibility(View.GONE);
				imagebutton[11].setVisibility(View.GONE);
			}
			break;					
			
		case 12:
			if(Url[12] != null){
				x = youtubeUrl(Url[12]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[12].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[12].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[12]);
							}
						}
					});
					plusbutton[12].setVisibility(View.GONE);
				}
			}else{
				plusbutton[12].setVisibility(View.GONE);
				sharebutton[12].setVisibility(View.GONE);
				imagebutton[12].setVisibility(View.GONE);
			}
			break;	
			
		case 13:
			if(Url[13] != null){
				x = youtubeUrl(Url[13]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[13].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[13].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[13]);
							}
						}
					});
					plusbutton[13].setVisibility(View.GONE);
				}
			}else{
				plusbutton[13].setVisibility(View.GONE);
				sharebutton[13].setVisibility(View.GONE);
				imagebutton[13].setVisibility(View.GONE);
			}
			break;
			
		case 14:
			if(Url[14] != null){
				x = youtubeUrl(Url[14]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[14].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[14].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[14]);
							}
						}
					});
					plusbutton[14].setVisibility(View.GONE);
				}
			}else{
				plusbutton[14].setVisibility(View.GONE);
				sharebutton[14].setVisibility(View.GONE);
				imagebutton[14].setVisibility(View.GONE);
			}
			break;	
			
		case 15:
			if(Url[15] != null){
				x = youtubeUrl(Url[15]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[15].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[15].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[15]);
							}
						}
					});
					plusbutton[15].setVisibility(View.GONE);
				}
			}else{
				plusbutton[15].setVisibility(View.GONE);
				sharebutton[15].setVisibility(View.GONE);
				imagebutton[15].setVisibility(View.GONE);
			}
			break;	
			
		case 16:
			if(Url[16] != null){
				x = youtubeUrl(Url[16]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[16].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[16].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[16]);
							}
						}
					});
					plusbutton[16].setVisibility(View.GONE);
				}
			}else{
				plusbutton[16].setVisibility(View.GONE);
				sharebutton[16].setVisibility(View.GONE);
				imagebutton[16].setVisibility(View.GONE);
			}
			break;	
			
		case 17:
			if(Url[17] != null){
				x = youtubeUrl(Url[17]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[17].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[17].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[17]);
							}
						}
					});
					plusbutton[17].setVisibility(View.GONE);
				}
			}else{
				// Rows 17 and 18 hide the same three buttons as the other rows, only in a
				// different order.
				imagebutton[17].setVisibility(View.GONE);
				sharebutton[17].setVisibility(View.GONE);
				plusbutton[17].setVisibility(View.GONE);
			}
			break;	
			
		case 18:
			if(Url[18] != null){
				x = youtubeUrl(Url[18]);
			
				if(x != null){
					thumbnailLoader.setVideo(x);
				}else{
					imagebutton[18].setImageDrawable(getResources().getDrawable(R.drawable.video));
					imagebutton[18].setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(check_network_state() == true){
								setContentView(R.layout.weblayout);
								webView = (WebView) findViewById(R.id.webView1);
								webView.getSettings().setJavaScriptEnabled(false);
								webView.loadUrl(Url[18]);
							}
						}
					});
					plusbutton[18].setVisibility(View.GONE);
				}
			}else{
				imagebutton[18].setVisibility(View.GONE);
				sharebutton[18].setVisibility(View.GONE);
				plusbutton[18].setVisibility(View.GONE);
			}
			break;						
			
		default:
			break;
		}
		
		// Attached to the loader of the view that just initialized, after setVideo has been
		// requested.
		thumbnailLoader.setOnThumbnailLoadedListener(new ThumbnailListener());
	
	}

	/**
	 * Logs thumbnail load results; it changes no view state.
	 */
	private final class ThumbnailListener
			implements YouTubeThumbnailLoader.OnThumbnailLoadedListener {

		@Override
		public void onThumbnailLoaded(YouTubeThumbnailView thumbnail, String videoId) {
			Log.d(TAG, "YouTubeThumbnailView onThumbnailLoaded videoId = " + videoId);
	
		}

		@Override
		public void onThumbnailError(YouTubeThumbnailView thumbnail, YouTubeThumbnailLoader.ErrorReason reason) {
			Log.d(TAG, "YouTubeThumbnailView onThumbnailError");
		}
	}


	/**
	 * Maps types 0 to 13 to their All_settings count table and indexes it with the parsed string;
	 * other types give 0. Java matches case labels by value, so having default first changes
	 * nothing. An index past a table's end throws ArrayIndexOutOfBoundsException.
	 */
	public int GetSongNum(int type , String str){
		switch(type){
    	default:
    		return 0;
    		
    	case 0:  //single
    		return All_settings.song_num_single[Integer.parseInt(str)];

    	case 1:  //album
    		return All_settings.song_num_album[Integer.parseInt(str)];
     
    	case 2:  //tomomiDB
    		return All_settings.song_num_tomomi[Integer.parseInt(str)];

    	case 3:  //maedaDB
    		return All_settings.song_num_maeda[Integer.parseInt(str)];
    		
    	case 4:  //mayuyuDB
    		return All_settings.song_num_mayuyu[Integer.parseInt(str)];
    		
    	case 5:  //team_a
    		return All_settings.song_num_teama[Integer.parseInt(str)];
    		
    	case 6:  //team_k
    		return All_settings.song_num_teamk[Integer.parseInt(str)];
    		
    	case 7:  //team_b
    		return All_settings.song_num_teamb[Integer.parseInt(str)];
    		
    	case 8:  //sunflower
    		return All_settings.song_num_sunflower[Integer.parseInt(str)];
    		
    	case 9:  //go
    		return All_settings.song_num_go[Integer.parseInt(str)];   
    		
    	case 10:  //No3b
    		return All_settings.song_num_no3b[Integer.parseInt(str)];
    		
    	case 11:  //fk
    		return All_settings.song_num_fk[Integer.parseInt(str)];
    		
    	case 12:  //choco
    		return All_settings.song_num_choco[Integer.parseInt(str)];
    		
    	case 13:  //surprise
    		return All_settings.song_num_sp[Integer.parseInt(str)];
			}
	}
	
	/**
	 * Two-level lookup: type picks a family, album_num picks one of its text tables, and song_num
	 * picks the entry, while unknown combinations give 0. Every inner switch returns on every
	 * path, default included, so no outer case falls through into the next.
	 */
	public int GetSongText(int type , int album_num ,int song_num){
		switch(type){

		case 0:  //single
			switch(album_num){
			default:
				return 0;

			case 0:
				return All_settings.text_single1[song_num];
				
			case 1:
				return All_settings.text_single2[song_num];

			case 2:
				return All_settings.text_single3[song_num];
				
			case 3:
				return All_settings.text_single4[song_num];

			case 4:
				return All_settings.text_single5[song_num];
				
			case 5:
				return All_settings.text_single6[song_num];
				
			case 6:
				return All_settings.text_single7[song_num];
				
			case 7:
				return All_settings.text_single8[song_num];
				
			case 8:
				return All_settings.text_single9[song_num];
				
			case 9:
				return All_settings.text_single10[song_num];
				
			case 10:
				return All_settings.text_single11[song_num];

			case 11:
				return All_settings.text_single12[song_num];
				
			case 12:
				return All_settings.text_single13[song_num];

			case 13:
				return All_settings.text_single14[song_num];
				
			case 14:
				return All_settings.text_single15[song_num];
				
			case 15:
				return All_settings.text_single16[song_num];
				
			case 16:
				return All_settings.text_single17[song_num];
				
			case 17:
				return All_settings.text_single18[song_num];
				
			case 18:
				return All_settings.text_single19[song_num];
				
			case 19:
				return All_settings.text_single20[song_num];
				
			case 20:
				return All_settings.text_single21[song_num];

			case 21:
				return All_settings.text_single22[song_num];
				
			case 22:
				return All_settings.text_single23[song_num];

			case 23:
				return All_settings.text_single24[song_num];
				
			case 24:
				return All_settings.text_single25[song_num];
				
			case 25:
				return All_settings.text_single26[song_num];
				
			case 26:
				return All_settings.text_single27[song_num];
				
			case 27:
				return All_settings.text_single28[song_num];
				
			case 28:
				return All_settings.text_single29[song_num];
				
			case 29:
				return All_settings.text_single30[song_num];

			case 30:
				return All_settings.text_single31[song_num];

			}
			
		case 1:  //album
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_album1[song_num];
		
			case 1:
				return All_settings.text_album2[song_num];
				
			case 2:
				return All_settings.text_album3[song_num];

			case 3:
				return All_settings.text_album4[song_num];
				
			case 4:
				return All_settings.text_album5[song_num];
			}
			
		case 2:  //tomomiDB
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_tomomi1[song_num];
				
			case 1:
				return All_settings.text_tomomi2[song_num];

			case 2:
				return All_settings.text_tomomi3[song_num];
				
			case 3:
				return All_settings.text_tomomi4[song_num];
				
			case 4:
				return All_settings.text_tomomi5[song_num];
				
			case 5:
				return All_settings.text_tomomi6[song_num];
			}

		case 3:  //maedaDB
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_maeda1[song_num];
				
			case 1:
				return All_settings.text_maeda2[song_num];
			}
			
		case 4:  //mayuyuDB
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_mayuyu1[song_num];
				
			case 1:
				return All_settings.text_mayuyu2[song_num];

			case 2:
				return All_settings.text_mayuyu3[song_num];
				
			case 3:
				return All_settings.text_mayuyu4[song_num];
			}
			
		case 5:  //team_a
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_teama1[song_num];
				
			case 1:
				return All_settings.text_teama2[song_num];
 
			case 2:
				return All_settings.text_teama3[song_num];
				
			case 3:
				return All_settings.text_teama4[song_num];
				
			case 4:
				return All_settings.text_teama5[song_num];
				
			case 5:
				return All_settings.text_teama6[song_num];
			}
			
		case 6:  //team_k
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_teamk1[song_num];
				
			case 1:
				return All_settings.text_teamk2[song_num];

			case 2:
				return All_settings.text_teamk3[song_num];
				
			case 3:
				return All_settings.text_teamk4[song_num];
				
			case 4:
				return All_settings.text_teamk5[song_num];
				
			case 5:
				return All_settings.text_teamk6[song_num];
							}
			
		case 7:  //team_b
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_teamb1[song_num];
				
			case 1:
				return All_settings.text_teamb2[song_num];

			case 2:
				return All_settings.text_teamb3[song_num];
				
			case 3:
				return All_settings.text_teamb4[song_num];
				
			case 4:
				return All_settings.text_teamb5[song_num];
			}
			
		case 8:  //sunflower
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_sf1[song_num];
				
			case 1:
				return All_settings.text_sf2[song_num];
			}
			
		case 9:  //go
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_go1[song_num];
				
			case 1:
				return All_settings.text_go2[song_num];
 
			case 2:
				return All_settings.text_go3[song_num];
				
			case 3:
				return All_settings.text_go4[song_num];
				
			case 4:
				return All_settings.text_go5[song_num];
				
			case 5:
				return All_settings.text_go6[song_num];
				
			case 6:
				return All_settings.text_go7[song_num];
				
			case 7:
				return All_settings.text_go8[song_num];
				
			case 8:
				return All_settings.text_go9[song_num];
				
			case 9:
				return All_settings.text_go10[song_num];

			case 10:
				return All_settings.text_go11[song_num];
			}
		case 10:  //No3b
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_no3b1[song_num];
				
			case 1:
				return All_settings.text_no3b2[song_num];

			case 2:
				return All_settings.text_no3b3[song_num];
				
			case 3:
				return All_settings.text_no3b4[song_num];
				
			case 4:
				return All_settings.text_no3b5[song_num];
				
			case 5:
				return All_settings.text_no3b6[song_num];
				
			case 6:
				return All_settings.text_no3b7[song_num];
				
			case 7:
				return All_settings.text_no3b8[song_num];
				
			case 8:
				return All_settings.text_no3b9[song_num];
				
			case 9:
				return All_settings.text_no3b10[song_num];
			}
		case 11:  //fk
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_fk1[song_num];
				
			case 1:
				return All_settings.text_fk2[song_num];
 
			case 2:
				return All_settings.text_fk3[song_num];
				
			case 3:
				return All_settings.text_fk4[song_num];
				
			case 4:
				return All_settings.text_fk5[song_num];
			}
		case 12:  //choco
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_choco1[song_num];
				
			case 1:
				return All_settings.text_choco2[song_num];
 
			case 2:
				return All_settings.text_choco3[song_num];
				
			case 3:
				return All_settings.text_choco4[song_num];
			}
		// Type 13 has album index 0 only.
		case 13:  //surprise
			switch(album_num){
			default:
				return 0;
				
			case 0:
				return All_settings.text_sp1[song_num];
			}
			
		default:
			return 0;
			
			}
	}
	
	/**
	 * Same dispatch as GetSongNum, but it returns the drawable that onCreate sets as the spinner
	 * icon; other types give 0.
	 */
	public int GetIcon(int type , String str){
		switch(type){
    	default:
    		return 0;
    		
    	case 0:  //single
    		return All_settings.icon_single[Integer.parseInt(str)];

    	case 1:  //album
    		return All_settings.icon_album[Integer.parseInt(str)];
     
    	case 2:  //tomomiDB
    		return All_settings.icon_tomomi[Integer.parseInt(str)];

    	case 3:  //maedaDB
    		return All_settings.icon_maeda[Integer.parseInt(str)];
    		
    	case 4:  //mayuyuDB
    		return All_settings.icon_mayuyu[Integer.parseInt(str)];
    		
    	case 5:  //team_a
    		return All_settings.icon_teama[Integer.parseInt(str)];
    		
    	case 6:  //team_k
    		return All_settings.icon_teamk[Integer.parseInt(str)];
    		
    	case 7:  //team_b
    		return All_settings.icon_teamb[Integer.parseInt(str)];
    		
    	case 8:  //sunflower
    		return All_settings.icon_sf[Integer.parseInt(str)];
    		
    	case 9:  //go
    		return All_settings.icon_go[Integer.parseInt(str)];   
    		
    	case 10:  //No3b
    		return All_settings.icon_no3b[Integer.parseInt(str)];
    		
    	case 11:  //fk
    		return All_settings.icon_fk[Integer.parseInt(str)];
    		
    	case 12:  //choco
    		return All_settings.icon_choco[Integer.parseInt(str)];
    		
    	case 13:  //surprise
    		return All_settings.icon_sp[Integer.parseInt(str)];
			}
	}

	/**
	 * Returns the cell title that the fetch loop looks for to fill Url[song_num]. It mirrors
	 * GetSongText, so a row's text and its link key come from the same type, album and song
	 * indexes. Unknown types or albums give an empty string.
	 */
	public String GetIndex(int type,int album_num,int song_num){
		switch(type){

		case 0:  //single
			switch(album_num){
			default:
				return "";

			case 0:
				return All_settings.field_index_single1[song_num];
				
			case 1:
				return All_settings.field_index_single2[song_num];

			case 2:
				return All_settings.field_index_single3[song_num];
				
			case 3:
				return All_settings.field_index_single4[song_num];

			case 4:
				return All_settings.field_index_single5[song_num];
				
			case 5:
				return All_settings.field_index_single6[song_num];
				
			case 6:
				return All_settings.field_index_single7[song_num];
				
			case 7:
				return All_settings.field_index_single8[song_num];
				
			case 8:
				return All_settings.field_index_single9[song_num];
				
			case 9:
				return All_settings.field_index_single10[song_num];
				
			case 10:
				return All_settings.field_index_single11[song_num];

			case 11:
				return All_settings.field_index_single12[song_num];
				
			case 12:
				return All_settings.field_index_single13[song_num];

			case 13:
				return All_settings.field_index_single14[song_num];
				
			case 14:
				return All_settings.field_index_single15[song_num];
				
			case 15:
				return All_settings.field_index_single16[song_num];
				
			case 16:
				return All_settings.field_index_single17[song_num];
				
			case 17:
				return All_settings.field_index_single18[song_num];
				
			case 18:
				return All_settings.field_index_single19[song_num];
				
			case 19:
				return All_settings.field_index_single20[song_num];
				
			case 20:
				return All_settings.field_index_single21[song_num];

			case 21:
				return All_settings.field_index_single22[song_num];
				
			case 22:
				return All_settings.field_index_single23[song_num];

			case 23:
				return All_settings.field_index_single24[song_num];
				
			case 24:
				return All_settings.field_index_single25[song_num];
				
			case 25:
				return All_settings.field_index_single26[song_num];
				
			case 26:
				return All_settings.field_index_single27[song_num];
				
			case 27:
				return All_settings.field_index_single28[song_num];
				
			case 28:
				return All_settings.field_index_single29[song_num];
				
			case 29:
				return All_settings.field_index_single30[song_num];

			case 30:
				return All_settings.field_index_single31[song_num];

			}
			
		case 1:  //album
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_album1[song_num];
		
			case 1:
				return All_settings.field_index_album2[song_num];
				
			case 2:
				return All_settings.field_index_album3[song_num];

			case 3:
				return All_settings.field_index_album4[song_num];
				
			case 4:
				return All_settings.field_index_album5[song_num];
			}
			
		case 2:  //tomomiDB
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_tomomi1[song_num];
				
			case 1:
				return All_settings.field_index_tomomi2[song_num];

			case 2:
				return All_settings.field_index_tomomi3[song_num];
				
			case 3:
				return All_settings.field_index_tomomi4[song_num];
				
			case 4:
				return All_settings.field_index_tomomi5[song_num];
				
			case 5:
				return All_settings.field_index_tomomi6[song_num];
			}

		case 3:  //maedaDB
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_maeda1[song_num];
				
			case 1:
				return All_settings.field_index_maeda2[song_num];
			}
			
		case 4:  //mayuyuDB
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_mayuyu1[song_num];
				
			case 1:
				return All_settings.field_index_mayuyu2[song_num];

			case 2:
				return All_settings.field_index_mayuyu3[song_num];
				
			case 3:
				return All_settings.field_index_mayuyu4[song_num];
			}
			
		case 5:  //team_a
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_teama1[song_num];
				
			case 1:
				return All_settings.field_index_teama2[song_num];

			case 2:
				return All_settings.field_index_teama3[song_num];
				
			case 3:
				return All_settings.field_index_teama4[song_num];
				
			case 4:
				return All_settings.field_index_teama5[song_num];
				
			case 5:
				return All_settings.field_index_teama6[song_num];
			}
			
		case 6:  //team_k
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_teamk1[song_num];
				
			case 1:
				return All_settings.field_index_teamk2[song_num];

			case 2:
				return All_settings.field_index_teamk3[song_num];
				
			case 3:
				return All_settings.field_index_teamk4[song_num];
				
			case 4:
				return All_settings.field_index_teamk5[song_num];
				
			case 5:
				return All_settings.field_index_teamk6[song_num];
							}
			
		case 7:  //team_b
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_teamb1[song_num];
				
			case 1:
				return All_settings.field_index_teamb2[song_num];

			case 2:
				return All_settings.field_index_teamb3[song_num];
				
			case 3:
				return All_settings.field_index_teamb4[song_num];
				
			case 4:
				return All_settings.field_index_teamb5[song_num];
			}
			
		case 8:  //sunflower
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_sf1[song_num];
				
			case 1:
				return All_settings.field_index_sf2[song_num];
			}
			
		case 9:  //go
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_go1[song_num];
				
			case 1:
				return All_settings.field_index_go2[song_num];
 
			case 2:
				return All_settings.field_index_go3[song_num];
				
			case 3:
				return All_settings.field_index_go4[song_num];
				
			case 4:
				return All_settings.field_index_go5[song_num];
				
			case 5:
				return All_settings.field_index_go6[song_num];
				
			case 6:
				return All_settings.field_index_go7[song_num];
				
			case 7:
				return All_settings.field_index_go8[song_num];
				
			case 8:
				return All_settings.field_index_go9[song_num];
				
			case 9:
				return All_settings.field_index_go10[song_num];

			case 10:
				return All_settings.field_index_go11[song_num];
			}
		case 10:  //No3b
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_no3b_1[song_num];
				
			case 1:
				return All_settings.field_index_no3b_2[song_num];

			case 2:
				return All_settings.field_index_no3b_3[song_num];
				
			case 3:
				return All_settings.field_index_no3b_4[song_num];
				
			case 4:
				return All_settings.field_index_no3b_5[song_num];
				
			case 5:
				return All_settings.field_index_no3b_6[song_num];
				
			case 6:
				return All_settings.field_index_no3b_7[song_num];
				
			case 7:
				return All_settings.field_index_no3b_8[song_num];
				
			case 8:
				return All_settings.field_index_no3b_9[song_num];
				
			case 9:
				return All_settings.field_index_no3b_10[song_num];
			}
		case 11:  //fk
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_fk1[song_num];
				
			case 1:
				return All_settings.field_index_fk2[song_num];
 
			case 2:
				return All_settings.field_index_fk3[song_num];
				
			case 3:
				return All_settings.field_index_fk4[song_num];
				
			case 4:
				return All_settings.field_index_fk5[song_num];
			}
		case 12:  //choco
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_choco1[song_num];
				
			case 1:
				return All_settings.field_index_choco2[song_num];
 
			case 2:
				return All_settings.field_index_choco3[song_num];
				
			case 3:
				return All_settings.field_index_choco4[song_num];
			}
		case 13:  //surprise
			switch(album_num){
			default:
				return "";
				
			case 0:
				return All_settings.field_index_surprise1[song_num];
			}
			
		default:
			return "";
			
			}
	}
	
	
   
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.album1_exbedd, menu);
		return true;
	}
		
	/**
	 * show_label only writes the playlist rows to the log, and delete_label empties the table.
	 * Every item, handled or not, reports true.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
			// Handle item selection
			switch (item.getItemId()) {
						
			case R.id.show_label:
				Log.d(TAG, "show_label");
				QueryDB_List();
				break;
							
			case R.id.delete_label:
				Log.d(TAG, "delete_label");
				DeleteDB();
				break;
				
			}
			
			return true;
	}
		
	/**
	 * Sends the row's link as plain text through the system chooser, with an empty subject.
	 */
	private void share(int num){
		 Log.d(TAG, "share");
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Url[num]);
		// createChooser makes the app picker appear on every share, titled with this text.
		startActivity(Intent.createChooser(sharingIntent, "Share to ~"));
	}
		
	/**
	 * Inserts one playlist_entry row with the given songid, the link and the display text of row
	 * current_num. insert returns -1 on failure, and that result is only logged.
	 */
	private void AddDB(int songid, String url){  //Add to Playlist
    	Log.d(TAG, "AddDB");
    	
    	db = playlistdb.getWritableDatabase();    // 設定為寫入模式 
    	Log.d(TAG, "db = " + db);
    	
        // 建立準備要寫入資料庫的資料
        ContentValues values = new ContentValues();
        Resources res = getResources();
    	values.put("songid", songid);
        values.put("url", url);
        // The name is read again from resources by current_num rather than taken from Text, so
        // callers must set current_num to the row being added.
        values.put("name", String.format(res.getString(GetSongText(type, Integer.parseInt(num), current_num))));
        // 呼叫 insert 方法，將資料寫入資料庫
        long newRowId = db.insert("playlist_entry", null, values);
        
        Log.d(TAG, "newRowId = " + newRowId);
	}
	
	/**
	 * Reads only the songid column, sorted descending, and returns the first row's value, which is
	 * the largest, or null when the table is empty.
	 */
	private String QueryDB_ID(){
		Log.d(TAG, "QueryDB_ID");
		// 設定為唯讀模式 
	    db = playlistdb.getReadableDatabase(); 
	    Cursor cursor;
	    String songid = null;
	    
	    String[] projection = {"songid"};
	    // 設定排序
	    String sortOrder = "songid DESC";
	    
	    // 利用上面的設定產生 Cursor 物件
        cursor = db.query("playlist_entry", projection, null, null, null, null, sortOrder);
	    
	    if(cursor.getCount() != 0){
	    	cursor.moveToFirst();
            songid = cursor.getString( cursor.getColumnIndexOrThrow("songid") );
	    }
	    // The cursor is closed on both the empty and the non-empty path before the value is
	    // returned.
	    if ( cursor != null && ! cursor.isClosed() ) 
			  cursor.close(); 
	    return songid;
	}
	
	/**
	 * Walks every playlist row, largest songid first, and logs each songid with its url.
	 */
	private void QueryDB_List(){
		Log.d(TAG, "QueryDB_List");
		// 設定為唯讀模式 
	    db = playlistdb.getReadableDatabase(); 
	    Cursor cu = null;

	    // 定義想要取得的欄位資料
	    String[] projection = {"songid", "url" , "name"};
	    // 設定排序
	    String sortOrder = "songid DESC";
	    
	    // 利用上面的設定產生 Cursor 物件
        cu = db.query("playlist_entry", projection, null, null, null, null, sortOrder);
        
        // moveToFirst is false for an empty table, so the loop body never runs then.
        if (cu.moveToFirst()) {
            do {
                String songid = cu.getString( cu.getColumnIndexOrThrow("songid") );
                String url = cu.getString( cu.getColumnIndexOrThrow("url") );          
                Log.d(TAG, "songid =  " + songid + " url = " + url);
            
            } while (cu.moveToNext());
        }
		  if ( cu != null && ! cu.isClosed() ) 
			  cu.close(); 
	}
	
	/**
	 * Deletes every playlist_entry row, since a null where clause matches all rows, and resets the
	 * counter so that the next added song is stored with songid 0.
	 */
	private void DeleteDB(){
		Log.d(TAG, "DeleteDB");
		db = playlistdb.getWritableDatabase();  
		db.delete("playlist_entry",null,null);
		Play_list_Num = 0;
	}

}

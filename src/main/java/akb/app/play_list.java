/*
 * Shows a playlist of YouTube videos stored in the SQLite table playlist_entry, plays them in a
 * YouTube player and lets the user delete entries or turn on repeat. onCreate counts the rows into
 * SongNum and sizes the parallel arrays Url and play_list_ID to that count. QueryDB_List then
 * fills both arrays, and updateAdapter binds a list to the same table. Player callbacks, list
 * clicks and delete buttons all work on shared static state: the database handle, the arrays,
 * SongNum and current_play_num. The static ListViewBinder can therefore call DeleteOneDB and
 * updateAdapter without an activity instance.
 */
package akb.app;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The activity registers itself as the player's initialization listener, so
 * onInitializationSuccess is the first point where a player exists to cue or load videos.
 */
public class play_list extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, YouTubeThumbnailView.OnInitializedListener{

    /**
     * Passed to YouTubePlayerView.initialize in onCreate.
     */
    private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Every log line in this class is tagged with the simple name of AKB_App_Test1Activity, not
     * with the name of this class.
     */
    static final String TAG = AKB_App_Test1Activity.class.getSimpleName();

    /**
     * Helper that opens the database; onCreate creates it, and every query method reopens db
     * through it.
     */
    private static SQlite_playlist playlistdb;
    /**
     * Handle reassigned by each query or delete method and closed in onDestroy; updateAdapter uses
     * whatever handle was last opened.
     */
    private static SQLiteDatabase db;
    private static ListView LV;
    
    /**
     * Cursor backing the list adapter; updateAdapter closes the old one before opening a new one.
     */
    private static  Cursor cursor;
    /**
     * Video URLs, indexed by list position; the same index in play_list_ID holds that row's _id.
     */
    private static String[] Url;
    private static String[] play_list_ID;

    private static YouTubePlayer player;
    /**
     * Repeat flag toggled from the options menu; because it is static, onCreate resets it to false
     * each time the activity is created.
     */
    private static boolean recursive = false;

    private static YouTubePlayerView youTubeView;
    private static Context context;

    /**
     * Row count of playlist_entry, set by QuerySongNum and zeroed by DeleteDB; it bounds every
     * index into Url.
     */
    private static int SongNum;
    /**
     * Index into Url of the video now cued or playing, advanced in onVideoEnded and shifted by
     * deletions.
     */
    static int current_play_num;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_list);

        Log.d(TAG, "play_list onCreate");
        context = getApplicationContext();

        youTubeView = (YouTubePlayerView) findViewById(R.id.playlist_view);

        playlistdb = new SQlite_playlist(getBaseContext());
        Log.d(TAG, "MainActivity mapdb = " + playlistdb);

        // SongNum must be known before the arrays below are allocated, and QueryDB_List writes
        // into those arrays, so these three steps must run in this order.
        QuerySongNum();
        Log.d(TAG, "SongNum = " + SongNum);

        Url = new String[SongNum];
        play_list_ID = new String[SongNum];
        // Empty strings instead of null, so that slots the query does not reach still hold a
        // string.
        for(int x=0; x< SongNum; x++){
            Url[x] = "";
            play_list_ID[x] = "";
        }

    	QueryDB_List();

    	
    	// Without a network a dialog is shown and the player is never initialized, so player stays
    	// null and list clicks do nothing.
    	if(true == this.check_network_state()){
    		youTubeView.initialize(DEVELOPER_KEY, this);
    	}

        LV = (ListView) findViewById(R.id.ListView01);
        // A tap on a row loads the URL at the same index as the row's position and makes that row
        // current, but only once the player exists.
        LV.setOnItemClickListener(new AdapterView.OnItemClickListener(){
        	@Override
        	public void onItemClick(AdapterView parent,View view,int position,long id){
        			Log.d(TAG, "onItemClick position = " + position + " id = " + id);
        			if(player != null){
        				player.loadVideo(youtubeUrl(Url[position]));
        				current_play_num = position;
        			}
        	}
        });

    	updateAdapter();

    	recursive = false;
    	Log.d(TAG, "recursive = " + recursive);
    }


    /**
     * Runs QueryDB_ID, which also reassigns the shared db handle, and stores the row count.
     */
    private static void QuerySongNum(){
    	SongNum = Integer.valueOf(QueryDB_ID());
    	Log.d(TAG, "SongNum = " + SongNum);
    }
    
    /**
     * Rebuilds the list from a fresh cursor and then refills Url and play_list_ID, so the list and
     * the arrays reflect the same database state after a delete.
     */
    static void updateAdapter(){
    	Log.d(TAG, "updateAdapter " );
    	if ((cursor != null) && (!cursor.isClosed()))
    		cursor.close();
    	cursor = db.rawQuery("SELECT * FROM playlist_entry", null);
    	Log.d(TAG, "updateAdapter cursor = " + cursor);
        // Column name goes to the title text and _id to the delete button; the binder below takes
        // over the button, so the raw _id is never shown as text.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(
        		context,
        		R.layout.list,
                cursor,
                new String[]{"name", "_id"},
                new int[]{R.id.textView1, R.id.deleteButton1},
                SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        LV.setAdapter(adapter);

        // The binder is attached after setAdapter, and it only handles deleteButton1; it returns
        // false for the text view so the adapter sets that text itself.
        adapter.setViewBinder(new ListViewBinder());
        
        QueryDB_List();
    }

    /**
     * Releases the list cursor and database and drops the static references to the player and
     * view, which would otherwise outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");

        if ((cursor != null) && (!cursor.isClosed()))
        	cursor.close();
        
        db.close();
        player = null;
        youTubeView = null;
    }
    
    /**
     * Thumbnail and player failure callbacks are empty, so a failed initialization leaves player
     * null without any message.
     */
    public void onInitializationFailure(YouTubeThumbnailView arg0, YouTubeInitializationResult arg1){
    }

    public void onInitializationSuccess(YouTubeThumbnailView arg0, YouTubeThumbnailLoader arg1){
    }

    public void onInitializationFailure(YouTubePlayer.Provider arg0, YouTubeInitializationResult arg1){
    }

    /**
     * Stores the player in the static field, cues the first URL without starting it, and installs
     * the auto-advance listener.
     */
    public void onInitializationSuccess(YouTubePlayer.Provider arg0, YouTubePlayer player, boolean arg2){
    	Log.d(TAG, "YouTubePlayer onInitializationSuccess");

    	play_list.player = player;
        
    	// Skipped on an empty playlist; if no video id can be taken from Url[0], nothing is cued
    	// and current_play_num is left unchanged.
    	if((SongNum != 0)&&(Url[0] != null)){
	    	String str_Url = youtubeUrl(Url[0]);
	        if(str_Url != null){
	            player.cueVideo(str_Url);
	            current_play_num = 0;
	        }
    	}
    	
    	player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener(){
			public void onAdStarted(){}
		    public void onError(YouTubePlayer.ErrorReason reason){}
			public void onLoaded(String mVideoId){}
			public void onLoading(){}
			// Moves to the next index when a video ends. With repeat on and SongNum 3, index 2
			// becomes 3 and wraps to 0; with repeat off, 3 is not below 3, so playback stops.
			public void onVideoEnded(){
		    	Log.d(TAG, "YouTubePlayer onVideoEnded");
		    	current_play_num = current_play_num+1;
		    	if(recursive == true){
		    		if(current_play_num == SongNum){
		    			current_play_num = current_play_num - SongNum;
		    		}
		    	}
		    	Log.d(TAG, "SongNum = " + SongNum + " current_play_num = " + current_play_num);
		    	if((SongNum!= 0)&&(current_play_num < SongNum) ){
			        play_list.player.loadVideo(youtubeUrl(Url[current_play_num]));
		        }
			}
			public void onVideoStarted(){}	

    	});
    	
    }
    
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.playlist, menu);
        return true;
    }


    /**
     * Delete wipes the whole table, repeat flips the flag and swaps the icon between white and
     * black, and the playlist item reloads the arrays from the database.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.delete_label:
        	Log.d(TAG, "delete_label");
        	DeleteDB();
            break;
        case R.id.recursive_label:
        	Log.d(TAG, "recursive_label " + recursive);
        	if(recursive == true){
        		recursive = false;
        		item.setIcon(R.drawable.repeat_white);
        	}
        	else{
        		recursive = true;
        		item.setIcon(R.drawable.repeat_black);
        	}
            break;
        case R.id.play_list_label:
        	Log.d(TAG, "delete_label");
        	QueryDB_List();
            break;
        default:
        	break;
        }

        return true;
    }

    /**
     * Returns the number of rows in playlist_entry, or 0 when it is empty; the projection and the
     * descending sort do not affect the count.
     */
    private static int QueryDB_ID() {

    	Log.d(TAG, "QueryDB_ID");
    	int songid = 0;
    	db = playlistdb.getReadableDatabase();
    	String[] projection = {
    		"_id"
    	};

   	 	String sortOrder =
    			"_id"
    	        + " DESC";

   	 	Cursor cursor = db.query(
    			"playlist_entry",  // The table to query
    			projection,            // The columns to return
    			null,                  // The columns for the WHERE clause
    			null,                  // The values for the WHERE clause
    			null,                  // don't group the rows
    			null,                  // don't filter by row groups
    			sortOrder              // The sort order
    	        );

   	 	// getCount already returns 0 on an empty table, so this test only skips an assignment that
   	 	// would give the same value.
   	 	if (cursor.getCount() != 0){ 
        	songid = cursor.getCount();
    	}
        
        if ((cursor != null) && (!cursor.isClosed()))
        		cursor.close();

   	 	Log.d(TAG, "QueryDB_ID songid = " + songid);

    	return songid;
    }


    /**
     * Fills the arrays from the highest index down. With SongNum 3 and _id values 3, 5 and 9, the
     * descending query yields 9, 5, 3, which are stored at indices 2, 1 and 0, so the arrays end
     * up in ascending _id order.
     */
    private static void QueryDB_List() {

    	Log.d(TAG, "QueryDB_List");
    	db = playlistdb.getReadableDatabase();
    	String[] projection = {
    		"_id",
    		"url",
    		"name",
    	};

   	 	String sortOrder =
    			"_id"
    	        + " DESC";

   	 	Cursor cursor = db.query(
    			"playlist_entry",  // The table to query
    			projection,            // The columns to return
    			null,                  // The columns for the WHERE clause
    			null,                  // The values for the WHERE clause
    			null,                  // don't group the rows
    			null,                  // don't filter by row groups
    			sortOrder              // The sort order
    	        );


   	 	// This relies on SongNum equalling the row count. With more rows than SongNum, count would
   	 	// go below zero; with fewer rows, the lowest slots would keep their old contents.
   	 	int count = SongNum;
        if (cursor.moveToFirst()) {

	       	do{
		        String songid = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
	        	String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
	        	String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));

	        	count--;
	        	Url[count] = url;
	        	play_list_ID[count] = songid;
	            Log.d(TAG, "play_list_ID[count] = " + count + " songid =  " + songid + " name = " + name);
	            Log.d(TAG, "Url[count] = " + count + url);

            }while(cursor.moveToNext());
        }
        
        if ((cursor != null) && (!cursor.isClosed()))
        	cursor.close();
    
        // Logging this call runs a second count query and reassigns db again.
        Log.d(TAG, "song_num =  " + QueryDB_ID());
        Log.d(TAG, "recursive =  " + recursive);        
    }
    
    /**
     * Takes a list position, maps it to the row's _id through play_list_ID, deletes that row and
     * recounts SongNum. The arrays are not reallocated, so a later refill writes only the first
     * SongNum slots.
     */
    static void DeleteOneDB(int id){
    	Log.d(TAG, "DeleteOneDB");
    	db = playlistdb.getWritableDatabase();
    	long newRowId = db.delete("playlist_entry", 
    			"_id" + "=" + play_list_ID[id],
    			null);
		Log.d(TAG, "newRowId = " + newRowId);
		QuerySongNum();
    }

    /**
     * Clears every row and resets the count and play position before rebuilding the list. The
     * refill inside updateAdapter then finds no rows and leaves the arrays untouched.
     */
    private void DeleteDB(){
    	Log.d(TAG, "DeleteDB");
    	db = playlistdb.getWritableDatabase();
    	db.delete("playlist_entry", 
    			null,
    			null);
		SongNum = 0;
		current_play_num = 0;
		updateAdapter();
    }

    //http://www.youtube.com/watch?v=mN0zPOpADL4
    //http://www.youtube.com/embed/mN0zPOpADL4
    //https://www.youtube.com/v/mN0zPOpADL4?version=3
    //https://m.youtube.com/watch?v=mN0zPOpADL4&desktop_uri=%2Fwatch%3Fv%3DmN0zPOpADL4
    public String youtubeUrl(String url) { 
        // Returns the 11 characters right after the matched prefix, or null when the pattern does
        // not match.
        String result;
    	// The match must start at a slash. The prefix ends after youtu.be/, v/, u/ plus a word
    	// character and a slash, embed/, or watch?…v=. For watch?v=mN0zPOpADL4 the end index
    	// points at the m, and the next 11 characters are the id.
    	String regExp = "/.*(?:youtu.be\\/|v\\/|u/\\w/|embed\\/|watch\\?.*&?v=)"; 

        Log.d(TAG, "youtubeUrl str = " + url);

        Pattern compiledPattern = Pattern.compile(regExp); //正则表达式

    	Matcher matcher = compiledPattern.matcher(url); //筛选匹配式
    	// find scans the whole string, so scheme and host may come before the match; the greedy .*
    	// takes the last possible prefix in the URL.
    	if(matcher.find()){
            int ix = matcher.end(); //将中间的字符串提取出来

            result = url.substring(ix,  ix+11); //截取字符串中指定位置的字符串

            Log.d(TAG, "youtubeUrl result = " + result);

    	}else{   
            result = null;
            Log.d(TAG, "youtubeUrl no match");
    	}   

    	return result;
    }

    /**
     * Returns true only when an active network exists and reports itself available; otherwise it
     * shows a Network error dialog and returns false.
     */
    public boolean check_network_state() { 
    	//check network 
        ConnectivityManager con_manager = (ConnectivityManager) getSystemService( 
        		Context.CONNECTIVITY_SERVICE); 
        NetworkInfo network_info = con_manager.getActiveNetworkInfo(); 
        if (network_info != null && network_info.isAvailable()){ 
            return true; 
        } 
        //no network
        new AlertDialog.Builder(this).setMessage("Network error!").show(); 
        return false; 
    } 

    // Returns the text resource ID for the given type, album and song; 0 if none matches.
    public int GetSongText(int akb_num, int album_num, int song_num){
    	// Each akb_num from 0 to 13 selects a group of arrays, and album_num selects one array
    	// within it. Group 0 accepts albums 0 to 30, group 13 accepts only 0, and the others fall
    	// between. A pair with no matching case falls through to the final return of 0, while
    	// song_num is used as an array index without any range check.
    	if(akb_num == 0){
    		switch(album_num){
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
    		default:
    			break;
    		}
    	}

    	if(akb_num == 1){
    		switch(album_num){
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
    		default:
    			break;
    		}
    	}
    	
    	if(akb_num == 2){
    		switch(album_num){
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
    		default:
    			break;
    		}
    	}

    	if(akb_num == 3){
    		switch(album_num){
    		case 0:
    			return All_settings.text_maeda1[song_num];
    		case 1:
    			return All_settings.text_maeda2[song_num];
    		default:
    			break;
    		}
    	}
		
    	if(akb_num == 4){
    		switch(album_num){
    		case 0:
    			return All_settings.text_mayuyu1[song_num];
    		case 1:
    			return All_settings.text_mayuyu2[song_num];
    		case 2:
    			return All_settings.text_mayuyu3[song_num];
    		case 3:
    			return All_settings.text_mayuyu4[song_num];
    		default:
    			break;
    		}
    	}
		
    	if(akb_num == 5){
    		switch(album_num){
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
    		default:
    			break;
    		}
    	}
		
    	if(akb_num == 6){
    		switch(album_num){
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
    		default:
    			break;
    		}
    	}

    	if(akb_num == 7){
    		switch(album_num){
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
    		default:
    			break;
    		}
    	}

    	if(akb_num == 8){
    		switch(album_num){
    		case 0:
    			return All_settings.text_sf1[song_num];
    		case 1:
    			return All_settings.text_sf2[song_num];
    		default:
    			break;
    		}
    	}

    	if(akb_num == 9){
    		switch(album_num){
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
    		default:
    			break;
    		}
    	}

    	if(akb_num == 10){
    		switch(album_num){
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
    		default:
    			break;
    		}
    	}

    	if(akb_num == 11){
    		switch(album_num){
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
    		default:
    			break;
    		}
    	}

    	if(akb_num == 12){
    		switch(album_num){
    		case 0:
    			return All_settings.text_choco1[song_num];
    		case 1:
    			return All_settings.text_choco2[song_num];
    		case 2:
    			return All_settings.text_choco3[song_num];
    		case 3:
    			return All_settings.text_choco4[song_num];
    		default:
    			break;
    		}
    	}

    	if(akb_num == 13){
    		switch(album_num){
    		case 0:
    			return All_settings.text_sp1[song_num];
    		default:
    			break;
    		}
    	}


    	// Reached for any akb_num outside 0 to 13, or an album_num with no case in its group.
    	return 0;
    }


	/**
	 * Static so that it can be created without an activity instance; it reaches the activity's
	 * state only through the static members.
	 */
	static class ListViewBinder implements SimpleCursorAdapter.ViewBinder {
	    private ListViewBinder() {}
	    
		/**
		 * Returns true after setting up the delete button, so the adapter skips its default
		 * binding of _id to that view.
		 */
		public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
			// Only the delete button is handled here; it is tagged with its row number.
			if(view.getId() == R.id.deleteButton1){
				((ImageButton)view).setFocusable(false);
				// The button is made non-focusable above so the row still gets list item clicks.
				// The tag is the cursor position of the row being bound, and onClick reads the tag
				// back as the row's list position.
				view.setTag(cursor.getPosition());
				((ImageButton)view).setOnClickListener( new View.OnClickListener() {

					@Override
					public void onClick(View v) {
			    		// The handler reads the row position back from the tag at click time
			    		// instead of capturing it, so a recycled view deletes whatever row it was
			    		// last bound to.
			    		Log.d(TAG, "=========setViewValue============ v = " + v.getTag());
			    		int delete_num = Integer.parseInt(v.getTag().toString());
			    		// Deletes first and then rebuilds, so the requery and refill see the table
			    		// without the removed row.
			    		DeleteOneDB(delete_num);
			    		updateAdapter();
			    		Log.d(TAG, "delete_num = " + delete_num + " current_play_num = " + current_play_num);
			    		// Keeps current_play_num on the same video after the rows below it shift
			    		// up. With current 2, deleting position 1 gives current 1; deleting
			    		// position 2 itself also lowers it, so the next onVideoEnded moves to the
			    		// row that followed it.
			    		if(( delete_num == current_play_num)||( delete_num< current_play_num)){
			    			current_play_num = current_play_num -1;
			    		}
					}
				});
				
                return true;
	         }
	         return false;
	    }
	   }

}

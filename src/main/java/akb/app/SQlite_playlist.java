/*
 * Manages the SQLite file that holds the playlist_entry table: an integer _id plus text songid,
 * url and name. The constructor opens the database, which runs the version callbacks, and then
 * issues CREATE TABLE IF NOT EXISTS. A version change therefore drops the table in onUpgrade, and
 * the constructor recreates it empty.
 */
package akb.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQlite_playlist extends SQLiteOpenHelper {
	private static final String TAG = SQlite_playlist.class.getSimpleName();
	public static final String DATABASE_NAME = "SQlitePlayList.db";
	/**
	 * A different value on the next open triggers onUpgrade, or onDowngrade if lower, and both
	 * discard all stored rows.
	 */
	public static final int DATABASE_VERSION = 3;
	
	private static final String TEXT_TYPE = " TEXT";
	private static final String COMMA_SEP = ",";
	/**
	 * Builds "CREATE TABLE IF NOT EXISTS playlist_entry (_id INTEGER PRIMARY KEY,songid TEXT,url
	 * TEXT,name TEXT )". Here _id aliases the rowid, so an insert without an _id gets one.
	 */
	private static final String SQL_CREATE_ENTRIES =
					"CREATE TABLE IF NOT EXISTS" + " " + "playlist_entry" + " " +
					"(" + 
					"_id INTEGER PRIMARY KEY" + COMMA_SEP +
					"songid" + TEXT_TYPE + COMMA_SEP +
					"url" + TEXT_TYPE + COMMA_SEP +
					"name" + TEXT_TYPE + 
					" )";
	private static final String SQL_DELETE_ENTRIES =
					"DROP TABLE IF EXISTS playlist_entry";

    public SQlite_playlist(Context context)
    {
    	super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.d(TAG, "SQlite_playlist");
        // Opening here runs onCreate, onUpgrade or onDowngrade as the stored version needs, before
        // the CREATE below.
        SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(SQL_CREATE_ENTRIES);
    }

    // The table is created in the constructor
    @Override
    public void onCreate(SQLiteDatabase db)
    {
     	Log.d(TAG, "SQlite_playlist onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    	Log.d(TAG, "SQlite_playlist onUpgrade");
		// After this drop there is no table until the constructor's CREATE runs once the open
		// returns.
		db.execSQL(SQL_DELETE_ENTRIES);
        onCreate(db);
    }
    
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    	Log.d(TAG, "SQlite_playlist onDowngrade");
    	// This routes downgrades through the drop-and-recreate path; SQLiteOpenHelper's default
    	// onDowngrade would throw instead.
    	onUpgrade(db, oldVersion, newVersion);
    }
}

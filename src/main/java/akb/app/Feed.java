/*
 * Holds the name constants for a playlist_entry table with the columns songid, url and name, plus
 * the _ID and _COUNT columns inherited from BaseColumns.
 */
package akb.app;

import android.provider.BaseColumns;

public final class Feed {
    /* Inner class that defines the table contents */
    public static abstract class PlayListEntry implements BaseColumns {
        public static final String TABLE_NAME = "playlist_entry";
        public static final String COLUMN_NAME_ENTRY_ID = "songid";
        public static final String COLUMN_NAME_URL  = "url";
        public static final String COLUMN_SONG_NAME = "name";
    }
}

/*
 * Tests album1_exbedd, the song-list screen that takes TYPE and NUM extras. For every type and
 * number, it serves a worksheet whose cells hold watch links with ids built from type, number and
 * song. It then checks the shown rows, titles, thumbnail ids, the cued first video, and the single
 * starred row after a tap. Other tests cover rows with non-video links, the offline spinner,
 * playlist rows written by plus into SQLite, the share chooser, and the link parsers. sheet serves
 * the folder again after each write.
 */
package akb.app;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;


import feedstub.CellsFeedServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {
	/** Per type, the names of its song counts, titles and cells in All_settings. */
	static final String[][] TYPES = {{"single", "single", "single"}, {"album", "album", "album"},
			{"tomomi", "tomomi", "tomomi"}, {"maeda", "maeda", "maeda"}, {"mayuyu", "mayuyu", "mayuyu"},
			{"teama", "teama", "teama"}, {"teamk", "teamk", "teamk"}, {"teamb", "teamb", "teamb"},
			{"sunflower", "sf", "sf"}, {"go", "go", "go"}, {"no3b", "no3b", "no3b_"}, {"fk", "fk", "fk"},
			{"choco", "choco", "choco"}, {"sp", "sp", "surprise"}};

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Pads each number to two digits: video(0, 8, 1) is "T00N08S01zz", eleven characters, the
	 * length of the ids the parser test expects.
	 */
	static String video(int type, int num, int song) {
		return String.format("T%02dN%02dS%02dzz", type, num, song);
	}

	/**
	 * name 0 gives song_num_ plus the type with no number; names 1 and 2 append num + 1, since num
	 * is zero-based. For example, setting(8, 2, 0) reads field_index_sf1.
	 */
	static Object setting(int type, int name, int num) throws Exception {
		return CollectionScreensTest.setting(new String[] {"song_num_", "text_", "field_index_"}[name] + TYPES[type][name]
				+ (name == 0 ? "" : String.valueOf(num + 1)));
	}

	/** Writes worksheet ws of the spreadsheets that the stand-in serves, A1 name to text. */
	void sheet(String ws, Map<String, String> cells) throws Exception {
		CollectionScreensTest.sheet(folder.getRoot(), ws, cells);
		CellsFeedServer.serve(folder.getRoot());
	}

	/** Opens the song list as Tabtest's button does, and waits for its feed and player. */
	static album1_exbedd open(int type, int num) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), album1_exbedd.class);
		intent.putExtra("TYPE", type);
		intent.putExtra("NUM", String.valueOf(num));
		// TYPE is passed as an int and NUM as a string.
		album1_exbedd activity = Robolectric.buildActivity(album1_exbedd.class, intent).setup().get();
		CollectionScreensTest.awaitFeed();
		// After the spinner closes, one more idle lets the player cue the first video.
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	static View row(album1_exbedd activity, String kind, int song) {
		// Row view ids count from 1, while song is zero-based.
		return activity.findViewById(Launch.resource("id", kind + (song + 1)));
	}

	static String player(album1_exbedd activity) {
		return Launch.find(activity.findViewById(R.id.youtube_view), TextView.class).getText().toString();
	}

	static int star(album1_exbedd activity, int song) {
		// Reads which resource the star button's drawable was created from.
		return shadowOf(((ImageButton) row(activity, "imageButton", song)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void everySongListShowsItsSongsCuesTheFirstAndPlaysAStarredOne() throws Exception {
		for (int type = 0; type < TYPES.length; type++) {
			// One worksheet per type holds the cells of all its numbers, and it is written before
			// any of that type's screens opens.
			Map<String, String> sheet = new LinkedHashMap<>();
			int[] counts = (int[]) setting(type, 0, 0);
			for (int num = 0; num < counts.length; num++) {
				String[] cells = (String[]) setting(type, 2, num);
				for (int song = 0; song < cells.length; song++)
					sheet.put(cells[song], "http://www.youtube.com/watch?v=" + video(type, num, song));
			}
			sheet(All_settings.Feed[type], sheet);
			for (int num = 0; num < counts.length; num++) {
				album1_exbedd activity = open(type, num);
				int[] titles = (int[]) setting(type, 1, num);
				String where = "type " + type + " num " + num;
				assertEquals(where, titles.length, counts[num]);
				// Loops over max_song_num rows, so rows past the count must exist but be hidden.
				for (int song = 0; song < All_settings.max_song_num; song++) {
					boolean shown = song < counts[num];
					assertEquals(where + " row " + song, shown, row(activity, "LinearLayout", song).getVisibility() == View.VISIBLE);
					if (!shown)
						continue;
					assertEquals(where, activity.getString(titles[song]), ((TextView) row(activity, "textview", song)).getText().toString());
					assertEquals(where, video(type, num, song), row(activity, "thumbnail_view", song).getContentDescription());
				}
				assertEquals(where, "cued " + video(type, num, 0), player(activity));
				// Tapping the last song's star must play that song and leave only its star on.
				int last = counts[num] - 1;
				row(activity, "imageButton", last).performClick();
				shadowOf(getMainLooper()).idle();
				assertEquals(where, "playing " + video(type, num, last), player(activity));
				for (int song = 0; song <= last; song++)
					assertEquals(where, song == last ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off, star(activity, song));
			}
		}
	}

	@Test
	public void rowsFollowTheirLinkKind() throws Exception {
		String page = "http://www.dailymotion.com/video/x1akb_song";
		// F26 holds a short video link and F27 a page link, while F28 stays empty.
		sheet("od6", Map.of("F26", "http://youtu.be/T00N08S00zz", "F27", page));
		album1_exbedd activity = open(All_settings.Single, 8);
		assertEquals("T00N08S00zz", row(activity, "thumbnail_view", 0).getContentDescription());
		assertEquals(View.VISIBLE, row(activity, "plusButton", 0).getVisibility());
		// The page-link row gets the video icon and a share button but no plus; the empty row
		// hides all three buttons.
		assertEquals(R.drawable.video, star(activity, 1));
		assertEquals(View.GONE, row(activity, "plusButton", 1).getVisibility());
		assertEquals(View.VISIBLE, row(activity, "shareButton", 1).getVisibility());
		for (String kind : new String[] {"imageButton", "plusButton", "shareButton"})
			assertEquals(kind, View.GONE, row(activity, kind, 2).getVisibility());
		// A tap on a page-link row loads that page into webView1, not into the player.
		row(activity, "imageButton", 1).performClick();
		WebView web = activity.findViewById(R.id.webView1);
		assertEquals(page, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void withNoNetworkTheSpinnerCloses() throws Exception {
		sheet("od6", Map.of("F26", "http://youtu.be/T00N08S00zz"));
		// The network is cut before the screen is built, and only NUM is passed. Waiting on
		// mypDialog directly targets this screen's spinner.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), album1_exbedd.class).putExtra("NUM", "8");
		album1_exbedd activity = Robolectric.buildActivity(album1_exbedd.class, intent).setup().get();
		CollectionScreensTest.awaitFeed(activity.mypDialog);
	}

	static List<String> playlist() {
		SQLiteDatabase db = new SQlite_playlist(RuntimeEnvironment.getApplication()).getReadableDatabase();
		List<String> rows = new ArrayList<>();
		// Ordering by _id returns the rows in insertion order.
		try (Cursor cursor = db.rawQuery("SELECT songid, url, name FROM playlist_entry ORDER BY _id", null)) {
			while (cursor.moveToNext())
				rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
		}
		return rows;
	}

	@Test
	public void plusNumbersEntriesAfterTheLargestAndDeleteStartsAgain() throws Exception {
		String first = "http://youtu.be/T00N08S00zz", second = "http://www.youtube.com/embed/T00N08S01zz";
		sheet("od6", Map.of("F26", first, "F27", second));
		album1_exbedd activity = open(All_settings.Single, 8);
		row(activity, "plusButton", 0).performClick();
		row(activity, "plusButton", 1).performClick();
		album1_exbedd again = open(All_settings.Single, 8);
		row(again, "plusButton", 0).performClick();
		// Each new songid is one past the largest stored, so the reopened list continues at 2.
		assertEquals(List.of("0 " + first + " single9_button1", "1 " + second + " single9_button2", "2 " + first + " single9_button1"), playlist());

		ShadowLog.clear();
		shadowOf(again).clickMenuItem(R.id.show_label);
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("songid =  1 url = " + second)));
		// Once delete_label has emptied the table, the next plus numbers from 0 again.
		shadowOf(again).clickMenuItem(R.id.delete_label);
		assertEquals(List.of(), playlist());
		row(again, "plusButton", 1).performClick();
		assertEquals(List.of("0 " + second + " single9_button2"), playlist());
	}

	@Test
	public void shareSendsTheRowsLinkThroughTheChooser() throws Exception {
		String link = "http://youtu.be/T00N08S01zz";
		sheet("od6", Map.of("F27", link));
		album1_exbedd activity = open(All_settings.Single, 8);
		row(activity, "shareButton", 1).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void videoIdsComeOutOfEachLinkForm() throws Exception {
		sheet("od6", Map.of());
		// An empty worksheet is enough here, since only the parsers are called.
		album1_exbedd activity = open(All_settings.Single, 0);
		for (String link : new String[] {"http://www.youtube.com/watch?v=mN0zPOpADL4", "http://www.youtube.com/embed/mN0zPOpADL4",
				"https://www.youtube.com/v/mN0zPOpADL4?version=3", "http://youtu.be/mN0zPOpADL4",
				"https://m.youtube.com/watch?v=mN0zPOpADL4&desktop_uri=%2Fwatch%3Fv%3DmN0zPOpADL4",
				"http://www.youtube.com/watch?feature=player_embedded&v=mN0zPOpADL4"})
			assertEquals(link, "mN0zPOpADL4", activity.youtubeUrl(link));
		// youtubeUrl gives null for a non-video link. dailymotionUrl keeps the path segment before
		// the underscore, and gives "" for a link without one.
		assertNull(activity.youtubeUrl("http://www.dailymotion.com/video/x1akb_song"));
		assertEquals("x1akb", activity.dailymotionUrl("http://www.dailymotion.com/video/x1akb_song"));
		assertEquals("", activity.dailymotionUrl("http://youtu.be/mN0zPOpADL4"));
	}
}

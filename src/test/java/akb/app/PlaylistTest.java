/*
 * Exercises play_list end to end. Each test serves three video links in worksheet od6 through a
 * SongListTest instance, adds chosen songs of single9 with their plus buttons, and opens the
 * playlist through Tabtest's play menu item. It then reads the list rows and the player view's
 * text, which the asserts read as "cued", "playing", "ended" or "no video", plus a video id. leave
 * tears down both screens and the song folder after every test.
 */
package akb.app;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
	/**
	 * These ids go into F26 to F28, which the list shows as single9 buttons 1 to 3.
	 */
	static final String[] VIDEOS = {"T00N08S00zz", "T00N08S01zz", "T00N08S02zz"};

	/** Its spreadsheet folder serves the song list that the songs are added from. */
	final SongListTest songs = new SongListTest();

	/**
	 * Kept so that leave, and the delete-all test, can end the playlist screen.
	 */
	ActivityController<play_list> screen;

	/** Whether the playlist opens with no network. */
	boolean offline;

	@After
	public void leave() {
		if (screen != null)
			screen.pause().stop().destroy();
		// Launch.last is the Tabtest that open launched, so it is ended here as well.
		Launch.last.pause().stop().destroy();
		songs.folder.delete();
	}

	/** Adds the songs of single9 with plus, then opens the playlist from Tabtest's play item. */
	play_list open(int... added) throws Exception {
		songs.folder.create();
		// Three URL forms are used, so each form must yield its id in the player.
		songs.sheet("od6", Map.of("F26", "http://youtu.be/" + VIDEOS[0], "F27", "http://youtu.be/" + VIDEOS[1],
				"F28", "http://www.youtube.com/watch?v=" + VIDEOS[2]));
		album1_exbedd list = SongListTest.open(All_settings.Single, 8);
		// Song numbers are zero-based, and the order of clicks sets the row order: open(0, 2, 1)
		// gives rows for buttons 1, 3 and 2.
		for (int song : added)
			SongListTest.row(list, "plusButton", song).performClick();
		Tabtest tabs = Launch.launch("Tabtest");
		shadowOf(tabs).clickMenuItem(R.id.play_label);
		Intent intent = shadowOf(tabs).getNextStartedActivity();
		// The network is cut after the menu click and before the build, so the playlist itself
		// opens offline.
		if (offline)
			shadowOf(tabs.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		screen = Robolectric.buildActivity(play_list.class, intent).setup();
		shadowOf(getMainLooper()).idle();
		return screen.get();
	}

	static List<String> names(play_list activity) {
		ListView list = activity.findViewById(R.id.ListView01);
		List<String> out = new ArrayList<>();
		// Reads only the row views currently laid out, which covers every row in these short
		// lists.
		for (int i = 0; i < list.getChildCount(); i++)
			out.add(((TextView) list.getChildAt(i).findViewById(R.id.textView1)).getText().toString());
		return out;
	}

	static String player(play_list activity) {
		return Launch.find(activity.findViewById(R.id.playlist_view), TextView.class).getText().toString();
	}

	static void tap(play_list activity, int row) {
		ListView list = activity.findViewById(R.id.ListView01);
		// Passes the row's view, position and id as a real tap would; idling then runs what the
		// click posted to the player.
		list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
		shadowOf(getMainLooper()).idle();
	}

	static void delete(play_list activity, int row) {
		ListView list = activity.findViewById(R.id.ListView01);
		list.getChildAt(row).findViewById(R.id.deleteButton1).performClick();
		shadowOf(getMainLooper()).idle();
	}

	static void playToTheEnd() {
		// Advancing the clock by the player's play length ends the current video.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(YouTubePlayerView.PLAY_MILLIS));
	}

	@Test
	public void listsTheAddedSongsCuesTheFirstAndPlaysATappedOne() throws Exception {
		play_list activity = open(0, 2, 1);
		assertEquals(List.of("single9_button1", "single9_button3", "single9_button2"), names(activity));
		assertEquals("cued " + VIDEOS[0], player(activity));
		tap(activity, 1);
		assertEquals("playing " + VIDEOS[2], player(activity));
	}

	@Test
	public void anEndedVideoPlaysTheNextAndRepeatWrapsToTheFirst() throws Exception {
		play_list activity = open(0, 1, 2);
		// Starting at row 1, one end plays the third video; later ends leave it "ended", because
		// repeat is off and there is no next row.
		tap(activity, 1);
		playToTheEnd();
		assertEquals("playing " + VIDEOS[2], player(activity));
		playToTheEnd();
		assertEquals("ended " + VIDEOS[2], player(activity));
		playToTheEnd();
		assertEquals("ended " + VIDEOS[2], player(activity));

		// Turning repeat on shows repeat_black, and ending the last row then wraps to the first
		// video. Selecting it again shows repeat_white.
		RoboMenuItem repeat = new RoboMenuItem(R.id.recursive_label);
		activity.onOptionsItemSelected(repeat);
		assertEquals(R.drawable.repeat_black, shadowOf(repeat.getIcon()).getCreatedFromResId());
		tap(activity, 2);
		playToTheEnd();
		assertEquals("playing " + VIDEOS[0], player(activity));
		activity.onOptionsItemSelected(repeat);
		assertEquals(R.drawable.repeat_white, shadowOf(repeat.getIcon()).getCreatedFromResId());
	}

	@Test
	public void deletingARowKeepsThePlayPositionOnTheSameSong() throws Exception {
		play_list activity = open(0, 1, 2);
		// Playing row 2 and then deleting row 0 twice leaves only the third song, so
		// current_play_num must follow it down to 0.
		tap(activity, 2);
		delete(activity, 0);
		assertEquals(List.of("single9_button2", "single9_button3"), names(activity));
		delete(activity, 0);
		assertEquals(List.of("single9_button3"), names(activity));
		tap(activity, 0);
		assertEquals("playing " + VIDEOS[2], player(activity));
		assertEquals(0, play_list.current_play_num);
	}

	@Test
	public void aRowDeletedAfterTheListIsLaidOutAgainIsTheOneTapped() throws Exception {
		play_list activity = open(0, 1, 2);
		((ListView) activity.findViewById(R.id.ListView01)).invalidateViews();
		shadowOf(getMainLooper()).idle();
		delete(activity, 1);
		assertEquals(List.of("single9_button1", "single9_button3"), names(activity));
	}

	@Test
	public void withNoNetworkATappedRowPlaysNothing() throws Exception {
		offline = true;
		play_list activity = open(0, 1);
		tap(activity, 1);
		assertEquals("no video", player(activity));
	}

	@Test
	public void deleteAllEmptiesTheListAndAnEmptyTableOpensEmpty() throws Exception {
		play_list activity = open(0, 1);
		shadowOf(activity).clickMenuItem(R.id.delete_label);
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of(), names(activity));
		screen.pause().stop().destroy();
		// Reopening with no intent against the emptied table must show no rows and no video.
		screen = Robolectric.buildActivity(play_list.class).setup();
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of(), names(screen.get()));
		assertEquals("no video", player(screen.get()));
	}
}

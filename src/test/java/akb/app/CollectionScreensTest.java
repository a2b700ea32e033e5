/*
 * Drives every collection screen end to end under Robolectric. It first builds one worksheet per
 * feed from the cell names each screen declares in All_settings, putting a distinct link in each
 * cell, and has CellsFeedServer serve that folder. Each screen is then opened from the grid pager,
 * or by explicit intent when it has no grid page. For every button the test checks the title,
 * label and enabled state, follows the tap to the matching _youtube page, and checks the URL that
 * page loads and where restarting it leads. Faults are collected and asserted empty once, so one
 * run reports every broken screen.
 */
package akb.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.Button;

import feedstub.CellsFeedServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectionScreensTest {
	/**
	 * sheet writes the same worksheet under each key, so a screen reading either key finds
	 * identical cells.
	 */
	static final String[] KEYS = {"YOUR_SPREADSHEET_KEY", "0AnZRjKUuCedKdGdJaXBySWVjekhkN25QbVJiU2VMZEE"};

	/** A kind of collection: its grid page (-1: started by explicit intent) and its names in All_settings. */
	static final class Group {
		/**
		 * screen plus a disc number names the activity class, for example album3, and gridButton
		 * plus the disc names the button id on the grid. text, field and title are All_settings
		 * name prefixes that also take the disc number.
		 */
		final String screen, gridButton, text, field, title;
		/**
		 * page is the pager position to select before tapping, or -1 when the screen has no grid
		 * page and is started directly. feed indexes All_settings.Feed, which gives the worksheet
		 * name.
		 */
		final int page, feed;
		/**
		 * discs are the numbers appended to every prefix; they are one-based to match class and
		 * field names.
		 */
		final int[] discs;

		Group(String screen, int page, String gridButton, int feed, String text, String field, String title, int... discs) {
			this.screen = screen;
			this.page = page;
			this.gridButton = gridButton;
			this.feed = feed;
			this.text = text;
			this.field = field;
			this.title = title;
			this.discs = discs;
		}
	}

	/**
	 * Pages 0 to 9 follow the grid pager order. The last four groups use -1, and the no3b list
	 * skips 7, so only the listed discs are checked.
	 */
	static final Group[] GROUPS = {
		new Group("single", 0, "imageButton", All_settings.Single, "text_single", "field_index_single", "button_str", range(31)),
		new Group("album", 1, "album_imageButton", All_settings.Album, "text_album", "field_index_album", "button_str_album", range(5)),
		new Group("tomomi", 2, "tomomi_imageButton", All_settings.Tomomi, "text_tomomi", "field_index_tomomi", "button_str_tomomi", range(6)),
		new Group("maeda", 3, "maeda_imageButton", All_settings.Maeda, "text_maeda", "field_index_maeda", "button_str_maeda", range(2)),
		new Group("mayuyu", 4, "mayuyu_imageButton", All_settings.Mayuyu, "text_mayuyu", "field_index_mayuyu", "button_str_mayuyu", range(4)),
		new Group("team_a", 5, "team_a_imageButton", All_settings.TeamA, "text_teama", "field_index_teama", "button_str_team_a", range(6)),
		new Group("team_k", 6, "team_k_imageButton", All_settings.TeamK, "text_teamk", "field_index_teamk", "button_str_team_k", range(6)),
		new Group("team_b", 7, "team_b_imageButton", All_settings.TeamB, "text_teamb", "field_index_teamb", "button_str_team_b", range(5)),
		new Group("team_sunflower", 8, "team_sunflower_imageButton", All_settings.TeamSF, "text_sf", "field_index_sf", "button_str_team_sf", range(2)),
		new Group("go", 9, "go_imageButton", All_settings.Go7, "text_go", "field_index_go", "button_str_go", range(11)),
		new Group("no3b", -1, null, All_settings.No3b, "text_no3b", "field_index_no3b_", "button_str_no3b", 1, 2, 3, 4, 5, 6, 8, 9, 10),
		new Group("FrenchKiss", -1, null, All_settings.FrenchKiss, "text_fk", "field_index_fk", "button_str_fk", range(5)),
		new Group("before", -1, null, All_settings.Choco, "text_choco", "field_index_choco", "button_str_choco", range(4)),
		new Group("surprise", -1, null, All_settings.Surprise, "text_sp", "field_index_surprise", "button_str_sp", range(1)),
	};

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Returns 1 to n, so range(5) gives {1, 2, 3, 4, 5}, matching one-based disc numbers; n of 0
	 * gives an empty array.
	 */
	static int[] range(int n) {
		int[] out = new int[n];
		for (int i = 0; i < n; i++)
			out[i] = i + 1;
		return out;
	}

	/**
	 * Reads a public static field of All_settings by name through reflection, so names built as
	 * prefix plus number resolve at run time. A missing name throws NoSuchFieldException, which
	 * fails the test.
	 */
	static Object setting(String name) throws Exception {
		return All_settings.class.getField(name).get(null);
	}

	/**
	 * The link is unique per screen and button, so a cell read for the wrong button shows up as a
	 * mismatch in the assertions.
	 */
	static String link(String screen, int button) {
		return "http://video.test/" + screen + "/" + button;
	}

	/** Writes worksheet ws of both spreadsheets under root with the given cells, A1 name to text. */
	static void sheet(File root, String ws, Map<String, String> cells) throws IOException {
		// Converts A1 names into a row-by-column grid: for "F26", col is 'F' - 'A' = 5 and row is
		// 26 - 1 = 25. Only single-letter columns parse, and skipped rows and columns are padded
		// with empty strings.
		List<List<String>> grid = new ArrayList<>();
		for (Map.Entry<String, String> cell : cells.entrySet()) {
			int col = cell.getKey().charAt(0) - 'A', row = Integer.parseInt(cell.getKey().substring(1)) - 1;
			while (grid.size() <= row)
				grid.add(new ArrayList<String>());
			List<String> line = grid.get(row);
			while (line.size() <= col)
				line.add("");
			line.set(col, cell.getValue());
		}
		// Each key gets its own folder holding ws.csv. A later call with the same worksheet name
		// overwrites the file rather than merging into it.
		for (String key : KEYS) {
			File dir = new File(root, key);
			dir.mkdirs();
			try (FileWriter out = new FileWriter(new File(dir, ws + ".csv"))) {
				for (List<String> line : grid)
					out.write(String.join(",", line) + "\n");
			}
		}
	}

	/** Runs the main looper until the screen's spinner has closed, as its feed comes in. */
	static void awaitFeed() throws InterruptedException {
		// Takes the latest dialog Robolectric has seen, so it must run right after the screen
		// starts and before any other dialog opens.
		awaitFeed(ShadowDialog.getLatestDialog());
	}

	/** Runs the main looper until spinner has closed. */
	static void awaitFeed(Dialog spinner) throws InterruptedException {
		// Polls at most 1000 times with 10 ms sleeps, about ten seconds. Each round idles the main
		// looper so results posted from the feed thread can run and dismiss the spinner.
		for (int i = 0; i < 1000 && spinner.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertFalse("spinner still shows", spinner.isShowing());
	}

	/** The intent that a tap on the grid screen's button opens. */
	static Intent fromGrid(AKB_App_Test1Activity grid, Group group, int disc) {
		((ViewPager) grid.findViewById(R.id.viewpager)).setCurrentItem(group.page);
		// Idling lets the page change settle, so the target page's button is attached before it is
		// looked up.
		shadowOf(getMainLooper()).idle();
		// The id is resolved by name, for example album_imageButton3. The method returns the
		// intent the click started, or null if none.
		grid.findViewById(Launch.resource("id", group.gridButton + disc)).performClick();
		return shadowOf(grid).getNextStartedActivity();
	}

	@Test
	public void everyCollectionReadsItsCellsAndOpensItsVideoPages() throws Exception {
		// Maps each feed index to its cell-to-link map. computeIfAbsent gathers every disc of a
		// group into one worksheet; if a cell name repeats, the later put wins.
		Map<Integer, Map<String, String>> sheets = new LinkedHashMap<>();
		for (Group group : GROUPS)
			for (int disc : group.discs) {
				// cells[k] is the cell for button k + 1, so its link is link(screen + disc, k +
				// 1).
				String[] cells = (String[]) setting(group.field + disc);
				for (int k = 0; k < cells.length; k++)
					sheets.computeIfAbsent(group.feed, f -> new LinkedHashMap<>()).put(cells[k], link(group.screen + disc, k + 1));
			}
		for (Map.Entry<Integer, Map<String, String>> ws : sheets.entrySet())
			sheet(folder.getRoot(), All_settings.Feed[ws.getKey()], ws.getValue());
		// Serving starts only after every worksheet has been written.
		CellsFeedServer.serve(folder.getRoot());

		// One grid activity is launched and reused for every group that has a page.
		AKB_App_Test1Activity grid = Launch.launch("AKB_App_Test1Activity");
		List<String> faults = new ArrayList<>();
		for (Group group : GROUPS)
			for (int disc : group.discs) {
				String name = group.screen + disc;
				Class<?> screen = Class.forName("akb.app." + name);
				Intent start = group.page < 0 ? new Intent(RuntimeEnvironment.getApplication(), screen) : fromGrid(grid, group, disc);
				// A missing intent, or one naming another class, is recorded and the disc skipped,
				// since no screen can be built from it.
				if (start == null || !start.getComponent().getClassName().equals(screen.getName())) {
					faults.add(name + ": the grid opens " + start);
					continue;
				}
				// setup runs create, start and resume; awaitFeed then waits on the spinner this
				// screen just opened.
				Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), start).setup().get();
				awaitFeed();
				// tomomi6 shows its first song's name, 1%, as a literal in its title and first button.
				String literal = name.equals("tomomi6") ? "1%" : null;
				if (!activity.getActionBar().getTitle().toString().equals(literal != null ? literal : group.title + disc))
					faults.add(name + ": title " + activity.getActionBar().getTitle());
				// texts holds one string resource id per button; its length sets how many
				// album_button ids are checked, numbered from 1.
				int[] texts = (int[]) setting(group.text + disc);
				for (int k = 1; k <= texts.length; k++) {
					Button button = activity.findViewById(Launch.resource("id", "album_button" + k));
					String expect = k == 1 && literal != null ? literal : activity.getString(texts[k - 1]);
					if (button == null) {
						faults.add(name + ": no button " + k);
						continue;
					}
					if (!button.getText().toString().equals(expect))
						faults.add(name + ": button " + k + " reads " + button.getText() + ", not " + expect);
					if (!button.isEnabled()) {
						faults.add(name + ": button " + k + " disabled");
						continue;
					}
					button.performClick();
					Intent video = shadowOf(activity).getNextStartedActivity();
					// The video page must be the screen's class plus "_youtube", with extra AKB
					// holding the button number as text and URL holding the exact cell link. For
					// button 2 of album3, that is "2" and the link ending in /album3/2.
					if (video == null || !video.getComponent().getClassName().equals(screen.getName() + "_youtube")
							|| !String.valueOf(k).equals(video.getStringExtra("AKB")) || !link(name, k).equals(video.getStringExtra("URL"))) {
						faults.add(name + ": button " + k + " opens " + (video == null ? null : video.getComponent().getShortClassName()
								+ " AKB " + video.getStringExtra("AKB") + " URL " + video.getStringExtra("URL")));
						continue;
					}
					ActivityController<? extends Activity> page = Robolectric.buildActivity(
							Class.forName(screen.getName() + "_youtube").asSubclass(Activity.class), video).setup();
					WebView web = page.get().findViewById(R.id.webView1);
					// The page must have loaded exactly the cell link, and JavaScript must be off.
					if (!link(name, k).equals(shadowOf(web).getLastLoadedUrl()) || web.getSettings().getJavaScriptEnabled())
						faults.add(name + "_youtube: AKB " + k + " loads " + shadowOf(web).getLastLoadedUrl());
					// Stopping and restarting the video page must start the collection screen
					// again, which is read as the next started activity.
					page.stop().restart();
					Intent back = shadowOf(page.get()).getNextStartedActivity();
					if (back == null || !back.getComponent().getClassName().equals(screen.getName()))
						faults.add(name + "_youtube: comes back to " + (back == null ? null : back.getComponent().getShortClassName()));
				}
			}
		// Using the joined faults as the assertion message prints every fault at once.
		assertEquals(String.join("\n", faults), 0, faults.size());
	}

	/** Starts single1 as the grid screen does, with worksheet od6 holding cells, and waits for its feed. */
	single1 single1(Map<String, String> cells) throws Exception {
		// Passing null writes nothing, so the served folder holds no worksheet; the failing-feed
		// test relies on this.
		if (cells != null)
			sheet(folder.getRoot(), "od6", cells);
		CellsFeedServer.serve(folder.getRoot());
		single1 activity = Robolectric.buildActivity(single1.class).setup().get();
		awaitFeed();
		return activity;
	}

	static boolean enabled(Activity activity, int button) {
		// Looks the button up by its resource name; a missing button throws NullPointerException.
		return activity.findViewById(Launch.resource("id", "album_button" + button)).isEnabled();
	}

	@Test
	public void onlyButtonsWhoseCellHoldsALinkAreEnabled() throws Exception {
		// Only F2 holds a link, so button 1 has a link and button 2, whose cell is empty, has
		// none.
		single1 activity = single1(Map.of("F2", link("single1", 1)));
		assertTrue(enabled(activity, 1));
		assertFalse(enabled(activity, 2));
	}

	@Test
	public void aFailingFeedLeavesEveryButtonDisabled() throws Exception {
		single1 activity = single1(null);
		assertFalse(enabled(activity, 1));
		assertFalse(enabled(activity, 2));
	}

	@Test
	public void withNoNetworkATapShowsAnErrorAndOpensNothing() throws Exception {
		single1 activity = single1(Map.of("F2", link("single1", 1), "F3", link("single1", 2)));
		ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
		// The network is removed only after the feed has loaded, so only the check made at tap
		// time is tested.
		shadowOf(network).setActiveNetworkInfo(null);
		activity.findViewById(R.id.album_button1).performClick();
		assertEquals("Network error!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}

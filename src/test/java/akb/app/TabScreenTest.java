/*
 * Drives the tab screen under Robolectric and checks its fourteen tabs. Each test launches the
 * activity through Launch, acts on its action bar, pager, buttons or menu, and reads any started
 * activity from the shadow activity. assertPage is the shared check: the pager item and the
 * selected tab must agree, each button must show PICTURES[position][i], and a click must start
 * album1_exbedd with TYPE set to the position and NUM set to the button index. After each test,
 * leave pauses, stops and destroys Launch.last.
 */
package akb.app;

import android.app.ActionBar;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabScreenTest {
	/** Each tab's pictures, in tab order. */
	static final int[][] PICTURES = {All_settings.icon_single, All_settings.icon_album, All_settings.icon_tomomi,
			All_settings.icon_maeda, All_settings.icon_mayuyu, All_settings.icon_teama, All_settings.icon_teamk,
			All_settings.icon_teamb, All_settings.icon_sf, All_settings.icon_go, All_settings.icon_no3b,
			All_settings.icon_fk, All_settings.icon_choco, All_settings.icon_sp};

	/** Tabtest keeps its first-page flag in a static field, which only onDestroy sets back. */
	@After
	public void leave() {
		Launch.last.pause().stop().destroy();
	}

	/** Checks the page at position: its pictures, and that its buttons open the song list of that type. */
	static void assertPage(Tabtest activity, int position) {
		ViewPager pager = activity.findViewById(R.id.pager);
		assertEquals(position, pager.getCurrentItem());
		assertEquals(position, activity.getActionBar().getSelectedNavigationIndex());
		// Pages are found by an Integer tag equal to their position, so a page that is not built
		// or not tagged fails here.
		View page = pager.findViewWithTag(position);
		for (int i = 0; i < PICTURES[position].length; i++) {
			// Button ids count from 1 while i counts from 0, so imageButton3 is expected to send
			// NUM "2".
			ImageButton button = page.findViewById(Launch.resource("id", "imageButton" + (i + 1)));
			assertEquals("tab " + position + " button " + (i + 1), PICTURES[position][i],
					shadowOf(button.getDrawable()).getCreatedFromResId());
			button.performClick();
			// Each click's intent is taken off the queue here, so the next loop turn reads only
			// the next click's intent.
			Intent song = shadowOf(activity).getNextStartedActivity();
			assertEquals(album1_exbedd.class.getName(), song.getComponent().getClassName());
			assertEquals(position, song.getIntExtra("TYPE", -1));
			assertEquals(String.valueOf(i), song.getStringExtra("NUM"));
		}
	}

	@Test
	public void launcherShowsFourteenTabsOverTheFirstPage() {
		Tabtest activity = Launch.launch("Tabtest");
		ActionBar bar = activity.getActionBar();
		assertEquals(14, bar.getTabCount());
		for (int i = 0; i < 14; i++)
			assertEquals(activity.mAppSectionsPagerAdapter.getPageTitle(i), bar.getTabAt(i).getText());
		assertPage(activity, 0);
	}

	@Test
	public void tabsAndSwipesShowEachPageInStep() {
		Tabtest activity = Launch.launch("Tabtest");
		ViewPager pager = activity.findViewById(R.id.pager);
		// Starts at 1 because page 0 is already shown at launch.
		for (int position = 1; position < 14; position++) {
			activity.getActionBar().selectTab(activity.getActionBar().getTabAt(position));
			// Runs the work that the tab change posted before the page is checked.
			shadowOf(getMainLooper()).idle();
			assertPage(activity, position);
		}
		// The pager ends on page 13, so each swipe back should land one page lower, down to 0.
		for (int position = 12; position >= 0; position--) {
			GridScreenTest.swipe(pager, false);
			assertPage(activity, position);
		}
	}

	@Test
	public void withNoNetworkATapShowsAnErrorAndOpensNothing() {
		Tabtest activity = Launch.launch("Tabtest");
		// A null active network stands for no connection.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		activity.findViewById(R.id.imageButton2).performClick();
		assertEquals("Network error!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void thePlayItemOpensThePlaylist() {
		Tabtest activity = Launch.launch("Tabtest");
		shadowOf(activity).clickMenuItem(R.id.play_label);
		assertEquals(play_list.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}

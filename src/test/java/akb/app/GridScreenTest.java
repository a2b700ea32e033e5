/*
 * Checks the launcher's paged grid: each of the ten pages must show its buttons with the drawables
 * listed in All_settings, and the ad banner must sit in the page being shown. Pages are changed by
 * dispatching synthetic touch events, so the pager's own gesture handling moves it. The file also
 * checks the offline error on a grid tap, and getThumbnail on real PNG files written by ImageIO,
 * which needs native graphics to decode.
 */
package akb.app;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;

import com.google.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GridScreenTest {
	/** Each page's button id prefix and pictures, in page order. */
	static final String[] BUTTONS = {"imageButton", "album_imageButton", "tomomi_imageButton", "maeda_imageButton",
			"mayuyu_imageButton", "team_a_imageButton", "team_k_imageButton", "team_b_imageButton",
			"team_sunflower_imageButton", "go_imageButton"};
	/**
	 * PICTURES[i] pairs with BUTTONS[i], and its length sets how many buttons of that page are
	 * checked, numbered from 1.
	 */
	static final int[][] PICTURES = {All_settings.icon_single, All_settings.icon_album, All_settings.icon_tomomi,
			All_settings.icon_maeda, All_settings.icon_mayuyu, All_settings.icon_teama, All_settings.icon_teamk,
			All_settings.icon_teamb, All_settings.icon_sf, All_settings.icon_go};

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Drags a finger across the pager, right to left to go forward, as a swipe does. */
	static void swipe(ViewPager pager, boolean forward) {
		// Starts at 90% of the width going forward (10% going back), at mid height, and travels
		// 80% of the width in eight moves. On a 1000 px pager, forward goes from 900 to 100 in
		// steps of -100.
		float from = forward ? pager.getWidth() * 0.9f : pager.getWidth() * 0.1f, y = pager.getHeight() / 2f;
		float step = (forward ? -pager.getWidth() : pager.getWidth()) * 0.8f / 8;
		long down = SystemClock.uptimeMillis();
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
		for (int i = 1; i <= 8; i++) {
			// Spaces the events 10 ms apart in uptime, so the gesture has a duration like a finger
			// drag.
			SystemClock.sleep(10);
			pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, from + i * step, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, from + 8 * step, y, 0));
		// Idling runs the settling the pager posts after the finger lifts.
		shadowOf(getMainLooper()).idle();
	}

	/** The page of the pager that holds view. */
	static View page(View view) {
		View page = view;
		// Climbs until the parent is the ViewPager; the last view below it is the page. For a view
		// outside any pager, the climb reaches a null parent and throws.
		for (ViewParent parent = view.getParent(); !(parent instanceof ViewPager); parent = parent.getParent())
			page = (View) parent;
		return page;
	}

	static void assertPage(AKB_App_Test1Activity activity, int position) {
		for (int i = 0; i < PICTURES[position].length; i++) {
			ImageButton button = activity.findViewById(Launch.resource("id", BUTTONS[position] + (i + 1)));
			// Compares the resource id the button's drawable was created from, naming the button
			// in the failure message.
			assertEquals(BUTTONS[position] + (i + 1), PICTURES[position][i], shadowOf(button.getDrawable()).getCreatedFromResId());
		}
		// The first AdView in the window must sit in linearLayout_ad, and its page must also hold
		// this page's first button, so the banner moves with the page shown.
		AdView banner = Launch.find(activity.getWindow().getDecorView(), AdView.class);
		assertEquals(R.id.linearLayout_ad, ((View) banner.getParent()).getId());
		assertNotNull(page(banner).findViewById(Launch.resource("id", BUTTONS[position] + 1)));
	}

	@Test
	public void launcherShowsTheSinglePageWithItsPictures() {
		AKB_App_Test1Activity activity = Launch.launch("AKB_App_Test1Activity");
		assertPage(activity, 0);
	}

	@Test
	public void swipingShowsEachPageWithItsPicturesAndTheBannerAndBack() {
		AKB_App_Test1Activity activity = Launch.launch("AKB_App_Test1Activity");
		ViewPager pager = activity.findViewById(R.id.viewpager);
		for (int position = 1; position < 10; position++) {
			swipe(pager, true);
			assertEquals(position, pager.getCurrentItem());
			assertPage(activity, position);
		}
		// The walk back checks pictures only, from page 8 down to 0.
		for (int position = 8; position >= 0; position--) {
			swipe(pager, false);
			assertPage(activity, position);
		}
	}

	@Test
	public void withNoNetworkATapShowsAnErrorAndOpensNothing() {
		AKB_App_Test1Activity activity = Launch.launch("AKB_App_Test1Activity");
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// The tap uses a button on the first page, after the network has been removed.
		activity.findViewById(R.id.imageButton28).performClick();
		assertEquals("Network error!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	File image(int width, int height) throws Exception {
		File file = folder.newFile();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
		return file;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void getThumbnailShrinksLargeImagesByAPowerOfTwo() throws Exception {
		AKB_App_Test1Activity activity = Launch.launch("AKB_App_Test1Activity");
		// A 4000×3000 image comes back divided by 4, while 1999×600 and 800×1000 keep their sizes.
		// A file that does not decode as an image gives null.
		Bitmap large = activity.getThumbnail(Uri.fromFile(image(4000, 3000)));
		assertEquals(1000, large.getWidth());
		assertEquals(750, large.getHeight());
		Bitmap under = activity.getThumbnail(Uri.fromFile(image(1999, 600)));
		assertEquals(1999, under.getWidth());
		Bitmap small = activity.getThumbnail(Uri.fromFile(image(800, 1000)));
		assertEquals(1000, small.getHeight());
		File text = folder.newFile();
		Files.writeString(text.toPath(), "not an image");
		assertNull(activity.getThumbnail(Uri.fromFile(text)));
	}
}

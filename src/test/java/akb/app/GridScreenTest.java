package akb.app;

import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GridScreenTest {
	@Test
	public void launcherShowsTheSinglePageWithItsPictures() {
		AKB_App_Test1Activity activity = Launch.launch("AKB_App_Test1Activity");
		for (int i = 1; i <= 31; i++) {
			ImageButton button = activity.findViewById(Launch.resource("id", "imageButton" + i));
			assertEquals("button" + i, Launch.resource("drawable", "button" + i), shadowOf(button.getDrawable()).getCreatedFromResId());
		}
	}
}

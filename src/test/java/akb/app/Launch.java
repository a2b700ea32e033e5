package akb.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import feedstub.CellsFeedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start: runs a launcher activity of the app in Robolectric (the host) as its launcher intent
 * would, with the cells-feed stand-in serving stubs/feed/sample, then leaves target/<name>.png and
 * prints the texts on the screen.
 * mvn test -Dtest=Launch -Dlaunch=AKB_App_Test1Activity (or -Dlaunch=Tabtest)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	/** The activity that launch started last, to end it as a user leaving it does. */
	static ActivityController<? extends Activity> last;

	/** Starts the launcher activity whose class is named name, as a tap on its launcher icon does. */
	static <T extends Activity> T launch(String name) {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("akb.app");
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
			if (info.activityInfo.name.equals("akb.app." + name)) {
				Intent intent = new Intent(main).setClassName("akb.app", info.activityInfo.name)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					@SuppressWarnings("unchecked")
					Class<T> type = (Class<T>) Class.forName(info.activityInfo.name);
					ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
					last = controller;
					return controller.get();
				} catch (ClassNotFoundException e) {
					throw new AssertionError(e);
				}
			}
		}
		throw new AssertionError("no launcher activity " + name);
	}

	/** The id of the app's resource of that type and name. */
	static int resource(String type, String name) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, type, "akb.app");
	}

	/** The first view of that type in the tree under view, or null. */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Every text shown in the view tree, in drawing order. */
	static List<String> texts(View view) {
		List<String> out = new ArrayList<>();
		if (view.getVisibility() != View.VISIBLE)
			return out;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return out;
	}

	/** Draws the window of activity into file as a PNG. */
	static void screenshot(Activity activity, File file) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void start() throws Exception {
		CellsFeedServer.serve(new File("stubs/feed/sample"));
		String name = System.getProperty("launch");
		Activity activity = launch(name);
		shadowOf(getMainLooper()).idle();
		File png = new File(System.getProperty("launch.out"), name + ".png");
		screenshot(activity, png);
		System.out.println("Screen of " + name + " (" + activity.getTitle() + "), drawn to " + png + ":");
		for (String text : texts(activity.getWindow().getDecorView()))
			System.out.println("  " + text);
	}
}

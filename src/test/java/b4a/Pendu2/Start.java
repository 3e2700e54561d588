/*
 * Test-side driver shared by MainTest and the run entry point. launch builds main under
 * Robolectric and idles the main looper. view and picture read what a named view holds. tap clicks
 * only views a user could reach, then idles again so posted events run. Views are found by
 * reflection on main's public "_" + name wrapper fields, which the layout loader fills, so a name
 * must match a layout entry.
 */
package b4a.Pendu2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * The start: the host's part. Runs main under Robolectric on a landscape screen, taps the views named in -Dtaps
 * (comma separated; "back" presses the Back key), prints what the screen shows after each step, and writes
 * target/screenshot.png. Run by: mvn -q process-test-classes exec:java -Dtaps=english,french
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	/**
	 * How many B4A log lines print has already written, so each step prints only the lines logged
	 * since the previous one.
	 */
	private int logged;

	/** Starts main as the launcher does and lets its first layout happen. */
	static main launch() {
		// Every sound source is reported as 1000 ms long with no preparation delay, so main can
		// load and play its assets under the shadow player.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup takes the activity through create, start and resume, and makes it visible.
		main activity = Robolectric.buildActivity(main.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		// Runs the looper tasks due within the next 100 ms of simulated time, which includes
		// events posted by raiseEventFromUI; timers set further off stay pending.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static View view(main activity, String name) throws Exception {
		// A name with no public field throws NoSuchFieldException. The field holds a wrapper whose
		// object is the Android view.
		return ((ViewWrapper<?>) main.class.getField("_" + name).get(activity)).getObject();
	}

	/** Taps a view as a user would: only one that is shown and enabled; "back" presses the Back key. */
	static boolean tap(main activity, String name) throws Exception {
		if (name.equals("back")) {
			// Down and up are both sent, so the activity sees a complete Back press.
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else {
			View v = view(activity, name);
			// isShown also requires every parent to be visible, so a key inside a hidden panel is
			// refused. A refused tap returns false without idling.
			if (!v.isShown() || !v.isEnabled())
				return false;
			v.performClick();
		}
		idle();
		return true;
	}

	/** The asset picture that an image view shows, or "" for none. */
	static String picture(ImageView v) throws Exception {
		// No drawable, or a drawable that is not a bitmap, counts as no picture.
		if (!(v.getDrawable() instanceof BitmapDrawable))
			return "";
		Bitmap shown = ((BitmapDrawable) v.getDrawable()).getBitmap();
		// Decodes each .png and .jpg at the asset root and compares pixels with sameAs. The first
		// matching asset gives the name, so of two identical assets the one listed earlier is
		// reported. "?" means the shown bitmap matches none, for example after scaling.
		for (String name : v.getContext().getAssets().list("")) {
			if (name.endsWith(".png") || name.endsWith(".jpg")) {
				try (InputStream in = v.getContext().getAssets().open(name)) {
					if (shown.sameAs(BitmapFactory.decodeStream(in)))
						return name;
				}
			}
		}
		return "?";
	}

	private void print(main activity) throws Exception {
		for (Field f : main.class.getFields()) {
			Object w = f.get(activity);
			// Skips fields that are not view wrappers, and views that are not on screen.
			if (!(w instanceof ViewWrapper) || !((ViewWrapper<?>) w).getObject().isShown())
				continue;
			View v = ((ViewWrapper<?>) w).getObject();
			// Drops the "_" prefix; the position is relative to the view's parent.
			String line = f.getName().substring(1) + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]";
			if (v instanceof TextView)
				line += " text=\"" + ((TextView) v).getText() + "\"" + (v.isEnabled() ? "" : " disabled");
			if (v instanceof ImageView)
				line += " picture=" + picture((ImageView) v);
			System.out.println("  " + line);
		}
		Dialog box = ShadowDialog.getLatestDialog();
		// getLatestDialog is null until a dialog has been shown.
		if (box != null && box.isShowing())
			System.out.println("  message box open");
		List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("B4A");
		for (; logged < log.size(); logged++)
			System.out.println("  log: " + log.get(logged).msg);
	}

	@Test
	public void run() throws Exception {
		main activity = launch();
		System.out.println("== start");
		print(activity);
		// An absent or empty taps property splits into one empty name, which is skipped, as are
		// empty names between doubled commas.
		for (String name : System.getProperty("taps", "").split(",")) {
			if (name.isEmpty())
				continue;
			System.out.println("== tap " + name + (tap(activity, name) ? "" : ": not shown or not enabled, not tapped"));
			print(activity);
		}
		View screen = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The path is relative to the working directory, so the target folder must already exist.
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screenshot: target/screenshot.png");
	}
}

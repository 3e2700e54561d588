// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** The language's keywords. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final String CRLF = "\n";
	public static final Object Null = null;
	public static float Density = 1;
	private static final Random random = new Random();

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
	}

	/** A random whole number from min included to max excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/** The object whose event is being raised. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/** Only the assets folder is served here. */
	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
			bitmap.setObject(BitmapFactory.decodeStream(in));
		}
		return bitmap;
	}

	/** Shows a message box on the current activity, without the buttons whose text is ""; the answer raises msgbox_result. */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		// The icon argument is ignored here, unlike B4A, which draws it beside the title.
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.sharedProcessBA.activityBA.get().activity)
				.setMessage(message).setTitle(title).setCancelable(cancelable);
		DialogInterface.OnClickListener answer = (dialog, which) -> ba.raiseEvent(null, "msgbox_result", which);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, answer);
		Msgbox.visibleDialog = builder.show();
	}

	/** The resumable sub goes on when the event is raised. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		// senderFilter is ignored, so the first raise of the event resumes the sub whatever its
		// sender, unlike B4A, which resumes only for the matching sender.
		ba.sharedProcessBA.waitingFor.put(event.toLowerCase(BA.cul), rs);
	}
}

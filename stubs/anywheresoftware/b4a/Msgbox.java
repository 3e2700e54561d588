// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a;

import android.app.Dialog;

/** The open message box, closed when its activity pauses. */
public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visibleDialog;

	public static void dismiss(boolean onlyMsgbox) {
		if (visibleDialog != null) {
			isDismissing = true;
			visibleDialog.dismiss();
			visibleDialog = null;
		}
	}
}

// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** There is no starter service to wait for: the activity goes on at once. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean onlyIfNotStarted) {
			return true;
		}
	}
}

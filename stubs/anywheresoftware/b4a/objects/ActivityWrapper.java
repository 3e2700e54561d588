// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** The activity of a BA. */
public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, this.ba.vg);
	}

	public void Finish() {
		ba.activity.finish();
	}
}

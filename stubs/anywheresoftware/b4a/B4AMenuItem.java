// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** A menu item that an activity shows; its click raises eventName + "_click". */
public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}

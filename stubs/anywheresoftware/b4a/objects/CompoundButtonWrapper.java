// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

public class CompoundButtonWrapper {
	public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}
	}
}

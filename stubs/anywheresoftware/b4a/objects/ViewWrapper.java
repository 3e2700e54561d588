// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

/** A view inside a BALayout: its place and size in pixels. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The last id given to a view that a layout created. */
	public static int lastId;

	private BALayout.LayoutParams place() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return place().left;
	}

	public void setLeft(int left) {
		place().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return place().top;
	}

	public void setTop(int top) {
		place().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return place().width;
	}

	public void setWidth(int width) {
		place().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return place().height;
	}

	public void setHeight(int height) {
		place().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}
}

// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Loads a layout and runs its designer script.
 * A layout is the asset file "<layout>.txt", one item a line, fields split by spaces; a line that starts with # is a comment:
 *   variant WIDTH HEIGHT        the size in dip of the screen the layout was drawn for, before the views
 *   NAME TYPE PARENT LEFT TOP WIDTH HEIGHT EVENT VISIBLE [REST]
 *     TYPE: TextView, Button, CheckBox, ImageView (android.widget) or BALayout (a panel); PARENT: a panel above, or activity;
 *     place and size in dip; EVENT: the name of its event subs; VISIBLE: 1 or 0;
 *     REST: a background colour #RRGGBB, else an ImageView's picture in assets, else the text.
 */
public class LayoutBuilder {
	private static double scaleRate;
	private static int variantWidth, variantHeight, screenWidth, screenHeight;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** Creates the views of the layout in root, puts each into the activity's field "_" + name, then runs LS_<layout>. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadLayout(String layout, final BA ba, BALayout root) throws Exception {
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		HashMap<String, ViewGroup> parents = new HashMap<String, ViewGroup>();
		parents.put("activity", root);
		// The layout is read from a text asset, unlike B4A, which loads the designer's binary .bal
		// file.
		List lines = File.ReadList(File.getDirAssets(), layout + ".txt");
		for (int i = 0; i < lines.getSize(); i++) {
			String[] f = ((String) lines.Get(i)).split(" ", 10);
			if (f[0].startsWith("#") || f[0].isEmpty())
				continue;
			if (f[0].equals("variant")) {
				variantWidth = Integer.parseInt(f[1]);
				variantHeight = Integer.parseInt(f[2]);
				continue;
			}
			View v = (View) Class.forName(f[1].equals("BALayout") ? BALayout.class.getName() : "android.widget." + f[1])
					.getConstructor(android.content.Context.class).newInstance(ba.activity);
			v.setId(++ViewWrapper.lastId);
			v.setVisibility(f[8].equals("1") ? View.VISIBLE : View.GONE);
			String rest = f.length > 9 ? f[9] : "";
			if (rest.startsWith("#"))
				v.setBackgroundColor(Color.parseColor(rest));
			else if (v instanceof ImageView && !rest.isEmpty())
				((ImageView) v).setImageBitmap(Common.LoadBitmap(File.getDirAssets(), rest).getObject());
			else if (v instanceof TextView)
				((TextView) v).setText(rest);
			final String click = f[7].toLowerCase(BA.cul) + "_click";
			if (ba.subExists(click))
				v.setOnClickListener(view -> ba.raiseEvent(view, click));
			parents.get(f[2]).addView(v, new BALayout.LayoutParams(dip(f[3]), dip(f[4]), dip(f[5]), dip(f[6])));
			if (v instanceof BALayout)
				parents.put(f[0], (BALayout) v);
			Field field = ba.activity.getClass().getField("_" + f[0]);
			ViewWrapper wrapper = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
			wrapper.setObject(v);
			field.set(ba.activity, wrapper);
			views.put(f[0], new ViewWrapperAndAnchor(wrapper));
		}
		screenWidth = root.getWidth();
		screenHeight = root.getHeight();
		Class.forName(BA.packageName + ".designerscripts.LS_" + layout.toLowerCase(BA.cul))
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, screenWidth, screenHeight, Common.Density);
	}

	private static int dip(String value) {
		return Math.round(Integer.parseInt(value) * Common.Density);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** AutoScaleAll: scales the place and size of every view by how much larger the screen is than the variant. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((double) (screenWidth + screenHeight) / ((variantWidth + variantHeight) * Common.Density) - 1);
		// Text size is left as it is, unlike B4A's AutoScaleAll, which scales text size too.
		for (ViewWrapperAndAnchor view : views.values()) {
			ViewWrapper<?> vw = view.vw;
			vw.setLeft((int) (vw.getLeft() * scale));
			vw.setTop((int) (vw.getTop() * scale));
			vw.setWidth((int) (vw.getWidth() * scale));
			vw.setHeight((int) (vw.getHeight() * scale));
		}
	}
}

// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** Files; only the assets folder is served here. */
public class File {
	public static String getDirAssets() {
		return "AssetsDir";
	}

	/** The lines of a text file. */
	public static List ReadList(String dir, String fileName) throws IOException {
		ArrayList<Object> lines = new ArrayList<Object>();
		// The dir argument is ignored, so every file opens from assets, whereas B4A also reads
		// other folders.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(fileName), "UTF-8"))) {
			for (String line; (line = reader.readLine()) != null;)
				lines.add(line);
		}
		List list = new List();
		list.setObject(lines);
		return list;
	}
}

// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Plays a sound file; only the assets folder is served here. */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize() {
		setObject(new MediaPlayer());
	}

	public void Load(String dir, String fileName) throws IOException {
		// dir is ignored and assets are read, unlike B4A, which opens the given folder.
		try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
			getObject().reset();
			getObject().setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
		getObject().prepare();
	}

	public void Play() {
		getObject().start();
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}

	public void Stop() {
		getObject().stop();
	}
}

// Stand-in for the Android BASIC toolkit's runtime: the app's folders.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;

public class File {
	private static final String assetsDir = "AssetsDir";

	/** The app's assets, a folder only by name. */
	public String getDirAssets() {
		return assetsDir;
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	/**
	 * Returns a bare InputStream, whereas B4A's File.OpenInput returns an InputStreamWrapper.
	 */
	public InputStream OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(assetsDir))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}
}

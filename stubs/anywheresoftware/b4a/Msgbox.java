// Stand-in for the Android BASIC toolkit's runtime: the open message box.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog current;

	public static void dismiss(boolean force) {
		if (current != null)
			current.dismiss();
		current = null;
	}
}

// Stand-in for the Android BASIC toolkit's runtime: the activity's own view, its layout files and its views.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
	}

	/**
	 * Inflates res/layout/NAME into the activity's layout. Each view with an id goes into the wrapper
	 * that the activity's field _ID holds, and a button's click raises the sub ID_click.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		// B4A itself loads a designer file from the assets. This stub inflates an Android XML
		// layout from res instead.
		int layoutId = ba.activity.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", ba.activity.getPackageName());
		int first = ba.layout.getChildCount();
		LayoutInflater.from(ba.activity).inflate(layoutId, ba.layout, true);
		for (int i = first; i < ba.layout.getChildCount(); i++)
			bind(ba.layout.getChildAt(i), ba);
	}

	private static void bind(View view, BA ba) throws Exception {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba);
		}
		if (view.getId() == View.NO_ID)
			return;
		String name = ba.activity.getResources().getResourceEntryName(view.getId());
		@SuppressWarnings("unchecked")
		ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity);
		wrapper.setObject(view);
		if (view instanceof Button)
			view.setOnClickListener(v -> ba.raiseEvent(v, name + "_click"));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.layout.addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void Finish() {
		ba.activity.finish();
	}
}

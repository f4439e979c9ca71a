// Stand-in for the ad banner of the Android BASIC toolkit: no ad network here, only a plain view in its place.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, String size) {
		setObject(new View(ba.activity));
	}

	/** There is no ad to load. */
	public void LoadAd() {
	}
}

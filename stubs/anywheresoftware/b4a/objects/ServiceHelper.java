// Stand-in for the Android BASIC toolkit's runtime: starts the Starter module before an activity.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * The Starter module has no service work, so there is nothing to wait for: true tells the
		 * activity to go on with its own layout wait.
		 */
		public static boolean startFromActivity(BA ba, Runnable afterStart, boolean forceStart) {
			return true;
		}
	}
}

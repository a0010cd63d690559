// Stands in for B4A's anywheresoftware.b4a.objects.ServiceHelper: only StarterHelper, which an
// activity calls from onCreate to start the app's starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {

	public static class StarterHelper {

		/**
		 * Starts the service `<package>.starter` when the app has one, and answers true: the caller
		 * then posts its layout wait (and with it activity_create) itself, at once.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onReady,
				boolean restarting) {
			try {
				Class<?> starter = Class.forName(BA.packageName + ".starter");
				activity.startService(new Intent(activity, starter));
			} catch (ClassNotFoundException e) {
				// no starter service in this app
			}
			return true;
		}
	}
}

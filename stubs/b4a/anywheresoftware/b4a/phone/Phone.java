// Stands in for B4A's anywheresoftware.b4a.phone.Phone: the device's SDK level, its secure settings,
// and (PhoneIntents) intents for common actions.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/** A value of Settings.Secure ("" when it is not set). */
	public static String GetSettings(String setting) {
		String v = Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
		return v == null ? "" : v;
	}

	public static class PhoneIntents {

		/** An ACTION_VIEW intent for the url. */
		public static Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}

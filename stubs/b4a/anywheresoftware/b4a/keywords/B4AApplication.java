// Stands in for B4A's anywheresoftware.b4a.keywords.B4AApplication: the installed package's name and
// version, read from the PackageManager.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {

	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	public static int getVersionCode() {
		return (int) info().getLongVersionCode();
	}

	public static String getVersionName() {
		return info().versionName;
	}

	private static PackageInfo info() {
		try {
			return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}

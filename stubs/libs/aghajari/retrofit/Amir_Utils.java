// Stand-in for aghajari.retrofit.Amir_Utils (Amir Retrofit B4A library): the network check,
// asked of Android's ConnectivityManager.
package aghajari.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class Amir_Utils {

    /** True when the active network is connected. */
    @SuppressWarnings("deprecation")
    public boolean IsNetworkAvailable2() {
        ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

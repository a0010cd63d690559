package ir.zalmezo.charkhesh;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

/**
 * Activity module actlogin: the login, registration and truck-choice screen.
 * That screen is not part of this project; the module holds only the members the present files call.
 */
public class actlogin extends Activity implements B4AActivity {
    // id of the chosen truck; the other screens read it
    public static String _str_id_truck = "";
    // "normal" or "end" (subscription ended); act_profile reads it
    public static String _str_page_profile = "";
    public static actlogin mostCurrent;

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mostCurrent == this) {
            mostCurrent = null;
        }
    }

    public static Class<?> getObject() {
        return actlogin.class;
    }

    public static String _process_globals() throws Exception {
        _str_id_truck = "";
        _str_page_profile = "";
        return "";
    }
}

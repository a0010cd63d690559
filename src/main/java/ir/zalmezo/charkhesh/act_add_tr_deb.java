package ir.zalmezo.charkhesh;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

/**
 * Activity module act_add_tr_deb: the screen that adds a bank transfer or a partner's entry.
 * That screen is not part of this project; the module holds only the members the present files call.
 */
public class act_add_tr_deb extends Activity implements B4AActivity {
    public static act_add_tr_deb mostCurrent;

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
        return act_add_tr_deb.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}

package ir.zalmezo.charkhesh;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

/**
 * Activity module act_trans: the screen that shows one entry.
 * That screen is not part of this project; the module holds only the members the present files call.
 */
public class act_trans extends Activity implements B4AActivity {
    public static act_trans mostCurrent;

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
        return act_trans.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}

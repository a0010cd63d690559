package ir.zalmezo.charkhesh;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

/**
 * Activity module act_add: the screen that adds a bank, person or partner.
 * That screen is not part of this project; the module holds only the members the present files call.
 */
public class act_add extends Activity implements B4AActivity {
    public static act_add mostCurrent;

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
        return act_add.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}

package ir.zalmezo.charkhesh;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

/**
 * Activity module actlist_bank_persons: the list of banks and persons.
 * That screen is not part of this project; the module holds only the members the present files call.
 */
public class actlist_bank_persons extends Activity implements B4AActivity {
    // act_list_trans sets it to "off"
    public static String _str_edit = "";
    public static actlist_bank_persons mostCurrent;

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
        return actlist_bank_persons.class;
    }

    public static String _process_globals() throws Exception {
        _str_edit = "";
        return "";
    }
}

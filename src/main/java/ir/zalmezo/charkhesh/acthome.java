package ir.zalmezo.charkhesh;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

/**
 * Activity module acthome: the home screen.
 * That screen is not part of this project; the module holds only the members the present files call.
 */
public class acthome extends Activity implements B4AActivity {
    // which list act_list_trans shows (service, daramad, hazineh, all, bill, ...)
    public static String _str_list_trans = "";
    // act_list_trans sets it to "off"
    public static String _str_edit_trans = "";
    public static acthome mostCurrent;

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
        return acthome.class;
    }

    public static String _process_globals() throws Exception {
        _str_list_trans = "";
        _str_edit_trans = "";
        return "";
    }
}

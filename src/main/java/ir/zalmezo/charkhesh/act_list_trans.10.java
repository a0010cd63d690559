package ir.zalmezo.charkhesh;

import android.app.Activity;
import android.view.MenuItem;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;
import com.aghajari.rv.Amir_RecyclerView;

import ir.VelviRa.ia_bottom_panel;
import ir.puzzletak.stopcalllmusic.PuzzleTak_StopCallAndMusic;

import java.lang.ref.WeakReference;

public class act_list_trans extends Activity implements B4AActivity {
    public static Timer _tmexit;
    public static String _str_exit = "";
    static boolean afterFirstLayout;
    public static act_list_trans mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    public IME keyboard = null;
    public ia_bottom_panel _ia_per = null;
    public Amir_RecyclerView _rec_filter_per = null;
    public Amir_RecyclerView _rec_bank_trb = null;
    public ia_bottom_panel _ia_bank_trb = null;
    public main mainActivity = null;
    public acthome home = null;
    public act_add _act_add = null;
    public actlist_bank_persons _actlist_bank_persons = null;

    /**
     * Colors the status and navigation bars and sets their icon shade to contrast with each color.
     * Below API 21 nothing is changed. Always returns an empty string.
     */
    public static String _status_bar(int statusColor, int navColor) throws Exception {
        new Phone();
        if (Phone.getSdkVersion() > 20) {
            JavaObject context = new JavaObject();
            context.InitializeContext(processBA);
            new JavaObject();
            JavaObject window = context.RunMethodJO("getWindow", (Object[]) Common.Null);
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor
            // needs. Clearing 67108864 (FLAG_TRANSLUCENT_STATUS) stops a translucent status bar
            // from overriding the color.
            window.RunMethod("addFlags", new Object[]{Integer.MIN_VALUE});
            window.RunMethod("clearFlags", new Object[]{67108864});
            window.RunMethod("setNavigationBarColor", new Object[]{navColor});
            window.RunMethod("setStatusBarColor", new Object[]{statusColor});
            new JavaObject();
            JavaObject decorView = window.RunMethodJO("getDecorView", (Object[]) Common.Null);
            PuzzleTak_StopCallAndMusic music = new PuzzleTak_StopCallAndMusic();
            // A bar is "light" when its color is not dark, so it needs dark icons.
            boolean navBarLight = Common.Not(music.isColorDark(navColor));
            boolean statusBarLight = Common.Not(music.isColorDark(statusColor));
            // 16 = light navigation bar, 8192 = light status bar: dark icons on light bars
            if (statusBarLight && navBarLight) {
                Object[] args = new Object[1];
                // The inner OR with 16 adds nothing: 16 | 8192 = 8208.
                args[0] = Bit.Or(16, Bit.Or(16, 8192));
                decorView.RunMethod("setSystemUiVisibility", args);
            } else if (statusBarLight && !navBarLight) {
                Object[] args = new Object[1];
                args[0] = Bit.Or(0, 8192);
                decorView.RunMethod("setSystemUiVisibility", args);
            } else if (!statusBarLight && navBarLight) {
                Object[] args = new Object[1];
                args[0] = Bit.Or(16, 0);
                decorView.RunMethod("setSystemUiVisibility", args);
            } else if (!statusBarLight && !navBarLight) {
                // setSystemUiVisibility replaces the whole flag set. Passing 0 here clears any
                // light flags left from an earlier call.
                Object[] args = new Object[1];
                args[0] = Bit.Or(0, 0);
                decorView.RunMethod("setSystemUiVisibility", args);
            }
        }
        return "";
    }

    /**
     * Formats a numeric string with no fraction digits, e.g. "1234567" gives "1,234,567". Null,
     * empty, or any text containing "null" is logged and returned unchanged. Other non-numeric
     * text throws NumberFormatException from parseDouble.
     */
    public static String _three_part(String number) throws Exception {
        if (number != null && !number.equals("") && !number.contains("null")) {
            return Common.NumberFormat(Double.parseDouble(number), 0, 0);
        }
        Common.LogImpl("428311554", number, 0);
        return number;
    }

    /**
     * One-shot: the first tick sets the flag to "off" and disables the timer, so it fires once per
     * start.
     */
    public static String _tmexit_tick() throws Exception {
        _str_exit = "off";
        _tmexit.setEnabled(false);
        return "";
    }

    public static String _pan_select_date_one_ondismiss() throws Exception {
        return "";
    }

    public static String _pan_select_date_two_ondismiss() throws Exception {
        return "";
    }

    /**
     * Runs once per activity, until afterFirstLayout is set. It re-posts itself every 5 ms while
     * the layout still has zero width.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (act_list_trans.afterFirstLayout) {
                return;
            }
            if (act_list_trans.mostCurrent == null) {
                return;
            }
            // poll until the layout has been measured
            if (act_list_trans.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured pixel size before the first-layout handling
            // runs.
            act_list_trans.mostCurrent.layout.getLayoutParams().height = act_list_trans.mostCurrent.layout.getHeight();
            act_list_trans.mostCurrent.layout.getLayoutParams().width = act_list_trans.mostCurrent.layout.getWidth();
            act_list_trans.afterFirstLayout = true;
            act_list_trans.mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            act_list_trans.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            // Returning true marks the menu click as consumed.
            return true;
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) act_list_trans.processBA.raiseEvent2(act_list_trans.this._activity, false,
                    "activity_keypress", false, keyCode);
            // A null result counts as handled, so the activity stays open.
            if (handled != null && !handled) {
                // back key not consumed by the activity closes it
                if (keyCode == 4) {
                    act_list_trans.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Holds the activity weakly so a pending resume message does not keep a destroyed activity
     * alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            act_list_trans mc = mostCurrent;
            // Drops the resume if another instance has become current since the message was
            // posted.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_list_trans) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    public static class ResumableSub_btn_new_bank_trb_Click extends BA.ResumableSub {
        act_list_trans parent;

        public ResumableSub_btn_new_bank_trb_Click(act_list_trans parent) {
            this.parent = parent;
        }

        /**
         * State machine for the click flow. -1 ends it. Returning after Sleep suspends it, and the
         * next resume continues from the state set just before the return. Steps: hide the
         * keyboard, close the panel if open, remove the list, then wait 50 ms before opening the
         * add screen.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        act_list_trans.mostCurrent.keyboard.HideKeyboard(act_list_trans.mostCurrent.activityBA);
                        continue;
                    case 1:
                        state = 4;
                        if (act_list_trans.mostCurrent._ia_bank_trb._is_open()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        act_list_trans.mostCurrent._ia_bank_trb._close();
                        continue;
                    case 4:
                        state = -1;
                        act_list_trans.mostCurrent._rec_bank_trb.RemoveView();
                        Common.Sleep(act_list_trans.mostCurrent.activityBA, this, 50);
                        state = 5;
                        // After 50 ms execution continues in state 5.
                        return;
                    case 5:
                        state = -1;
                        // These fields are set before StartActivity so the add screen reads the
                        // bank mode with editing off.
                        act_list_trans.mostCurrent.mainActivity._str_add = "bank";
                        act_list_trans.mostCurrent._actlist_bank_persons._str_edit = "off";
                        Common.StartActivity(act_list_trans.processBA, act_list_trans.mostCurrent._act_add.getObject());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static class ResumableSub_btn_new_per_Click extends BA.ResumableSub {
        act_list_trans parent;

        public ResumableSub_btn_new_per_Click(act_list_trans parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        // "deb" leads to the partner add screen; any other value leads to persons.
                        // A null _str_list_trans throws here.
                        state = 14;
                        if (act_list_trans.mostCurrent.home._str_list_trans.equals("deb")) {
                            state = 3;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        if (act_list_trans.mostCurrent._ia_per._is_open()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        act_list_trans.mostCurrent._ia_per._close();
                        continue;
                    case 7:
                        state = 14;
                        act_list_trans.mostCurrent._rec_filter_per.RemoveView();
                        // Both branches close the panel and remove the list the same way. Only the
                        // resume state differs: 15 opens partner, 16 opens persons.
                        Common.Sleep(act_list_trans.mostCurrent.activityBA, this, 50);
                        state = 15;
                        return;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 13;
                        if (act_list_trans.mostCurrent._ia_per._is_open()) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        act_list_trans.mostCurrent._ia_per._close();
                        continue;
                    case 13:
                        state = 14;
                        act_list_trans.mostCurrent._rec_filter_per.RemoveView();
                        Common.Sleep(act_list_trans.mostCurrent.activityBA, this, 50);
                        state = 16;
                        return;
                    case 14:
                        state = -1;
                        continue;
                    case 15:
                        state = 14;
                        act_list_trans.mostCurrent.mainActivity._str_add = "partner";
                        act_list_trans.mostCurrent._actlist_bank_persons._str_edit = "off";
                        Common.StartActivity(act_list_trans.processBA, act_list_trans.mostCurrent._act_add.getObject());
                        continue;
                    case 16:
                        state = 14;
                        act_list_trans.mostCurrent.mainActivity._str_add = "persons";
                        act_list_trans.mostCurrent._actlist_bank_persons._str_edit = "off";
                        Common.StartActivity(act_list_trans.processBA, act_list_trans.mostCurrent._act_add.getObject());
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}

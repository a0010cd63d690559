// Stands in for B4A's anywheresoftware.b4a.objects.IME: the soft-keyboard helper, over Android's
// InputMethodManager.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	/** (event prefix of the keyboard events; the app handles none, so no listener is set). */
	public void Initialize(String eventName) {
	}

	/** Hides the soft keyboard of the BA's activity. */
	public void HideKeyboard(BA ba) {
		Activity activity = ba.activity;
		View focus = activity.getCurrentFocus();
		View v = focus != null ? focus : activity.getWindow().getDecorView();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}

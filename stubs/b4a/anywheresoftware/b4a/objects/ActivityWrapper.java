// Stands in for B4A's anywheresoftware.b4a.objects.ActivityWrapper: the activity as B4A code sees it,
// a wrapper over the activity's root BALayout.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper() {
	}

	/** (the activity BA, "activity"): wraps that BA's root layout. */
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName, true);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName, true);
	}

	/** Adds a view at left, top with width, height in px (-1 fills the activity). */
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public BA.IterableList GetAllViewsRecursive() {
		return PanelWrapper.allViewsRecursive(getObject());
	}

	/** Loads the layout `name` into the activity; its designer script gets the activity's size. */
	public void LoadLayout(String name, BA ba) throws Exception {
		LayoutBuilder.LoadLayout(name, ba, getObject(), getWidth(), getHeight());
	}

	public void Finish() {
		Context c = getObject().getContext();
		while (!(c instanceof Activity) && c instanceof ContextWrapper)
			c = ((ContextWrapper) c).getBaseContext();
		((Activity) c).finish();
	}
}

// Stands in for B4A's anywheresoftware.b4a.objects.PanelWrapper: a wrapper over a ViewGroup (a
// BALayout when made here) that holds child views at absolute positions and can load a layout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup createView(Context context) {
		return new BALayout(context);
	}

	/** Adds a child at left, top with width, height in px (-1 fills the panel). */
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/** Child i, wrapped. */
	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper cv = new ConcreteViewWrapper();
		cv.setObject(getObject().getChildAt(index));
		return cv;
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public BA.IterableList GetAllViewsRecursive() {
		return allViewsRecursive(getObject());
	}

	/**
	 * Loads the layout `name` into this panel; its designer script gets the panel's size (the size
	 * asked for, or the laid-out one).
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		LayoutBuilder.LoadLayout(name, ba, getObject(), getWidth(), getHeight());
	}

	/** Every view under group, depth first. */
	static BA.IterableList allViewsRecursive(ViewGroup group) {
		final ArrayList<Object> views = new ArrayList<Object>();
		addAll(group, views);
		return new BA.IterableList() {
			public Object Get(int index) {
				return views.get(index);
			}

			public int getSize() {
				return views.size();
			}
		};
	}

	private static void addAll(ViewGroup group, ArrayList<Object> views) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			views.add(v);
			if (v instanceof ViewGroup)
				addAll((ViewGroup) v, views);
		}
	}
}

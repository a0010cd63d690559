// Stands in for B4A's anywheresoftware.b4a.objects.ViewWrapper: the base of the view wrappers. It
// creates the view, hooks its click / long-click events to the module's subs, and reads or writes
// position, size, visibility, colours and tag on the real Android view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** View-id counter of the generated activities (reset when an activity is laid out). */
	public static int lastId;

	protected BA ba;
	/** Lower-case event prefix of the view's subs. */
	protected String eventName;

	/** Creates the view with ba.context; its events go to the subs of that BA's module. */
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, false);
	}

	/**
	 * Keeps an object already set by setObject when keepOldObject (else makes a new view), stores the
	 * BA and the event name, and sets a click / long-click listener only where the module has a
	 * `<event>_click` / `<event>_longclick` sub; the listener raises it with the view as sender.
	 */
	public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject || getObjectOrNull() == null)
			setObject(createView(ba.context));
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		if (this.eventName.length() == 0)
			return;
		final String click = this.eventName + "_click";
		final String longClick = this.eventName + "_longclick";
		if (ba.subExists(click)) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, click);
				}
			});
		}
		if (ba.subExists(longClick)) {
			getObject().setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(v, longClick);
					return true;
				}
			});
		}
	}

	/** The view a fresh Initialize makes; each wrapper that B4A code initializes supplies its own. */
	protected T createView(Context context) {
		throw new RuntimeException(getClass().getSimpleName() + " cannot create its view; set it with setObject.");
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
	}

	/** Left in px (only a BALayout places its children by position). */
	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp).left = left;
			getObject().requestLayout();
		}
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp).top = top;
			getObject().requestLayout();
		}
	}

	/** Width in px: the width asked for, or the laid-out width for fill / wrap. */
	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	/** Moves and resizes the view; the end state is applied at once (no animation). */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) lp).left = left;
			((BALayout.LayoutParams) lp).top = top;
		}
		lp.width = width;
		lp.height = height;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Shows or hides the view; the end state is applied at once (no fade). */
	public void SetVisibleAnimated(int duration, boolean visible) {
		setVisible(visible);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	/** Solid background colour. */
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void BringToFront() {
		View v = getObject();
		v.bringToFront();
		if (v.getParent() instanceof View)
			((View) v.getParent()).invalidate();
	}

	/** Detaches the view from its parent. */
	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}
}

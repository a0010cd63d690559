// Stands in for B4A's anywheresoftware.b4a.objects.B4XViewWrapper: the cross-platform view of B4X
// classes, a wrapper over any Android View, with its XUI helper, bitmap and font types.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private View view() {
		return (View) getObject();
	}

	/** The same view as a ViewWrapper, for position and size. */
	private ConcreteViewWrapper concrete() {
		ConcreteViewWrapper cv = new ConcreteViewWrapper();
		cv.setObject(view());
		return cv;
	}

	public void AddView(View child, int left, int top, int width, int height) {
		((ViewGroup) view()).addView(child, new BALayout.LayoutParams(left, top, width, height));
	}

	/** Child i, wrapped. */
	public B4XViewWrapper GetView(int index) {
		B4XViewWrapper v = new B4XViewWrapper();
		v.setObject(((ViewGroup) view()).getChildAt(index));
		return v;
	}

	public int getLeft() {
		return concrete().getLeft();
	}

	public int getWidth() {
		return concrete().getWidth();
	}

	public int getHeight() {
		return concrete().getHeight();
	}

	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		concrete().SetLayoutAnimated(duration, left, top, width, height);
	}

	public Object getTag() {
		return view().getTag();
	}

	public void setTag(Object tag) {
		view().setTag(tag);
	}

	public void setText(CharSequence text) {
		((TextView) view()).setText(text);
	}

	public int getTextColor() {
		return ((TextView) view()).getCurrentTextColor();
	}

	/** The label's typeface and size (sp). */
	public B4XFont getFont() {
		TextView tv = (TextView) view();
		return new B4XFont(tv.getTypeface(), tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity);
	}

	/** ("TOP" | "CENTER" | "BOTTOM", "LEFT" | "CENTER" | "RIGHT"). */
	public void SetTextAlignment(String vertical, String horizontal) {
		int v = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
		int h = horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT
				: Gravity.CENTER_HORIZONTAL;
		((TextView) view()).setGravity(v | h);
	}

	/** The picture of an ImageView, or the background of another view. */
	public void SetBitmap(Bitmap bitmap) {
		if (view() instanceof ImageView)
			((ImageView) view()).setImageBitmap(bitmap);
		else
			view().setBackground(new BitmapDrawable(view().getResources(), bitmap));
	}

	/** A typeface with its size in sp. */
	public static class B4XFont {
		final Typeface typeface;
		final float size;

		B4XFont(Typeface typeface, float size) {
			this.typeface = typeface;
			this.size = size;
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** A new bitmap of width x height (inside that box keeping the ratio when keepRatio). */
		public B4XBitmapWrapper Resize(int width, int height, boolean keepRatio) {
			Bitmap b = getObject();
			int w = width, h = height;
			if (keepRatio) {
				float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
				w = Math.round(b.getWidth() * scale);
				h = Math.round(b.getHeight() * scale);
			}
			B4XBitmapWrapper r = new B4XBitmapWrapper();
			r.setObject(Bitmap.createScaledBitmap(b, Math.max(1, w), Math.max(1, h), true));
			return r;
		}
	}

	public static class XUI {
		public final int Color_Red = Color.RED;

		/** A new panel whose events go to ba's module. */
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			B4XViewWrapper v = new B4XViewWrapper();
			v.setObject(p.getObject());
			return v;
		}

		public boolean getIsB4A() {
			return true;
		}

		/** A colour given as a number. */
		public int PaintOrColorToColor(Object color) {
			return ((Number) color).intValue();
		}
	}
}

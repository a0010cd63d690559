// Stands in for B4A's anywheresoftware.b4a.objects.B4XCanvas: drawing onto a bitmap the size of a
// view, shown as that view's background, over android.graphics.Canvas.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

public class B4XCanvas {
	private View target;
	private Bitmap bitmap;
	private Canvas canvas;

	/** Draws onto a bitmap of the view's size. */
	public void Initialize(B4XViewWrapper view) {
		target = (View) view.getObject();
		bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	private static Paint paint(B4XViewWrapper.B4XFont font) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(font.typeface);
		p.setTextSize(font.size * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
		return p;
	}

	/** The text's bounds relative to its baseline (the top is negative). */
	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
		Rect r = new Rect();
		paint(font).getTextBounds(text, 0, text.length(), r);
		B4XRect rect = new B4XRect();
		rect.Initialize(r.left, r.top, r.right, r.bottom);
		return rect;
	}

	/** (BA, text, x, baseline y, font, colour, Paint.Align). */
	public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Object align) {
		Paint p = paint(font);
		p.setColor(color);
		p.setTextAlign((Paint.Align) align);
		canvas.drawText(text, x, y, p);
	}

	/** Shows what was drawn on the view. */
	public void Invalidate() {
		target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
		target.invalidate();
	}

	/** A copy of what was drawn. */
	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		return b;
	}

	public void Release() {
		canvas = null;
	}

	/** A rectangle of float edges. */
	public static class B4XRect {
		private float left, top, right, bottom;

		public void Initialize(float left, float top, float right, float bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		public float getTop() {
			return top;
		}

		public void setTop(float top) {
			this.top = top;
		}

		public void setBottom(float bottom) {
			this.bottom = bottom;
		}

		public float getHeight() {
			return bottom - top;
		}
	}
}

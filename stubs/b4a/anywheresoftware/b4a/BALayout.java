// Stands in for B4A's anywheresoftware.b4a.BALayout: the ViewGroup of activities and panels, placing
// each child at an absolute position and size in px (BALayout.LayoutParams).
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
	public BALayout(Context context) {
		super(context);
	}

	/** Records the display density once per process. */
	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}

	/**
	 * Its own size: what the parent fixes, else the size asked for in its LayoutParams, else (wrap) the
	 * extent of its fixed-size children; the children are then measured at their own sizes.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int extentX = 0, extentY = 0;
		for (int i = 0; i < getChildCount(); i++) {
			ViewGroup.LayoutParams p = getChildAt(i).getLayoutParams();
			int left = p instanceof LayoutParams ? ((LayoutParams) p).left : 0;
			int top = p instanceof LayoutParams ? ((LayoutParams) p).top : 0;
			extentX = Math.max(extentX, left + Math.max(0, p.width));
			extentY = Math.max(extentY, top + Math.max(0, p.height));
		}
		ViewGroup.LayoutParams own = getLayoutParams();
		int width = side(widthMeasureSpec, own == null ? ViewGroup.LayoutParams.MATCH_PARENT : own.width, extentX);
		int height = side(heightMeasureSpec, own == null ? ViewGroup.LayoutParams.MATCH_PARENT : own.height, extentY);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			child.measure(childSpec(lp.width, width), childSpec(lp.height, height));
		}
		setMeasuredDimension(width, height);
	}

	private static int side(int spec, int asked, int extent) {
		int mode = MeasureSpec.getMode(spec);
		int size = MeasureSpec.getSize(spec);
		if (mode == MeasureSpec.EXACTLY)
			return size;
		int want = asked >= 0 ? asked : asked == ViewGroup.LayoutParams.MATCH_PARENT && mode == MeasureSpec.AT_MOST ? size : extent;
		return mode == MeasureSpec.AT_MOST ? Math.min(want, size) : want;
	}

	private static int childSpec(int size, int parentSize) {
		if (size == ViewGroup.LayoutParams.MATCH_PARENT)
			return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
		if (size == ViewGroup.LayoutParams.WRAP_CONTENT)
			return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		return MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.EXACTLY);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			ViewGroup.LayoutParams p = child.getLayoutParams();
			int left = 0, top = 0;
			if (p instanceof LayoutParams) {
				left = ((LayoutParams) p).left;
				top = ((LayoutParams) p).top;
			}
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}

	/** Absolute position of a child: left, top, width, height in px (-1 fills the parent). */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left;
		public int top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
}

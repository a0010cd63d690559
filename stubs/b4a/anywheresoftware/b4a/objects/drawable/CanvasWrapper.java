// Stands in for B4A's anywheresoftware.b4a.objects.drawable.CanvasWrapper: only its nested wrappers of
// android.graphics.Bitmap and android.graphics.Rect are used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
	}
}

// Stands in for B4A's anywheresoftware.b4a.objects.ImageViewWrapper: a wrapper over an Android
// ImageView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView createView(Context context) {
		return new ImageView(context);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	/** FILL stretches the picture over the view, CENTER shows it unscaled in the middle. */
	public void setGravity(int gravity) {
		if (gravity == Gravity.FILL)
			getObject().setScaleType(ImageView.ScaleType.FIT_XY);
		else if (gravity == Gravity.CENTER)
			getObject().setScaleType(ImageView.ScaleType.CENTER);
		else
			getObject().setScaleType(ImageView.ScaleType.FIT_CENTER);
	}
}

// Stands in for B4A's anywheresoftware.b4a.objects.ConcreteViewWrapper: a wrapper over any View (the
// result of PanelWrapper.GetView).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
	@Override
	protected View createView(Context context) {
		return new View(context);
	}
}

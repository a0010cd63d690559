// Stands in for B4A's anywheresoftware.b4a.B4AMenuItem: a menu entry read by the activities'
// onCreateOptionsMenu.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}

// Stands in for B4A's anywheresoftware.b4a.B4AActivity: the interface the activity modules implement.
package anywheresoftware.b4a;

public interface B4AActivity {
	/** Stores a menu item for onCreateOptionsMenu (default: ignored, as act_list_trans has none). */
	default void addMenuItem(B4AMenuItem item) {
	}
}

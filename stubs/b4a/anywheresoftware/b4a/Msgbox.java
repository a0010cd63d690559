// Stands in for B4A's anywheresoftware.b4a.Msgbox: the dialog bookkeeping the activity lifecycle
// touches. The app opens no B4A dialog (Msgbox/InputList), so there is never one to close.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing = false;

	public static void dismiss(boolean onlyDialogs) {
	}
}

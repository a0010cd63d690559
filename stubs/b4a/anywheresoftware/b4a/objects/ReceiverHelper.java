// Stands in for B4A's anywheresoftware.b4a.objects.ReceiverHelper: the helper a receiver module makes
// for itself on each broadcast; it holds the receiver.
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

public class ReceiverHelper {
	public final BroadcastReceiver receiver;

	public ReceiverHelper(BroadcastReceiver receiver) {
		this.receiver = receiver;
	}
}

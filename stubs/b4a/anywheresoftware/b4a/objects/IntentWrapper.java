// Stands in for B4A's anywheresoftware.b4a.objects.IntentWrapper: a wrapper of android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
}

// Stands in for B4A's anywheresoftware.b4a.BA: the per-module runtime object. It holds the module's
// Context and its table of subs (methods named `_` + lower-case name), and raises events by calling
// those subs by reflection: static subs of activities, services and receivers, instance subs of
// class modules through the class's own BA.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	/** Handler of the main thread: every posted event, Sleep and Timer tick runs through it. */
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Application applicationContext;
	public static String packageName;
	public static final Locale cul = Locale.US;
	/** The sender of the event being run (Common.Sender); class modules' callSub set it too. */
	public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	/** An Activity for an activity BA; the parent's context for a class-module BA. */
	public Context context;
	public Activity activity;
	/** The activity's root layout (read by name, "vg", through Reflection.GetField). */
	public BALayout vg;
	/** The BA holding the module's process state (null for a process BA itself). */
	public BA processBA;
	public SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	/** Full name of the module class whose subs this BA raises. */
	public String className;
	/** The class-module instance whose instance subs this BA raises (null for static modules). */
	public Object classInstance;

	private boolean activityPaused;
	private Exception lastException;

	/** Activity or process BA: (context, root layout or null, process BA or null, package, class name). */
	public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
		this(context, vg, processBA, className);
		packageName = pkg;
	}

	/** Service or receiver BA: (context, null, null, module type, class name). */
	public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
		this(context, vg, processBA, className);
		packageName = context.getPackageName();
	}

	private BA(Context context, BALayout vg, BA processBA, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.processBA = processBA;
		this.className = className;
		if (processBA != null) {
			this.htSubs = processBA.htSubs;
			this.sharedProcessBA = processBA.sharedProcessBA;
		} else {
			this.sharedProcessBA = new SharedProcessBA();
		}
		applicationContext = (Application) context.getApplicationContext();
	}

	/** Class-module BA: (parent BA, class instance, the class's cached sub table or null, class name). */
	public BA(BA parent, Object classInstance, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = parent.processBA != null ? parent.processBA : parent;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.classInstance = classInstance;
		this.htSubs = htSubs;
		this.className = className;
	}

	/** Fills htSubs with the class's methods named `_<sub>`, keyed by the lower-case sub name. */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			String name = m.getName();
			if (name.length() < 2 || name.charAt(0) != '_')
				continue;
			m.setAccessible(true);
			String key = name.substring(1).toLowerCase(cul);
			if (!htSubs.containsKey(key))
				htSubs.put(key, m);
		}
	}

	public boolean subExists(String subName) {
		return htSubs != null && htSubs.containsKey(subName.toLowerCase(cul));
	}

	/** Calls `_<event>` now and returns its result (null when the module has no such sub). */
	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, true, event, false, params);
	}

	/**
	 * Calls `_<event>` now. An event not allowed during pause is dropped while the activity is paused;
	 * a missing sub is an error only when throwErrorIfMissingSub.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		if (!allowDuringPause && isActivityPaused()) {
			LogInfo("ignoring event: " + event + " (the activity is paused)");
			return null;
		}
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event.toLowerCase(cul) + " was not found in " + className + ".");
			return null;
		}
		Object previous = senderHolder.get();
		senderHolder.set(sender);
		try {
			Object target = Modifier.isStatic(m.getModifiers()) ? null : classInstance;
			return invoke(m, target, params);
		} catch (IllegalAccessException | IllegalArgumentException e) {
			throw new RuntimeException("Error raising " + event + " in " + className + ": " + e, e);
		} finally {
			senderHolder.set(previous);
		}
	}

	/** Calls a sub by reflection; what the sub throws comes out as itself (checked ones wrapped). */
	public static Object invoke(Method m, Object target, Object... args) throws IllegalAccessException {
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		}
	}

	/** Posts the event to the main thread. */
	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	/** Posts the event to the main thread (container and taskId are not needed here). */
	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public void setActivityPaused(boolean value) {
		if (processBA != null)
			processBA.setActivityPaused(value);
		else
			activityPaused = value;
	}

	public boolean isActivityPaused() {
		return processBA != null ? processBA.isActivityPaused() : activityPaused;
	}

	/** Lifecycle hooks: none is installed here. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/** No module here starts an activity for a result through its BA, so there is nobody to tell. */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	public void setLastException(Exception e) {
		if (processBA != null)
			processBA.setLastException(e);
		else
			lastException = e;
	}

	public Exception getLastException() {
		return processBA != null ? processBA.getLastException() : lastException;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	/** Whole numbers print without ".0" (3.0 gives "3"), others in plain decimal notation. */
	public static String NumberToString(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value))
			return Double.toString(value);
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		String s = String.valueOf(o);
		if (s.equalsIgnoreCase("true"))
			return true;
		if (s.equalsIgnoreCase("false"))
			return false;
		throw new RuntimeException("Cannot parse: " + s + " as boolean");
	}

	/** Index of the first value equal to test (numbers compared by value), -1 if none. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test == null ? v == null : test.equals(v)) {
				return i;
			}
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	/** Text of a B4X Type object: its `_` fields as [name=value, ...]. */
	public static String TypeToString(Object o, boolean nested) {
		StringBuilder sb = new StringBuilder("[");
		boolean first = true;
		for (Field f : o.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || !f.getName().startsWith("_"))
				continue;
			f.setAccessible(true);
			try {
				if (!first)
					sb.append(", ");
				sb.append(f.getName().substring(1)).append('=').append(ObjectToString(f.get(o)));
				first = false;
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}

	/** State shared by every BA of one module in the process: the current activity BA. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;

		public enum ModuleType {
			SERVICE, RECEIVER
		}
	}

	/** A sub with Sleep: the generated state machine, re-entered through resume. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	/** What a For Each loop walks: B4A lists and view lists. */
	public interface IterableList {
		Object Get(int index);

		int getSize();
	}

	/** Implemented by class modules: subs called by name from outside. */
	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public @interface Author {
		String value();
	}

	public @interface ShortName {
		String value();
	}

	public @interface Version {
		float value();
	}
}

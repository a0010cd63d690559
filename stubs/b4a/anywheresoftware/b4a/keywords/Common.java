// Stands in for B4A's anywheresoftware.b4a.keywords.Common: the static keywords of B4A code (units,
// Sleep, starting and stopping modules, calling subs of other modules, small helpers), done with
// Android's own classes. Also reached through the never-assigned `__c` fields, so all is static.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/** Display density (set again by BALayout.setDeviceScale). */
	public static float Density = Resources.getSystem().getDisplayMetrics().density;

	// Receivers of the keyword classes' static members (B4A code writes Common.Colors.RGB(...)).
	public static Colors Colors = null;
	public static Gravity Gravity = null;
	public static KeyCodes KeyCodes = null;
	public static TypefaceWrapper Typeface = null;
	public static anywheresoftware.b4a.objects.streams.File File = null;
	public static Bit Bit = null;
	public static Regex Regex = null;

	private static final Random random = new Random();

	/** A Java custom view made by the layout loader. */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object target, String eventName);

		void DesignerCreateView(PanelWrapper base, LabelWrapper label, anywheresoftware.b4a.objects.collections.Map props);
	}

	private static DisplayMetrics metrics() {
		Resources r = BA.applicationContext != null ? BA.applicationContext.getResources() : Resources.getSystem();
		return r.getDisplayMetrics();
	}

	/** dip to px with the display density. */
	public static int DipToCurrent(int dip) {
		return (int) (dip * metrics().density);
	}

	/** The activity's root layout (null if no activity of the module is shown yet). */
	private static View activityLayout(BA ba) {
		if (ba.vg != null)
			return ba.vg;
		BA activityBA = ba.sharedProcessBA == null || ba.sharedProcessBA.activityBA == null ? null
				: ba.sharedProcessBA.activityBA.get();
		return activityBA == null ? null : activityBA.vg;
	}

	/** percent of the activity's width, in px. */
	public static int PerXToCurrent(float percent, BA ba) {
		View vg = activityLayout(ba);
		int width = vg != null && vg.getWidth() > 0 ? vg.getWidth() : metrics().widthPixels;
		return (int) (percent / 100 * width);
	}

	/** percent of the activity's height, in px. */
	public static int PerYToCurrent(float percent, BA ba) {
		View vg = activityLayout(ba);
		int height = vg != null && vg.getHeight() > 0 ? vg.getHeight() : metrics().heightPixels;
		return (int) (percent / 100 * height);
	}

	/** Returns at once; after ms the resumable sub is resumed on the main thread. */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, Math.max(0, ms));
	}

	/** The context to start from: the module's shown activity, else the BA's context. */
	private static Context startingContext(BA ba) {
		if (ba.activity != null)
			return ba.activity;
		BA activityBA = ba.sharedProcessBA == null || ba.sharedProcessBA.activityBA == null ? null
				: ba.sharedProcessBA.activityBA.get();
		if (activityBA != null && activityBA.activity != null)
			return activityBA.activity;
		return ba.context;
	}

	/** Starts an activity given its module class (module.getObject()) or an Intent. */
	public static void StartActivity(BA ba, Object activity) {
		Context context = startingContext(ba);
		Intent intent;
		if (activity instanceof Intent)
			intent = (Intent) activity;
		else if (activity instanceof Class)
			intent = new Intent(context, (Class<?>) activity);
		else
			throw new RuntimeException("StartActivity needs a module class or an Intent, not " + activity);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Stops a service given its module class or an Intent. */
	public static void StopService(BA ba, Object service) {
		Intent intent = service instanceof Intent ? (Intent) service : new Intent(ba.context, (Class<?>) service);
		ba.context.stopService(intent);
	}

	/** Ends the process the Android way. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/** The sender of the event being run. */
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	/** The BA that raises the subs of a component: a class instance, a module class or an activity. */
	private static BA componentBA(Object component) {
		if (component instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) component).ba;
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		try {
			return (BA) cls.getField("processBA").get(null);
		} catch (NoSuchFieldException e) {
			return null;
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		BA target = component == null ? null : componentBA(component);
		return target != null && target.subExists(sub);
	}

	/** Calls the component's sub with one argument now (nothing when the sub is missing). */
	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
		BA target = componentBA(component);
		return target == null ? null : target.raiseEvent(ba.classInstance, sub, argument);
	}

	public static void LogImpl(String logId, String message, int color) {
		Log.i("B4A", message);
	}

	/** The exception caught last by a Try block of the module. */
	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	/** Random int in [min, max). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static double Round2(double number, int digits) {
		double factor = Math.pow(10, digits);
		return Math.round(number * factor) / factor;
	}

	/** The number with grouping, at least minInt integer digits and at most maxFrac fraction digits. */
	public static String NumberFormat(double number, int minInt, int maxFrac) {
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(BA.cul);
		nf.setMinimumIntegerDigits(minInt);
		nf.setMaximumFractionDigits(maxFrac);
		nf.setGroupingUsed(true);
		return nf.format(number);
	}

	/** A smart string's value; the empty format is the value's own text. */
	public static String SmartStringFormatter(String format, Object value) {
		if (format.length() == 0)
			return BA.ObjectToString(value);
		throw new RuntimeException("Smart string format not supported here: " + format);
	}

	/** A Map of alternating keys and values. */
	public static anywheresoftware.b4a.objects.collections.Map createMap(Object[] keysAndValues) {
		anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
		m.Initialize();
		for (int i = 0; i + 1 < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] array) {
		anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
		l.Initialize();
		for (Object o : array)
			l.Add(o);
		return l;
	}

	private static InputStream open(String dir, String fileName) throws IOException {
		if (dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets()))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		InputStream in = open(dir, fileName);
		try {
			CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
			bw.setObject(BitmapFactory.decodeStream(in));
			return bw;
		} finally {
			in.close();
		}
	}

	/**
	 * The picture scaled to width x height (keeping its ratio inside that box when keepRatio). A file
	 * name that names no file gives an uninitialized bitmap.
	 */
	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
			boolean keepRatio) throws IOException {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		if (fileName.length() == 0)
			return bw;
		InputStream in;
		try {
			in = open(dir, fileName);
		} catch (FileNotFoundException e) {
			return bw;
		}
		Bitmap b;
		try {
			b = BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
		int w = width, h = height;
		if (keepRatio) {
			float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
			w = Math.max(1, Math.round(b.getWidth() * scale));
			h = Math.max(1, Math.round(b.getHeight() * scale));
		}
		bw.setObject(Bitmap.createScaledBitmap(b, w, h, true));
		return bw;
	}
}

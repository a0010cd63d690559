// Stands in for B4A's anywheresoftware.b4a.keywords.LayoutBuilder: loads a layout by name. The layout
// is the JSON text src/main/assets/<name>.json (a tree of views, sizes in dip); the views are made
// under the target, bound to the loading module's fields `_<name>` with their event names, placed by
// the compiled designer script designerscripts.LS_<name>.LS_general, and then the custom views are
// created (their class's _initialize and designer-create call).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LayoutBuilder {
	/** The designer's standard screen, 320 x 480 dip: AutoScale compares this screen with it. */
	private static final double STANDARD_DIAGONAL = Math.sqrt(320 * 320 + 480 * 480);
	private static double scaleRate = 0;

	/** A view of the layout as the designer script sees it. */
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** The views of one layout by lower-case name; asking for a name the layout lacks fails. */
	private static class LayoutHashMap extends HashMap<String, ViewWrapperAndAnchor> {
		private final String layout;

		LayoutHashMap(String layout) {
			this.layout = layout;
		}

		@Override
		public ViewWrapperAndAnchor get(Object key) {
			ViewWrapperAndAnchor v = super.get(key);
			if (v == null)
				throw new RuntimeException("Cannot find view: " + key + " in layout " + layout
						+ ". All views in the designer script must be declared in the layout.");
			return v;
		}
	}

	/** A custom view waiting for its class to be created after the script. */
	private static class CustomView {
		String name;
		JSONObject json;
		PanelWrapper base;
	}

	/** AutoScaleRate of the designer script. */
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * AutoScaleAll: grows or shrinks every view (position, size and text) by 1 + rate * (r - 1), where
	 * r is this screen's diagonal in dip over the standard screen's.
	 */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double diagonal = Math.sqrt(Math.pow(dm.widthPixels / dm.density, 2) + Math.pow(dm.heightPixels / dm.density, 2));
		double factor = 1 + scaleRate * (diagonal / STANDARD_DIAGONAL - 1);
		if (factor == 1)
			return;
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.setLeft((int) Math.round(vw.getLeft() * factor));
			vw.setTop((int) Math.round(vw.getTop() * factor));
			vw.setWidth((int) Math.round(vw.getWidth() * factor));
			vw.setHeight((int) Math.round(vw.getHeight() * factor));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * factor));
			}
		}
	}

	/**
	 * Loads layout `name` under parent for the module of ba; width and height (px) are what the
	 * designer script gets as the available size.
	 */
	public static void LoadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		String file = name.toLowerCase(BA.cul);
		Context context = ba.context;
		JSONObject root;
		// The layout is read here as JSON text from the assets, unlike B4A, which loads the binary
		// .bal files made by its designer. If the asset is missing, open throws before any view is
		// made.
		InputStream in = context.getAssets().open(file + ".json");
		try {
			root = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
		} finally {
			in.close();
		}
		float density = context.getResources().getDisplayMetrics().density;
		LayoutHashMap views = new LayoutHashMap(file);
		ArrayList<CustomView> customViews = new ArrayList<CustomView>();
		JSONArray list = root.getJSONArray("views");
		for (int i = 0; i < list.length(); i++)
			createView(ba, list.getJSONObject(i), parent, density, views, customViews);

		runScript(file, ba, parent, views, width, height, density);

		for (CustomView cv : customViews)
			createCustomView(ba, cv);
	}

	private static void createView(BA ba, JSONObject json, ViewGroup parent, float density, LayoutHashMap views,
			ArrayList<CustomView> customViews) throws Exception {
		String name = json.getString("name");
		String type = json.getString("type");
		String eventName = name.toLowerCase(BA.cul);
		ViewWrapper<?> vw;
		ViewGroup childParent = null;
		if (type.equals("Panel")) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			childParent = p.getObject();
			vw = p;
		} else if (type.equals("Label")) {
			LabelWrapper l = new LabelWrapper();
			l.Initialize(ba, eventName);
			vw = l;
		} else if (type.equals("Button")) {
			ButtonWrapper b = new ButtonWrapper();
			b.Initialize(ba, eventName);
			vw = b;
		} else if (type.equals("EditText")) {
			EditTextWrapper e = new EditTextWrapper();
			e.Initialize(ba, eventName);
			vw = e;
		} else if (type.equals("ImageView")) {
			ImageViewWrapper iv = new ImageViewWrapper();
			iv.Initialize(ba, eventName);
			vw = iv;
		} else if (type.equals("ScrollView")) {
			ScrollViewWrapper sv = new ScrollViewWrapper();
			sv.Initialize(ba, Math.round(innerHeight(json) * density));
			childParent = sv.getPanel().getObject();
			vw = sv;
		} else if (type.equals("CustomView")) {
			PanelWrapper base = new PanelWrapper();
			base.Initialize(ba, "");
			CustomView cv = new CustomView();
			cv.name = name;
			cv.json = json;
			cv.base = base;
			customViews.add(cv);
			vw = base;
		} else {
			// This stub builds only seven view types. Any other designer view that B4A layouts can
			// hold, such as a CheckBox or ListView, stops the load here, and the views already
			// added stay under the parent.
			throw new RuntimeException("Unknown view type in layout: " + type + " (" + name + ")");
		}
		View view = vw.getObject();
		parent.addView(view, new BALayout.LayoutParams(px(json, "left", density), px(json, "top", density),
				px(json, "width", density), px(json, "height", density)));
		applyProperties(ba.context, json, view);
		if (!type.equals("CustomView"))
			bindField(ba, name, vw);
		views.put(eventName, new ViewWrapperAndAnchor(vw));
		JSONArray children = json.optJSONArray("children");
		if (children != null && childParent != null) {
			for (int i = 0; i < children.length(); i++)
				createView(ba, children.getJSONObject(i), childParent, density, views, customViews);
		}
	}

	/** A ScrollView's inner panel: as tall as the view, or as its lowest child if that reaches further (dip). */
	private static float innerHeight(JSONObject json) throws Exception {
		double h = json.getDouble("height");
		JSONArray children = json.optJSONArray("children");
		for (int i = 0; children != null && i < children.length(); i++) {
			JSONObject c = children.getJSONObject(i);
			h = Math.max(h, c.getDouble("top") + c.getDouble("height"));
		}
		return (float) h;
	}

	private static int px(JSONObject json, String key, float density) throws Exception {
		return (int) Math.round(json.getDouble(key) * density);
	}

	private static void applyProperties(Context context, JSONObject json, View view) throws Exception {
		if (json.has("color"))
			view.setBackgroundColor(Color.parseColor(json.getString("color")));
		if (json.has("image")) {
			InputStream in = context.getAssets().open(json.getString("image"));
			try {
				BitmapDrawable picture = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
				if (view instanceof android.widget.ImageView)
					((android.widget.ImageView) view).setImageDrawable(picture);
				else
					view.setBackground(picture);
			} finally {
				in.close();
			}
		}
		view.setVisibility(json.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
		view.setEnabled(json.optBoolean("enabled", true));
		if (view instanceof TextView)
			applyTextProperties(context, json, (TextView) view);
	}

	private static void applyTextProperties(Context context, JSONObject json, TextView tv) throws Exception {
		if (json.has("text"))
			tv.setText(json.getString("text"));
		if (json.has("hint"))
			tv.setHint(json.getString("hint"));
		if (json.has("textColor"))
			tv.setTextColor(Color.parseColor(json.getString("textColor")));
		if (json.has("textSize"))
			tv.setTextSize((float) json.getDouble("textSize"));
		if (json.has("gravity"))
			tv.setGravity(json.getInt("gravity"));
		if (json.has("typeface"))
			tv.setTypeface(Typeface.createFromAsset(context.getAssets(), json.getString("typeface")));
	}

	/** The module whose fields the views bind to: the class instance, or the activity module. */
	private static Object moduleObject(BA ba) {
		return ba.classInstance != null ? ba.classInstance : ba.activity;
	}

	private static Class<?> moduleClass(BA ba) throws ClassNotFoundException {
		if (ba.classInstance != null)
			return ba.classInstance.getClass();
		return Class.forName(ba.className);
	}

	/** Assigns value to the module's field `_<name>` if there is one (a wrapper field gets a wrapper of its type). */
	private static void bindField(BA ba, String name, Object value) throws Exception {
		Class<?> cls = moduleClass(ba);
		Field f;
		try {
			f = cls.getDeclaredField("_" + name.toLowerCase(BA.cul));
		} catch (NoSuchFieldException e) {
			return;
		}
		f.setAccessible(true);
		Object v = value;
		if (!f.getType().isInstance(value)) {
			if (value instanceof AbsObjectWrapper && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
				v = AbsObjectWrapper.ConvertToWrapper(f.getType().getDeclaredConstructor().newInstance(), ((AbsObjectWrapper<?>) value).getObject());
			} else {
				throw new RuntimeException("Field _" + name + " was declared with the wrong type ("
						+ f.getType().getName() + " for a " + value.getClass().getName() + ").");
			}
		}
		f.set(Modifier.isStatic(f.getModifiers()) ? null : moduleObject(ba), v);
	}

	private static void runScript(String file, BA ba, ViewGroup parent, Map<String, ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
		String cls = BA.packageName + ".designerscripts.LS_" + file.replaceAll("[^a-z0-9]", "_");
		Method m;
		try {
			m = Class.forName(cls).getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class,
					Map.class, int.class, int.class, float.class);
		} catch (ClassNotFoundException e) {
			return;
		}
		LayoutValues lv = new LayoutValues();
		lv.Width = width;
		lv.Height = height;
		lv.Scale = scale;
		BA.invoke(m, null, ba, parent, lv, new HashMap<String, Object>(), views, width, height, scale);
	}

	private static void createCustomView(BA ba, CustomView cv) throws Exception {
		JSONObject json = cv.json;
		String className = json.getString("class");
		Class<?> cls;
		try {
			cls = Class.forName(className);
		} catch (ClassNotFoundException e) {
			cls = Class.forName(BA.packageName + "." + className.substring(className.lastIndexOf('.') + 1));
		}
		Object instance = cls.getDeclaredConstructor().newInstance();
		String eventName = cv.name.toLowerCase(BA.cul);
		Method init = cls.getMethod("_initialize", BA.class, Object.class, String.class);
		BA.invoke(init, instance, ba, moduleObject(ba), eventName);

		// The designer's label: the text properties of the custom view.
		LabelWrapper label = new LabelWrapper();
		label.Initialize(ba, "");
		applyTextProperties(ba.context, json, label.getObject());
		anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
		props.Initialize();
		JSONObject p = json.optJSONObject("props");
		if (p != null) {
			for (Iterator<String> it = p.keys(); it.hasNext();) {
				String key = it.next();
				props.Put(key, p.get(key));
			}
		}
		cv.base.setTag(instance);
		if (instance instanceof B4AClass.ImplB4AClass) {
			Method create = cls.getMethod("_designercreateview", Object.class, LabelWrapper.class,
					anywheresoftware.b4a.objects.collections.Map.class);
			BA.invoke(create, instance, cv.base.getObject(), label, props);
		} else {
			((Common.DesignerCustomView) instance).DesignerCreateView(cv.base, label, props);
		}
		bindField(ba, cv.name, instance);
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
		return out.toByteArray();
	}
}

// Stands in for B4A's anywheresoftware.b4a.keywords.constants.TypefaceWrapper: a wrapper over an
// android.graphics.Typeface, with the typeface makers B4A code calls (fonts from the assets).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface MONOSPACE = Typeface.MONOSPACE;
	public static final int STYLE_BOLD = Typeface.BOLD;
	/** The FontAwesome font file of B4A, read from the assets. */
	private static final String FONTAWESOME_FILE = "b4x_fontawesome.otf";

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}

	public static Typeface getFONTAWESOME() {
		return LoadFromAssets(FONTAWESOME_FILE);
	}
}

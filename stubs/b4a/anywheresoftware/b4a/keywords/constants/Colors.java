// Stands in for B4A's anywheresoftware.b4a.keywords.constants.Colors: colour constants and makers
// (android.graphics.Color values).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

/**
 * Unlike B4A's Colors, this stub lacks Black, Red, Blue and most others.
 */
public class Colors {
	public static final int White = Color.WHITE;
	public static final int Transparent = Color.TRANSPARENT;
	public static final int DarkGray = Color.DKGRAY;
	public static final int Gray = Color.GRAY;
	public static final int LightGray = Color.LTGRAY;

	public static int RGB(int r, int g, int b) {
		return Color.rgb(r, g, b);
	}

	public static int ARGB(int a, int r, int g, int b) {
		return Color.argb(a, r, g, b);
	}
}

// Stands in for B4A's anywheresoftware.b4a.keywords.LayoutValues: the screen values handed to a
// designer script (the scripts here do not read them).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}

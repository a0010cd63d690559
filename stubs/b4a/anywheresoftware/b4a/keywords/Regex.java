// Stands in for B4A's anywheresoftware.b4a.keywords.Regex: regular-expression helpers.
package anywheresoftware.b4a.keywords;

public class Regex {

	/** The text cut at every match of the pattern. */
	public static String[] Split(String pattern, String text) {
		return text.split(pattern);
	}
}

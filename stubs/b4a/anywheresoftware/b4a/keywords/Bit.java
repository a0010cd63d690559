// Stands in for B4A's anywheresoftware.b4a.keywords.Bit: bitwise operations on ints.
package anywheresoftware.b4a.keywords;

public class Bit {

	public static int And(int a, int b) {
		return a & b;
	}

	public static int Or(int a, int b) {
		return a | b;
	}
}

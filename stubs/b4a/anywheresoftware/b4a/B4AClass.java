// Stands in for B4A's anywheresoftware.b4a.B4AClass: the base of the B4X class modules, which keep
// their own BA in the field `ba`.
package anywheresoftware.b4a;

public interface B4AClass {
	public abstract static class ImplB4AClass implements B4AClass {
		public BA ba;
	}
}

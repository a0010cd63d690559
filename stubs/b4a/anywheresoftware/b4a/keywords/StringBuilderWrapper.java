// Stands in for B4A's anywheresoftware.b4a.keywords.StringBuilderWrapper: a wrapper of
// java.lang.StringBuilder.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {

	public void Initialize() {
		setObject(new StringBuilder());
	}

	public StringBuilderWrapper Append(String text) {
		getObject().append(text);
		return this;
	}

	public int getLength() {
		return getObject().length();
	}

	/** Deletes the characters from start to end (end excluded). */
	public void Remove(int start, int end) {
		getObject().delete(start, end);
	}

	public String ToString() {
		return getObject().toString();
	}
}

// Stands in for B4A's anywheresoftware.b4a.objects.CSBuilder: builds a styled CharSequence in a
// SpannableStringBuilder. Each style opens a span that covers the text appended until it is popped.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	/** The open styles: each span with the position where it starts. */
	private final ArrayList<Object> openSpans = new ArrayList<Object>();
	private final ArrayList<Integer> openStarts = new ArrayList<Integer>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		openSpans.clear();
		openStarts.clear();
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	public CSBuilder Typeface(Typeface typeface) {
		return open(new TypefaceSpan(typeface));
	}

	/** Text size in sp. */
	public CSBuilder Size(int size) {
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
				BA.applicationContext.getResources().getDisplayMetrics());
		return open(new AbsoluteSizeSpan(Math.round(px)));
	}

	public CSBuilder Color(int color) {
		return open(new ForegroundColorSpan(color));
	}

	public CSBuilder BackgroundColor(int color) {
		return open(new BackgroundColorSpan(color));
	}

	public CSBuilder Bold() {
		return open(new StyleSpan(Typeface.BOLD));
	}

	public CSBuilder Strikethrough() {
		return open(new StrikethroughSpan());
	}

	/** Closes the style opened last. */
	public CSBuilder Pop() {
		int last = openSpans.size() - 1;
		Object span = openSpans.remove(last);
		int start = openStarts.remove(last);
		SpannableStringBuilder ssb = getObject();
		if (ssb.length() > start)
			ssb.setSpan(span, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	/** Closes every open style. */
	public CSBuilder PopAll() {
		while (!openSpans.isEmpty())
			Pop();
		return this;
	}

	private CSBuilder open(Object span) {
		openSpans.add(span);
		openStarts.add(getObject().length());
		return this;
	}
}

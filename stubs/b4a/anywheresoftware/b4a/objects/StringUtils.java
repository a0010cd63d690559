// Stands in for B4A's anywheresoftware.b4a.objects.StringUtils: measures the height a text takes in a
// TextView once wrapped to the view's width.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {

	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		ViewGroup.LayoutParams lp = textView.getLayoutParams();
		int width = lp != null && lp.width > 0 ? lp.width : textView.getWidth();
		width = Math.max(1, width - textView.getPaddingLeft() - textView.getPaddingRight());
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
				.setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
				.setIncludePad(textView.getIncludeFontPadding()).build();
		return layout.getHeight();
	}
}

/*
 * Arranges three rows of summary labels in three columns. A value column spans 5% to 50% of the
 * width, a text column spans from 50% to 34*scale short of 95%, and an icon column starts 24*scale
 * before 95%. It also centers an empty-state label vertically.
 */
package ir.zalmezo.charkhesh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_trans_more {
public static void LS_general(BA ba, View v, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d);
	LayoutBuilder.scaleAll(views);

 views.get("lbl_end_all").vw.setLeft((int)(width * 0.05d));
// With width 1080, the value labels run from 54 to 540, a width of 486.
views.get("lbl_end_all").vw.setWidth((int)(width * 0.5d - width * 0.05d));
views.get("lbl_end_pay").vw.setLeft((int)(width * 0.05d));
views.get("lbl_end_pay").vw.setWidth((int)(width * 0.5d - width * 0.05d));
views.get("lbl_end_rem").vw.setLeft((int)(width * 0.05d));
views.get("lbl_end_rem").vw.setWidth((int)(width * 0.5d - width * 0.05d));
views.get("lbl_txt_all").vw.setLeft((int)(width * 0.5d));
// With width 1080 and scale 3, the text column is 1026 - 102 - 540 = 384 wide and ends at 924. The
// icons start at 1026 - 72 = 954, which leaves a 10*scale gap.
views.get("lbl_txt_all").vw.setWidth((int)(width * 0.95d - 34d * scale - width * 0.5d));
views.get("lbl_txt_pay").vw.setLeft((int)(width * 0.5d));
views.get("lbl_txt_pay").vw.setWidth((int)(width * 0.95d - 34d * scale - width * 0.5d));
views.get("lbl_txt_rem").vw.setLeft((int)(width * 0.5d));
views.get("lbl_txt_rem").vw.setWidth((int)(width * 0.95d - 34d * scale - width * 0.5d));
views.get("lbl_icon_all").vw.setLeft((int)(width * 0.95d - 24d * scale));
views.get("lbl_icon_pay").vw.setLeft((int)(width * 0.95d - 24d * scale));
views.get("lbl_icon_rem").vw.setLeft((int)(width * 0.95d - 24d * scale));
// The label's own scaled height is halved with integer division, which centers it on the middle of
// the screen.
views.get("lbl_null_tr").vw.setTop((int)(height * 0.5d - views.get("lbl_null_tr").vw.getHeight() / 2));
}

}

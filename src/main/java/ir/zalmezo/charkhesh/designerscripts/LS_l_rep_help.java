/*
 * Lays out a report panel and a support panel by fixed pixel arithmetic on the screen size and the
 * scale factor, once the designer views have been auto-scaled. In the report panel, twelve labels
 * are set to half the panel's width, and the _1 labels are moved to its right half. In the support
 * panel, the sub-panels are stacked top to bottom, each 10*scale below the previous one. Later
 * statements read sizes and positions that earlier statements set, so the order of the statements
 * matters.
 */
package ir.zalmezo.charkhesh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_rep_help {
/**
 * Positions the report and support views by key. Every key read here must be in views, or the
 * lookup yields null and the .vw access throws.
 */
public static void LS_general(BA ba, View v, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
	// Scaling is applied to every view first, so each getWidth, getHeight or getTop read below
	// returns a size that has already been scaled.
	LayoutBuilder.setScaleRate(0.3d);
	LayoutBuilder.scaleAll(views);

 views.get("pan_rep").vw.setLeft((int)(10d * scale));
views.get("pan_rep").vw.setWidth((int)(width * 1d - 10d * scale - 10d * scale));
views.get("lbl_txt_one").vw.setWidth((int)(views.get("pan_report").vw.getWidth() / 2d - 30d * scale));
views.get("lbl_txt_two").vw.setWidth((int)(views.get("pan_report").vw.getWidth() / 2d - 30d * scale));
views.get("lbl_txt_two").vw.setLeft((int)(20d * scale));
// lbl_txt_one is placed 10*scale to the right of lbl_txt_two, so it depends on the left and width
// set in the two lines above.
views.get("lbl_txt_one").vw.setLeft((int)(views.get("lbl_txt_two").vw.getLeft() + views.get("lbl_txt_two").vw.getWidth() + 10d * scale));
// Each half-width label is half of pan_rep minus 10*scale. With pan_rep at 1020 and scale 3, that
// is 510 - 30 = 480.
views.get("lbl_ser_1").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
views.get("lbl_num_ser_1").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
views.get("lbl_exp_1").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
views.get("lbl_inc_1").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
views.get("lbl_rem_1").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
views.get("lbl_bill_1").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
views.get("lbl_ser_2").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
views.get("lbl_num_ser_2").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
views.get("lbl_inc_2").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
views.get("lbl_exp_2").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
views.get("lbl_bill_2").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
views.get("lbl_rem_2").vw.setWidth((int)(views.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
// The _1 labels start 5*scale past the middle of pan_rep. With 1020 and scale 3, that is 525, so
// they occupy the right half. The _2 labels keep their designer left.
views.get("lbl_ser_1").vw.setLeft((int)(views.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
views.get("lbl_num_ser_1").vw.setLeft((int)(views.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
views.get("lbl_exp_1").vw.setLeft((int)(views.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
views.get("lbl_inc_1").vw.setLeft((int)(views.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
views.get("lbl_rem_1").vw.setLeft((int)(views.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
views.get("lbl_bill_1").vw.setLeft((int)(views.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
views.get("pan_bot_sup").vw.setHeight((int)(height * 1d - 170d * scale));
views.get("pan_bot_sup").vw.setTop((int)(270d * scale));
// The image is centered on pan_suport's width, using integer halving of its own width.
views.get("img_sup_top").vw.setLeft((int)(views.get("pan_suport").vw.getWidth() / 2d - (views.get("img_sup_top").vw.getWidth() / 2)));
// Each support sub-panel is placed 10*scale below the bottom edge of the one before it, so these
// three lines must stay in this order.
views.get("pan_tel_sup").vw.setTop((int)(views.get("pan_site_sup").vw.getTop()+views.get("pan_site_sup").vw.getHeight() + 10d * scale));
views.get("pan_ins_sup").vw.setTop((int)(views.get("pan_tel_sup").vw.getTop()+views.get("pan_tel_sup").vw.getHeight() + 10d * scale));
views.get("pan_dev_sup").vw.setTop((int)(views.get("pan_ins_sup").vw.getTop()+views.get("pan_ins_sup").vw.getHeight() + 10d * scale));
views.get("lbl_dev").vw.setTop((int)(views.get("pan_bot_sup").vw.getHeight() - 148d * scale));
}

}

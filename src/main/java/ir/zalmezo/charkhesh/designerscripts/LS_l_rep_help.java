package ir.zalmezo.charkhesh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_rep_help {
/**
 * Positions the report and support views by key. Every key read here must be in props, or the
 * lookup yields null and the .vw access throws.
 */
public static void LS_general(BA ba, View v, LayoutValues lv, Map args, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
	// The rate is set before scaleAll so that call uses it. The explicit sizes below are applied
	// afterwards and override the scaled values.
	LayoutBuilder.setScaleRate(0.3d);
	LayoutBuilder.scaleAll(props);

 // pan_rep is inset 10*scale on each side. With width 1080 and scale 3, that gives left 30 and
 // width 1020.
 props.get("pan_rep").vw.setLeft((int)(10d * scale));
props.get("pan_rep").vw.setWidth((int)(width * 1d - 10d * scale - 10d * scale));
// These two labels are sized from pan_report, not pan_rep. Each takes half of it less 30*scale.
props.get("lbl_txt_one").vw.setWidth((int)(props.get("pan_report").vw.getWidth() / 2d - 30d * scale));
props.get("lbl_txt_two").vw.setWidth((int)(props.get("pan_report").vw.getWidth() / 2d - 30d * scale));
props.get("lbl_txt_two").vw.setLeft((int)(20d * scale));
// lbl_txt_one starts 10*scale right of lbl_txt_two's right edge, so it must follow the lines that
// set that label's left and width.
props.get("lbl_txt_one").vw.setLeft((int)(props.get("lbl_txt_two").vw.getLeft() + props.get("lbl_txt_two").vw.getWidth() + 10d * scale));
// Each label takes half of pan_rep's new width less 10*scale. With pan_rep at 1020 and scale 3,
// that is 480 px.
props.get("lbl_ser_1").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
props.get("lbl_num_ser_1").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
props.get("lbl_exp_1").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
props.get("lbl_inc_1").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
props.get("lbl_rem_1").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
props.get("lbl_bill_1").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
props.get("lbl_ser_2").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
props.get("lbl_num_ser_2").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
props.get("lbl_inc_2").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
props.get("lbl_exp_2").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
props.get("lbl_bill_2").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
props.get("lbl_rem_2").vw.setWidth((int)(props.get("pan_rep").vw.getWidth() / 2d - 10d * scale));
// Only the _1 labels are moved, to start 5*scale past pan_rep's midpoint. For 1020 and scale 3
// that is 525.
props.get("lbl_ser_1").vw.setLeft((int)(props.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
props.get("lbl_num_ser_1").vw.setLeft((int)(props.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
props.get("lbl_exp_1").vw.setLeft((int)(props.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
props.get("lbl_inc_1").vw.setLeft((int)(props.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
props.get("lbl_rem_1").vw.setLeft((int)(props.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
props.get("lbl_bill_1").vw.setLeft((int)(props.get("pan_rep").vw.getWidth() / 2d + 5d * scale));
props.get("pan_bot_sup").vw.setHeight((int)(height * 1d - 170d * scale));
props.get("pan_bot_sup").vw.setTop((int)(270d * scale));
props.get("img_sup_top").vw.setLeft((int)(props.get("pan_suport").vw.getWidth() / 2d - (props.get("img_sup_top").vw.getWidth() / 2)));
// The support panels stack with 10*scale gaps. Each reads the top of the one above after it was
// set, so this order must be kept.
props.get("pan_tel_sup").vw.setTop((int)(props.get("pan_site_sup").vw.getTop()+props.get("pan_site_sup").vw.getHeight() + 10d * scale));
props.get("pan_ins_sup").vw.setTop((int)(props.get("pan_tel_sup").vw.getTop()+props.get("pan_tel_sup").vw.getHeight() + 10d * scale));
props.get("pan_dev_sup").vw.setTop((int)(props.get("pan_ins_sup").vw.getTop()+props.get("pan_ins_sup").vw.getHeight() + 10d * scale));
// lbl_dev sits 148*scale above the bottom of pan_bot_sup, using the height set above.
props.get("lbl_dev").vw.setTop((int)(props.get("pan_bot_sup").vw.getHeight() - 148d * scale));
}

}

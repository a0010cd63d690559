/*
 * Lays out one designer layout after scaling all of its views at a rate of 0.3. A panel is
 * stretched from a title label down to a checkbox, two checkboxes share the left part of the
 * screen, a label is aligned with another view, and each ef_load_* view is placed on the bounds of
 * its matching btn_add_* view. Views are found by name in the map the caller passes in, and a name
 * missing from that map makes get return null and throws a NullPointerException. The explicit sets
 * run after scaleAll, so they start from the scaled positions and sizes.
 */
package ir.zalmezo.charkhesh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_pan_add {
    public static void LS_general(BA ba, View view, LayoutValues lv,
            Map otherLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> nameToViewWrapper,
            int width, int height, float scale) throws Exception {
        // The rate must be set before scaleAll runs, because scaleAll uses it.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(nameToViewWrapper);
        // Moves the panel's top up to the title label's top.
        nameToViewWrapper.get("pan_add_service").vw.setTop((int)(nameToViewWrapper.get("lbl_title_serv").vw.getTop()));
        // The height is the bottom edge of check_bill_of_lading minus the title's top, so the
        // panel ends at the checkbox's bottom. For example, a title top of 50 and a checkbox at
        // top 300 with height 40 give a height of 290.
        nameToViewWrapper.get("pan_add_service").vw.setHeight((int)((nameToViewWrapper.get("check_bill_of_lading").vw.getTop()+nameToViewWrapper.get("check_bill_of_lading").vw.getHeight())-nameToViewWrapper.get("lbl_title_serv").vw.getTop()));
        nameToViewWrapper.get("check_desti").vw.setLeft((int)(scale*30d));
        // The right edge ends at 25% of the width. With width 400 and scale 2, the left is 60 and
        // the width is 100 - 60 = 40.
        nameToViewWrapper.get("check_desti").vw.setWidth((int)(0.25d*width-(scale*30d)));
        nameToViewWrapper.get("check_ori").vw.setLeft((int)(0.27d*width));
        // The width is 0.46*width - 0.27*width, so the right edge lands at 46% of the width. With
        // width 400, the left is 108 and the width is 76, which leaves a gap of 0.02*width (8)
        // after check_desti.
        nameToViewWrapper.get("check_ori").vw.setWidth((int)(0.46*width-(0.27d*width)));
        // Only the horizontal extent is copied from select_person_origin_serv, and the label keeps
        // its own top and height.
        nameToViewWrapper.get("lbl_pay_serv").vw.setWidth((int)(nameToViewWrapper.get("select_person_origin_serv").vw.getWidth()));
        nameToViewWrapper.get("lbl_pay_serv").vw.setLeft((int)(nameToViewWrapper.get("select_person_origin_serv").vw.getLeft()));
        // Copying all four bounds lays ef_load_exp exactly over btn_add_exp. The same pattern
        // repeats for the inc, serv, exp_deb, inc_deb and trb pairs below.
        nameToViewWrapper.get("ef_load_exp").vw.setWidth((int)(nameToViewWrapper.get("btn_add_exp").vw.getWidth()));
        nameToViewWrapper.get("ef_load_exp").vw.setHeight((int)(nameToViewWrapper.get("btn_add_exp").vw.getHeight()));
        nameToViewWrapper.get("ef_load_exp").vw.setLeft((int)(nameToViewWrapper.get("btn_add_exp").vw.getLeft()));
        nameToViewWrapper.get("ef_load_exp").vw.setTop((int)(nameToViewWrapper.get("btn_add_exp").vw.getTop()));
        nameToViewWrapper.get("ef_load_inc").vw.setWidth((int)(nameToViewWrapper.get("btn_add_inc").vw.getWidth()));
        nameToViewWrapper.get("ef_load_inc").vw.setHeight((int)(nameToViewWrapper.get("btn_add_inc").vw.getHeight()));
        nameToViewWrapper.get("ef_load_inc").vw.setTop((int)(nameToViewWrapper.get("btn_add_inc").vw.getTop()));
        nameToViewWrapper.get("ef_load_inc").vw.setLeft((int)(nameToViewWrapper.get("btn_add_inc").vw.getLeft()));
        nameToViewWrapper.get("ef_load_serv").vw.setWidth((int)(nameToViewWrapper.get("btn_add_serv").vw.getWidth()));
        nameToViewWrapper.get("ef_load_serv").vw.setHeight((int)(nameToViewWrapper.get("btn_add_serv").vw.getHeight()));
        nameToViewWrapper.get("ef_load_serv").vw.setTop((int)(nameToViewWrapper.get("btn_add_serv").vw.getTop()));
        nameToViewWrapper.get("ef_load_serv").vw.setLeft((int)(nameToViewWrapper.get("btn_add_serv").vw.getLeft()));
        // ef_load_serv2 takes width, height and left from btn_add_serv but not its top, so it
        // shares ef_load_serv's horizontal placement while keeping its own vertical position.
        nameToViewWrapper.get("ef_load_serv2").vw.setWidth((int)(nameToViewWrapper.get("btn_add_serv").vw.getWidth()));
        nameToViewWrapper.get("ef_load_serv2").vw.setHeight((int)(nameToViewWrapper.get("btn_add_serv").vw.getHeight()));
        nameToViewWrapper.get("ef_load_serv2").vw.setLeft((int)(nameToViewWrapper.get("btn_add_serv").vw.getLeft()));
        nameToViewWrapper.get("ef_load_exp_deb").vw.setWidth((int)(nameToViewWrapper.get("btn_add_exp_deb").vw.getWidth()));
        nameToViewWrapper.get("ef_load_exp_deb").vw.setHeight((int)(nameToViewWrapper.get("btn_add_exp_deb").vw.getHeight()));
        nameToViewWrapper.get("ef_load_exp_deb").vw.setTop((int)(nameToViewWrapper.get("btn_add_exp_deb").vw.getTop()));
        nameToViewWrapper.get("ef_load_exp_deb").vw.setLeft((int)(nameToViewWrapper.get("btn_add_exp_deb").vw.getLeft()));
        nameToViewWrapper.get("ef_load_inc_deb").vw.setWidth((int)(nameToViewWrapper.get("btn_add_inc_deb").vw.getWidth()));
        nameToViewWrapper.get("ef_load_inc_deb").vw.setHeight((int)(nameToViewWrapper.get("btn_add_inc_deb").vw.getHeight()));
        nameToViewWrapper.get("ef_load_inc_deb").vw.setTop((int)(nameToViewWrapper.get("btn_add_inc_deb").vw.getTop()));
        nameToViewWrapper.get("ef_load_inc_deb").vw.setLeft((int)(nameToViewWrapper.get("btn_add_inc_deb").vw.getLeft()));
        nameToViewWrapper.get("ef_load_trb").vw.setWidth((int)(nameToViewWrapper.get("btn_add_trb").vw.getWidth()));
        nameToViewWrapper.get("ef_load_trb").vw.setHeight((int)(nameToViewWrapper.get("btn_add_trb").vw.getHeight()));
        nameToViewWrapper.get("ef_load_trb").vw.setTop((int)(nameToViewWrapper.get("btn_add_trb").vw.getTop()));
        nameToViewWrapper.get("ef_load_trb").vw.setLeft((int)(nameToViewWrapper.get("btn_add_trb").vw.getLeft()));
    }
}

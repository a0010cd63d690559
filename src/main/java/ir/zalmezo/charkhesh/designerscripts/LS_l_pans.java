/*
 * Lays out a designer layout whose panels fill the screen width after all views are scaled at a
 * rate of 0.3. It sizes an input panel and two edit fields with fixed scaled margins and places a
 * button beside one of them. It lines up eight icon labels near the right edge and splits a report
 * panel into two columns of labels. Later lines read values set earlier in the same call, such as
 * a width used for centering or the panel width used for columns, so the order of the steps
 * matters. Each name must be present in the map, or get returns null and the call throws.
 */
package ir.zalmezo.charkhesh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_pans {
    public static void LS_general(BA ba, View view, LayoutValues lv,
            Map otherLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> nameToViewWrapper,
            int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(nameToViewWrapper);
        // The panel takes 55% of the screen height and the full width.
        nameToViewWrapper.get("pan_add_ia").vw.setHeight((int)(height*0.55d));
        nameToViewWrapper.get("pan_add_ia").vw.setWidth((int)(1d*width));
        // This width must be set before the centering below, which reads it back.
        nameToViewWrapper.get("edit_des_ia").vw.setWidth((int)(1d*width-(scale*60d)));
        // With left at 96*scale, this width ends the field 30*scale before the right edge,
        // matching the right margin of edit_des_ia.
        nameToViewWrapper.get("edit_amo_ia").vw.setWidth((int)(1d*width-(scale*126d)));
        nameToViewWrapper.get("edit_amo_ia").vw.setLeft((int)(scale*96d));
        // Centers the field with an integer half-width. With width 400 and scale 2, the width is
        // 280 and the left is 200 - 140 = 60, which leaves 60 on each side.
        nameToViewWrapper.get("edit_des_ia").vw.setLeft((int)(0.5d*width-(nameToViewWrapper.get("edit_des_ia").vw.getWidth()/2)));
        // The top is taken from edit_amo_ia, whose top is not changed in this method, plus
        // 8*scale.
        nameToViewWrapper.get("btn_amo_ia").vw.setTop((int)(nameToViewWrapper.get("edit_amo_ia").vw.getTop()+(scale*8d)));
        nameToViewWrapper.get("btn_amo_ia").vw.setWidth((int)(scale*60d));
        // The button spans 30*scale to 90*scale, which leaves a 6*scale gap before edit_amo_ia at
        // 96*scale.
        nameToViewWrapper.get("btn_amo_ia").vw.setLeft((int)(scale*30d));
        // All eight icon labels share this left. With width 400 and scale 2, it is 380 - 68 = 312.
        nameToViewWrapper.get("lbl_icon_name_bank").vw.setLeft((int)(0.95d*width-(scale*34d)));
        nameToViewWrapper.get("lbl_icon_inv_bank").vw.setLeft((int)(0.95d*width-(scale*34d)));
        nameToViewWrapper.get("lbl_icon_inti_inv_bank").vw.setLeft((int)(0.95d*width-(scale*34d)));
        nameToViewWrapper.get("lbl_icon_des_bank").vw.setLeft((int)(0.95d*width-(scale*34d)));
        nameToViewWrapper.get("lbl_icon_name_per").vw.setLeft((int)(0.95d*width-(scale*34d)));
        nameToViewWrapper.get("lbl_icon_phone_per").vw.setLeft((int)(0.95d*width-(scale*34d)));
        nameToViewWrapper.get("lbl_icon_address_per").vw.setLeft((int)(0.95d*width-(scale*34d)));
        nameToViewWrapper.get("lbl_icon_part_ner").vw.setLeft((int)(0.95d*width-(scale*34d)));
        nameToViewWrapper.get("pan_deb_rep").vw.setLeft((int)(scale*10d));
        // Subtracts a 10*scale margin for each side, so the panel is centered.
        nameToViewWrapper.get("pan_deb_rep").vw.setWidth((int)((1d*width)-(scale*10d)-(scale*10d)));
        // All sixteen labels get half the panel width minus 10*scale. This division uses 2d,
        // unlike the integer halving above.
        nameToViewWrapper.get("lbl_name_dep_rep").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_num_dep_rep").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_txt_dep_rep").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_exp_dep_rep").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_rem_dep_rep").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_remb_dep_rep").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_bank_dep_rep").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_inc_dep_rep").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_inc_dep_rep2").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_bank_dep_rep2").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_name_dep_rep2").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_num_dep_rep2").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_txt_dep_rep2").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_exp_dep_rep2").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_rem_dep_rep2").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        nameToViewWrapper.get("lbl_remb_dep_rep2").vw.setWidth((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)-(scale*10d)));
        // Only the eight labels without the 2 suffix are moved to the right column, which starts
        // 5*scale past the panel's middle. With width 400 and scale 2, the panel is 360, the
        // labels are 160 wide at left 190, and they end 10 short of the panel's right edge. The
        // labels with the 2 suffix keep their own left.
        nameToViewWrapper.get("lbl_name_dep_rep").vw.setLeft((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)+(scale*5d)));
        nameToViewWrapper.get("lbl_num_dep_rep").vw.setLeft((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)+(scale*5d)));
        nameToViewWrapper.get("lbl_txt_dep_rep").vw.setLeft((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)+(scale*5d)));
        nameToViewWrapper.get("lbl_exp_dep_rep").vw.setLeft((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)+(scale*5d)));
        nameToViewWrapper.get("lbl_remb_dep_rep").vw.setLeft((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)+(scale*5d)));
        nameToViewWrapper.get("lbl_rem_dep_rep").vw.setLeft((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)+(scale*5d)));
        nameToViewWrapper.get("lbl_bank_dep_rep").vw.setLeft((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)+(scale*5d)));
        nameToViewWrapper.get("lbl_inc_dep_rep").vw.setLeft((int)((nameToViewWrapper.get("pan_deb_rep").vw.getWidth()/2d)+(scale*5d)));
        // Copying all four bounds lays ef_load_ia exactly over btn_add_ia.
        nameToViewWrapper.get("ef_load_ia").vw.setWidth((int)(nameToViewWrapper.get("btn_add_ia").vw.getWidth()));
        nameToViewWrapper.get("ef_load_ia").vw.setHeight((int)(nameToViewWrapper.get("btn_add_ia").vw.getHeight()));
        nameToViewWrapper.get("ef_load_ia").vw.setLeft((int)(nameToViewWrapper.get("btn_add_ia").vw.getLeft()));
        nameToViewWrapper.get("ef_load_ia").vw.setTop((int)(nameToViewWrapper.get("btn_add_ia").vw.getTop()));
    }
}

/*
 * All views are scaled, then the screen is laid out: a full-width top panel with its image and
 * labels centered horizontally, and a column of full-width panels stacked downward from 40*Scale.
 * Each stacked panel reads its top from the panel placed just before it, so the order of the
 * setTop calls fixes the stacking order.
 */
package ir.zalmezo.charkhesh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_home_1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,LayoutValues LV, 
 Map CustomListData,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> r, int Width, int Height, float Scale) throws Exception{

LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(r);

r.get("pan_kasb_top").vw.setLeft((int)((0.0-0.0)/100 * Width));
r.get("pan_kasb_top").vw.setWidth((int)((100.0-0.0)/100 * Width-(0.0-0.0)/100 * Width));
// Centering subtracts half the view's own width from the layout's midpoint. With Width 1080 and a
// 300-wide image, left is 540 - 150 = 390.
r.get("img_kasb_top").vw.setLeft((int)(((50.0-0.0)/100 * Width)-r.get("img_kasb_top").vw.getWidth()/2));
r.get("lbl_kasb_name").vw.setLeft((int)(((50.0-0.0)/100 * Width)-r.get("lbl_kasb_name").vw.getWidth()/2));

r.get("lbl_kasb_name").vw.setLeft((int)(((50.0-0.0)/100 * Width)-r.get("lbl_kasb_name").vw.getWidth()/2));
r.get("lbl_profile").vw.setLeft((int)(((50.0-0.0)/100 * Width)-r.get("lbl_profile").vw.getWidth()/2));
r.get("pan_kasb_bottom").vw.setWidth((int)((100.0-0.0)/100 * Width));
r.get("pan_kasb_per").vw.setTop((int)(Scale * 40.0));
// Each top is the previous panel's top plus its height, so there is no gap. With Scale 2 and
// 100-high panels, per sits at 80, bank at 180 and partner at 280.
r.get("pan_kasb_bank").vw.setTop((int)(r.get("pan_kasb_per").vw.getTop() + r.get("pan_kasb_per").vw.getHeight()));
r.get("pan_kasb_partner").vw.setTop((int)(r.get("pan_kasb_bank").vw.getTop() + r.get("pan_kasb_bank").vw.getHeight()));
r.get("pan_report").vw.setTop((int)(r.get("pan_kasb_partner").vw.getTop() + r.get("pan_kasb_partner").vw.getHeight()));
r.get("pan_kasb_abut").vw.setTop((int)(r.get("pan_report").vw.getTop() + r.get("pan_report").vw.getHeight()));
r.get("pan_kasb_help").vw.setTop((int)(r.get("pan_kasb_abut").vw.getTop() + r.get("pan_kasb_abut").vw.getHeight()));
r.get("pan_kasb_exit").vw.setTop((int)(r.get("pan_kasb_help").vw.getTop() + r.get("pan_kasb_help").vw.getHeight()));
// The stacking uses only tops and heights, so setting these full widths afterwards does not change
// where the panels sit.
r.get("pan_kasb_per").vw.setWidth((int)((100.0-0.0)/100 * Width-(0.0-0.0)/100 * Width));
r.get("pan_kasb_bank").vw.setWidth((int)((100.0-0.0)/100 * Width-(0.0-0.0)/100 * Width));
r.get("pan_kasb_partner").vw.setWidth((int)((100.0-0.0)/100 * Width-(0.0-0.0)/100 * Width));
r.get("pan_report").vw.setWidth((int)((100.0-0.0)/100 * Width-(0.0-0.0)/100 * Width));
r.get("pan_kasb_help").vw.setWidth((int)((100.0-0.0)/100 * Width-(0.0-0.0)/100 * Width));
r.get("pan_kasb_abut").vw.setWidth((int)((100.0-0.0)/100 * Width-(0.0-0.0)/100 * Width));
r.get("pan_kasb_exit").vw.setWidth((int)((100.0-0.0)/100 * Width-(0.0-0.0)/100 * Width));

}
}

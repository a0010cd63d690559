/*
 * After every view is scaled by the layout builder's rate, each ef_ view is placed exactly over
 * its matching button by copying the button's width, height, left and top, so the two share one
 * rectangle.
 */
package ir.zalmezo.charkhesh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_add{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,LayoutValues LV, 
 Map CustomListData,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> r, int Width, int Height, float Scale) throws Exception{

// The rate must be set before scaleAll runs. The copies below come after scaleAll, so they read
// the buttons' already scaled bounds.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(r);

r.get("ef_load_per").vw.setWidth(r.get("btn_add_per").vw.getWidth());
r.get("ef_load_per").vw.setHeight(r.get("btn_add_per").vw.getHeight());
r.get("ef_load_per").vw.setLeft(r.get("btn_add_per").vw.getLeft());
r.get("ef_load_per").vw.setTop(r.get("btn_add_per").vw.getTop());

r.get("ef_load_bank").vw.setWidth(r.get("btn_add_bank").vw.getWidth());
r.get("ef_load_bank").vw.setHeight(r.get("btn_add_bank").vw.getHeight());
r.get("ef_load_bank").vw.setTop(r.get("btn_add_bank").vw.getTop());
r.get("ef_load_bank").vw.setLeft(r.get("btn_add_bank").vw.getLeft());

}
}

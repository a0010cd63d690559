/*
 * All views are scaled, pan_filter is stretched to the full layout width, and the three edit
 * fields are fitted inside it with a Scale-based margin on each side.
 */
package ir.zalmezo.charkhesh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_l_filter{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,LayoutValues LV, 
 Map CustomListData,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> r, int Width, int Height, float Scale) throws Exception{

LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(r);

r.get("pan_filter").vw.setWidth((int)((100.0-0.0)/100 * Width));
// Each field's width is the panel width minus 60*Scale and its left is 30*Scale, which gives equal
// side margins. With Width 1080 and Scale 3, each field is 900 wide at left 90 and ends at 990.
r.get("edit_name").vw.setWidth((int)(r.get("pan_filter").vw.getWidth()-Scale * 60.0));r.get("edit_name").vw.setLeft((int)(Scale * 30.0));
r.get("edit_des").vw.setWidth((int)(r.get("pan_filter").vw.getWidth()-Scale * 60.0));r.get("edit_des").vw.setLeft((int)(Scale * 30.0));
r.get("edit_driver").vw.setWidth((int)(r.get("pan_filter").vw.getWidth()-Scale * 60.0));r.get("edit_driver").vw.setLeft((int)(Scale * 30.0));

}
}

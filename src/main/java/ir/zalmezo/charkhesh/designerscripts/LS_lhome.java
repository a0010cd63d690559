package ir.zalmezo.charkhesh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lhome {
public static void LS_general(BA ba, View v, LayoutValues lv, Map args, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d);
	LayoutBuilder.scaleAll(props);

 // The middle button straddles tab_menu's top edge, with half of it above. It reads tab_menu's top
 // as left by scaleAll.
 props.get("xlbl_middlebutton").vw.setTop((int)(props.get("tab_menu").vw.getTop() - props.get("xlbl_middlebutton").vw.getHeight() / 2d));
props.get("xlbl_middlebutton").vw.setLeft((int)(width * 0.5d - props.get("xlbl_middlebutton").vw.getWidth() / 2));
props.get("viewp_home").vw.setWidth((int)(width * 1d));
// The pager fills whatever height tab_menu leaves.
props.get("viewp_home").vw.setHeight((int)(height * 1d - props.get("tab_menu").vw.getHeight()));
// The loading panel covers the whole screen.
props.get("pan_home_loading").vw.setLeft((int)(0));
props.get("pan_home_loading").vw.setWidth((int)(width * 1d - 0));
props.get("pan_home_loading").vw.setTop((int)(0));
props.get("pan_home_loading").vw.setHeight((int)(height * 1d - 0));
props.get("loding_home").vw.setLeft((int)(width * 0.5d - props.get("loding_home").vw.getWidth() / 2));
props.get("loding_home").vw.setTop((int)(height * 0.4d));
// The label sits 30*scale below the spinner and the reload button 20*scale below the label. Each
// reads the previous view's new top, so the order matters.
props.get("lbl_home_loading").vw.setTop((int)(30d * scale + props.get("loding_home").vw.getTop() + props.get("loding_home").vw.getHeight()));
props.get("lbl_home_loading").vw.setLeft((int)(width * 0.5d - props.get("lbl_home_loading").vw.getWidth() / 2));
props.get("btn_reload").vw.setLeft((int)(width * 0.5d - props.get("btn_reload").vw.getWidth() / 2));
props.get("btn_reload").vw.setTop((int)(20d * scale + props.get("lbl_home_loading").vw.getTop() + props.get("lbl_home_loading").vw.getHeight()));
}

}

/*
 * Builds a home screen from a full-width pager above a tab bar, a round middle button that sits
 * across the top edge of the tab bar, and a full-screen loading overlay. The overlay stacks a
 * progress view, a message and a reload button vertically. Each item is centered horizontally, and
 * each lower item is positioned from the top and height of the item above it.
 */
package ir.zalmezo.charkhesh.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lhome {
public static void LS_general(BA ba, View v, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3d);
	LayoutBuilder.scaleAll(views);

 // Subtracting half the button's height from the tab bar's top makes the button straddle that
 // edge, with half of it over the pager.
 views.get("xlbl_middlebutton").vw.setTop((int)(views.get("tab_menu").vw.getTop() - views.get("xlbl_middlebutton").vw.getHeight() / 2d));
views.get("xlbl_middlebutton").vw.setLeft((int)(width * 0.5d - views.get("xlbl_middlebutton").vw.getWidth() / 2));
views.get("viewp_home").vw.setWidth((int)(width * 1d));
// The pager fills the screen width and all the height not taken by tab_menu's scaled height.
views.get("viewp_home").vw.setHeight((int)(height * 1d - views.get("tab_menu").vw.getHeight()));
views.get("pan_home_loading").vw.setLeft((int)(0));
views.get("pan_home_loading").vw.setWidth((int)(width * 1d - 0));
views.get("pan_home_loading").vw.setTop((int)(0));
// The loading panel covers the whole screen, from 0,0 to width by height.
views.get("pan_home_loading").vw.setHeight((int)(height * 1d - 0));
views.get("loding_home").vw.setLeft((int)(width * 0.5d - views.get("loding_home").vw.getWidth() / 2));
views.get("loding_home").vw.setTop((int)(height * 0.4d));
views.get("lbl_home_loading").vw.setTop((int)(30d * scale + views.get("loding_home").vw.getTop() + views.get("loding_home").vw.getHeight()));
views.get("lbl_home_loading").vw.setLeft((int)(width * 0.5d - views.get("lbl_home_loading").vw.getWidth() / 2));
views.get("btn_reload").vw.setLeft((int)(width * 0.5d - views.get("btn_reload").vw.getWidth() / 2));
views.get("btn_reload").vw.setTop((int)(20d * scale + views.get("lbl_home_loading").vw.getTop() + views.get("lbl_home_loading").vw.getHeight()));
}

}

/*
 * After scaling, centres lbl_null vertically at 55% of the height and keeps btn_new_t 70 scaled
 * units above the bottom edge.
 */
package ir.zalmezo.charkhesh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_l_list_trans {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv,
        java.util.Map _props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,
        int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(_views);
// A height of 1600 and a 100-pixel label give 880 - 50 = 830.
_views.get("lbl_null").vw.setTop((int)(_height*0.55-_views.get("lbl_null").vw.getHeight()/2));
_views.get("btn_new_t").vw.setTop((int)(_height*1-_scale*70d));
}
}

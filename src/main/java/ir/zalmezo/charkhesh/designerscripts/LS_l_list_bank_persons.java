/*
 * Places two labels and a button after scaling. Both labels span 10% to 90% of the width with
 * their top at 40% of the height, so they share one spot.
 */
package ir.zalmezo.charkhesh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_l_list_bank_persons {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv,
        java.util.Map _props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,
        int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(_views);
_views.get("lbl_null_bank").vw.setLeft((int)(_width*0.1));
_views.get("lbl_null_bank").vw.setWidth((int)(_width*0.9-_width*0.1));
_views.get("lbl_null_persons").vw.setLeft((int)(_width*0.1));
_views.get("lbl_null_persons").vw.setWidth((int)(_width*0.9-_width*0.1));
_views.get("lbl_null_bank").vw.setTop((int)(_height*0.4));
_views.get("lbl_null_persons").vw.setTop((int)(_height*0.4));
// Keeps the button's top 70 scaled units above the bottom edge; a height of 1600 at scale 2 gives
// 1460.
_views.get("btn_new").vw.setTop((int)(_height*1-_scale*70d));
}
}

/*
 * Lays out a home screen after the designer's automatic scaling, sizing views from the screen
 * width and the scale factor, and placing each panel relative to views already adjusted above it.
 * The steps run as a chain: pan_top_h2 is sized first, pan_back_tasvie goes under it with three
 * equal sub-panels side by side, and then seven pan_all_* panels are stacked one beneath the next.
 * Later lines read back the tops, heights and widths that earlier lines set, so reordering the
 * statements changes the result. A key missing from _views makes get return null, and the
 * following .vw access then throws.
 */
package ir.zalmezo.charkhesh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_l_home_2 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv,
        java.util.Map _props, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views,
        int _width, int _height, float _scale) throws Exception{
// The rate is set before scaleAll so that the scaling of every view in _views uses it, and all
// later lines then work on the scaled sizes.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(_views);
// The label starts at 10% of the width and is 90% wide, so it ends exactly at the right screen
// edge; with _width 1000 this gives left 100 and width 900.
_views.get("lbl_title_h2").vw.setLeft((int)(_width*0.1));
_views.get("lbl_title_h2").vw.setWidth((int)(_width*1-_width*0.1));
// The height is four times the scaled height of lbl_daramad_emrooz_1 plus 120 scaled units, so
// this must follow scaleAll; a 50-pixel label at scale 2 gives 200 + 240 = 440.
_views.get("pan_top_h2").vw.setHeight((int)((_views.get("lbl_daramad_emrooz_1").vw.getHeight()*4)+_scale*120d));
_views.get("pan_top_h2").vw.setWidth((int)(_width*0.94));
// Centres the panel using the width just set; getWidth()/2 is integer division, so with _width
// 1000 the width 940 gives left 500 - 470 = 30.
_views.get("pan_top_h2").vw.setLeft((int)(_width*0.5-(_views.get("pan_top_h2").vw.getWidth()/2)));
// Each of these eight labels is 20 scaled units narrower than pan_top_h2, which makes them 900
// wide for a 940 panel at scale 2.
_views.get("lbl_daramad_emrooz_1").vw.setWidth((int)(_views.get("pan_top_h2").vw.getWidth()-_scale*20d));
_views.get("lbl_daramad_emrooz_2").vw.setWidth((int)(_views.get("pan_top_h2").vw.getWidth()-_scale*20d));
_views.get("lbl_hazineh_emrooz_1").vw.setWidth((int)(_views.get("pan_top_h2").vw.getWidth()-_scale*20d));
_views.get("lbl_hazineh_emrooz_2").vw.setWidth((int)(_views.get("pan_top_h2").vw.getWidth()-_scale*20d));
_views.get("lbl_daramad_mah_1").vw.setWidth((int)(_views.get("pan_top_h2").vw.getWidth()-_scale*20d));
_views.get("lbl_daramad_mah_2").vw.setWidth((int)(_views.get("pan_top_h2").vw.getWidth()-_scale*20d));
_views.get("lbl_hazineh_mah_1").vw.setWidth((int)(_views.get("pan_top_h2").vw.getWidth()-_scale*20d));
_views.get("lbl_hazineh_mah_2").vw.setWidth((int)(_views.get("pan_top_h2").vw.getWidth()-_scale*20d));
_views.get("pan_back_tasvie").vw.setWidth((int)(_width*0.94));
_views.get("pan_back_tasvie").vw.setLeft((int)(_width*0.5-(_views.get("pan_back_tasvie").vw.getWidth()/2)));
// Places this panel 20 scaled units below the bottom of pan_top_h2, so pan_top_h2's height has to
// be set before this step.
_views.get("pan_back_tasvie").vw.setTop((int)(_views.get("pan_top_h2").vw.getTop()+_views.get("pan_top_h2").vw.getHeight()+_scale*20d));
_views.get("lbl_back_title").vw.setWidth((int)(_views.get("pan_back_tasvie").vw.getWidth()-_scale*10d));
_views.get("pan_hazine_tasvie").vw.setTop((int)(_scale*60d));
// Each of the three sub-panels takes a third of pan_back_tasvie's width, cut to int, and then
// loses 20 scaled units; a 940 panel at scale 2 gives 313 and then 273.
_views.get("pan_hazine_tasvie").vw.setWidth((int)(_views.get("pan_back_tasvie").vw.getWidth()/(double)3));
_views.get("pan_hazine_tasvie").vw.setWidth((int)(_views.get("pan_hazine_tasvie").vw.getWidth()-_scale*20d));
// This panel sits at 10 scaled units, and the next two sit at one width plus 30 and two widths
// plus 50 scaled units, leaving 20 scaled units between neighbours; a width of 273 at scale 2
// gives lefts of 20, 333 and 646.
_views.get("pan_hazine_tasvie").vw.setLeft((int)(_scale*10d));
_views.get("pan_hazine_tasvie").vw.setHeight((int)(_scale*130d));
_views.get("lbl_title_htasvie").vw.setWidth((int)(_views.get("pan_hazine_tasvie").vw.getWidth()-_scale*10d));
_views.get("lbl_mablagh_htasvie").vw.setWidth((int)(_views.get("pan_hazine_tasvie").vw.getWidth()-_scale*10d));
// Centres the label across a span as wide as pan_hazine_tasvie, using the label's scaled width.
_views.get("lbl_more_htasvie").vw.setLeft((int)((_views.get("pan_hazine_tasvie").vw.getWidth()/(double)2)-_views.get("lbl_more_htasvie").vw.getWidth()/2));
_views.get("pan_daramad_tasvie").vw.setTop((int)(_scale*60d));
_views.get("pan_daramad_tasvie").vw.setWidth((int)(_views.get("pan_back_tasvie").vw.getWidth()/(double)3));
_views.get("pan_daramad_tasvie").vw.setWidth((int)(_views.get("pan_daramad_tasvie").vw.getWidth()-_scale*20d));
// The left edge depends on this panel's own width, read back after the two width steps above, so
// those steps must come first.
_views.get("pan_daramad_tasvie").vw.setLeft((int)(_views.get("pan_daramad_tasvie").vw.getWidth()+_scale*30d));
_views.get("pan_daramad_tasvie").vw.setHeight((int)(_scale*130d));
_views.get("lbl_title_dtasvie").vw.setWidth((int)(_views.get("pan_daramad_tasvie").vw.getWidth()-_scale*10d));
_views.get("lbl_mablagh_dtasvie").vw.setWidth((int)(_views.get("pan_daramad_tasvie").vw.getWidth()-_scale*10d));
_views.get("lbl_more_dtasvie").vw.setLeft((int)((_views.get("pan_daramad_tasvie").vw.getWidth()/(double)2)-_views.get("lbl_more_dtasvie").vw.getWidth()/2));
_views.get("pan_service_tasvie").vw.setTop((int)(_scale*60d));
_views.get("pan_service_tasvie").vw.setWidth((int)(_views.get("pan_back_tasvie").vw.getWidth()/(double)3));
_views.get("pan_service_tasvie").vw.setWidth((int)(_views.get("pan_service_tasvie").vw.getWidth()-_scale*20d));
_views.get("pan_service_tasvie").vw.setLeft((int)((_views.get("pan_service_tasvie").vw.getWidth()*2)+_scale*50d));
_views.get("pan_service_tasvie").vw.setHeight((int)(_scale*130d));
_views.get("lbl_title_stasvie").vw.setWidth((int)(_views.get("pan_daramad_tasvie").vw.getWidth()-_scale*10d));
_views.get("lbl_mablagh_stasvie").vw.setWidth((int)(_views.get("pan_daramad_tasvie").vw.getWidth()-_scale*10d));
_views.get("lbl_more_stasvie").vw.setLeft((int)((_views.get("pan_service_tasvie").vw.getWidth()/(double)2)-_views.get("lbl_more_stasvie").vw.getWidth()/2));
// Each pan_all_* panel starts 20 scaled units below the bottom of the one before it and is 90% of
// the screen wide and centred, which puts its left edge at 5% of the width.
_views.get("pan_all_service").vw.setTop((int)(_views.get("pan_back_tasvie").vw.getTop()+_views.get("pan_back_tasvie").vw.getHeight()+_scale*20d));
_views.get("pan_all_service").vw.setWidth((int)(_width*0.9));
_views.get("pan_all_service").vw.setLeft((int)(_width*0.5-(_views.get("pan_all_service").vw.getWidth()/2)));
_views.get("lbl_title_all_s").vw.setWidth((int)(_views.get("pan_all_service").vw.getWidth()-_scale*20d));
// Centres lbl_more_s vertically against the panel's height, which this method never changes, so
// that height comes from scaleAll.
_views.get("lbl_more_s").vw.setTop((int)(_views.get("pan_all_service").vw.getHeight()/(double)2-_views.get("lbl_more_s").vw.getHeight()/2));
_views.get("pan_all_daramad").vw.setTop((int)(_views.get("pan_all_service").vw.getTop()+_views.get("pan_all_service").vw.getHeight()+_scale*20d));
_views.get("pan_all_daramad").vw.setWidth((int)(_width*0.9));
_views.get("pan_all_daramad").vw.setLeft((int)(_width*0.5-(_views.get("pan_all_daramad").vw.getWidth()/2)));
_views.get("lbl_title_all_d").vw.setWidth((int)(_views.get("pan_all_daramad").vw.getWidth()-_scale*20d));
_views.get("lbl_more_d").vw.setTop((int)(_views.get("pan_all_daramad").vw.getHeight()/(double)2-_views.get("lbl_more_d").vw.getHeight()/2));
_views.get("pan_all_hazineh").vw.setTop((int)(_views.get("pan_all_daramad").vw.getTop()+_views.get("pan_all_daramad").vw.getHeight()+_scale*20d));
_views.get("pan_all_hazineh").vw.setWidth((int)(_width*0.9));
_views.get("pan_all_hazineh").vw.setLeft((int)(_width*0.5-(_views.get("pan_all_hazineh").vw.getWidth()/2)));
_views.get("lbl_title_all_h").vw.setWidth((int)(_views.get("pan_all_hazineh").vw.getWidth()-_scale*20d));
_views.get("lbl_more_h").vw.setTop((int)(_views.get("pan_all_hazineh").vw.getHeight()/(double)2-_views.get("lbl_more_h").vw.getHeight()/2));
_views.get("pan_all_tarakonesh").vw.setTop((int)(_views.get("pan_all_hazineh").vw.getTop()+_views.get("pan_all_hazineh").vw.getHeight()+_scale*20d));
_views.get("pan_all_tarakonesh").vw.setWidth((int)(_width*0.9));
_views.get("pan_all_tarakonesh").vw.setLeft((int)(_width*0.5-(_views.get("pan_all_tarakonesh").vw.getWidth()/2)));
_views.get("lbl_title_all_t").vw.setWidth((int)(_views.get("pan_all_tarakonesh").vw.getWidth()-_scale*20d));
_views.get("lbl_more_t").vw.setTop((int)(_views.get("pan_all_tarakonesh").vw.getHeight()/(double)2-_views.get("lbl_more_t").vw.getHeight()/2));
// pan_all_bill is placed from pan_all_tarakonesh, so adding a panel to the chain means changing
// the top reference of the panel that follows it.
_views.get("pan_all_bill").vw.setTop((int)(_views.get("pan_all_tarakonesh").vw.getTop()+_views.get("pan_all_tarakonesh").vw.getHeight()+_scale*20d));
_views.get("pan_all_bill").vw.setWidth((int)(_width*0.9));
_views.get("pan_all_bill").vw.setLeft((int)(_width*0.5-(_views.get("pan_all_bill").vw.getWidth()/2)));
_views.get("lbl_title_all_bill").vw.setWidth((int)(_views.get("pan_all_bill").vw.getWidth()-_scale*20d));
_views.get("lbl_more_bill").vw.setTop((int)(_views.get("pan_all_bill").vw.getHeight()/(double)2-_views.get("lbl_more_bill").vw.getHeight()/2));
_views.get("pan_all_deb").vw.setTop((int)(_views.get("pan_all_bill").vw.getTop()+_views.get("pan_all_bill").vw.getHeight()+_scale*20d));
_views.get("pan_all_deb").vw.setWidth((int)(_width*0.9));
_views.get("pan_all_deb").vw.setLeft((int)(_width*0.5-(_views.get("pan_all_deb").vw.getWidth()/2)));
_views.get("lbl_title_all_deb").vw.setWidth((int)(_views.get("pan_all_deb").vw.getWidth()-_scale*20d));
_views.get("lbl_more_deb").vw.setTop((int)(_views.get("pan_all_deb").vw.getHeight()/(double)2-_views.get("lbl_more_deb").vw.getHeight()/2));
// pan_all_trb is the last link, and no view in this method is positioned from its bottom.
_views.get("pan_all_trb").vw.setTop((int)(_views.get("pan_all_deb").vw.getTop()+_views.get("pan_all_deb").vw.getHeight()+_scale*20d));
_views.get("pan_all_trb").vw.setWidth((int)(_width*0.9));
_views.get("pan_all_trb").vw.setLeft((int)(_width*0.5-(_views.get("pan_all_trb").vw.getWidth()/2)));
_views.get("lbl_title_all_trb").vw.setWidth((int)(_views.get("pan_all_trb").vw.getWidth()-_scale*20d));
_views.get("lbl_more_trb").vw.setTop((int)(_views.get("pan_all_trb").vw.getHeight()/(double)2-_views.get("lbl_more_trb").vw.getHeight()/2));
}
}

/*
 * Custom view that, when the designer creates it, takes over its base panel and fills it with a
 * centered label reading "Made with", a red FontAwesome glyph, then "in B4X". _initialize stores
 * the event name and sender, _designercreateview builds the label and marks the base as owned by
 * this object, and _base_resize keeps the label the same size as the base. _base_resize relies on
 * the label being the base's first child, so it only works after _designercreateview has run.
 */
package ir.zalmezo.charkhesh;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class madewithlove extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; filled once by the first instance's loadHtSubs and reused by later
     * ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.zalmezo.charkhesh.madewithlove");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.zalmezo.charkhesh.madewithlove.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _eventsender = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _baseview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Keeps whatever tag the base view had before this object replaced it with itself.
 */
public Object _previoustag = null;
public b4a.example.dateutils _dateutils = null;
public ir.zalmezo.charkhesh.main _main = null;
public ir.zalmezo.charkhesh.actlogin _actlogin = null;
public ir.zalmezo.charkhesh.acthome _acthome = null;
public ir.zalmezo.charkhesh.act_add _act_add = null;
public ir.zalmezo.charkhesh.actlist_bank_persons _actlist_bank_persons = null;
public ir.zalmezo.charkhesh.act_trans _act_trans = null;
public ir.zalmezo.charkhesh.act_add_data _act_add_data = null;
public ir.zalmezo.charkhesh.act_add_tr_deb _act_add_tr_deb = null;
public ir.zalmezo.charkhesh.act_list_trans _act_list_trans = null;
public ir.zalmezo.charkhesh.act_profile _act_profile = null;
public ir.zalmezo.charkhesh.act_report_help _act_report_help = null;
public ir.zalmezo.charkhesh.actlink _actlink = null;
public ir.zalmezo.charkhesh.firebasemessaging _firebasemessaging = null;
public ir.zalmezo.charkhesh.starter _starter = null;
public ir.zalmezo.charkhesh.xuiviewsutils _xuiviewsutils = null;
/**
 * Resizes child 0, the label added in _designercreateview, to the new size with a zero duration,
 * so the change is immediate.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_baseview.GetView(0).SetLayoutAnimated(0,0,0,(int) (_width),(int) (_height));
return "";
}
public String  _class_globals() throws Exception{
_eventname = "";
_eventsender = new Object();
_baseview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_previoustag = new Object();
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _label1,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _rp_lbl = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_baseview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
// The old tag is saved before the base's tag is set to this object, so code holding only the base
// view can reach this instance through its tag.
_previoustag = _baseview.getTag();
_baseview.setTag(this);
_rp_lbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Wraps the label passed in by the designer instead of creating a new one.
_rp_lbl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _label1.getObject());
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Typeface and Color each push a style; the two Pops end them in reverse order so " in B4X"
// reverts to the label's own font and color, and PopAll ends anything still open.
_cs.Initialize().Append(BA.ObjectToCharSequence("Made with ")).Typeface(__c.Typeface.getFONTAWESOME()).Color(_xui.Color_Red).Append(BA.ObjectToCharSequence(__c.Chr(0xf004))).Pop().Pop().Append(BA.ObjectToCharSequence(" in B4X")).PopAll();
_rp_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
_rp_lbl.SetTextAlignment("CENTER","CENTER");
// The label starts at the top-left corner and covers the base's size at creation time; later size
// changes are handled by _base_resize.
_baseview.AddView((android.view.View)(_rp_lbl.getObject()),0,0,_baseview.getWidth(),_baseview.getHeight());
return "";
}
/**
 * Stores the event name and sender after the BA and class globals are set up, since _class_globals
 * resets both fields.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _eventsender1,String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_eventsender = _eventsender1;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
   BA.senderHolder.set(sender);
   return BA.SubDelegator.SubNotFound;
   }
}

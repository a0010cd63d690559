/*
 * Implements an animated numeric counter view. Each decimal digit is an image view holding a
 * vertical strip of the glyphs 0 to 9, and a digit is shown by moving its view up by value times
 * the digit height. _initialize must run first to create the lists. _designercreateview then
 * builds the views from designer properties, and _base_resize sizes them and redraws the shared
 * strip bitmap. _setcurrentvalue splits a number into _digitvalues, least significant first, and
 * animates each view's top; _getcurrentvalue rebuilds the number from those entries. A fade image
 * is stacked above the digits.
 */
package ir.zalmezo.charkhesh;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class animatedcounter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _callbackmodule;
public anywheresoftware.b4a.objects.B4XViewWrapper _basepanel;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui;
/**
 * One image view per digit, where index 0 is the ones digit and sits rightmost; the same indexing
 * is used by _digitvalues.
 */
public anywheresoftware.b4a.objects.collections.List _digitviews;
public int _digitcount;
public anywheresoftware.b4a.objects.B4XViewWrapper _labelview;
public anywheresoftware.b4a.objects.collections.List _digitvalues;
public int _digitheight;
public int _digitwidth;
public int _duration;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _digitbitmap;
public anywheresoftware.b4a.objects.B4XViewWrapper _digitsimage;
/**
 * Keeps the base panel's original tag, because the tag itself is replaced by this instance.
 */
public Object _tagholder;
public b4a.example.dateutils _dateutils;
public ir.zalmezo.charkhesh.main _main;
public ir.zalmezo.charkhesh.actlogin _actlogin;
public ir.zalmezo.charkhesh.acthome _acthome;
public ir.zalmezo.charkhesh.act_add _act_add;
public ir.zalmezo.charkhesh.actlist_bank_persons _actlist_bank_persons;
public ir.zalmezo.charkhesh.act_trans _act_trans;
public ir.zalmezo.charkhesh.act_add_data _act_add_data;
public ir.zalmezo.charkhesh.act_add_tr_deb _act_add_tr_deb;
public ir.zalmezo.charkhesh.act_list_trans _act_list_trans;
public ir.zalmezo.charkhesh.act_profile _act_profile;
public ir.zalmezo.charkhesh.act_report_help _act_report_help;
public ir.zalmezo.charkhesh.actlink _actlink;
public ir.zalmezo.charkhesh.firebasemessaging _firebasemessaging;
public ir.zalmezo.charkhesh.starter _starter;
public ir.zalmezo.charkhesh.xuiviewsutils _xuiviewsutils;
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "ir.zalmezo.charkhesh.animatedcounter");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", animatedcounter.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}
/**
 * Example: width 300 with 3 digits gives _digitwidth 100, so indices 0, 1 and 2 are placed at left
 * 200, 100 and 0. With width 301, integer division still gives 100 and leaves one spare pixel at
 * the far left.
 */
public String  _base_resize(double _width,double _height) throws Exception{
int _x = 0;
int _left = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
_basepanel.GetView(0).SetLayoutAnimated(0,0,0,(int) (_width),(int) (_height));
_digitsimage.SetLayoutAnimated(0,0,0,(int) (_width),(int) (_height));
// The fade bitmap is stretched to the full size without keeping its aspect ratio.
_digitsimage.SetBitmap((android.graphics.Bitmap)(_digitbitmap.Resize((int) (_width),(int) (_height),anywheresoftware.b4a.keywords.Common.False).getObject()));
_digitheight = (int) (_height);
_digitwidth = (int) (_width/(double)_digitcount);
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
// The strip is redrawn at the new cell size on every resize, and one bitmap is shared by all digit
// views.
_bmp = _createdigitsbitmap(_labelview);
// Digits are placed from right to left, lowest digit first
_left = (int) (_width);
{
final int step4 = 1;
final int limit4 = (int) (_digitviews.getSize()-1);
_x = (int) (0) ;
for (;(step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4) ;_x = ((int)(0 + _x + step4))  ) {
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_digitviews.Get(_x)));
_left = _left-_digitwidth;
// Each view is ten cells tall and keeps the top offset for its current digit value.
_v.SetLayoutAnimated(0,_left,_getdigitoffset(_x),_digitwidth,_digitheight*10);
_v.SetBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 }
};
return "";
}
public String  _class_globals() throws Exception{
_eventname = "";
_callbackmodule = new Object();
_basepanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_digitviews = new anywheresoftware.b4a.objects.collections.List();
_digitcount = 0;
_labelview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_digitvalues = new anywheresoftware.b4a.objects.collections.List();
_digitheight = 0;
_digitwidth = 0;
_duration = 0;
_digitbitmap = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_digitsimage = new anywheresoftware.b4a.objects.B4XViewWrapper();
_tagholder = new Object();
return "";
}
// Draws the digits 0 to 9 stacked vertically into a single bitmap
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _createdigitsbitmap(anywheresoftware.b4a.objects.B4XViewWrapper _lbl) throws Exception{
// Draws onto a temporary panel one cell wide and ten cells tall; the canvas is released once the
// bitmap has been taken.
anywheresoftware.b4a.objects.B4XViewWrapper _c = null;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
int _y = 0;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
_c = new anywheresoftware.b4a.objects.B4XViewWrapper();
_c = _xui.CreatePanel(ba,"");
_c.SetLayoutAnimated(0,0,0,_digitwidth,_digitheight*10);
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_cvs.Initialize(_c);
_font = _lbl.getFont();
_r = _cvs.MeasureText("5",_font);
// Computes the baseline that centres a glyph in its cell, using "5" as the reference. Example:
// cell height 60, text height 20 and top -20 give 30 - 10 + 20 = 40, so digit i is drawn at i*60 +
// 40.
_y = (int) (_digitheight/(double)2-_r.getHeight()/(double)2-_r.getTop());
{
final int step17 = 1;
final int limit17 = (int) (9);
_i = (int) (0) ;
for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17))  ) {
_cvs.DrawText(ba,BA.NumberToString(_i),(float) (_digitwidth/(double)2),(float) (_i*_digitheight+_y),_lbl.getFont(),_lbl.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }
};
_cvs.Invalidate();
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = _cvs.CreateBitmap();
_cvs.Release();
return _bmp;
}
// Bitmap that fades the given color to transparent at the top and bottom edges
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _createfadebitmap(int _c) throws Exception{
// Draws a 200 by 50 bitmap that _base_resize later stretches. The top third fades from the color
// to the same RGB with alpha zero, and the bottom third fades the same way from the bottom up. The
// middle third is not painted here.
b4a.example.bitmapcreator _cls = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
int _c2 = 0;
_cls = new b4a.example.bitmapcreator();
_cls._initialize(ba,200,50);
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
_r.Initialize(0.0f,0.0f,_cls._mwidth,(float) (_cls._mheight/(double)3));
// Masking with 0xffffff clears the alpha byte: white 0xFFFFFFFF becomes 0x00FFFFFF.
_c2 = anywheresoftware.b4a.keywords.Common.Bit.And(0xffffff,_c);
_cls._fillgradient(new int[]{_c,_c2},_r,"TOP_BOTTOM");
_r.setTop((float) (_cls._mheight*2/(double)3));
_r.setBottom(_cls._mheight);
_cls._fillgradient(new int[]{_c,_c2},_r,"BOTTOM_TOP");
return _cls._getbitmap();
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
// Reads the "Digits", "Duration" and "FadeColor" properties, with FadeColor defaulting to white.
// All digit views and the fade image go into the inner panel at index 0. The fade image is added
// last, so it is drawn above the digits.
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_basepanel = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
_tagholder = _basepanel.getTag();
_basepanel.setTag(animatedcounter.this);
_basepanel.AddView((android.view.View)(_xui.CreatePanel(ba,"").getObject()),0,0,0,0);
_digitcount = (int) (BA.ObjectToNumber(_props.Get("Digits")));
_duration = (int) (BA.ObjectToNumber(_props.Get("Duration")));
_labelview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _lbl.getObject());
_digitbitmap = _createfadebitmap(_xui.PaintOrColorToColor(_props.GetDefault("FadeColor",anywheresoftware.b4a.keywords.Common.Colors.White)));
{
final int step6 = 1;
final int limit6 = (int) (_digitcount-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_digitviews.Add(_img.getObject());
_basepanel.GetView(0).AddView((android.view.View)(_img.getObject()),0,0,0,0);
 }
};
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_digitsimage = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _img.getObject());
_basepanel.GetView(0).AddView((android.view.View)(_digitsimage.getObject()),0,0,0,0);
// Fills _digitvalues with zeros so that _getdigitoffset has one entry per digit before
// _base_resize uses it.
_setcurrentvalue(0);
if (_xui.getIsB4A()) { 
_base_resize(_basepanel.getWidth(),_basepanel.getHeight());
// After the resize sets _digitheight, the same value is reapplied so that each view's top matches
// the new cell height.
_setcurrentvalue(_getcurrentvalue());
 };
return "";
}
public int  _getcurrentvalue() throws Exception{
// Sums digit times 10 to the power of its index. Example: entries [3, 2, 1] give 3 + 20 + 100 =
// 123.
int _n = 0;
int _i = 0;
_n = 0;
{
final int step3 = 1;
final int limit3 = (int) (_digitvalues.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_n = (int) (_n+BA.ObjectToNumber(_digitvalues.Get(_i))*anywheresoftware.b4a.keywords.Common.Power(10,_i));
 }
};
return _n;
}
/**
 * Initializes both lists, so it must run before _designercreateview adds views to them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
this._eventname = _eventname;
_callbackmodule = _callback;
_digitviews.Initialize();
_digitvalues.Initialize();
return "";
}
public String  _setcurrentvalue(int _n) throws Exception{
// Only _digitcount digits are kept. Example: 1234 on three digits stores [4, 3, 2], and the
// counter shows 234.
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
_digitvalues.Clear();
{
final int step2 = 1;
final int limit2 = (int) (_digitcount-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_digitvalues.Add(_n%10);
// Dividing as a double and casting back to int truncates, which drops the digit just stored.
_n = (int) (_n/(double)10);
_v = new anywheresoftware.b4a.objects.B4XViewWrapper();
_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_digitviews.Get(_i)));
// Only the top changes. Max(1, ...) keeps the size at least 1 before the first layout, and the
// move is animated over _duration milliseconds.
_v.SetLayoutAnimated(_duration,_v.getLeft(),(int) (_getdigitoffset(_i)),(int) (anywheresoftware.b4a.keywords.Common.Max(1,_v.getWidth())),(int) (anywheresoftware.b4a.keywords.Common.Max(1,_v.getHeight())));
 }
};
return "";
}
public int  _getdigitoffset(int _dindex) throws Exception{
// Example: value 7 with cell height 60 gives -420, which shifts the strip up seven cells so the
// "7" cell sits at the view's top.
return -(int) BA.ObjectToNumber(_digitvalues.Get(_dindex))*_digitheight;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Builds a bottom-sheet menu that is laid over the current B4A activity and animated in and out. A
 * caller runs _initialize first, then optionally registers a header, a cancel button and item
 * rows, and then calls _show_menu. That method places a tinted full-screen panel on the activity
 * and slides a rounded panel up from the bottom holding the header, a scrolling list of rows built
 * by _item_maker, and the cancel button. Panels and labels are created with event prefixes
 * ("items", "dark_part", "cancel", "menu") that route taps to the matching underscore methods. An
 * item tap passes its tag to the caller's ItemClick sub, and closing is a timed resumable
 * sequence. The public View helpers near the end are called by name through _jo2, which wraps this
 * instance.
 */
package ir.VelviRa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ia_bottom_menu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table loaded once by the first instance and then shared by every instance, since
     * it is static.
     */
    private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * Module or class that receives the ItemClick callback, paired with _meventname as the
	 * sub-name prefix.
	 */
	public Object _mcallback = null;
	public String _meventname = "";
	/**
	 * Reassigned in _show_menu to wrap this object, so RunMethod can reach slideUpNow, slideDown,
	 * setbackground, sv_setting and setLineSpacing by name; _close and _item_maker rely on that
	 * assignment having happened.
	 */
	public JavaObject _jo2 = null;
	public Reflection _r = null;
	/**
	 * Full-screen overlay; the sheet is its child at index 0, which _close depends on.
	 */
	public PanelWrapper _dark = null;
	/**
	 * Each entry is a map with keys name, description, tag and icon, shown in insertion order.
	 */
	public List _items = null;
	/**
	 * True from the start of _show_menu until the last step of _close, including the closing
	 * animation.
	 */
	public boolean _open = false;
	public boolean _has_header = false;
	public int _header_text_color = 0;
	public int _sub_text_color = 0;
	public String _header_text = "";
	public String _sub_text = "";
	public TypefaceWrapper _header_font = null;
	public boolean _has_close_btn = false;
	public int _close_btn_color = 0;
	public int _close_btn_text_color = 0;
	public String _close_btn_text = "";
	public TypefaceWrapper _close_font = null;
	public TypefaceWrapper _item_font = null;
	/**
	 * When false, taps on the overlay are ignored and only the cancel button closes the menu.
	 */
	public boolean _window_cancelable = false;
	/**
	 * True keeps rows right-aligned with the icon at the right edge; false mirrors them in
	 * _item_maker.
	 */
	public boolean _isrtl = false;
	public int _menu_bg_color = 0;
	
	/**
	 * Creates the BA context only once per instance, then always reruns _class_globals, so every
	 * field returns to its default on each call.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "ir.VelviRa.ia_bottom_menu");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
			
		}
		// In shell mode the globals method is invoked directly through reflection; otherwise it is
		// raised as a sub through BA.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", ia_bottom_menu.class).invoke(this, new Object[] {null});
		}
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}
	
	// Wraps the root layout of the current activity.
	public ActivityWrapper _activity() throws Exception{
		// Points the Reflection target at the activity and reads its "vg" field, the layout that
		// the overlay is added to.
		_r.Target = _r.GetActivityBA(ba);
		ActivityWrapper a = new ActivityWrapper();
		a = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(a, (BALayout) _r.GetField("vg"));
		return a;
	}
/**
 * Stores the settings only; the button is created in _show_menu, so this must be called before
 * showing.
 */
public String _add_cancel_btn(String _txt,int _text_color,int _color,TypefaceWrapper _font) throws Exception{
_close_btn_color = _color;
_close_btn_text_color = _text_color;
_close_btn_text = _txt;
_close_font = _font;
_has_close_btn = __c.True;
return "";
}
/**
 * Only records the values; _show_menu draws the header and adds the sub text as a second, smaller
 * line when it is non-blank.
 */
public String _add_header(String _header,String _sub_text,int _header_color,int _sub_text_color,TypefaceWrapper _font) throws Exception{
_header_text = _header;
this._sub_text = _sub_text;
_header_text_color = _header_color;
this._sub_text_color = _sub_text_color;
_header_font = _font;
_has_header = __c.True;
return "";
}
/**
 * The icon is a file name loaded from the assets folder, and the tag is what ItemClick later
 * receives.
 */
public String _add_item(String _txt,String _description,String _icon,String _tag) throws Exception{
_items.Add(__c.createMap(new Object[] {"name",_txt,"description",_description,"tag",_tag,"icon",_icon}).getObject());
return "";
}
/**
 * Raised by the label created with the "cancel" prefix in _show_menu.
 */
public String _cancel_click() throws Exception{
_close();
return "";
}
/**
 * Default values for every field; _initialize overwrites the item font, background colour,
 * cancelable flag and direction afterwards.
 */
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_jo2 = new JavaObject();
_r = new Reflection();
_dark = new PanelWrapper();
_items = new List();
_open = false;
_has_header = false;
_header_text_color = __c.Colors.DarkGray;
_sub_text_color = __c.Colors.Gray;
_header_text = "";
_sub_text = "";
_header_font = new TypefaceWrapper();
_header_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.MONOSPACE);
_has_close_btn = false;
_close_btn_color = 2080336484;
_close_btn_text_color = -5372672;
_close_btn_text = "انصراف";
_close_font = new TypefaceWrapper();
_close_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.MONOSPACE);
_item_font = new TypefaceWrapper();
_item_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.MONOSPACE);
_window_cancelable = false;
_isrtl = true;
_menu_bg_color = __c.Colors.White;
return "";
}
/**
 * Returns as soon as the first step has been scheduled; the overlay is removed and _open cleared
 * about 700 ms later.
 */
public void _close() throws Exception{
ResumableSub_close rsub = new ResumableSub_close(this);
rsub.resume(ba, null);
}
/**
 * State machine driven by Sleep: each case sets the next state and returns, and the runtime calls
 * resume again when the delay ends.
 */
public static class ResumableSub_close extends BA.ResumableSub {
public ResumableSub_close(ir.VelviRa.ia_bottom_menu parent) {
this.parent = parent;
}
ir.VelviRa.ia_bottom_menu parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Slide the menu panel down before fading out the dark overlay
parent._dark.setEnabled(parent.__c.False);
// Child 0 of the overlay is the sheet panel added in _show_menu.
parent._jo2.RunMethod("slideDown",new Object[]{((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) parent._dark.GetView((int) (0)).getObject())).getObject()});
parent.__c.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
// After the 300 ms slide, the sheet and every other child are dropped before the overlay fades
// over 400 ms.
parent._dark.RemoveAllViews();
parent._dark.SetVisibleAnimated((int) (400),parent.__c.False);
parent.__c.Sleep(ba,this,(int) (400));
this.state = 2;
return;
case 2:
this.state = -1;
// Detaches the overlay from the activity, so a later _show_menu builds a fresh one.
parent._dark.RemoveView();
parent._open = parent.__c.False;
break;

            }
        }
    }
}
/**
 * Raised by taps on the overlay, which stays disabled until _show_menu finishes building.
 */
public String _dark_part_click() throws Exception{
if (_window_cancelable) { 
_close();};
return "";
}
/**
 * Must be called before any add_ method, because innerInitialize resets the fields that they set.
 */
public String _initialize(BA _ba,Object _callback,String _eventname,int _bgcolor,boolean _window_cancelable,boolean _rtl,TypefaceWrapper _font) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
// Initializes the item list; _class_globals only creates the wrapper.
_items.Initialize();
_item_font = _font;
_menu_bg_color = _bgcolor;
this._window_cancelable = _window_cancelable;
_isrtl = _rtl;
return "";
}
public boolean _is_open() throws Exception{
return _open;
}
/**
 * Builds one row for the sheet, 100%x wide and 7.1%y tall, tagged with the item's tag so
 * _items_click can report it.
 */
public PanelWrapper  _item_maker(anywheresoftware.b4a.objects.collections.Map _item) throws Exception{
LabelWrapper _l = null;
CSBuilder _cs = null;
ImageViewWrapper _icons = null;
PanelWrapper _pnl = null;
PanelWrapper _pnll = null;
_pnl = new PanelWrapper();
_pnl.Initialize(ba,"items");
_pnl.setTag(_item.Get("tag"));
_pnl.BringToFront();
// Thin separator line at the top of the item
_pnll = new PanelWrapper();
_pnll.Initialize(ba,"");
_pnll.setColor(__c.Colors.LightGray);
_pnl.AddView((android.view.View)(_pnll.getObject()),(int) (0),(int) (0),(int) (-1),__c.PerYToCurrent((float) (0.1),ba));
_l = new LabelWrapper();
_l.Initialize(ba,"");
_l.setText(BA.ObjectToCharSequence(_item.Get("name")));
_l.setTextColor(__c.Colors.DarkGray);
_l.setTextSize((float) (14));
_l.setTypeface(__c.Typeface.CreateNew((android.graphics.Typeface)(_item_font.getObject()),__c.Typeface.STYLE_BOLD));
_l.setGravity(__c.Bit.Or(__c.Gravity.RIGHT,__c.Gravity.CENTER_VERTICAL));
// The label starts at 3%x and is 94%x minus 5%y wide, which leaves the right side free for the 3%y
// icon at 97%x minus 3%y.
_pnl.AddView((android.view.View)(_l.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerYToCurrent((float) (0.1),ba),(int) (__c.PerXToCurrent((float) (94),ba)-__c.PerYToCurrent((float) (5),ba)),__c.PerYToCurrent((float) (7),ba));
// A description is used only when it is non-blank and is not the word "null" in any case after
// trimming; the label's plain text is then replaced with a bold name line and a smaller grey
// description line.
if (BA.ObjectToString(_item.Get("description")).trim().length()>0 && BA.ObjectToString(_item.Get("description")).trim().toLowerCase().equals("null") == false) { 
_cs = new CSBuilder();
_cs.Initialize();
_cs.Typeface(__c.Typeface.CreateNew((android.graphics.Typeface)(_item_font.getObject()),__c.Typeface.STYLE_BOLD)).Color(__c.Colors.DarkGray).Size((int) (14)).Append(BA.ObjectToCharSequence(BA.ObjectToString(_item.Get("name")) + "\n")).Pop();
_cs.Typeface((android.graphics.Typeface)(_item_font.getObject())).Color(__c.Colors.Gray).Size((int) (12)).Append(BA.ObjectToCharSequence(_item.Get("description"))).PopAll();
_l.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Calls setLineSpacing with 0.9 extra pixels and a 0.9 multiplier to pull the two lines closer
// together.
_jo2.RunMethod("setLineSpacing",new Object[]{_l.getObject(),0.9f,0.9f});
 };
_icons = new ImageViewWrapper();
_icons.Initialize(ba,"");
_icons.setGravity(__c.Gravity.FILL);
_icons.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),BA.ObjectToString(_item.Get("icon"))).getObject());
_pnl.AddView((android.view.View)(_icons.getObject()),(int) (__c.PerXToCurrent((float) (97),ba)-__c.PerYToCurrent((float) (3),ba)),__c.PerYToCurrent((float) (2.1),ba),__c.PerYToCurrent((float) (3),ba),__c.PerYToCurrent((float) (3),ba));
// Left-to-right layout: icon on the left, text after it
if (_isrtl==__c.False) { 
_l.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
// The label's left edge is moved to 3%x plus 6%y, so it sits after the icon that now starts at
// 3%x; only the left edge changes.
_l.setLeft((int) (__c.PerXToCurrent((float) (3),ba)+__c.PerYToCurrent((float) (6),ba)));
_icons.setLeft((int) (__c.PerXToCurrent((float) (3),ba)));
 };
return _pnl;
}
/**
 * Sender is the row panel from _item_maker; its tag goes to the caller's <eventname>_ItemClick
 * sub, and the call is skipped if that sub does not exist.
 */
public String _items_click() throws Exception{
PanelWrapper _i = null;
_i = new PanelWrapper();
_i = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_i, (ViewGroup) __c.Sender(ba));
if (__c.SubExists(ba,_mcallback,_meventname+"_ItemClick")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_ItemClick",_i.getTag());
 };
return "";
}
/**
 * The sheet is 50%y tall for five or more items; otherwise it shrinks to 17.5%y plus 7.1%y per
 * item, so three items give 17.5 + 21.3 = 38.8%y.
 */
public String  _show_menu() throws Exception{
int _f = 0;
int _y = 0;
int _count = 0;
int _h = 0;
int _item_height = 0;
PanelWrapper _menu = null;
PanelWrapper _divider = null;
ColorDrawable _divider_bg = null;
int _top = 0;
LabelWrapper _l = null;
CSBuilder _cs = null;
LabelWrapper _l2 = null;
ColorDrawable _out = null;
ScrollViewWrapper _sv = null;
int _i = 0;
PanelWrapper _item = null;
anywheresoftware.b4a.objects.collections.Map _x = null;
_open = __c.True;
_jo2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_y = __c.PerYToCurrent((float) (1.5),ba);
_count = _items.getSize();
_h = __c.PerYToCurrent((float) (50),ba);
_item_height = __c.PerYToCurrent((float) (32.5),ba);
// Fewer than five items: shrink the menu to fit them
if (_count<5) { 
_h = (int) (__c.PerYToCurrent((float) (17.5),ba)+_count*__c.PerYToCurrent((float) (7.1),ba));
// Start height of the scroll view; it is replaced by setHeight near the end of this method.
_item_height = (int) (_count*__c.PerYToCurrent((float) (7.1),ba)+__c.PerYToCurrent((float) (1),ba));
 };
_dark.Initialize(ba,"dark_part");
_dark.setColor(2049188900);
// A very large elevation draws the overlay above the activity's other views.
_dark.setElevation(__c.DipToCurrent((int) (999)));
_dark.setVisible(__c.True);
// Kept disabled while the sheet is built and enabled only on the last line, so an early tap cannot
// close a half-built menu.
_dark.setEnabled(__c.False);
_activity().AddView((android.view.View)(_dark.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-2));
_menu = new PanelWrapper();
_menu.Initialize(ba,"menu");
// The sheet starts at 100%y, just below the visible area, and is always 50%y tall.
_dark.AddView((android.view.View)(_menu.getObject()),(int) (0),__c.PerYToCurrent((float) (100),ba),(int) (-1),__c.PerYToCurrent((float) (50),ba));
_jo2.RunMethod("setbackground",new Object[]{_menu.getObject(),__c.DipToCurrent((int) (15)),_menu_bg_color});
// The offset reduces to -_h, so exactly _h pixels of the sheet rise into view from the bottom
// edge.
_jo2.RunMethod("slideUpNow",new Object[]{_menu.getObject(),-(__c.PerYToCurrent((float) (100),ba)-(__c.PerYToCurrent((float) (100),ba)-_h))});
_divider = new PanelWrapper();
_divider.Initialize(ba,"");
_divider_bg = new ColorDrawable();
_divider_bg.Initialize(-2894893,__c.DipToCurrent((int) (5)));
_divider.setBackground((android.graphics.drawable.Drawable)(_divider_bg.getObject()));
// Small handle bar 10%x wide at 45%x, which centres it (45 + 10/2 = 50%x), placed 1.5%y from the
// top of the sheet.
_menu.AddView((android.view.View)(_divider.getObject()),__c.PerXToCurrent((float) (45),ba),_y,__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (0.5),ba));
// Content starts at 3%y; a header adds 7%y before the list.
_top = (int) (_y+__c.PerYToCurrent((float) (1.5),ba));
if (_has_header==__c.True) { 
_l = new LabelWrapper();
_l.Initialize(ba,"");
_l.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER_HORIZONTAL));
_l.setTypeface(__c.Typeface.CreateNew((android.graphics.Typeface)(_header_font.getObject()),__c.Typeface.STYLE_BOLD));
_l.setTextColor(_header_text_color);
_l.setTextSize((float) (14));
_l.setText(BA.ObjectToCharSequence(_header_text));
_menu.AddView((android.view.View)(_l.getObject()),__c.PerXToCurrent((float) (5),ba),_top,__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (6.5),ba));
_top = (int) (_top+__c.PerYToCurrent((float) (7),ba));
// Here the length check trims the sub text, but the "null" comparison does not.
if (_sub_text.trim().length()>0 && _sub_text.toLowerCase().equals("null") == false) { 
_cs = new CSBuilder();
_cs.Initialize();
_cs.Typeface(__c.Typeface.CreateNew((android.graphics.Typeface)(_header_font.getObject()),__c.Typeface.STYLE_BOLD)).Color(_header_text_color).Size((int) (14)).Append(BA.ObjectToCharSequence(_header_text + "\n")).Pop();
_cs.Typeface((android.graphics.Typeface)(_header_font.getObject())).Color(_sub_text_color).Size((int) (12)).Append(BA.ObjectToCharSequence(_sub_text)).PopAll();
_l.setText(BA.ObjectToCharSequence(_cs.getObject()));
 };
 };
if (_has_close_btn==__c.True) { 
_l2 = new LabelWrapper();
_l2.Initialize(ba,"cancel");
_l2.setText(BA.ObjectToCharSequence(_close_btn_text));
_l2.setTextColor(_close_btn_text_color);
_l2.setTextSize((float) (15));
_l2.setTypeface(__c.Typeface.CreateNew((android.graphics.Typeface)(_close_font.getObject()),__c.Typeface.STYLE_BOLD));
_l2.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// The cancel button sits 6.5%y above the sheet's visible bottom and is 6%y tall, which leaves a
// 0.5%y margin.
_menu.AddView((android.view.View)(_l2.getObject()),__c.PerXToCurrent((float) (3),ba),(int) (_h-__c.PerYToCurrent((float) (6.5),ba)),__c.PerXToCurrent((float) (94),ba),__c.PerYToCurrent((float) (6),ba));
_out = new ColorDrawable();
_out.Initialize(_close_btn_color,__c.DipToCurrent((int) (7)));
_l2.setBackground((android.graphics.drawable.Drawable)(_out.getObject()));
 };
_sv = new ScrollViewWrapper();
_sv.Initialize(ba,__c.PerYToCurrent((float) (22),ba));
_menu.AddView((android.view.View)(_sv.getObject()),(int) (0),_top,(int) (-1),_item_height);
_jo2.RunMethod("sv_setting",new Object[]{_sv.getObject()});
// Running top of the next row inside the scroll panel, growing by 7.1%y per item.
_f = __c.PerYToCurrent((float) (0),ba);
{
final int step45 = 1;
final int limit45 = (int) (_items.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit45 ;_i = _i + step45 ) {
_x = new anywheresoftware.b4a.objects.collections.Map();
_x = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(_x, (Map.MyMap) _items.Get(_i));
_item = _item_maker(_x);
_sv.getPanel().AddView((android.view.View)(_item.getObject()),(int) (0),_f,__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (7.1),ba));
_f = (int) (_f+__c.PerYToCurrent((float) (7.1),ba));
 }
};
// The inner panel's height becomes the total of the rows, so the list scrolls only when the rows
// overflow the visible area.
_sv.getPanel().setHeight(_f);
if (_has_close_btn==__c.True) { 
// Leaves 7%y under the list for the cancel button; without it, only a 1%y margin is kept.
_sv.setHeight((int) (_h-_top-__c.PerYToCurrent((float) (7),ba)));
 }else {
_sv.setHeight((int) (_h-_top-__c.PerYToCurrent((float) (1),ba)));
 };
_dark.setEnabled(__c.True);
return "";
}

	/**
	 * Stores the sender so Sender(ba) can read it, and reports every sub as not found.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
	}
/**
 * Snaps the view to no offset, then animates it to the given Y offset (negative values move it up)
 * while bringing alpha to 1.
 */
public static void slideUpNow(final View view, int targetTranslationY) {
    view.setTranslationY(0);
    view.animate()
            .translationY(targetTranslationY)
            .alpha(1)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setAlpha(1f);
                }
            });
}

/**
 * Moves the view down by its own height and fades it out; the end listener then restores alpha and
 * offset.
 */
public static void slideDown(final View view) {
    view.animate()
            .translationY(view.getHeight())
            .alpha(0)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setAlpha(1f);
                    view.setTranslationY(0);
                }
            });
}

/**
 * From API 29 the edge-glow colours are given a zero alpha channel; from API 26 the scroll bar is
 * hidden and a 30-pixel fading edge is shown.
 */
public void sv_setting(ScrollView x) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            x.setTopEdgeEffectColor(0x00FFFFFF);
            x.setBottomEdgeEffectColor(0x00FFFFFF);
        }
        x.setVerticalScrollBarEnabled(false);
        x.setVerticalFadingEdgeEnabled(true);
        x.setFadingEdgeLength(30);
    }
}

/**
 * Handler for the sheet's "menu" event prefix; it does nothing.
 */
public String _menu_click() throws Exception{
return "";
}

// Rounds only the top corners of the view's background.
public static void setbackground(View v,int r,int color) {
			GradientDrawable shape = new GradientDrawable();
			shape.setShape(GradientDrawable.RECTANGLE);
			// The radius is in pixels; _show_menu passes 15dip converted to pixels.
			shape.setCornerRadii(new float[] { r, r, r, r, 0, 0, 0, 0 });
			shape.setColor(color);
			v.setBackground(shape);	 
 }
/**
 * The first argument is extra pixels added to each line, the second is a multiplier of the line
 * height.
 */
public void setLineSpacing(TextView label,float add,float mult) {
    label.setLineSpacing(add, mult);
}
}

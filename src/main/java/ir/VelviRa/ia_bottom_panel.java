/*
 * Shows a bottom sheet over the host activity. It is a dimmed full-screen overlay holding a
 * rounded menu panel that slides up from below the screen, with a grab line, an optional header
 * label, the caller's content panel and an optional cancel label. Callers run _initialize first,
 * then may run _add_header and _add_cancel_btn, which only store settings, and then _show_panel,
 * which reads those settings. _close runs as a resumable sub that slides the menu down, empties
 * and fades the overlay, then detaches it and clears the flag read by _is_open. The static
 * animation and background helpers are called by name through a JavaObject wrapping this instance.
 */
package ir.VelviRa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ia_bottom_panel extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub lookup table shared by all instances; it is loaded from the class on the first
	 * initialization and reused after that.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Creates the BA only once per instance, but runs class_globals on every call, so a second
	 * _initialize resets every setting stored by _add_header or _add_cancel_btn.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "ir.VelviRa.ia_bottom_panel");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// Shell mode reaches class_globals through Java reflection; otherwise it is raised as an
		// event through the BA.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", ir.VelviRa.ia_bottom_panel.class).invoke(this, new Object[] {null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set by _show_panel to wrap this instance, so RunMethod reaches the static helpers below; _close
 * depends on that wrapping having happened.
 */
public anywheresoftware.b4j.object.JavaObject _jo = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
public boolean _isinit = false;
/**
 * Full-screen overlay, with event prefix dark_part. Its enabled state also marks whether the sheet
 * is ready to be closed.
 */
public anywheresoftware.b4a.objects.PanelWrapper _dark = null;
/**
 * Caller's content panel, placed under the header when the sheet is shown.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public boolean _open = false;
public boolean _has_header = false;
public int _header_text_color = 0;
public int _sub_text_color = 0;
public String _header_text = "";
public String _sub_text = "";
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _header_font = null;
public boolean _has_close_btn = false;
public int _close_btn_color = 0;
public int _close_btn_text_color = 0;
public String _close_btn_text = "";
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _close_font = null;
public boolean _window_cancelable = false;
public int _menu_bg_color = 0;
/**
 * 1, 2 and 3 select fixed fractions of the screen height; _show_panel adds any other value to 17%
 * of the height.
 */
public int _mode = 0;
/**
 * Only records the cancel label's look and turns it on; nothing is drawn until _show_panel.
 */
public String  _add_cancel_btn(String _close_text,int _close_text_color,int _close_back,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _close_type) throws Exception{
_close_btn_color = _close_back;
_close_btn_text_color = _close_text_color;
_close_btn_text = _close_text;
_close_font = _close_type;
_has_close_btn = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Only records header settings for _show_panel. If the sub text is blank or the word null in any
 * case, only the bold header line is shown.
 */
public String  _add_header(String _header_text_,String _sub_text_,int _header_text_color1,int _sub_text_color2,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _header_font1) throws Exception{
_header_text = _header_text_;
_sub_text = _sub_text_;
_header_text_color = _header_text_color1;
_sub_text_color = _sub_text_color2;
_header_font = _header_font1;
_has_header = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public ActivityWrapper  _activity() throws Exception{
// Reads the BA of the activity that owns this class instance, so the overlay can be attached
// without holding an activity reference.
_r.Target = _r.GetActivityBA(ba);
// The activity's root layout is held in the "vg" field of its BA
BALayout _vg = (BALayout) _r.GetField("vg");
return (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), _vg);
}
/**
 * Event handler for the cancel label, which is created with the event prefix cancel.
 */
public String  _cancel_click() throws Exception{
_close();
return "";
}
/**
 * Defaults used when no add method is called: a monospace typeface for both labels, a white menu
 * and mode 2 (half the screen).
 */
public String  _class_globals() throws Exception{
_jo = new anywheresoftware.b4j.object.JavaObject();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_isinit = anywheresoftware.b4a.keywords.Common.False;
_dark = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_open = anywheresoftware.b4a.keywords.Common.False;
_has_header = anywheresoftware.b4a.keywords.Common.False;
_header_text_color = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_sub_text_color = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_header_text = "";
_sub_text = "";
_header_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_header_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.MONOSPACE);
_has_close_btn = anywheresoftware.b4a.keywords.Common.False;
_close_btn_color = 2080336484;
_close_btn_text_color = -5372672;
_close_btn_text = "\u0627\u0646\u0635\u0631\u0627\u0641";
_close_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_close_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.MONOSPACE);
_window_cancelable = anywheresoftware.b4a.keywords.Common.False;
_menu_bg_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_mode = (int) (2);
return "";
}
public void  _close() throws Exception{
// A close already under way has disabled the overlay; a second one would find its views removed.
if (_dark.getEnabled()==anywheresoftware.b4a.keywords.Common.False) {
return;};
ResumableSub_close rsub = new ResumableSub_close(this);
rsub.resume(ba, null);
}
/**
 * State machine for _close. Each Sleep stores the next state and returns, and the BA calls resume
 * again when the wait ends.
 */
public static class ResumableSub_close extends BA.ResumableSub {
public ResumableSub_close(ir.VelviRa.ia_bottom_panel parent) {
this.parent = parent;
}
ir.VelviRa.ia_bottom_panel parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Disable the overlay first so further taps and calls cannot start a second close while this one
// is animating.
parent._dark.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Slide the menu panel (first child of the dark overlay) out of view
parent._jo.RunMethod("slideDown",new Object[]{((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) parent._dark.GetView(0).getObject())).getObject()});
// Waits 300 ms, which is long enough for the slide animation to run before its views are torn
// down.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 1;
return;
case 1:
this.state = -1;
PanelWrapper _pnlmenu = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) parent._dark.GetView(0).getObject());
_pnlmenu.RemoveAllViews();
// The menu panel's children, including the caller's panel, are removed first so that panel is
// detached and could be added to a layout again.
parent._dark.RemoveAllViews();
// Fades the now-empty overlay over 400 ms; the matching Sleep keeps RemoveView from running until
// the fade ends.
parent._dark.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (400));
this.state = 2;
return;
case 2:
this.state = -1;
parent._dark.RemoveView();
// Cleared only at the very end, so _is_open stays true for the whole 700 ms close sequence.
parent._open = anywheresoftware.b4a.keywords.Common.False;
break;

            }
        }
    }
}
/**
 * Taps on the dimmed area close the sheet only when it was initialized as cancelable.
 */
public String  _dark_part_click() throws Exception{
if (_window_cancelable) { 
_close();};
return "";
}
/**
 * Must run before the add methods, because innerInitialize resets all fields through
 * class_globals.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl1,int _menu_bg_color1,int _mode1,boolean _cancelable) throws Exception{
innerInitialize(_ba);
_menu_bg_color = _menu_bg_color1;
_window_cancelable = _cancelable;
_mode = _mode1;
_pnl = _pnl1;
_isinit = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public boolean  _is_open() throws Exception{
return _open;
}
public boolean  _isinitialized() throws Exception{
return _isinit;
}
/**
 * Handler for the menu panel's own events; it does nothing.
 */
public String  _menu_click() throws Exception{
return "";
}
public String  _show_panel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
int _space = 0;
int _menu_height = 0;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_header = null;
anywheresoftware.b4a.objects.CSBuilder _csb = null;
anywheresoftware.b4a.objects.LabelWrapper _cancel = null;
int _main_panel_height = 0;
// If _initialize was never called, the method logs a message and returns without building
// anything.
if (_isinit==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("12883586","At First Initialize The Library",0);
return "";
 };
_open = anywheresoftware.b4a.keywords.Common.True;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
_space = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba);
// Modes 1-3 are a quarter, half and three quarters of the screen; any other value is used as a height
if (_mode==1) { 
_menu_height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba);
 }else if(_mode==2) { 
_menu_height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba);
 }else if(_mode==3) { 
_menu_height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),ba);
 }else {
// Here _mode is added as a raw value to 17% of the screen height.
_menu_height = (int) (_mode+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),ba));
 };
// Removes the space the header would use. For example, on a 2000 px screen in mode 2 the height is
// 1000, no header makes it 800, and no cancel label makes it 660.
if (_has_header==anywheresoftware.b4a.keywords.Common.False) { 
_menu_height = (int) (_menu_height-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));};
if (_has_close_btn==anywheresoftware.b4a.keywords.Common.False) { 
_menu_height = (int) (_menu_height-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba));};
_dark.Initialize(ba,"dark_part");
_dark.setColor((int) (2049188900));
// The very large elevation draws the overlay above the activity's other views.
_dark.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (999)));
_dark.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The overlay stays disabled while it is built, so taps and _close calls during that time are
// ignored. It is enabled again at the end.
_dark.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// -1 and -2 are the Android match-parent and wrap-content layout constants, so the overlay spans
// the full activity width.
_activity().AddView((android.view.View)(_dark.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-2));
_pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmenu.Initialize(ba,"menu");
// The menu starts below the screen and slides up into place
_dark.AddView((android.view.View)(_pnlmenu.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),(int) (-1),_menu_height);
// The 15 dip radius rounds only the menu's top corners.
_jo.RunMethod("setbackground",new Object[]{_pnlmenu.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),_menu_bg_color});
// The distance reduces to minus the menu height. With a 660 px menu, the panel moves up from
// y=2000 so its top sits at 1340 and its bottom meets the screen's bottom edge.
_jo.RunMethod("slideUpNow",new Object[]{_pnlmenu.getObject(),-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_menu_height))});
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(ba,"");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (0xffd3d3d3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_line.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Grab line, centered by taking 10% of the width starting at 45%.
_pnlmenu.AddView((android.view.View)(_line.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba),_space,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),ba));
// _space is the running top offset for the next child: 1.5% for the line, 3% after it and 10%
// after a header. On 2000 px that is 30, 60 and 200.
_space = (int) (_space+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),ba));
if (_has_header) { 
_lbl_header = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_header.Initialize(ba,"");
_lbl_header.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL));
_lbl_header.setTypeface(TypefaceWrapper.CreateNew(_header_font.getObject(),TypefaceWrapper.STYLE_BOLD));
_lbl_header.setTextColor(_header_text_color);
_lbl_header.setTextSize((float) (14));
_lbl_header.setText(BA.ObjectToCharSequence(_header_text));
_pnlmenu.AddView((android.view.View)(_lbl_header.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_space,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.5),ba));
_space = (int) (_space+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba));
// When there is usable sub text, the plain header text set above is replaced with two styled
// lines: bold header at size 14 and sub text at size 12.
if (_sub_text.trim().length()>0 && _sub_text.toLowerCase().equals("null")==anywheresoftware.b4a.keywords.Common.False) { 
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
_csb.Typeface(TypefaceWrapper.CreateNew(_header_font.getObject(),TypefaceWrapper.STYLE_BOLD)).Color(_header_text_color).Size((int) (14)).Append(BA.ObjectToCharSequence(_header_text+"\n")).Pop();
_csb.Typeface((android.graphics.Typeface)(_header_font.getObject())).Color(_sub_text_color).Size((int) (12)).Append(BA.ObjectToCharSequence(_sub_text)).PopAll();
_lbl_header.setText(BA.ObjectToCharSequence(_csb.getObject()));
 };
 };
if (_has_close_btn) { 
_cancel = new anywheresoftware.b4a.objects.LabelWrapper();
_cancel.Initialize(ba,"cancel");
_cancel.setText(BA.ObjectToCharSequence(_close_btn_text));
_cancel.setTextColor(_close_btn_text_color);
_cancel.setTextSize((float) (15));
_cancel.setTypeface(TypefaceWrapper.CreateNew(_close_font.getObject(),TypefaceWrapper.STYLE_BOLD));
_cancel.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
// Sits 6.5% of the screen height above the menu's bottom and is 6% tall, which leaves a 0.5%
// bottom margin.
_pnlmenu.AddView((android.view.View)(_cancel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),ba),(int) (_menu_height-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6.5),ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),ba));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_close_btn_color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_cancel.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 };
// The content panel fills whatever remains below _space. With the numbers above, a menu with a
// header and a cancel label gives 1000 - 200 - 140 = 660 px.
if (_has_close_btn) { 
_main_panel_height = (int) (_menu_height-_space-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),ba));
 }else {
_main_panel_height = (int) (_menu_height-_space-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),ba));
 };
_pnlmenu.AddView((android.view.View)(_pnl.getObject()),(int) (0),_space,(int) (-1),_main_panel_height);
// Enabling the overlay as the last step is what lets _close and dark_part taps act from now on.
_dark.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and reports every sub as not found in this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Resets the vertical offset first, so the slide always starts from the position given by the
 * layout.
 */
public static void slideUpNow(View view, int distance) {
view.setTranslationY(0.0F);
view.animate().translationY(distance).alpha(1.0F).setListener(new AnimatorListenerAdapter() {
@Override
public void onAnimationEnd(Animator animation) {
view.setAlpha(1.0F);
}
});
}
public static void slideDown(View view) {
// Moves the view down by its own height while fading it out. On completion, alpha and offset are
// put back to their resting values.
view.animate().translationY(view.getHeight()).alpha(0.0F).setListener(new AnimatorListenerAdapter() {
@Override
public void onAnimationEnd(Animator animation) {
view.setAlpha(1.0F);
view.setTranslationY(0.0F);
}
});
}
// Rounded top corners only
public static void setbackground(View view, int radius, int color) {
GradientDrawable drawable = new GradientDrawable();
drawable.setShape(GradientDrawable.RECTANGLE);
// GradientDrawable takes x/y radius pairs in the order top-left, top-right, bottom-right,
// bottom-left, so the first four entries cover the two top corners.
float[] radii = new float[8];
float r = radius;
radii[0] = r;
radii[1] = r;
radii[2] = r;
radii[3] = r;
radii[4] = 0.0F;
radii[5] = 0.0F;
radii[6] = 0.0F;
radii[7] = 0.0F;
drawable.setCornerRadii(radii);
drawable.setColor(color);
view.setBackground(drawable);
}
}

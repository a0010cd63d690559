package ir.zalmezo.charkhesh;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import ir.VelviRa.ia_bottom_panel;

public class act_list_trans extends Activity implements B4AActivity{
    public static String _str_filed1 = "";
    public static String _str_filed2 = "";
    public static String _str_filed3 = "";
    public static String _str_filed4 = "";
    public static String _str_filed5 = "";
    public static String _str_filed6 = "";
	public static String _turn_false_filter = "";
	public static act_list_trans mostCurrent;
	ActivityWrapper _activity;
	BA activityBA;
	public ia_bottom_panel _ia_filter = null;
	public TypefaceWrapper _font = null;
	public PanelWrapper _pan_filter = null;
	public metroui_textview _edit_name = null;
	public metroui_textview _edit_des = null;
	public metroui_textview _edit_driver = null;
	public LabelWrapper _lbl_txt_one = null;
	public LabelWrapper _lbl_txt_two = null;
	public ButtonWrapper _btn_filter_end = null;
	public LabelWrapper _lbl_filter_per = null;
	public acthome _acthome = null;

	public static String _btn_filter_click() throws Exception{
String _list_type = acthome._str_list_trans;
// service lists and bills filter by driver, the other lists by period
boolean _with_driver = _list_type.equals("service") || _list_type.equals("service_t") || _list_type.equals("bill");
boolean _with_period = _list_type.equals("all") || _list_type.equals("hazineh") || _list_type.equals("daramad")
		|| _list_type.equals("daramad_t") || _list_type.equals("hazineh_t") || _list_type.equals("deb")
		|| _list_type.equals("trb");
// List types in neither set build no panel, but the restore block below still runs for them.
if (_with_driver || _with_period) {
PanelWrapper _panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA, "pan_f");
_panel.setHeight(Common.DipToCurrent(360));
_panel.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
// The sizing below uses _pan_filter and the labels, so it has to come after this layout load.
_panel.LoadLayout("l_filter", mostCurrent.activityBA);
mostCurrent._pan_filter.setWidth(mostCurrent._activity.getWidth());
mostCurrent._pan_filter.setHeight(Common.DipToCurrent(360));
// The panel takes the filter panel's size: full activity width by 360 dip.
_panel.setHeight(mostCurrent._pan_filter.getHeight());
_panel.setWidth(mostCurrent._pan_filter.getWidth());
// Each label is half the width minus 40 dip. On a 400 px screen at density 1, each is 160 px wide,
// and the labels span 30–190 and 210–370, leaving a 20 px gap.
mostCurrent._lbl_txt_two.setWidth(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(40));
mostCurrent._lbl_txt_one.setWidth(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(40));
mostCurrent._lbl_txt_two.setLeft(Common.DipToCurrent(30));
mostCurrent._lbl_txt_one.setLeft(Common.PerXToCurrent(50.0F, mostCurrent.activityBA) + Common.DipToCurrent(10));
mostCurrent._lbl_txt_two.setLeft(Common.DipToCurrent(30));
// The button is 70% wide with a 15% left margin, so it is centred (15 + 70 + 15 = 100).
mostCurrent._btn_filter_end.setWidth(Common.PerXToCurrent(70.0F, mostCurrent.activityBA));
mostCurrent._btn_filter_end.setHeight(Common.DipToCurrent(50));
mostCurrent._btn_filter_end.setLeft(Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
// gravity 5 | 16: right, centered vertically
EditTextWrapper _name_text = mostCurrent._edit_name._edittext;
_name_text.setTypeface(TypefaceWrapper.LoadFromAssets("sansir.ttf"));
_name_text.setGravity(Bit.Or(5, 16));
_name_text.setTextSize(12.0F);
_name_text.setHint("\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u0639\u0646\u0648\u0627\u0646 ...");
EditTextWrapper _des_text = mostCurrent._edit_des._edittext;
_des_text.setTypeface(TypefaceWrapper.LoadFromAssets("sansir.ttf"));
_des_text.setGravity(Bit.Or(5, 16));
_des_text.setTextSize(12.0F);
// On bills, the description field gets a different hint.
if (_list_type.equals("bill")) {
_des_text.setHint("\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u0646\u0627\u0645\u0647 ...");
} else {
_des_text.setHint("\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a ...");
}
if (_with_driver) {
EditTextWrapper _driver_text = mostCurrent._edit_driver._edittext;
_driver_text.setTypeface(TypefaceWrapper.LoadFromAssets("sansir.ttf"));
_driver_text.setGravity(Bit.Or(5, 16));
_driver_text.setTextSize(12.0F);
_driver_text.setHint("\u062c\u0633\u062a\u062c\u0648 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0631\u0627\u0646\u0646\u062f\u0647 ...");
} else {
// Period lists show the period label and hide the driver field; "trb" also replaces the label's
// text.
mostCurrent._lbl_filter_per.setVisible(true);
mostCurrent._lbl_filter_per.setEnabled(true);
if (_list_type.equals("trb")) {
mostCurrent._lbl_filter_per.setText(BA.ObjectToCharSequence("\u062c\u0633\u062a\u062c\u0648 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0628\u0627\u0646\u06a9 ..."));
}
mostCurrent._edit_driver._mbase.setVisible(false);
mostCurrent._edit_driver._mbase.setEnabled(false);
}
// The sheet height is the filter panel plus 30 dip, for example 360 + 30 = 390 dip.
mostCurrent._ia_filter._initialize(mostCurrent.activityBA, _panel, -1,
		mostCurrent._pan_filter.getHeight() + Common.DipToCurrent(30), true);
mostCurrent._ia_filter._add_header("",
		"\u062d\u062f\u0627\u0642\u0644 \u06cc\u06a9 \u06af\u0632\u06cc\u0646\u0647 \u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u062c\u0648 \u06a9\u0627\u0645\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f",
		-13288632, -13288632, mostCurrent._font);
mostCurrent._ia_filter._show_panel();
}
// restore the values of the last applied filter
if (_turn_false_filter.equals("on")) {
mostCurrent._edit_name._edittext.setText(BA.ObjectToCharSequence(_get_text(_str_filed1)));
mostCurrent._edit_des._edittext.setText(BA.ObjectToCharSequence(_get_text(_str_filed2)));
mostCurrent._edit_driver._edittext.setText(BA.ObjectToCharSequence(_get_text(_str_filed3)));
mostCurrent._lbl_txt_one.setText(BA.ObjectToCharSequence(_get_text(_str_filed4)));
mostCurrent._lbl_txt_two.setText(BA.ObjectToCharSequence(_get_text(_str_filed5)));
mostCurrent._lbl_filter_per.setText(BA.ObjectToCharSequence(_get_text(_str_filed6)));
}
// This method always returns an empty string.
return "";
}
}

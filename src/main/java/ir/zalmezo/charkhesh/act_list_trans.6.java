package ir.zalmezo.charkhesh;

import MP.ToastMessage.mp_toastmessage;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import com.aghajari.rv.Amir_RecyclerView;
import com.aghajari.rv.simplelist.Amir_RVSimpleAdapter;
import com.telvirix.materialdaterangepicker.wrapper.DatePickerDialogWrapper;

import ir.VelviRa.ia_bottom_panel;

/**
 * Activity that lists transactions. Filter text and totals are static, so one copy is shared by
 * every instance. Views live on the instance reached through mostCurrent.
 */
public class act_list_trans extends Activity implements B4AActivity{
    public static int _int_one;
    public static int _int_two;
    public static String _str_filed1 = "";
    public static String _str_filed2 = "";
    public static String _str_filed3 = "";
    public static String _str_filed4 = "";
    public static String _str_filed5 = "";
    public static String _str_filed6 = "";
    public static String _str_filter1 = "";
    public static String _str_filter2 = "";
    public static String _str_filter3 = "";
    public static String _str_filter4 = "";
    public static String _str_filter_end = "";
    public static String _str_filter_first = "";
    public static String _str_last_id_list = "";
    public static String _str_page_close = "";
    public static String _str_sum_bank = "";
    public static String _str_sum_exp_bank = "";
    public static String _str_sum_exp_bank1 = "";
    public static String _str_sum_exp_per = "";
    public static String _str_sum_exp_per1 = "";
    public static String _str_sum_exp_per2 = "";
    public static String _str_sum_inc_bank = "";
    public static String _str_sum_inc_bank1 = "";
    public static String _str_sum_inc_per = "";
    public static String _str_sum_inc_per1 = "";
    public static String _str_sum_inc_per2 = "";
    public static String _turn_false_filter = "";
    public static String toggleState = "";
	/**
	 * Every static handler here dereferences mostCurrent, so it must be set before any of them
	 * runs.
	 */
	public static act_list_trans mostCurrent;
	public static BA processBA;
    public LabelWrapper _lbl_title = null;
    public ButtonWrapper _btn_filter = null;
    public LabelWrapper _lbl_null = null;
    public SQL.CursorWrapper _cursor_per = null;
    public Amir_RecyclerView _rec_list_trans = null;
    public B4XViewWrapper.XUI xuiView = null;
    public IME ime = null;
    public PanelWrapper _pan_list_service = null;
    public LabelWrapper _lbl_ser_name = null;
    public LabelWrapper _lbl_ser_date = null;
    public LabelWrapper _lbl_ser_more = null;
    public LabelWrapper _lbl_ser_amount = null;
    public LabelWrapper _lbl_ser_con = null;
    public ia_bottom_panel _ia_filter = null;
    public ia_bottom_panel _ia_per = null;
    public TypefaceWrapper typeface = null;
    public PanelWrapper _pan_filter = null;
    public metroui_textview _edit_name = null;
    public metroui_textview _edit_des = null;
    public metroui_textview _edit_driver = null;
    public LabelWrapper _lbl_txt_one = null;
    public LabelWrapper _lbl_txt_two = null;
    public ButtonWrapper _btn_filter_end = null;
    public LabelWrapper _lbl_filter_per = null;
    public DatePickerDialogWrapper _pan_select_date_one = null;
    public DatePickerDialogWrapper _pan_select_date_two = null;
    public Amir_RecyclerView _rec_filter_per = null;
    public Amir_RVSimpleAdapter _adp_rec_per = null;
    public ButtonWrapper _btn_new_per = null;
    public ButtonWrapper _btn_can_per = null;
    public mp_toastmessage toast = null;
    public PanelWrapper _pan_per = null;
    public PanelWrapper _pan_bank_trb = null;
    public Amir_RecyclerView _rec_bank_trb = null;
    public ButtonWrapper _btn_new_bank_trb = null;
    public ButtonWrapper _btn_can_bank_trb = null;
    public Amir_RVSimpleAdapter _adp_bank_trb = null;
    public ia_bottom_panel _ia_bank_trb = null;
    public SQL.CursorWrapper _cursor_bank_trb = null;
    public ButtonWrapper _btn_new_t = null;
    public List _l_tran_m = null;
    public list_maker _list_tr = null;
    public main mainActivity = null;
    public acthome _acthome = null;
    public act_add_data _act_add_data = null;
    public act_add_tr_deb _act_add_tr_deb = null;

/**
 * Runs the click as a resumable sub with no parent. Control can return here at the sub's first
 * wait, before its work is done.
 */
public static void  _btn_new_bank_trb_click() throws Exception{
ResumableSub_btn_new_bank_trb_Click rsub = new ResumableSub_btn_new_bank_trb_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same pattern as _btn_new_bank_trb_click; callers cannot assume the sub has finished.
 */
public static void  _btn_new_per_click() throws Exception{
ResumableSub_btn_new_per_Click rsub = new ResumableSub_btn_new_per_Click(null);
rsub.resume(processBA, null);
}
/**
 * Sets _str_page_close to "on" before branching, so it is "on" even when the mode is "all", "deb"
 * or unmatched and no screen is started.
 */
public static String  _btn_new_t_click() throws Exception{
_str_page_close = "on";
// Throws if acthome._str_list_trans is null, because equals is called on it. Each mode and its
// "_t" form set the same _str_add value, for example "daramad" and "daramad_t" both give "Income".
if ((acthome._str_list_trans /*String*/ ).equals("service")) { 
mostCurrent.mainActivity._str_add /*String*/  = "service";
Common.StartActivity(processBA, act_add_data.getObject());
 }else if((acthome._str_list_trans /*String*/ ).equals("service_t")) { 
mostCurrent.mainActivity._str_add /*String*/  = "service";
Common.StartActivity(processBA, act_add_data.getObject());
 }else if((acthome._str_list_trans /*String*/ ).equals("daramad")) { 
mostCurrent.mainActivity._str_add /*String*/  = "Income";
Common.StartActivity(processBA, act_add_data.getObject());
 }else if((acthome._str_list_trans /*String*/ ).equals("hazineh")) { 
mostCurrent.mainActivity._str_add /*String*/  = "expense";
Common.StartActivity(processBA, act_add_data.getObject());
 }else if((acthome._str_list_trans /*String*/ ).equals("all")) { 
 }else if((acthome._str_list_trans /*String*/ ).equals("bill")) { 
mostCurrent.mainActivity._str_add /*String*/  = "service";
Common.StartActivity(processBA, act_add_data.getObject());
 }else if((acthome._str_list_trans /*String*/ ).equals("daramad_t")) { 
mostCurrent.mainActivity._str_add /*String*/  = "Income";
Common.StartActivity(processBA, act_add_data.getObject());
 }else if((acthome._str_list_trans /*String*/ ).equals("hazineh_t")) { 
mostCurrent.mainActivity._str_add /*String*/  = "expense";
Common.StartActivity(processBA, act_add_data.getObject());
 }else if((acthome._str_list_trans /*String*/ ).equals("deb")) { 
 }else if((acthome._str_list_trans /*String*/ ).equals("trb")) { 
mostCurrent.mainActivity._str_add /*String*/  = "trans_banking";
mostCurrent._acthome._str_edit_trans /*String*/  = "off";
Common.StartActivity(processBA, act_add_tr_deb.getObject());
 };
return "";
}
// Replaces ASCII digits with Persian digits and turns single and double quotes into spaces.
public static String  _toPersianDigits(String _number_english) throws Exception{
// Null, empty and any text containing "null" come back unchanged and are only logged, so "null 12"
// keeps its ASCII digits.
if (_number_english == null || _number_english.equals("") || _number_english.contains("null")) { 
Common.LogImpl("428246018",_number_english,0);
return _number_english;};
// Each ASCII digit maps to U+06F0 to U+06F9 in order, and Chr(39) and Chr(34) become spaces, so
// "12'5" becomes "۱۲ ۵". Quotes are dropped, not escaped, so the string length never changes.
return _number_english.replace("0","\u06f0").replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9").replace(BA.ObjectToString(Common.Chr((int) (39))),BA.ObjectToString(" ")).replace(BA.ObjectToString(Common.Chr((int) (34))),BA.ObjectToString(" "));
}
/**
 * Resets shared static state along with the instance views, so a new instance clears filters and
 * totals left by the one before.
 */
public static String  _globals() throws Exception{
mostCurrent._lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_filter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_null = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cursor_per = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._rec_list_trans = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent.xuiView = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent.ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._pan_list_service = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_ser_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_ser_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_ser_more = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_ser_amount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_ser_con = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ia_filter = new ir.VelviRa.ia_bottom_panel();
mostCurrent._ia_per = new ir.VelviRa.ia_bottom_panel();
mostCurrent.typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Replaces the wrapper made on the line above. sansir.ttf must be present in the app assets.
mostCurrent.typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansir.ttf"));
mostCurrent._pan_filter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edit_name = new ir.zalmezo.charkhesh.metroui_textview();
mostCurrent._edit_des = new ir.zalmezo.charkhesh.metroui_textview();
mostCurrent._edit_driver = new ir.zalmezo.charkhesh.metroui_textview();
mostCurrent._lbl_txt_one = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_txt_two = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_filter_end = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_filter_per = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pan_select_date_one = new com.telvirix.materialdaterangepicker.wrapper.DatePickerDialogWrapper();
mostCurrent._pan_select_date_two = new com.telvirix.materialdaterangepicker.wrapper.DatePickerDialogWrapper();
mostCurrent._rec_filter_per = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._adp_rec_per = new com.aghajari.rv.simplelist.Amir_RVSimpleAdapter();
mostCurrent._btn_new_per = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_can_per = new anywheresoftware.b4a.objects.ButtonWrapper();
// Filter SQL is built by appending conditions to this prefix. It ends in "WHERE " with a trailing
// space, so appended text needs no leading space.
_str_filter_first = "SELECT * FROM service_expense WHERE ";
_str_filed1 = "";
_str_filed2 = "";
_str_filed3 = "";
_str_filed4 = "";
_str_filed5 = "";
_str_filed6 = "";
_str_filter1 = "";
_str_filter2 = "";
_str_filter3 = "";
_str_filter4 = "";
_str_filter_end = "";
// These flags use the strings "on" and "off", not booleans. Comparisons elsewhere must match that
// exact text.
_turn_false_filter = "off";
_int_one = 0;
_int_two = 0;
_str_page_close = "off";
// Totals are kept as text and start as the string form of 0, so they can go to labels without
// conversion.
_str_sum_exp_per1 = BA.NumberToString(0);
_str_sum_exp_per2 = BA.NumberToString(0);
_str_sum_exp_per = BA.NumberToString(0);
_str_sum_inc_per1 = BA.NumberToString(0);
_str_sum_inc_per2 = BA.NumberToString(0);
_str_sum_inc_per = BA.NumberToString(0);
mostCurrent.toast = new MP.ToastMessage.mp_toastmessage();
toggleState = "off";
mostCurrent._pan_per = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pan_bank_trb = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rec_bank_trb = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._btn_new_bank_trb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_can_bank_trb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._adp_bank_trb = new com.aghajari.rv.simplelist.Amir_RVSimpleAdapter();
mostCurrent._ia_bank_trb = new ir.VelviRa.ia_bottom_panel();
mostCurrent._cursor_bank_trb = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_str_sum_exp_bank1 = BA.NumberToString(0);
_str_sum_exp_bank = BA.NumberToString(0);
_str_sum_inc_bank1 = BA.NumberToString(0);
_str_sum_inc_bank = BA.NumberToString(0);
_str_sum_bank = BA.NumberToString(0);
mostCurrent._btn_new_t = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l_tran_m = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_tr = new ir.zalmezo.charkhesh.list_maker();
// An empty string means no list id is recorded yet.
_str_last_id_list = "";
return "";
}
}

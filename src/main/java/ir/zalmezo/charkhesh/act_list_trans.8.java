package ir.zalmezo.charkhesh;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.sql.SQL;
import com.telvirix.materialdaterangepicker.wrapper.DatePickerDialogWrapper;

// Transaction list screen: date pickers for the range filter, the list's click handler
// and the list's item callbacks.
public class act_list_trans extends Activity implements B4AActivity{
	public static act_list_trans mostCurrent;
	BA activityBA;
    public static BA processBA;

	public static int _int_one;
public static int _int_two;
public static SQL _sql_trans;
public static String _str_id_trans = "";
public static String _str_last_id_list = "";
public static String _str_page_close = "";
public static Timer _exittimer;
public DatePickerDialogWrapper _pan_select_date_one = null;
public DatePickerDialogWrapper _pan_select_date_two = null;
public acthome _home = null;
public act_trans _act_trans = null;

public static String _lbl_txt_one_click() throws Exception{
// The dialog is re-initialized on every click. The "pan_select_date_one" event prefix must match
// the _pan_select_date_one_* handler names below.
mostCurrent._pan_select_date_one.Initialize(mostCurrent.activityBA,"pan_select_date_one",0,0,0,0,0,0);
// The year range keeps the year at four digits, so the yyyyMMdd value stays at eight digits and
// fits an int. The largest is 14901231.
mostCurrent._pan_select_date_one.YearRange((int) (1400),(int) (1490));
mostCurrent._pan_select_date_one.setCancelButtonText("انصراف");
mostCurrent._pan_select_date_one.setOkButtonText("تایید");
mostCurrent._pan_select_date_one.setStartTitle("از");
mostCurrent._pan_select_date_one.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
mostCurrent._pan_select_date_one.setAccentColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (52),(int) (152),(int) (219)));
mostCurrent._pan_select_date_one.HideTabHost();
mostCurrent._pan_select_date_one.Show("pan_select_date_one");
return "";
}
public static String _lbl_txt_two_click() throws Exception{
mostCurrent._pan_select_date_two.Initialize(mostCurrent.activityBA,"pan_select_date_two",0,0,0,0,0,0);
mostCurrent._pan_select_date_two.YearRange((int) (1400),(int) (1490));
mostCurrent._pan_select_date_two.setCancelButtonText("انصراف");
mostCurrent._pan_select_date_two.setOkButtonText("تایید");
mostCurrent._pan_select_date_two.setStartTitle("از");
mostCurrent._pan_select_date_two.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
mostCurrent._pan_select_date_two.setAccentColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (52),(int) (152),(int) (219)));
mostCurrent._pan_select_date_two.HideTabHost();
mostCurrent._pan_select_date_two.Show("pan_select_date_two");
return "";
}
// The clicked panel's tag holds "transactionId#listPosition".
public static String _pan_list_service_click() throws Exception{
if ((mostCurrent._home._str_list_trans /*String*/ ).equals("deb")) { 
PanelWrapper _pan1 = new PanelWrapper();
_pan1.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
String _tempstr = "";
_tempstr = BA.ObjectToString(_pan1.getTag());
_str_id_trans = Regex.Split("#",_tempstr)[(int) (0)];
// If a tag has no "#", index 1 throws and act_trans is not started.
_str_last_id_list = Regex.Split("#",_tempstr)[(int) (1)];
_str_page_close = "on";
Common.StartActivity(processBA,(Object)(act_trans.getObject()));
 }else {
PanelWrapper _pan1 = new PanelWrapper();
_pan1.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
String _tempstr = "";
_tempstr = BA.ObjectToString(_pan1.getTag());
_str_id_trans = Regex.Split("#",_tempstr)[(int) (0)];
_str_last_id_list = Regex.Split("#",_tempstr)[(int) (1)];
_str_page_close = "on";
Common.StartActivity(processBA,(Object)(act_trans.getObject()));
 };
return "";
}
public static String _pan_select_date_one_oncancel() throws Exception{
// Cancel only restores the label text. The tag and _int_one keep their last picked values.
mostCurrent._lbl_txt_one.setText(BA.ObjectToCharSequence("از تاریخ"));
return "";
}
public static String _pan_select_date_one_ondateset(int _year,int _monthofyear,int _dayofmonth,int _hourofday,int _minutes,int _seconds) throws Exception{
// Month and day are zero-padded to two digits.
String _month;
// Padding keeps every date at a fixed width, so numeric order matches calendar order. Without it,
// 1402/10/1 would give 1402101, which is smaller than 14020905.
if (_monthofyear<10) { 
_month = "0"+BA.NumberToString(_monthofyear);
 } else {
_month = BA.NumberToString(_monthofyear);
 };
String _day;
if (_dayofmonth<10) { 
_day = "0"+BA.NumberToString(_dayofmonth);
 } else {
_day = BA.NumberToString(_dayofmonth);
 };
mostCurrent._lbl_txt_one.setText(BA.ObjectToCharSequence(_formatdate(BA.NumberToString(_year)+"/"+_month+"/"+_day)));
// The tag keeps the bare digits, while the label text shows the formatted date.
mostCurrent._lbl_txt_one.setTag((Object)(BA.NumberToString(_year)+_month+_day));
// The digits form a yyyyMMdd number, so later dates always compare larger: 1402/3/5 becomes
// "14020305", then 14020305. Year, month and day are not range-checked here.
_int_one = (int)(Double.parseDouble(BA.NumberToString(_year)+_month+_day));
return "";
}
public static String _pan_select_date_two_oncancel() throws Exception{
mostCurrent._lbl_txt_two.setText(BA.ObjectToCharSequence("تا تاریخ"));
return "";
}
public static String _pan_select_date_two_ondateset(int _year,int _monthofyear,int _dayofmonth,int _hourofday,int _minutes,int _seconds) throws Exception{
// Month and day are zero-padded to two digits.
String _month;
if (_monthofyear<10) { 
_month = "0"+BA.NumberToString(_monthofyear);
 } else {
_month = BA.NumberToString(_monthofyear);
 };
String _day;
if (_dayofmonth<10) { 
_day = "0"+BA.NumberToString(_dayofmonth);
 } else {
_day = BA.NumberToString(_dayofmonth);
 };
mostCurrent._lbl_txt_two.setText(BA.ObjectToCharSequence(_formatdate(BA.NumberToString(_year)+"/"+_month+"/"+_day)));
mostCurrent._lbl_txt_two.setTag((Object)(BA.NumberToString(_year)+_month+_day));
_int_two = (int)(Double.parseDouble(BA.NumberToString(_year)+_month+_day));
return "";
}
/**
 * Only _str_id_trans is reset here. The other string fields and both ints keep their values.
 */
public static String  _process_globals() throws Exception{
_sql_trans = new SQL();
_exittimer = new Timer();
_str_id_trans = "";
return "";
}
public static int  _rec_list_trans_getitemcount() throws Exception{
return mostCurrent._l_tran_m.getSize();
}
public static String  _rec_list_trans_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _drawablerect,Object _item,int _position) throws Exception{
// Each offsets call overwrites the position that a click stored in _str_last_id_list.
_str_last_id_list = BA.NumberToString(_position);
return "";
}
}

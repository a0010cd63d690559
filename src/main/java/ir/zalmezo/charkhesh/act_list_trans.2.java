package ir.zalmezo.charkhesh;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

public class act_list_trans extends Activity implements B4AActivity{
	public static act_list_trans mostCurrent;
	ActivityWrapper _activity;
	BA activityBA;
	public static BA processBA;
	public static SQL _sql_trans = null;
public static String _str_page_close = "";
public static String _str_filter_end = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbl_null = null;
public com.aghajari.rv.Amir_RecyclerView _rec_list_trans = null;
public static String _str_last_id_list = "";
public static String _backpressstate = "";
public static anywheresoftware.b4a.objects.Timer _exittimer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_filter_per = null;
public com.aghajari.rv.Amir_RecyclerView _rec_bank_trb = null;
public com.aghajari.rv.simplelist.Amir_RVSimpleAdapter _adp_bank_trb = null;
public ir.VelviRa.ia_bottom_panel _ia_bank_trb = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor_bank_trb = null;
public static String _str_sum_bank = "";
public static String _str_sum_exp_bank = "";
public static String _str_sum_exp_bank1 = "";
public static String _str_sum_inc_bank1 = "";
public static String _str_sum_inc_bank = "";
public anywheresoftware.b4a.objects.collections.List _l_tran_m = null;
public ir.zalmezo.charkhesh.list_maker _list_tr = null;
public ir.zalmezo.charkhesh.acthome _home = null;
public static String _adp_bank_trb_oncreatelayout(com.aghajari.rv.simplelist.SimpleItemData _defaultholder) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (_defaultholder.getIsCustomType()) { 
 // each bank row is a single full-size centered label
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_defaultholder.getParent().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (53),(int) (59),(int) (72)));
_lbl.setTextSize((float) (14));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 // while the exit timer runs, further back presses are swallowed
if ((_backpressstate).equals("on")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if((_backpressstate).equals("off")) { 
_backpressstate = "on";
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 // close an open bottom panel first, the innermost one before the filter panel
if (mostCurrent._ia_filter._isinitialized() && mostCurrent._ia_filter._is_open()) { 
if (mostCurrent._ia_per._isinitialized() && mostCurrent._ia_per._is_open()) { 
mostCurrent._ia_per._close();
 }else {
mostCurrent._ia_filter._close();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (mostCurrent._ia_per._isinitialized() && mostCurrent._ia_per._is_open()) { 
mostCurrent._ia_per._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// The timer is stopped before the activity finishes.
_exittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
};
 };
 };
// Keys other than back return False, so they get their default handling.
return anywheresoftware.b4a.keywords.Common.False;
} catch (Exception e) {
// An exception here is recorded and the key is still treated as consumed.
processBA.setLastException(e);
return true;
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a close by the user marks the list for a reload; a pause from the system leaves the flag
// unchanged.
if (_userclosed) { 
_str_page_close = "on";
};
return "";
}
public static String  _activity_resume() throws Exception{
com.aghajari.rv.Amir_RVAdapter _adapter = null;
 // reload the transaction list when coming back after the page was closed
if ((_str_page_close).equals("on")) { 
mostCurrent._l_tran_m.Clear();
// The old list is emptied and then replaced by a fresh query that uses the stored filter.
mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
if (mostCurrent._l_tran_m.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._rec_list_trans.IsInitialized()) { 
mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The old recycler view is removed and rebuilt, so the new adapter starts from a clean view.
mostCurrent._rec_list_trans.RemoveView();
mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
// The list sits below a 60dip top band and fills the rest of the screen height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_adapter.Initialize(processBA,"rec_list_trans",_adapter.LOOP_NEVER);
mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
// The saved position is stored as a string and truncated to an int, so "12.0" scrolls to row 12.
mostCurrent._rec_list_trans.ScrollToPosition((int) (Double.parseDouble(_str_last_id_list)));
 };
// Resetting the flag makes the reload happen only once per close.
_str_page_close = "off";
 };
mostCurrent._home._str_edit_trans = "off";
return "";
}
public static String  _adp_bank_trb_onbindlayout(int _index,com.aghajari.rv.simplelist.SimpleItemData _holder) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor_exp_b = null;
int _c = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor_sum_b = null;
int _d = 0;
if (_holder.getIsCustomType()) { 
// The row index doubles as the cursor position, so the adapter rows must stay in the same order as
// the rows of the bank cursor.
mostCurrent._cursor_bank_trb.setPosition(_index);
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// Child 0 of the holder is the single label that the create-layout handler added, so this reuses
// that view instead of building a new one.
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_holder.getParent().GetView((int) (0)).getObject()));
_cursor_exp_b = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor_sum_b = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // total of all expenses booked on this bank for the current truck
_cursor_exp_b = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql_trans.ExecQuery2("SELECT amount FROM tran_saction WHERE id_bank = ? AND (rec_or_exp ='EXP_TR' OR rec_or_exp ='EXP_BILL' OR rec_or_exp ='EXP_TRB' OR rec_or_exp ='EXP_DEB') AND id_truck = ?", new String[]{mostCurrent._cursor_bank_trb.GetString("id_bank"), mostCurrent._actlogin._str_id_truck}));
{
final int step12 = 1;
// The limit is the row count minus 1, so with no matching rows the loop never runs and the total
// keeps its value from before the loop.
final int limit12 = (int) (_cursor_exp_b.getRowCount()-1);
_c = (int) (0) ;
for (;_c <= limit12 ;_c = _c + step12 ) {
_cursor_exp_b.setPosition(_c);
// The running total is kept as a static string and parsed again on every row, so it must hold a
// number string on entry, and each amount must parse as a double.
_str_sum_exp_bank1 = BA.NumberToString(Double.parseDouble(_str_sum_exp_bank1)+Double.parseDouble(_cursor_exp_b.GetString("amount")));
 }
};
// An empty, blank or null-looking total becomes "0" here, so the later parseDouble calls always
// get a number.
if ((_str_sum_exp_bank1).equals("") || _str_sum_exp_bank1.contains("null") || (_str_sum_exp_bank1).equals("0") || (_str_sum_exp_bank1).equals(" ") || _str_sum_exp_bank1.contains("null string")) { 
_str_sum_exp_bank1 = BA.NumberToString(0);
 };
_str_sum_exp_bank = _str_sum_exp_bank1;
 // total of all incomes booked on this bank for the current truck
_cursor_sum_b = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql_trans.ExecQuery2("SELECT amount FROM tran_saction WHERE id_bank = ? AND (rec_or_exp ='SER_TR' OR rec_or_exp ='INC_TR' OR rec_or_exp ='INC_TRB' OR rec_or_exp ='INC_DEB') AND  id_truck = ? ", new String[]{mostCurrent._cursor_bank_trb.GetString("id_bank"), mostCurrent._actlogin._str_id_truck}));
{
final int step28 = 1;
final int limit28 = (int) (_cursor_sum_b.getRowCount()-1);
_d = (int) (0) ;
for (;_d <= limit28 ;_d = _d + step28 ) {
_cursor_sum_b.setPosition(_d);
_str_sum_inc_bank1 = BA.NumberToString(Double.parseDouble(_str_sum_inc_bank1)+Double.parseDouble(_cursor_sum_b.GetString("amount")));
 }
};
if ((_str_sum_inc_bank1).equals("") || _str_sum_inc_bank1.contains("null") || (_str_sum_inc_bank1).equals("0") || (_str_sum_inc_bank1).equals(" ") || _str_sum_inc_bank1.contains("null string")) { 
_str_sum_inc_bank1 = BA.NumberToString(0);
 };
 // balance = incomes + initial inventory - expenses
_str_sum_inc_bank = BA.NumberToString(Double.parseDouble(_str_sum_inc_bank1)+Double.parseDouble(mostCurrent._cursor_bank_trb.GetString("Initial_inventory")));
// For example, incomes 5000 plus an initial inventory of 2000 minus expenses of 3000 gives a
// balance of 4000.
_str_sum_bank = BA.NumberToString(Double.parseDouble(_str_sum_inc_bank)-Double.parseDouble(_str_sum_exp_bank));
_l.setText(BA.ObjectToCharSequence(_display_text(mostCurrent._cursor_bank_trb.GetString("name_bank"))));
// Only an exact "0" string takes this branch; any other value is compared numerically.
if ((_str_sum_bank).equals(BA.NumberToString(0))) { 
_l.setText(BA.ObjectToCharSequence(_display_text(BA.ObjectToString(_l.getText())+" | موجودی : 0 تومان")));
 }else if(Double.parseDouble(_str_sum_bank)>0.0) { 
_l.setText(BA.ObjectToCharSequence(_display_text(BA.ObjectToString(_l.getText())+" | موجودی : "+_three_part(_str_sum_bank)+" تومان")));
 }else if(Double.parseDouble(_str_sum_bank)<0.0) { 
// A negative balance is shown without its minus sign and gets a negative-balance suffix, so -1500
// is shown as the three_part form of 1500.
_l.setText(BA.ObjectToCharSequence(_display_text(BA.ObjectToString(_l.getText())+" | موجودی : "+_three_part(_str_sum_bank.replace("-",""))+" تومان موجودی منفی")));
 };
// The tag holds the bank id, and the text holds the name plus the balance.
_l.setTag((Object)(mostCurrent._cursor_bank_trb.GetString("id_bank")));
 // reset the shared accumulators for the next row
_str_sum_exp_bank = BA.NumberToString(0);
_str_sum_exp_bank1 = BA.NumberToString(0);
_str_sum_inc_bank = BA.NumberToString(0);
_str_sum_inc_bank1 = BA.NumberToString(0);
_str_sum_bank = BA.NumberToString(0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("427656242","Bind "+BA.ObjectToString(_holder.getDatas().getText()),0);
 };
return "";
}
public static String  _adp_bank_trb_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _v,int _index) throws Exception{
mostCurrent._cursor_bank_trb.setPosition(_index);
if (mostCurrent._adp_bank_trb.GetItem(_index).getIsCustomType()) { 
mostCurrent._lbl_filter_per.setText(BA.ObjectToCharSequence(_display_text(mostCurrent._cursor_bank_trb.GetString("name_bank"))));
// The text shows the chosen bank's name, and the tag carries its id.
mostCurrent._lbl_filter_per.setTag((Object)(mostCurrent._cursor_bank_trb.GetString("id_bank")));
if (mostCurrent._ia_bank_trb._is_open()) { 
mostCurrent._ia_bank_trb._close();
 };
// The bank list view is taken off the screen once a bank has been picked.
mostCurrent._rec_bank_trb.RemoveView();
 };
return "";
}
}

package ir.zalmezo.charkhesh;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.sql.SQL;
import com.aghajari.rv.Amir_RecyclerView;
import com.aghajari.rv.simplelist.Amir_RVSimpleAdapter;
import com.aghajari.rv.simplelist.SimpleItemData;

import ir.VelviRa.ia_bottom_panel;

/**
 * Lists persons with their running balance for the logged-in truck, and handles the person filter
 * and bank panels. The sum fields below are static and shared by every row bind.
 */
public class act_list_trans extends Activity implements B4AActivity {
public static SQL _sql_trans;
/**
 * These six sums hold decimal text, not numbers. Every addition parses them and writes the result
 * back with BA.NumberToString, and every bind zeroes them when it finishes.
 */
public static String _str_sum_exp_per = "";
public static String _str_sum_exp_per1 = "";
public static String _str_sum_exp_per2 = "";
public static String _str_sum_inc_per = "";
public static String _str_sum_inc_per1 = "";
public static String _str_sum_inc_per2 = "";
public static act_list_trans mostCurrent;
BA activityBA;
public SQL.CursorWrapper _cursor_per = null;
public IME _ime = null;
public ia_bottom_panel _ia_per = null;
public LabelWrapper _lbl_filter_per = null;
public Amir_RecyclerView _rec_filter_per = null;
public Amir_RVSimpleAdapter _adp_rec_per = null;
public Amir_RecyclerView _rec_bank_trb = null;
public ia_bottom_panel _ia_bank_trb = null;

// Sums the person's expenses and incomes and shows the remaining balance on the row label
public static String _adp_rec_per_onbindlayout(int _pos, SimpleItemData _minkase) throws Exception{
// The "deb" mode sums the *_DEB transaction codes. Every other value of _str_list_trans falls
// through to the plain EXP_TR/INC/EXP codes in the else branch.
if (mostCurrent._home._str_list_trans.equals("deb")){
if (_minkase.getIsCustomType()) {
// This assumes adapter position and cursor row match one to one. The cursor must be on the row
// before id_pe or name_pe is read.
mostCurrent._cursor_per.setPosition(_pos);
LabelWrapper _lbl_list = new LabelWrapper();
// The row label is always view 0 of the item panel, because _adp_rec_per_oncreatelayout adds it as
// the panel's only child.
_lbl_list = (LabelWrapper)(Object) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_minkase.getParent().GetView(0).getObject()));
 SQL.CursorWrapper _csr_list = new SQL.CursorWrapper();
// Amounts are filtered by person and by the truck chosen at login, so the same person shows
// different balances per truck.
_csr_list = (SQL.CursorWrapper)(Object) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._sql_trans.ExecQuery2("SELECT amount FROM tran_saction WHERE id_persons = ? AND rec_or_exp ='EXP_DEB' AND id_truck = ?", new String[]{String.valueOf(mostCurrent._cursor_per.GetString("id_pe")), String.valueOf(mostCurrent.loginActivity._str_id_truck)})));
{
final int step5 = 1;
// With no matching rows the limit is -1 and the loop body never runs, so the sum keeps its
// previous value.
final int limit5 = (int) (_csr_list.getRowCount()-1);
for (int i5 = 0; (step5 > 0 && i5 <= limit5) || (step5 < 0 && i5 >= limit5); i5 = ((int)(0 + i5 + step5)) ) {
_csr_list.setPosition(i5);
_str_sum_exp_per1 = BA.NumberToString(Double.parseDouble(_str_sum_exp_per1)+Double.parseDouble(_csr_list.GetString("amount")));
}
};
// This turns empty or "null"-like text into "0" so the parseDouble calls further down get a
// number.
if (_str_sum_exp_per1.equals("") || _str_sum_exp_per1.contains("null") || _str_sum_exp_per1.equals(null) || _str_sum_exp_per1.equals("0") || _str_sum_exp_per1.equals(" ") || _str_sum_exp_per1.contains("null string")) {
_str_sum_exp_per1 = BA.NumberToString(0);};
 SQL.CursorWrapper _csr_list2 = new SQL.CursorWrapper();
_csr_list2 = (SQL.CursorWrapper)(Object) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._sql_trans.ExecQuery2("SELECT amount FROM service_expense WHERE user_pay = ? AND (ser_or_exp ='INC_DEB' OR ser_or_exp ='SER') AND id_truck = ?", new String[]{String.valueOf(mostCurrent._cursor_per.GetString("id_pe")), String.valueOf(mostCurrent.loginActivity._str_id_truck)})));
{
final int step15 = 1;
final int limit15 = (int) (_csr_list2.getRowCount()-1);
for (int i15 = 0; (step15 > 0 && i15 <= limit15) || (step15 < 0 && i15 >= limit15); i15 = ((int)(0 + i15 + step15)) ) {
_csr_list2.setPosition(i15);
_str_sum_exp_per2 = BA.NumberToString(Double.parseDouble(_str_sum_exp_per2)+Double.parseDouble(_csr_list2.GetString("amount")));
}
};
if (_str_sum_exp_per2.equals("") || _str_sum_exp_per2.contains("null") || _str_sum_exp_per2.equals(null) || _str_sum_exp_per2.equals("0") || _str_sum_exp_per2.equals(" ") || _str_sum_exp_per2.contains("null string")) {
_str_sum_exp_per2 = BA.NumberToString(0);};
// Expense total is the tran_saction EXP_DEB sum plus the service_expense INC_DEB/SER sum.
_str_sum_exp_per = BA.NumberToString(Double.parseDouble(_str_sum_exp_per1)+Double.parseDouble(_str_sum_exp_per2));
 SQL.CursorWrapper _csr_list3 = new SQL.CursorWrapper();
_csr_list3 = (SQL.CursorWrapper)(Object) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._sql_trans.ExecQuery2("SELECT amount FROM tran_saction WHERE id_persons = ? AND (rec_or_exp ='SER_TR' OR  rec_or_exp ='INC_DEB') AND  id_truck = ? ", new String[]{String.valueOf(mostCurrent._cursor_per.GetString("id_pe")), String.valueOf(mostCurrent.loginActivity._str_id_truck)})));
{
final int step25 = 1;
final int limit25 = (int) (_csr_list3.getRowCount()-1);
for (int i25 = 0; (step25 > 0 && i25 <= limit25) || (step25 < 0 && i25 >= limit25); i25 = ((int)(0 + i25 + step25)) ) {
_csr_list3.setPosition(i25);
_str_sum_inc_per1 = BA.NumberToString(Double.parseDouble(_str_sum_inc_per1)+Double.parseDouble(_csr_list3.GetString("amount")));
}
};
if (_str_sum_inc_per1.equals("") || _str_sum_inc_per1.contains("null") || _str_sum_inc_per1.equals(null) || _str_sum_inc_per1.equals("0") || _str_sum_inc_per1.equals(" ") || _str_sum_inc_per1.contains("null string")) {
_str_sum_inc_per1 = BA.NumberToString(0);};
 SQL.CursorWrapper _csr_list4 = new SQL.CursorWrapper();
_csr_list4 = (SQL.CursorWrapper)(Object) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._sql_trans.ExecQuery2("SELECT amount FROM service_expense WHERE user_pay = ? AND ser_or_exp ='EXP_DEB' AND id_truck = ?  ", new String[]{String.valueOf(mostCurrent._cursor_per.GetString("id_pe")), String.valueOf(mostCurrent.loginActivity._str_id_truck)})));
{
final int step35 = 1;
final int limit35 = (int) (_csr_list4.getRowCount()-1);
for (int i35 = 0; (step35 > 0 && i35 <= limit35) || (step35 < 0 && i35 >= limit35); i35 = ((int)(0 + i35 + step35)) ) {
_csr_list4.setPosition(i35);
_str_sum_inc_per2 = BA.NumberToString(Double.parseDouble(_str_sum_inc_per2)+Double.parseDouble(_csr_list4.GetString("amount")));
}
};
if (_str_sum_inc_per2.equals("") || _str_sum_inc_per2.contains("null") || _str_sum_inc_per2.equals(null) || _str_sum_inc_per2.equals("0") || _str_sum_inc_per2.equals(" ") || _str_sum_inc_per2.contains("null string")) {
_str_sum_inc_per2 = BA.NumberToString(0);};
// Income total is the tran_saction SER_TR/INC_DEB sum plus the service_expense EXP_DEB sum.
_str_sum_inc_per = BA.NumberToString(Double.parseDouble(_str_sum_inc_per1)+Double.parseDouble(_str_sum_inc_per2));
// This overwrites any text left on a recycled view before the balance is appended. The appends
// below read getText back, so this line must run first.
_lbl_list.setText(BA.ObjectToCharSequence(_shape_text(mostCurrent._cursor_per.GetString("name_pe")+" | ")));
// Example: expenses 1500+500=2000 and income 1200 give _three_part("800") plus the بدهکار suffix.
// If income is higher, the difference gets the بستانکار suffix. Equal totals show "0 تومان".
if (Double.parseDouble(_str_sum_exp_per )>Double.parseDouble(_str_sum_inc_per )){
_lbl_list.setText(BA.ObjectToCharSequence(_shape_text(_lbl_list.getText()+_three_part(BA.NumberToString(Double.parseDouble(_str_sum_exp_per)-Double.parseDouble(_str_sum_inc_per)))+" تومان بدهکار")));
}else if (Double.parseDouble(_str_sum_exp_per )<Double.parseDouble(_str_sum_inc_per )){
_lbl_list.setText(BA.ObjectToCharSequence(_shape_text(_lbl_list.getText()+_three_part(BA.NumberToString(Double.parseDouble(_str_sum_inc_per)-Double.parseDouble(_str_sum_exp_per)))+" تومان بستانکار")));
}else if (_str_sum_exp_per.equals(_str_sum_inc_per)){
_lbl_list.setText(BA.ObjectToCharSequence(_shape_text(_lbl_list.getText()+"0 تومان")));
}
// The sums are static and only ever added to. Without this reset the next row would start from
// this person's totals.
_str_sum_exp_per = BA.NumberToString(0);
_str_sum_exp_per1 = BA.NumberToString(0);
_str_sum_exp_per2 = BA.NumberToString(0);
_str_sum_inc_per = BA.NumberToString(0);
_str_sum_inc_per1 = BA.NumberToString(0);
_str_sum_inc_per2 = BA.NumberToString(0);
// The tag carries the person id for later lookups from the label.
_lbl_list.setTag(mostCurrent._cursor_per.GetString("id_pe"));
}
else {
// Non-custom items get no label text; they are only logged.
anywheresoftware.b4a.keywords.Common.LogImpl("427983937","Bind "+BA.ObjectToString(_minkase.getDatas().getText()),0);
}
}else{
// Same calculation as above, using the EXP_TR, INC/SER, SER_TR/INC_TR and EXP codes.
if (_minkase.getIsCustomType()) {
mostCurrent._cursor_per.setPosition(_pos);
LabelWrapper _lbl_list = new LabelWrapper();
_lbl_list = (LabelWrapper)(Object) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_minkase.getParent().GetView(0).getObject()));
 // Each bind runs four queries per row, so bind cost grows with the number of matching transaction
 // rows.
 SQL.CursorWrapper _csr_list = new SQL.CursorWrapper();
_csr_list = (SQL.CursorWrapper)(Object) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._sql_trans.ExecQuery2("SELECT amount FROM tran_saction WHERE id_persons = ? AND rec_or_exp ='EXP_TR' AND id_truck = ?", new String[]{String.valueOf(mostCurrent._cursor_per.GetString("id_pe")), String.valueOf(mostCurrent.loginActivity._str_id_truck)})));
{
final int step5 = 1;
final int limit5 = (int) (_csr_list.getRowCount()-1);
for (int i5 = 0; (step5 > 0 && i5 <= limit5) || (step5 < 0 && i5 >= limit5); i5 = ((int)(0 + i5 + step5)) ) {
_csr_list.setPosition(i5);
_str_sum_exp_per1 = BA.NumberToString(Double.parseDouble(_str_sum_exp_per1)+Double.parseDouble(_csr_list.GetString("amount")));
}
};
if (_str_sum_exp_per1.equals("") || _str_sum_exp_per1.contains("null") || _str_sum_exp_per1.equals(null) || _str_sum_exp_per1.equals("0") || _str_sum_exp_per1.equals(" ") || _str_sum_exp_per1.contains("null string")) {
_str_sum_exp_per1 = BA.NumberToString(0);};
 SQL.CursorWrapper _csr_list2 = new SQL.CursorWrapper();
_csr_list2 = (SQL.CursorWrapper)(Object) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._sql_trans.ExecQuery2("SELECT amount FROM service_expense WHERE user_pay = ? AND (ser_or_exp ='INC' OR ser_or_exp ='SER') AND id_truck = ?", new String[]{String.valueOf(mostCurrent._cursor_per.GetString("id_pe")), String.valueOf(mostCurrent.loginActivity._str_id_truck)})));
{
final int step15 = 1;
final int limit15 = (int) (_csr_list2.getRowCount()-1);
for (int i15 = 0; (step15 > 0 && i15 <= limit15) || (step15 < 0 && i15 >= limit15); i15 = ((int)(0 + i15 + step15)) ) {
_csr_list2.setPosition(i15);
_str_sum_exp_per2 = BA.NumberToString(Double.parseDouble(_str_sum_exp_per2)+Double.parseDouble(_csr_list2.GetString("amount")));
}
};
if (_str_sum_exp_per2.equals("") || _str_sum_exp_per2.contains("null") || _str_sum_exp_per2.equals(null) || _str_sum_exp_per2.equals("0") || _str_sum_exp_per2.equals(" ") || _str_sum_exp_per2.contains("null string")) {
_str_sum_exp_per2 = BA.NumberToString(0);};
// Expense total is the tran_saction EXP_TR sum plus the service_expense INC/SER sum.
_str_sum_exp_per = BA.NumberToString(Double.parseDouble(_str_sum_exp_per1)+Double.parseDouble(_str_sum_exp_per2));
 SQL.CursorWrapper _csr_list3 = new SQL.CursorWrapper();
_csr_list3 = (SQL.CursorWrapper)(Object) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._sql_trans.ExecQuery2("SELECT amount FROM tran_saction WHERE id_persons = ? AND (rec_or_exp ='SER_TR' OR  rec_or_exp ='INC_TR') AND  id_truck = ? ", new String[]{String.valueOf(mostCurrent._cursor_per.GetString("id_pe")), String.valueOf(mostCurrent.loginActivity._str_id_truck)})));
{
final int step25 = 1;
final int limit25 = (int) (_csr_list3.getRowCount()-1);
for (int i25 = 0; (step25 > 0 && i25 <= limit25) || (step25 < 0 && i25 >= limit25); i25 = ((int)(0 + i25 + step25)) ) {
_csr_list3.setPosition(i25);
_str_sum_inc_per1 = BA.NumberToString(Double.parseDouble(_str_sum_inc_per1)+Double.parseDouble(_csr_list3.GetString("amount")));
}
};
if (_str_sum_inc_per1.equals("") || _str_sum_inc_per1.contains("null") || _str_sum_inc_per1.equals(null) || _str_sum_inc_per1.equals("0") || _str_sum_inc_per1.equals(" ") || _str_sum_inc_per1.contains("null string")) {
_str_sum_inc_per1 = BA.NumberToString(0);};
 SQL.CursorWrapper _csr_list4 = new SQL.CursorWrapper();
_csr_list4 = (SQL.CursorWrapper)(Object) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._sql_trans.ExecQuery2("SELECT amount FROM service_expense WHERE user_pay = ? AND ser_or_exp ='EXP' AND id_truck = ?  ", new String[]{String.valueOf(mostCurrent._cursor_per.GetString("id_pe")), String.valueOf(mostCurrent.loginActivity._str_id_truck)})));
{
final int step35 = 1;
final int limit35 = (int) (_csr_list4.getRowCount()-1);
for (int i35 = 0; (step35 > 0 && i35 <= limit35) || (step35 < 0 && i35 >= limit35); i35 = ((int)(0 + i35 + step35)) ) {
_csr_list4.setPosition(i35);
_str_sum_inc_per2 = BA.NumberToString(Double.parseDouble(_str_sum_inc_per2)+Double.parseDouble(_csr_list4.GetString("amount")));
}
};
if (_str_sum_inc_per2.equals("") || _str_sum_inc_per2.contains("null") || _str_sum_inc_per2.equals(null) || _str_sum_inc_per2.equals("0") || _str_sum_inc_per2.equals(" ") || _str_sum_inc_per2.contains("null string")) {
_str_sum_inc_per2 = BA.NumberToString(0);};
// Income total is the tran_saction SER_TR/INC_TR sum plus the service_expense EXP sum.
_str_sum_inc_per = BA.NumberToString(Double.parseDouble(_str_sum_inc_per1)+Double.parseDouble(_str_sum_inc_per2));
_lbl_list.setText(BA.ObjectToCharSequence(_shape_text(mostCurrent._cursor_per.GetString("name_pe")+" | ")));
if (Double.parseDouble(_str_sum_exp_per )>Double.parseDouble(_str_sum_inc_per )){
_lbl_list.setText(BA.ObjectToCharSequence(_shape_text(_lbl_list.getText()+_three_part(BA.NumberToString(Double.parseDouble(_str_sum_exp_per)-Double.parseDouble(_str_sum_inc_per)))+" تومان بدهکار")));
}else if (Double.parseDouble(_str_sum_exp_per )<Double.parseDouble(_str_sum_inc_per )){
_lbl_list.setText(BA.ObjectToCharSequence(_shape_text(_lbl_list.getText()+_three_part(BA.NumberToString(Double.parseDouble(_str_sum_inc_per)-Double.parseDouble(_str_sum_exp_per)))+" تومان بستانکار")));
}else if (_str_sum_exp_per.equals(_str_sum_inc_per)){
_lbl_list.setText(BA.ObjectToCharSequence(_shape_text(_lbl_list.getText()+"0 تومان")));
}
// This resets the shared sums for the next row, as in the "deb" branch.
_str_sum_exp_per = BA.NumberToString(0);
_str_sum_exp_per1 = BA.NumberToString(0);
_str_sum_exp_per2 = BA.NumberToString(0);
_str_sum_inc_per = BA.NumberToString(0);
_str_sum_inc_per1 = BA.NumberToString(0);
_str_sum_inc_per2 = BA.NumberToString(0);
_lbl_list.setTag(mostCurrent._cursor_per.GetString("id_pe"));
}
else {
anywheresoftware.b4a.keywords.Common.LogImpl("427984006","Bind "+BA.ObjectToString(_minkase.getDatas().getText()),0);
}
};
return "";
}
/**
 * Builds the row view once per custom item. _adp_rec_per_onbindlayout fills in its text on every
 * bind.
 */
public static String _adp_rec_per_oncreatelayout(SimpleItemData _minkase) throws Exception{
 LabelWrapper _lbl_list = null;
if (_minkase.getIsCustomType()) {
_lbl_list = new LabelWrapper();
_lbl_list.Initialize(mostCurrent.activityBA,"");
// -1 width and height make the label fill the item panel. It is added at index 0, which the bind
// code relies on.
_minkase.getParent().AddView((android.view.View)(_lbl_list.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lbl_list.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl_list.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (53),(int) (59),(int) (72)));
_lbl_list.setTextSize((float) (14));
_lbl_list.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
_lbl_list.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
}
return "";
}
public static String _adp_rec_per_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _minkase,int _pos) throws Exception{
// The cursor is moved before the item type check so name_pe and id_pe are read from the clicked
// row.
mostCurrent._cursor_per.setPosition(_pos);
// Clicks on non-custom items leave the filter unchanged and the list open.
if (mostCurrent._adp_rec_per.GetItem(_pos).getIsCustomType()){
// The filter label shows the person's name, and its tag holds the id used as the filter value.
mostCurrent._lbl_filter_per.setText(BA.ObjectToCharSequence(_shape_text(mostCurrent._cursor_per.GetString("name_pe"))));
mostCurrent._lbl_filter_per.setTag((Object)(mostCurrent._cursor_per.GetString("id_pe")));
// The panel is closed only when open, so a repeat call does not close it twice.
if (mostCurrent._ia_per._is_open()) {
mostCurrent._ia_per._close();};
// The list view is detached every time, whether or not the panel was open.
mostCurrent._rec_filter_per.RemoveView();
};
return "";
}
public static String _btn_can_bank_trb_click() throws Exception{
// The keyboard is hidden first so it does not stay over the screen after the bank panel goes away.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._ia_bank_trb._is_open()) {
mostCurrent._ia_bank_trb._close();};
// Cancel always detaches the bank list, even if the panel was already closed.
mostCurrent._rec_bank_trb.RemoveView();
return "";
}
/**
 * Cancelling the person filter leaves _lbl_filter_per and its tag as they were.
 */
public static String _btn_can_per_click() throws Exception{
if (mostCurrent._ia_per._is_open()) {
mostCurrent._ia_per._close();};
mostCurrent._rec_filter_per.RemoveView();
return "";
}
}

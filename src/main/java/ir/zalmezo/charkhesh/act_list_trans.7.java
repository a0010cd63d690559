package ir.zalmezo.charkhesh;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Every field below is an instance field, but the click handler is static and reaches them only
 * through mostCurrent, so it needs a current instance of this activity.
 */
public class act_list_trans extends Activity implements B4AActivity {
	public static act_list_trans mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor_per = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public ir.VelviRa.ia_bottom_panel _ia_per = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _headerfont = null;
public com.aghajari.rv.Amir_RecyclerView _rec_filter_per = null;
public com.aghajari.rv.simplelist.Amir_RVSimpleAdapter _adp_rec_per = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new_per = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_can_per = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_per = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_bank_trb = null;
public com.aghajari.rv.Amir_RecyclerView _rec_bank_trb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new_bank_trb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_can_bank_trb = null;
public com.aghajari.rv.simplelist.Amir_RVSimpleAdapter _adp_bank_trb = null;
public ir.VelviRa.ia_bottom_panel _ia_bank_trb = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor_bank_trb = null;
/**
 * Static and shared by every instance; both queries in the click handler run on it, so it must
 * already be open when the filter label is clicked.
 */
public static anywheresoftware.b4a.sql.SQL _sql_trans = null;
public actlogin _actlogin = null;
public acthome _acthome = null;

// Builds and shows a bottom panel listing either the banks ("trb") or the persons of the current truck.
public static String  _lbl_filter_per_click() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _can = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _ne = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_null_list = null;
int _i = 0;
// Only "trb" opens the bank list. Any other value, "deb" included, opens the persons list. A null
// value throws here.
if ((mostCurrent._acthome._str_list_trans /*String*/ ).equals("trb")) { 
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// The panel is rebuilt on every click. On a repeat click the previous views are cleared first so
// they do not pile up in the new panel.
if (mostCurrent._pan_bank_trb.IsInitialized()) { 
mostCurrent._pan_bank_trb.RemoveAllViews();
mostCurrent._rec_bank_trb.RemoveView();
 };
mostCurrent._pan_bank_trb.Initialize(mostCurrent.activityBA,"pan_bank_trb");
// The panel is 300dip tall. The list fills 0..240dip and the buttons fill 249..291dip, which
// leaves 9dip below them.
mostCurrent._pan_bank_trb.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
// The panel is as wide as the activity, so the PerX sizes below are fractions of the panel width.
mostCurrent._pan_bank_trb.setWidth(mostCurrent._activity.getWidth());
mostCurrent._rec_bank_trb.Initializer(mostCurrent.activityBA,"rec_bank_trb").ListView().Build();
mostCurrent._pan_bank_trb.AddView((android.view.View)(mostCurrent._rec_bank_trb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(240));
mostCurrent._btn_can_bank_trb.Initialize(mostCurrent.activityBA,"btn_can_bank_trb");
mostCurrent._btn_new_bank_trb.Initialize(mostCurrent.activityBA,"btn_new_bank_trb");
_can = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_can.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._btn_can_bank_trb.setBackground((android.graphics.drawable.Drawable)(_can.getObject()));
_ne = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ne.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (16),(int) (172),(int) (132)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._btn_new_bank_trb.setBackground((android.graphics.drawable.Drawable)(_ne.getObject()));
mostCurrent._btn_new_bank_trb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
mostCurrent._btn_new_bank_trb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._btn_new_bank_trb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (242),(int) (246)));
mostCurrent._btn_new_bank_trb.setTextSize((float) (12));
mostCurrent._btn_new_bank_trb.setText(BA.ObjectToCharSequence("افـزودن بانک جدید"));
mostCurrent._btn_can_bank_trb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
mostCurrent._btn_can_bank_trb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._btn_can_bank_trb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (242),(int) (246)));
mostCurrent._btn_can_bank_trb.setTextSize((float) (12));
mostCurrent._btn_can_bank_trb.setText(BA.ObjectToCharSequence("انصراف"));
// Cancel starts at 20dip and is 30%X-30dip wide; the add button starts at 30%X+10dip. At 1000px
// width and 1px per dip, cancel spans 20..290 and add spans 310..980, leaving 20px between them
// and at the right edge.
mostCurrent._pan_bank_trb.AddView((android.view.View)(mostCurrent._btn_can_bank_trb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (249)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
mostCurrent._pan_bank_trb.AddView((android.view.View)(mostCurrent._btn_new_bank_trb.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (249)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
mostCurrent._rec_bank_trb.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))).Build();
mostCurrent._adp_bank_trb.Initialize(processBA,"adp_bank_trb");
// Notification stays off while rows are added. It is turned back on only after the adapter is
// attached.
mostCurrent._adp_bank_trb.NotifyEnabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._adp_bank_trb.Ripple().Color(anywheresoftware.b4a.keywords.Common.Colors.LightGray).Build();
mostCurrent._adp_bank_trb.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
// The truck id is bound as a parameter, and the newest bank rows come first.
mostCurrent._cursor_bank_trb = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql_trans.ExecQuery2("SELECT * FROM bank WHERE id_truck = ? ORDER BY id DESC ", new String[]{String.valueOf(actlogin._str_id_truck /*String*/)}));
// With no rows the list is hidden and disabled, and a message label takes its place. The adapter
// is never attached in this case, and its NotifyEnabled stays False.
if (mostCurrent._cursor_bank_trb.getRowCount()==0) { 
mostCurrent._rec_bank_trb.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rec_bank_trb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_lbl_null_list = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_null_list.Initialize(mostCurrent.activityBA,"lbl_null_list");
_lbl_null_list.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
_lbl_null_list.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl_null_list.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (53),(int) (59),(int) (72)));
_lbl_null_list.setTextSize((float) (11));
_lbl_null_list.setText(BA.ObjectToCharSequence("فهرست بانک / صندوق ها خالی می باشد ، از قسمت افزودن یک بانک / صندوق جدید ثبت نمایید."));
// Top is half the panel height minus 100dip, so 150-100 = 50dip. The 100dip-tall label covers
// 50..150dip and is centred across 5%X..95%X.
mostCurrent._pan_bank_trb.AddView((android.view.View)(_lbl_null_list.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._pan_bank_trb.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
 }else {
{
final int step275 = 1;
// For N rows this runs i = 0..N-1. It is reached only when N > 0.
final int limit275 = (int) (mostCurrent._cursor_bank_trb.getRowCount()-1);
for (_i = (int) (0) ; (step275 > 0 && _i <= limit275) || (step275 < 0 && _i >= limit275); _i = ((int)(0 + _i + step275))) {
// Each item stores the row index i, so item positions follow the cursor's row order.
mostCurrent._cursor_bank_trb.setPosition(_i);
mostCurrent._adp_bank_trb.AddCustomItem((Object)(3),_i,(Object)(100));
 }
};
mostCurrent._rec_bank_trb.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rec_bank_trb.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The adapter is attached only after every row has been added.
mostCurrent._rec_bank_trb.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._adp_bank_trb.getObject()));
mostCurrent._adp_bank_trb.NotifyEnabled = anywheresoftware.b4a.keywords.Common.True;
 }
;
// The bottom view is 30dip taller than the panel, so 330dip.
mostCurrent._ia_bank_trb._initialize(mostCurrent.activityBA,mostCurrent._pan_bank_trb,(int) (-1),(int) (mostCurrent._pan_bank_trb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.False);
// The header gets empty strings and the same colour for both colour arguments.
mostCurrent._ia_bank_trb._add_header("","",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (53),(int) (59),(int) (72)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (53),(int) (59),(int) (72)),mostCurrent._headerfont);
mostCurrent._ia_bank_trb._show_panel();
 }else {
// Same rebuild-on-every-click teardown as the bank branch, applied to the persons panel.
if (mostCurrent._pan_per.IsInitialized()) { 
mostCurrent._pan_per.RemoveAllViews();
mostCurrent._rec_filter_per.RemoveView();
 };
mostCurrent._pan_per.Initialize(mostCurrent.activityBA,"pan_per");
// Same geometry as the bank panel: 300dip tall, list 0..240dip, buttons 249..291dip.
mostCurrent._pan_per.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
mostCurrent._pan_per.setWidth(mostCurrent._activity.getWidth());
mostCurrent._rec_filter_per.Initializer(mostCurrent.activityBA,"rec_filter_per").ListView().Build();
mostCurrent._pan_per.AddView((android.view.View)(mostCurrent._rec_filter_per.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(240));
mostCurrent._btn_can_per.Initialize(mostCurrent.activityBA,"btn_can_per");
mostCurrent._btn_new_per.Initialize(mostCurrent.activityBA,"btn_new_per");
_can = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_can.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._btn_can_per.setBackground((android.graphics.drawable.Drawable)(_can.getObject()));
_ne = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ne.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (16),(int) (172),(int) (132)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
mostCurrent._btn_new_per.setBackground((android.graphics.drawable.Drawable)(_ne.getObject()));
mostCurrent._btn_new_per.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
mostCurrent._btn_new_per.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._btn_new_per.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (242),(int) (246)));
mostCurrent._btn_new_per.setTextSize((float) (12));
mostCurrent._btn_new_per.setText(BA.ObjectToCharSequence("افـزودن شخـص / شرکت جدید"));
mostCurrent._btn_can_per.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
mostCurrent._btn_can_per.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._btn_can_per.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (241),(int) (242),(int) (246)));
mostCurrent._btn_can_per.setTextSize((float) (12));
mostCurrent._btn_can_per.setText(BA.ObjectToCharSequence("انصراف"));
mostCurrent._pan_per.AddView((android.view.View)(mostCurrent._btn_can_per.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (249)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
// The add button starts at 30%X+10dip, the same position as the bank panel; only the operand order
// differs.
mostCurrent._pan_per.AddView((android.view.View)(mostCurrent._btn_new_per.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (249)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
mostCurrent._rec_filter_per.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))).Build();
mostCurrent._adp_rec_per.Initialize(processBA,"adp_rec_per");
// Kept off while the persons rows are added; re-enabled after setAdapter below.
mostCurrent._adp_rec_per.NotifyEnabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._adp_rec_per.Ripple().Color(anywheresoftware.b4a.keywords.Common.Colors.LightGray).Build();
mostCurrent._adp_rec_per.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
// "deb" lists only 'partner' persons. Every other value lists 'normal' persons. Both lists are
// sorted by name_pe.
if ((mostCurrent._acthome._str_list_trans /*String*/ ).equals("deb")) { 
mostCurrent._cursor_per = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql_trans.ExecQuery2("SELECT * FROM Persons WHERE p_or_n ='partner' AND id_truck = ? ORDER BY name_pe ", new String[]{String.valueOf(actlogin._str_id_truck /*String*/)}));
 }else {
mostCurrent._cursor_per = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql_trans.ExecQuery2("SELECT * FROM Persons WHERE p_or_n ='normal' AND id_truck = ? ORDER BY name_pe ", new String[]{String.valueOf(actlogin._str_id_truck /*String*/)}));
 };
// With no persons the list is hidden and a message label is shown instead. The adapter is not
// attached and stays with notification off.
if (mostCurrent._cursor_per.getRowCount()==0) { 
mostCurrent._rec_filter_per.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rec_filter_per.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_lbl_null_list = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_null_list.Initialize(mostCurrent.activityBA,"lbl_null_list");
_lbl_null_list.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("sansir.ttf"));
_lbl_null_list.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl_null_list.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (53),(int) (59),(int) (72)));
_lbl_null_list.setTextSize((float) (11));
_lbl_null_list.setText(BA.ObjectToCharSequence("فهرست اشخاص خالی می باشد ، از قسمت افزودن یک شخص جدید ثبت نمایید."));
// The label is placed as in the bank branch: 50..150dip tall and centred across 5%X..95%X.
mostCurrent._pan_per.AddView((android.view.View)(_lbl_null_list.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._pan_per.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
 }else {
{
final int step350 = 1;
// Runs i = 0..N-1 over the persons cursor. It is reached only when N > 0.
final int limit350 = (int) (mostCurrent._cursor_per.getRowCount()-1);
for (_i = (int) (0) ; (step350 > 0 && _i <= limit350) || (step350 < 0 && _i >= limit350); _i = ((int)(0 + _i + step350))) {
mostCurrent._cursor_per.setPosition(_i);
// Each item holds the cursor row index i in name_pe order.
mostCurrent._adp_rec_per.AddCustomItem((Object)(3),_i,(Object)(100));
 }
};
mostCurrent._rec_filter_per.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rec_filter_per.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rec_filter_per.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._adp_rec_per.getObject()));
mostCurrent._adp_rec_per.NotifyEnabled = anywheresoftware.b4a.keywords.Common.True;
 }
;
// 300dip panel + 30dip = 330dip, matching the bank branch.
mostCurrent._ia_per._initialize(mostCurrent.activityBA,mostCurrent._pan_per,(int) (-1),(int) (mostCurrent._pan_per.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ia_per._add_header("","",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (53),(int) (59),(int) (72)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (53),(int) (59),(int) (72)),mostCurrent._headerfont);
mostCurrent._ia_per._show_panel();
 };
// Always returns an empty string.
return "";
}
}

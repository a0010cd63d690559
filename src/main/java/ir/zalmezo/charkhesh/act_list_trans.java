package ir.zalmezo.charkhesh;

import MP.ToastMessage.mp_toastmessage;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RecyclerView;

/**
 * Screen that lists rows of the service_expense table for one truck. The list type chosen on the
 * home screen decides the title and the filter.
 */
public class act_list_trans extends Activity implements B4AActivity{
	public static act_list_trans mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static SQL _sql_trans;
/**
 * Static, so the query chosen here outlives this activity instance and keeps the value from the
 * most recent create.
 */
public static String _str_filter_end = "";
public static Timer exitTimer;

public LabelWrapper _lbl_title = null;
public LabelWrapper _lbl_null = null;
public Amir_RecyclerView _rec_list_trans = null;
public IME keyboard = null;
public mp_toastmessage toast = null;
public ButtonWrapper _btn_new_t = null;
public List _l_tran_m = null;
public list_maker _list_tr = null;
public actlogin loginActivity = null;
public acthome home = null;

/**
 * Builds the screen for the list type stored in home._str_list_trans. A type matching none of the
 * branches leaves the default title and no query, and shows neither the list nor the empty label.
 * It always returns an empty string.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// This static method works on the current instance, so mostCurrent must already point at this
// activity before it is called.
act_list_trans mostCurrent = act_list_trans.mostCurrent;
mostCurrent._activity.LoadLayout("l_list_trans",mostCurrent.activityBA);
// Keyboard events are raised under the "keyb" prefix.
mostCurrent.keyboard.Initialize("keyb");
// The same light color is passed for both arguments of _status_bar.
_status_bar(Common.Colors.RGB((int) (241),(int) (242),(int) (246)),Common.Colors.RGB((int) (241),(int) (242),(int) (246)));
// The database file lives in the internal directory. The last argument creates the file if it does
// not exist yet.
_sql_trans.Initialize(Common.File.getDirInternal(),"charkhesh.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent.toast._initialize(mostCurrent.activityBA);
// This only sets a 1000 ms interval and the "tmExit" event name. The timer does not tick until it
// is enabled.
exitTimer.Initialize(processBA,"tmExit",(long) (1000));
mostCurrent._list_tr._initialize(processBA);
mostCurrent._l_tran_m.Initialize();
 // The list type chosen on the home screen picks the title and the query
if ((mostCurrent.home._str_list_trans).equals("service")) { 
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("\u0641\u0647\u0631\u0633\u062a \u0633\u0631\u0648\u06cc\u0633 \u0647\u0627"));
// Every query is limited to the truck id set in actlogin. Rows belonging to other trucks never
// reach the list.
_str_filter_end = ("SELECT * FROM service_expense WHERE ser_or_exp = 'SER' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC")+"";
mostCurrent._l_tran_m.Clear();
// The list returned by _get_data replaces _l_tran_m. Everything after this reads that returned
// list, not the object emptied on the line above.
mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
// An empty result shows only the empty label. The RecyclerView is then never built, added to the
// activity or given an adapter, so code that touches it must first check that it was set up.
if (mostCurrent._l_tran_m.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// ReverseLayout False keeps the first item at the top. Together with ORDER BY id DESC, the row
// with the highest id is shown first.
mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
// The list sits below a 60dip header and fills the rest of the screen: left 0, top 60dip, width
// 100%x, height 100%y minus 60dip. For example, on an 800 px tall screen at density 2, 60dip is
// 120 px, so the list is 680 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
final Amir_RVAdapter adapter = new Amir_RVAdapter();
// The adapter is given the same event name as the RecyclerView, so its events go to the same
// rec_list_trans handlers.
adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
mostCurrent._rec_list_trans.setAdapter((RecyclerView.Adapter)(adapter.getObject()));
// The adapter is set before this call, so the refresh asks the new adapter for its rows.
mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
 }
 }else if((mostCurrent.home._str_list_trans).equals("daramad")) { 
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("\u0641\u0647\u0631\u0633\u062a \u062f\u0631\u0622\u0645\u062f \u0647\u0627"));
_str_filter_end = ("SELECT * FROM service_expense WHERE ser_or_exp = 'INC' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC")+"";
mostCurrent._l_tran_m.Clear();
mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
if (mostCurrent._l_tran_m.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
final Amir_RVAdapter adapter = new Amir_RVAdapter();
adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
mostCurrent._rec_list_trans.setAdapter((RecyclerView.Adapter)(adapter.getObject()));
mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
 }
 }else if((mostCurrent.home._str_list_trans).equals("hazineh")) { 
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("\u0641\u0647\u0631\u0633\u062a \u0647\u0632\u06cc\u0646\u0647 \u0647\u0627"));
_str_filter_end = ("SELECT * FROM service_expense WHERE ser_or_exp = 'EXP' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC")+"";
mostCurrent._l_tran_m.Clear();
mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
if (mostCurrent._l_tran_m.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
final Amir_RVAdapter adapter = new Amir_RVAdapter();
adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
mostCurrent._rec_list_trans.setAdapter((RecyclerView.Adapter)(adapter.getObject()));
mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
 }
 }else if((mostCurrent.home._str_list_trans).equals("all")) { 
// The new-entry button is hidden and disabled in the combined views ("all" and "deb"). It stays
// visible for the single-type lists.
mostCurrent._btn_new_t.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_new_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634 \u0647\u0627"));
// The combined view lists only EXP and INC rows. SER, the _DEB types and TRB are left out.
_str_filter_end = ("SELECT * FROM service_expense WHERE (ser_or_exp = 'EXP' OR "+
"ser_or_exp = 'INC') AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC")+"";
mostCurrent._l_tran_m.Clear();
mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
if (mostCurrent._l_tran_m.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
final Amir_RVAdapter adapter = new Amir_RVAdapter();
adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
mostCurrent._rec_list_trans.setAdapter((RecyclerView.Adapter)(adapter.getObject()));
mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
 }
 }else if((mostCurrent.home._str_list_trans).equals("bill")) { 
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("\u0641\u0647\u0631\u0633\u062a \u0628\u0627\u0631\u0646\u0627\u0645\u0647 \u0647\u0627"));
// This filter looks only at the bill-of-lading flag, so it matches rows of any ser_or_exp type as
// long as the flag is 'YES'.
_str_filter_end = ("SELECT * FROM service_expense WHERE y_n_bill_of_lading = 'YES"+"' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC")+"";
mostCurrent._l_tran_m.Clear();
mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
if (mostCurrent._l_tran_m.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
final Amir_RVAdapter adapter = new Amir_RVAdapter();
adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
mostCurrent._rec_list_trans.setAdapter((RecyclerView.Adapter)(adapter.getObject()));
mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
 }
 }else if((mostCurrent.home._str_list_trans).equals("daramad_t")) { 
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("\u062f\u0631\u0622\u0645\u062f \u0647\u0627\u06cc \u062a\u0633\u0648\u06cc\u0647 \u0646\u0634\u062f\u0647"));
// Only income rows whose clearing_on is greater than '0' are listed, so a row with clearing_on '0'
// never appears in this view. The same rule applies to the service and expense variants below.
_str_filter_end = ("SELECT * FROM service_expense WHERE ser_or_exp = 'INC' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' AND clearing_on > '0' ORDER BY id DESC")+"";
mostCurrent._l_tran_m.Clear();
mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
if (mostCurrent._l_tran_m.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
final Amir_RVAdapter adapter = new Amir_RVAdapter();
adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
mostCurrent._rec_list_trans.setAdapter((RecyclerView.Adapter)(adapter.getObject()));
mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
 }
 }else if((mostCurrent.home._str_list_trans).equals("service_t")) { 
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("\u0633\u0631\u0648\u06cc\u0633 \u0647\u0627\u06cc \u062a\u0633\u0648\u06cc\u0647 \u0646\u0634\u062f\u0647"));
_str_filter_end = ("SELECT * FROM service_expense WHERE ser_or_exp = 'SER' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' AND clearing_on > '0' ORDER BY id DESC")+"";
mostCurrent._l_tran_m.Clear();
mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
if (mostCurrent._l_tran_m.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
final Amir_RVAdapter adapter = new Amir_RVAdapter();
adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
mostCurrent._rec_list_trans.setAdapter((RecyclerView.Adapter)(adapter.getObject()));
mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
 }
 }else if((mostCurrent.home._str_list_trans).equals("hazineh_t")) { 
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u062a\u0633\u0648\u06cc\u0647 \u0646\u0634\u062f\u0647"));
_str_filter_end = ("SELECT * FROM service_expense WHERE ser_or_exp = 'EXP' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' AND clearing_on > '0' ORDER BY id DESC")+"";
mostCurrent._l_tran_m.Clear();
mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
if (mostCurrent._l_tran_m.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
final Amir_RVAdapter adapter = new Amir_RVAdapter();
adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
mostCurrent._rec_list_trans.setAdapter((RecyclerView.Adapter)(adapter.getObject()));
mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
 }
 }else if((mostCurrent.home._str_list_trans).equals("deb")) { 
mostCurrent._btn_new_t.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_new_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634 \u0647\u0627\u06cc \u0634\u0631\u06a9\u0627\u0621"));
// The partner view combines EXP_DEB and INC_DEB rows only.
_str_filter_end = ("SELECT * FROM service_expense WHERE (ser_or_exp = 'EXP_DEB' O"+
"R ser_or_exp = 'INC_DEB') AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC")+"";
mostCurrent._l_tran_m.Clear();
mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
if (mostCurrent._l_tran_m.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
final Amir_RVAdapter adapter = new Amir_RVAdapter();
adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
mostCurrent._rec_list_trans.setAdapter((RecyclerView.Adapter)(adapter.getObject()));
mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
 }
 }else if((mostCurrent.home._str_list_trans).equals("trb")) { 
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence("\u0647\u0645\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634 \u0647\u0627\u06cc \u0628\u06cc\u0646 \u0628\u0627\u0646\u06a9\u06cc"));
// Lists only TRB rows, limited to the logged-in truck.
_str_filter_end = ("SELECT * FROM service_expense WHERE ser_or_exp = 'TRB' AND id_"+"truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC")+"";
mostCurrent._l_tran_m.Clear();
mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
if (mostCurrent._l_tran_m.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
final Amir_RVAdapter adapter = new Amir_RVAdapter();
adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
mostCurrent._rec_list_trans.setAdapter((RecyclerView.Adapter)(adapter.getObject()));
mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
 }
 }
return "";
}
}

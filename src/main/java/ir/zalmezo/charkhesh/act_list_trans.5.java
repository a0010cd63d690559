package ir.zalmezo.charkhesh;

import MP.ToastMessage.mp_toastmessage;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RecyclerView;

import ir.VelviRa.ia_bottom_panel;

/**
 * Screen that lists rows of the service_expense table for the current truck, filtered by the mode
 * in home._str_list_trans and by the inputs of the filter panel.
 */
@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
public class act_list_trans extends Activity implements B4AActivity {
	// The static event handler reaches this activity's views through this field, so the handler
	// assumes it is set.
	public static act_list_trans mostCurrent;
	BA activityBA;
	ActivityWrapper _activity;
    public static String _str_filed1 = "";

    public LabelWrapper _lbl_null = null;
	public Amir_RecyclerView _rec_list_trans = null;
	// Bounds compared against date_unique. The date-range branches move them one step outward
	// before the query, and the end of the filter handler moves them one step inward.
	public static int _int_one = 0;
    public static int _int_two = 0;
    public static String _str_filter_first = "";
    public static String _str_filter1 = "";
    public static String _str_filter2 = "";
    public static String _str_filter3 = "";
    public static String _str_filter4 = "";
    public static String _str_filter_end = "";
    // Reset to "" at the start of every search and set to "on" only when a search returns at least
    // one row. An empty result leaves it "". So does the date toast.
    public static String _turn_false_filter = "";
    public ia_bottom_panel _ia_filter = null;
    public ir.zalmezo.charkhesh.metroui_textview _edit_name = null;
    public ir.zalmezo.charkhesh.metroui_textview _edit_des = null;
    public ir.zalmezo.charkhesh.metroui_textview _edit_driver = null;
    public LabelWrapper _lbl_txt_one = null;
    public LabelWrapper _lbl_txt_two = null;
    public LabelWrapper _lbl_filter_per = null;

    public mp_toastmessage _toast_message = null;
    // Replaced by the result list of each search. The previous list object is cleared first.
    public List _l_tran_m = null;
    public ir.zalmezo.charkhesh.list_maker _list_tr = null;
    public static String _str_filed2 = "";
    public static String _str_filed3 = "";
    public static String _str_filed4 = "";
    public static String _str_filed5 = "";
    public static BA processBA;
    public actlogin loginActivity = null;
    public static String _str_filed6 = "";
    public acthome home = null;

// Builds one SELECT on service_expense from the filter panel and refreshes the list. The mode in
// home._str_list_trans picks the fixed conditions and which inputs are used. Every query ends with
// the login's id_truck and ORDER BY id DESC, so the newest rows come first. If the mode matches
// none of the branches, no query runs.
public static String  _btn_filter_end_click() throws Exception{
        // Modes are compared with equals, so they must match exactly, including case.
        if ((mostCurrent.home._str_list_trans).equals("service")) {
            // WHERE is left open with a trailing space. Whether the name clause follows decides if
            // a dangling AND has to be removed later.
            _str_filter_first = "SELECT * FROM service_expense WHERE ";
            // All the pieces are static and shared between searches. They are emptied here so that
            // no clause from an earlier search carries over.
            _str_filter1 = "";
            _str_filter2 = "";
            _str_filter3 = "";
            _str_filter4 = "";
            _str_filter_end = "";
            _turn_false_filter = "";
            // user input is put into SQL literals, so single quotes are doubled
            if (mostCurrent._edit_name._view.getText().equals("") == false && mostCurrent._edit_name._view.getText().equals(" ") == false && mostCurrent._edit_name._view.getText()!= null) { 
                // The name clause sits directly after WHERE, so it has no leading AND. For input
                // ab it gives "SELECT * FROM service_expense WHERE name LIKE '%ab%' ".
                _str_filter1 = _str_filter_first+"name LIKE '%"+mostCurrent._edit_name._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter1 = _str_filter_first;
            };
            // Same emptiness rule as the name box: only "" and a single space count as empty. Two
            // or more spaces still add a clause that matches those spaces.
            if (mostCurrent._edit_des._view.getText().equals("") == false && mostCurrent._edit_des._view.getText().equals(" ") == false && mostCurrent._edit_des._view.getText()!= null) { 
                _str_filter2 = "AND text_des LIKE '%"+mostCurrent._edit_des._view.getText().replace("'","''")+"%' ";
            }
            else {
                // The piece keeps the "" from the reset above, so no description clause is added.
                _str_filter2 = _str_filter2;
            };
            if (mostCurrent._edit_driver._view.getText().equals("") == false && mostCurrent._edit_driver._view.getText().equals(" ") == false && mostCurrent._edit_driver._view.getText()!= null) { 
                _str_filter3 = "AND name_driver LIKE '%"+mostCurrent._edit_driver._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter3 = _str_filter3;
            };
            // While the first date label still contains this marker text, no date range applies.
            // The marker is the same one tested on the second label below.
            if (mostCurrent._lbl_txt_one.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                // The date piece stays "" from the reset, so the query has no date_unique
                // condition.
                _str_filter4 = _str_filter4;
                // The fixed tail always adds conditions after WHERE, so the query never ends with
                // a bare WHERE, even when every input is empty.
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'SER' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                // drop a dangling AND right after WHERE when the earlier filters were empty
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                // With all optional pieces empty, "WHERE " is followed directly by " AND
                // ser_or_exp", which gives two spaces. The single-space check above cannot catch
                // that form, so this one is needed.
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                // Clear empties the old list object before the reference is replaced, so any other
                // holder of that object sees it empty.
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                // No rows: the list is hidden and disabled, the empty-result label is shown, the
                // panel closes, and _turn_false_filter stays "".
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._ia_filter._close();
                }
                else {
                    // Set only on a non-empty result.
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    // The list view is detached before a new one is built and attached, so only
                    // one list view from this handler sits in the activity.
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    // The list sits under a 60 dip top band, at full width, and fills the
                    // remaining height. On an 800 px tall screen at density 1 the height is 800 -
                    // 60 = 740 px. At density 2 it is 1600 - 120 = 1480 px.
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    // The adapter raises its events under the name rec_list_trans, the same event
                    // name as the list view, and is created with LOOP_NEVER.
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    // Makes the fresh adapter load its items now that it is attached.
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            }
            else if (mostCurrent._lbl_txt_two.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                mostCurrent._toast_message._showfromabove((int) (500),"\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),(int) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansir.ttf")),anywheresoftware.b4a.keywords.Common.True);
            }
            else {
                // The query compares with strict > and <, so both bounds are moved outward by one
                // to include the endpoints.
                _int_one = (int) (_int_one-1);
                _int_two = (int) (_int_two+1);
                // With _int_one = 100 and _int_two = 200 this reads "date_unique > 99 AND
                // date_unique < 201", which matches 100 through 200 inclusive for whole numbers.
                _str_filter4 = "AND date_unique > "+BA.NumberToString(_int_one)+" AND date_unique < "+BA.NumberToString(_int_two)+" ";
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'SER' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                // Both cleanups stay needed with a date range. If the name is empty, "WHERE " is
                // followed by "AND date_unique ..." or by another AND clause.
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                // The views are toggled in a different order than in the no-date branch, but the
                // end state is the same.
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._ia_filter._close();
                }
                else {
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    // Set only on a non-empty result.
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            };
        }
        else if ((mostCurrent.home._str_list_trans).equals("service_t")) {
            _str_filter_first = "SELECT * FROM service_expense WHERE ";
            _str_filter1 = "";
            _str_filter2 = "";
            _str_filter3 = "";
            _str_filter4 = "";
            _str_filter_end = "";
            _turn_false_filter = "";
            if (mostCurrent._edit_name._view.getText().equals("") == false && mostCurrent._edit_name._view.getText().equals(" ") == false && mostCurrent._edit_name._view.getText()!= null) { 
                _str_filter1 = _str_filter_first+"name LIKE '%"+mostCurrent._edit_name._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter1 = _str_filter_first;
            };
            if (mostCurrent._edit_des._view.getText().equals("") == false && mostCurrent._edit_des._view.getText().equals(" ") == false && mostCurrent._edit_des._view.getText()!= null) { 
                _str_filter2 = "AND text_des LIKE '%"+mostCurrent._edit_des._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter2 = _str_filter2;
            };
            if (mostCurrent._edit_driver._view.getText().equals("") == false && mostCurrent._edit_driver._view.getText().equals(" ") == false && mostCurrent._edit_driver._view.getText()!= null) { 
                _str_filter3 = "AND name_driver LIKE '%"+mostCurrent._edit_driver._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter3 = _str_filter3;
            };
            if (mostCurrent._lbl_txt_one.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                _str_filter4 = _str_filter4;
                // clearing_on is compared with the string literal '0', not the number 0.
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'SER' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' AND clearing_on > '0' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._ia_filter._close();
                }
                else {
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            }
            else if (mostCurrent._lbl_txt_two.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                mostCurrent._toast_message._showfromabove((int) (500),"\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),(int) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansir.ttf")),anywheresoftware.b4a.keywords.Common.True);
            }
            else {
                _int_one = (int) (_int_one-1);
                _int_two = (int) (_int_two+1);
                _str_filter4 = "AND date_unique > "+BA.NumberToString(_int_one)+" AND date_unique < "+BA.NumberToString(_int_two)+" ";
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'SER' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' AND clearing_on > '0' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._ia_filter._close();
                }
                else {
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            };
        }
        else if ((mostCurrent.home._str_list_trans).equals("all")) {
            // The type condition is already inside the first piece, and it is wrapped in
            // parentheses so that the ANDs added later apply to both alternatives. Because a
            // condition always follows WHERE here, the dangling-AND cleanup never changes this
            // query.
            _str_filter_first = "SELECT * FROM service_expense WHERE (ser_or_exp = 'EXP' OR ser_or_exp = 'INC') ";
            _str_filter1 = "";
            _str_filter2 = "";
            _str_filter3 = "";
            _str_filter4 = "";
            _str_filter_end = "";
            _turn_false_filter = "";
            if (mostCurrent._edit_name._view.getText().equals("") == false && mostCurrent._edit_name._view.getText().equals(" ") == false && mostCurrent._edit_name._view.getText()!= null) { 
                // The name clause needs its own AND because the first piece already ends with a
                // condition.
                _str_filter1 = _str_filter_first+"AND name LIKE '%"+mostCurrent._edit_name._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter1 = _str_filter_first;
            };
            if (mostCurrent._edit_des._view.getText().equals("") == false && mostCurrent._edit_des._view.getText().equals(" ") == false && mostCurrent._edit_des._view.getText()!= null) { 
                _str_filter2 = "AND text_des LIKE '%"+mostCurrent._edit_des._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter2 = _str_filter2;
            };
            // The person clause is skipped while the label text contains this marker text or is a
            // single space.
            if (mostCurrent._lbl_filter_per.getText().contains("\u062c\u0633\u062a\u062c\u0648 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0627\u0634\u062e\u0627\u0635") == false && mostCurrent._lbl_filter_per.getText().equals(" ") == false && mostCurrent._lbl_filter_per.getText()!= null) { 
                // The value comes from the label's tag, not from its visible text. The tag is
                // turned into a string before it goes into the literal.
                _str_filter3 = "AND user_1 = '"+BA.ObjectToString(mostCurrent._lbl_filter_per.getTag())+"' ";
            }
            else {
                _str_filter3 = _str_filter3;
            };
            if (mostCurrent._lbl_txt_one.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                _str_filter4 = _str_filter4;
                // No ser_or_exp in the tail, because the first piece already restricts the type.
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._ia_filter._close();
                }
                else {
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            }
            else if (mostCurrent._lbl_txt_two.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                mostCurrent._toast_message._showfromabove((int) (500),"\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),(int) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansir.ttf")),anywheresoftware.b4a.keywords.Common.True);
            }
            else {
                _int_one = (int) (_int_one-1);
                _int_two = (int) (_int_two+1);
                _str_filter4 = "AND date_unique > "+BA.NumberToString(_int_one)+" AND date_unique < "+BA.NumberToString(_int_two)+" ";
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._ia_filter._close();
                }
                else {
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            };
        }
        else if ((mostCurrent.home._str_list_trans).equals("hazineh")) {
            _str_filter_first = "SELECT * FROM service_expense WHERE ";
            _str_filter1 = "";
            _str_filter2 = "";
            _str_filter3 = "";
            _str_filter4 = "";
            _str_filter_end = "";
            _turn_false_filter = "";
            if (mostCurrent._edit_name._view.getText().equals("") == false && mostCurrent._edit_name._view.getText().equals(" ") == false && mostCurrent._edit_name._view.getText()!= null) { 
                _str_filter1 = _str_filter_first+"name LIKE '%"+mostCurrent._edit_name._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter1 = _str_filter_first;
            };
            if (mostCurrent._edit_des._view.getText().equals("") == false && mostCurrent._edit_des._view.getText().equals(" ") == false && mostCurrent._edit_des._view.getText()!= null) { 
                _str_filter2 = "AND text_des LIKE '%"+mostCurrent._edit_des._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter2 = _str_filter2;
            };
            if (mostCurrent._lbl_filter_per.getText().contains("\u062c\u0633\u062a\u062c\u0648 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0627\u0634\u062e\u0627\u0635") == false && mostCurrent._lbl_filter_per.getText().equals(" ") == false && mostCurrent._lbl_filter_per.getText()!= null) { 
                _str_filter3 = "AND user_1 = '"+BA.ObjectToString(mostCurrent._lbl_filter_per.getTag())+"' ";
            }
            else {
                _str_filter3 = _str_filter3;
            };
            if (mostCurrent._lbl_txt_one.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                _str_filter4 = _str_filter4;
                // The type condition comes after the optional pieces, so with all of them empty
                // the query reads "WHERE  AND ser_or_exp" before cleanup.
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'EXP' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._ia_filter._close();
                }
                else {
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            }
            else if (mostCurrent._lbl_txt_two.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                mostCurrent._toast_message._showfromabove((int) (500),"\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),(int) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansir.ttf")),anywheresoftware.b4a.keywords.Common.True);
            }
            else {
                _int_one = (int) (_int_one-1);
                _int_two = (int) (_int_two+1);
                _str_filter4 = "AND date_unique > "+BA.NumberToString(_int_one)+" AND date_unique < "+BA.NumberToString(_int_two)+" ";
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'EXP' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._ia_filter._close();
                }
                else {
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            };
        }
        else if ((mostCurrent.home._str_list_trans).equals("daramad")) {
            _str_filter_first = "SELECT * FROM service_expense WHERE ";
            _str_filter1 = "";
            _str_filter2 = "";
            _str_filter3 = "";
            _str_filter4 = "";
            _str_filter_end = "";
            _turn_false_filter = "";
            if (mostCurrent._edit_name._view.getText().equals("") == false && mostCurrent._edit_name._view.getText().equals(" ") == false && mostCurrent._edit_name._view.getText()!= null) { 
                _str_filter1 = _str_filter_first+"name LIKE '%"+mostCurrent._edit_name._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter1 = _str_filter_first;
            };
            if (mostCurrent._edit_des._view.getText().equals("") == false && mostCurrent._edit_des._view.getText().equals(" ") == false && mostCurrent._edit_des._view.getText()!= null) { 
                _str_filter2 = "AND text_des LIKE '%"+mostCurrent._edit_des._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter2 = _str_filter2;
            };
            if (mostCurrent._lbl_filter_per.getText().contains("\u062c\u0633\u062a\u062c\u0648 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0627\u0634\u062e\u0627\u0635") == false && mostCurrent._lbl_filter_per.getText().equals(" ") == false && mostCurrent._lbl_filter_per.getText()!= null) { 
                _str_filter3 = "AND user_1 = '"+BA.ObjectToString(mostCurrent._lbl_filter_per.getTag())+"' ";
            }
            else {
                _str_filter3 = _str_filter3;
            };
            if (mostCurrent._lbl_txt_one.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                _str_filter4 = _str_filter4;
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'INC' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._ia_filter._close();
                }
                else {
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            }
            else if (mostCurrent._lbl_txt_two.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                mostCurrent._toast_message._showfromabove((int) (500),"\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),(int) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansir.ttf")),anywheresoftware.b4a.keywords.Common.True);
            }
            else {
                _int_one = (int) (_int_one-1);
                _int_two = (int) (_int_two+1);
                _str_filter4 = "AND date_unique > "+BA.NumberToString(_int_one)+" AND date_unique < "+BA.NumberToString(_int_two)+" ";
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'INC' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._ia_filter._close();
                }
                else {
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            };
        }
        else if ((mostCurrent.home._str_list_trans).equals("daramad_t")) {
            _str_filter_first = "SELECT * FROM service_expense WHERE ";
            _str_filter1 = "";
            _str_filter2 = "";
            _str_filter3 = "";
            _str_filter4 = "";
            _str_filter_end = "";
            _turn_false_filter = "";
            if (mostCurrent._edit_name._view.getText().equals("") == false && mostCurrent._edit_name._view.getText().equals(" ") == false && mostCurrent._edit_name._view.getText()!= null) { 
                _str_filter1 = _str_filter_first+"name LIKE '%"+mostCurrent._edit_name._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter1 = _str_filter_first;
            };
            if (mostCurrent._edit_des._view.getText().equals("") == false && mostCurrent._edit_des._view.getText().equals(" ") == false && mostCurrent._edit_des._view.getText()!= null) { 
                _str_filter2 = "AND text_des LIKE '%"+mostCurrent._edit_des._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter2 = _str_filter2;
            };
            if (mostCurrent._lbl_filter_per.getText().contains("\u062c\u0633\u062a\u062c\u0648 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0627\u0634\u062e\u0627\u0635") == false && mostCurrent._lbl_filter_per.getText().equals(" ") == false && mostCurrent._lbl_filter_per.getText()!= null) { 
                _str_filter3 = "AND user_1 = '"+BA.ObjectToString(mostCurrent._lbl_filter_per.getTag())+"' ";
            }
            else {
                _str_filter3 = _str_filter3;
            };
            if (mostCurrent._lbl_txt_one.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                _str_filter4 = _str_filter4;
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'INC' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' AND clearing_on > '0' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._ia_filter._close();
                }
                else {
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            }
            else if (mostCurrent._lbl_txt_two.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                mostCurrent._toast_message._showfromabove((int) (500),"\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),(int) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansir.ttf")),anywheresoftware.b4a.keywords.Common.True);
            }
            else {
                _int_one = (int) (_int_one-1);
                _int_two = (int) (_int_two+1);
                _str_filter4 = "AND date_unique > "+BA.NumberToString(_int_one)+" AND date_unique < "+BA.NumberToString(_int_two)+" ";
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'INC' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' AND clearing_on > '0' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._ia_filter._close();
                }
                else {
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            };
        }
        else if ((mostCurrent.home._str_list_trans).equals("hazineh_t")) {
            _str_filter_first = "SELECT * FROM service_expense WHERE ";
            _str_filter1 = "";
            _str_filter2 = "";
            _str_filter3 = "";
            _str_filter4 = "";
            _str_filter_end = "";
            _turn_false_filter = "";
            if (mostCurrent._edit_name._view.getText().equals("") == false && mostCurrent._edit_name._view.getText().equals(" ") == false && mostCurrent._edit_name._view.getText()!= null) { 
                _str_filter1 = _str_filter_first+"name LIKE '%"+mostCurrent._edit_name._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter1 = _str_filter_first;
            };
            if (mostCurrent._edit_des._view.getText().equals("") == false && mostCurrent._edit_des._view.getText().equals(" ") == false && mostCurrent._edit_des._view.getText()!= null) { 
                _str_filter2 = "AND text_des LIKE '%"+mostCurrent._edit_des._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter2 = _str_filter2;
            };
            if (mostCurrent._lbl_filter_per.getText().contains("\u062c\u0633\u062a\u062c\u0648 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0627\u0634\u062e\u0627\u0635") == false && mostCurrent._lbl_filter_per.getText().equals(" ") == false && mostCurrent._lbl_filter_per.getText()!= null) { 
                _str_filter3 = "AND user_1 = '"+BA.ObjectToString(mostCurrent._lbl_filter_per.getTag())+"' ";
            }
            else {
                _str_filter3 = _str_filter3;
            };
            if (mostCurrent._lbl_txt_one.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                _str_filter4 = _str_filter4;
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'EXP' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' AND clearing_on > '0' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._ia_filter._close();
                }
                else {
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            }
            else if (mostCurrent._lbl_txt_two.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                mostCurrent._toast_message._showfromabove((int) (500),"\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),(int) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansir.ttf")),anywheresoftware.b4a.keywords.Common.True);
            }
            else {
                _int_one = (int) (_int_one-1);
                _int_two = (int) (_int_two+1);
                _str_filter4 = "AND date_unique > "+BA.NumberToString(_int_one)+" AND date_unique < "+BA.NumberToString(_int_two)+" ";
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'EXP' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' AND clearing_on > '0' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._ia_filter._close();
                }
                else {
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            };
        }
        else if ((mostCurrent.home._str_list_trans).equals("bill")) {
            _str_filter_first = "SELECT * FROM service_expense WHERE ";
            _str_filter1 = "";
            _str_filter2 = "";
            _str_filter3 = "";
            _str_filter4 = "";
            _str_filter_end = "";
            _turn_false_filter = "";
            if (mostCurrent._edit_name._view.getText().equals("") == false && mostCurrent._edit_name._view.getText().equals(" ") == false && mostCurrent._edit_name._view.getText()!= null) { 
                _str_filter1 = _str_filter_first+"name LIKE '%"+mostCurrent._edit_name._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter1 = _str_filter_first;
            };
            if (mostCurrent._edit_des._view.getText().equals("") == false && mostCurrent._edit_des._view.getText().equals(" ") == false && mostCurrent._edit_des._view.getText()!= null) { 
                // The same input box as the text_des search in the other modes, aimed at another
                // column here.
                _str_filter2 = "AND num_bill_of_lading LIKE '%"+mostCurrent._edit_des._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter2 = _str_filter2;
            };
            if (mostCurrent._edit_driver._view.getText().equals("") == false && mostCurrent._edit_driver._view.getText().equals(" ") == false && mostCurrent._edit_driver._view.getText()!= null) { 
                _str_filter3 = "AND name_driver LIKE '%"+mostCurrent._edit_driver._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter3 = _str_filter3;
            };
            if (mostCurrent._lbl_txt_one.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                _str_filter4 = _str_filter4;
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND y_n_bill_of_lading = 'YES' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._ia_filter._close();
                }
                else {
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            }
            else if (mostCurrent._lbl_txt_two.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                mostCurrent._toast_message._showfromabove((int) (500),"\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),(int) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansir.ttf")),anywheresoftware.b4a.keywords.Common.True);
            }
            else {
                _int_one = (int) (_int_one-1);
                _int_two = (int) (_int_two+1);
                _str_filter4 = "AND date_unique > "+BA.NumberToString(_int_one)+" AND date_unique < "+BA.NumberToString(_int_two)+" ";
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND y_n_bill_of_lading = 'YES' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._ia_filter._close();
                }
                else {
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            };
        }
        else if ((mostCurrent.home._str_list_trans).equals("deb")) {
            _str_filter_first = "SELECT * FROM service_expense WHERE (ser_or_exp = 'EXP_DEB' OR ser_or_exp = 'INC_DEB') ";
            _str_filter1 = "";
            _str_filter2 = "";
            _str_filter3 = "";
            _str_filter4 = "";
            _str_filter_end = "";
            _turn_false_filter = "";
            if (mostCurrent._edit_name._view.getText().equals("") == false && mostCurrent._edit_name._view.getText().equals(" ") == false && mostCurrent._edit_name._view.getText()!= null) { 
                _str_filter1 = _str_filter_first+"AND name LIKE '%"+mostCurrent._edit_name._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter1 = _str_filter_first;
            };
            if (mostCurrent._edit_des._view.getText().equals("") == false && mostCurrent._edit_des._view.getText().equals(" ") == false && mostCurrent._edit_des._view.getText()!= null) { 
                _str_filter2 = "AND text_des LIKE '%"+mostCurrent._edit_des._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter2 = _str_filter2;
            };
            if (mostCurrent._lbl_filter_per.getText().contains("\u062c\u0633\u062a\u062c\u0648 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0627\u0634\u062e\u0627\u0635") == false && mostCurrent._lbl_filter_per.getText().equals(" ") == false && mostCurrent._lbl_filter_per.getText()!= null) { 
                _str_filter3 = "AND user_1 = '"+BA.ObjectToString(mostCurrent._lbl_filter_per.getTag())+"' ";
            }
            else {
                _str_filter3 = _str_filter3;
            };
            if (mostCurrent._lbl_txt_one.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                _str_filter4 = _str_filter4;
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._ia_filter._close();
                }
                else {
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            }
            else if (mostCurrent._lbl_txt_two.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                mostCurrent._toast_message._showfromabove((int) (500),"\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),(int) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansir.ttf")),anywheresoftware.b4a.keywords.Common.True);
            }
            else {
                _int_one = (int) (_int_one-1);
                _int_two = (int) (_int_two+1);
                _str_filter4 = "AND date_unique > "+BA.NumberToString(_int_one)+" AND date_unique < "+BA.NumberToString(_int_two)+" ";
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._ia_filter._close();
                }
                else {
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            };
        }
        else if ((mostCurrent.home._str_list_trans).equals("trb")) {
            _str_filter_first = "SELECT * FROM service_expense WHERE ";
            _str_filter1 = "";
            _str_filter2 = "";
            _str_filter3 = "";
            _str_filter4 = "";
            _str_filter_end = "";
            _turn_false_filter = "";
            if (mostCurrent._edit_name._view.getText().equals("") == false && mostCurrent._edit_name._view.getText().equals(" ") == false && mostCurrent._edit_name._view.getText()!= null) { 
                _str_filter1 = _str_filter_first+"name LIKE '%"+mostCurrent._edit_name._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter1 = _str_filter_first;
            };
            if (mostCurrent._edit_des._view.getText().equals("") == false && mostCurrent._edit_des._view.getText().equals(" ") == false && mostCurrent._edit_des._view.getText()!= null) { 
                _str_filter2 = "AND text_des LIKE '%"+mostCurrent._edit_des._view.getText().replace("'","''")+"%' ";
            }
            else {
                _str_filter2 = _str_filter2;
            };
            // The marker text tested here differs from the one the other modes test on this label.
            if (mostCurrent._lbl_filter_per.getText().contains("\u062c\u0633\u062a\u062c\u0648 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0628\u0627\u0646\u06a9") == false && mostCurrent._lbl_filter_per.getText().equals(" ") == false && mostCurrent._lbl_filter_per.getText()!= null) { 
                // The parentheses keep the OR local. Without them, AND binds tighter than OR, and
                // the user_2 alternative would skip every other condition, including id_truck.
                _str_filter3 = "AND (user_1 = '"+BA.ObjectToString(mostCurrent._lbl_filter_per.getTag())+"' or user_2 = '"+BA.ObjectToString(mostCurrent._lbl_filter_per.getTag())+"') ";
            }
            else {
                _str_filter3 = _str_filter3;
            };
            if (mostCurrent._lbl_txt_one.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                _str_filter4 = _str_filter4;
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'TRB' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._ia_filter._close();
                }
                else {
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            }
            else if (mostCurrent._lbl_txt_two.getText().contains("\u062a\u0627\u0631\u06cc\u062e")) { 
                mostCurrent._toast_message._showfromabove((int) (500),"\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u062c\u0633\u062a\u062c\u0648 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (82),(int) (83)),anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),(int) (17),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("sansir.ttf")),anywheresoftware.b4a.keywords.Common.True);
            }
            else {
                _int_one = (int) (_int_one-1);
                _int_two = (int) (_int_two+1);
                _str_filter4 = "AND date_unique > "+BA.NumberToString(_int_one)+" AND date_unique < "+BA.NumberToString(_int_two)+" ";
                _str_filter_end = _str_filter1+_str_filter2+_str_filter3+_str_filter4+" AND ser_or_exp = 'TRB' AND id_truck = '"+mostCurrent.loginActivity._str_id_truck+"' ORDER BY id DESC";
                if (_str_filter_end.contains("WHERE AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE AND","WHERE");
                };
                if (_str_filter_end.contains("WHERE  AND")) { 
                    _str_filter_end = _str_filter_end.replace("WHERE  AND","WHERE");
                };
                mostCurrent._l_tran_m.Clear();
                mostCurrent._l_tran_m = mostCurrent._list_tr._get_data(_str_filter_end);
                if (mostCurrent._l_tran_m.getSize()==0) { 
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._ia_filter._close();
                }
                else {
                    mostCurrent._rec_list_trans.setEnabled(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._rec_list_trans.setVisible(anywheresoftware.b4a.keywords.Common.True);
                    mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
                    mostCurrent._lbl_null.setEnabled(anywheresoftware.b4a.keywords.Common.False);
                    _turn_false_filter = "on";
                    mostCurrent._rec_list_trans.RemoveView();
                    mostCurrent._rec_list_trans.Initializer(mostCurrent.activityBA,"rec_list_trans").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
                    mostCurrent._activity.AddView((android.view.View)(mostCurrent._rec_list_trans.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(60),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(60)));
                    final Amir_RVAdapter adapter = new Amir_RVAdapter();
                    adapter.Initialize(processBA,"rec_list_trans",adapter.LOOP_NEVER);
                    mostCurrent._rec_list_trans.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(adapter.getObject()));
                    mostCurrent._rec_list_trans.getAdapter2().NotifyDataSetChanged();
                    mostCurrent._ia_filter._close();
                };
            };
        };
        // Runs after every branch, including the toast and unmatched modes. It stores the current
        // panel texts in the static fields, whether or not a query ran.
        _str_filed1 = mostCurrent._edit_name._view.getText();
        _str_filed2 = mostCurrent._edit_des._view.getText();
        _str_filed3 = mostCurrent._edit_driver._view.getText();
        _str_filed4 = mostCurrent._lbl_txt_one.getText();
        _str_filed5 = mostCurrent._lbl_txt_two.getText();
        _str_filed6 = mostCurrent._lbl_filter_per.getText();
        // Undoes the outward shift applied before a date-range query. With 99 and 201 stored, this
        // gives back 100 and 200.
        _int_one = (int) (_int_one+1);
        _int_two = (int) (_int_two-1);
        // Always returns "". Nothing reads a result from this handler.
        return "";
    }
}

/*
 * Reads rows from the SQLite file charkhesh.db in the app's internal directory and copies each row
 * into a plain record whose fields are all strings, handing the records back in a B4A List. Each
 * of the four query methods takes a complete SQL query from its caller, opens the shared
 * _sql_trans connection, walks the cursor from the first row to the last, fills one record per row
 * from fixed column names, then closes the cursor and the connection. _sql_trans is only created
 * when _class_globals runs, which happens through _initialize, so _initialize must come before any
 * query. On a normal return no query method leaves the database open.
 */
package ir.zalmezo.charkhesh;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class list_maker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it: the first instance to initialize fills it through
     * loadHtSubs, and later instances pass the filled map to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is built only on the first call for an instance, but class globals are re-run on
     * every call, so calling it again replaces _sql_trans with a new, unopened SQL object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.zalmezo.charkhesh.list_maker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise the class_globals sub
        // is raised as an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.zalmezo.charkhesh.list_maker.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The one connection object used by all four query methods; it is opened at the start of each
 * query and closed at the end, so it is never meant to stay open between calls.
 */
public anywheresoftware.b4a.sql.SQL _sql_trans = null;
public b4a.example.dateutils _dateutils = null;
public ir.zalmezo.charkhesh.main _main = null;
public ir.zalmezo.charkhesh.actlogin _actlogin = null;
public ir.zalmezo.charkhesh.acthome _acthome = null;
public ir.zalmezo.charkhesh.act_add _act_add = null;
public ir.zalmezo.charkhesh.actlist_bank_persons _actlist_bank_persons = null;
public ir.zalmezo.charkhesh.act_trans _act_trans = null;
public ir.zalmezo.charkhesh.act_add_data _act_add_data = null;
public ir.zalmezo.charkhesh.act_add_tr_deb _act_add_tr_deb = null;
public ir.zalmezo.charkhesh.act_list_trans _act_list_trans = null;
public ir.zalmezo.charkhesh.act_profile _act_profile = null;
public ir.zalmezo.charkhesh.act_report_help _act_report_help = null;
public ir.zalmezo.charkhesh.actlink _actlink = null;
public ir.zalmezo.charkhesh.firebasemessaging _firebasemessaging = null;
public ir.zalmezo.charkhesh.starter _starter = null;
public ir.zalmezo.charkhesh.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
// Creates the object only; no database is opened here, because each query method opens it itself.
_sql_trans = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * The query's result must carry columns with the names read below; any other columns it returns
 * are ignored, and every value is stored as text, including amounts and dates.
 */
public anywheresoftware.b4a.objects.collections.List  _get_data(String _query) throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cub = null;
int _icount = 0;
ir.zalmezo.charkhesh.list_maker._data_list_trans _data_rec = null;
_ret = new anywheresoftware.b4a.objects.collections.List();
_cub = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reopens the database on every call, and closes it with the cursor once the rows are copied. The
// third argument creates the file in the internal directory if it does not exist yet.
_sql_trans.Initialize(__c.File.getDirInternal(),"charkhesh.db",__c.True);
_cub = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql_trans.ExecQuery(_query)));
// The returned list is initialized even when no row matches, so callers always get a usable,
// possibly empty list.
_ret.Initialize();
{
final int step = 1;
// Row count minus one is the last valid position; with no rows the limit is -1 and the loop body
// never runs, and with 3 rows the positions visited are 0, 1 and 2.
final int limit = (int) (_cub.getRowCount()-1);
_icount = (int) (0) ;
// The loop is written for either direction, but with step fixed at 1 only the first condition can
// ever hold.
for (;(step > 0 && _icount <= limit) || (step < 0 && _icount >= limit) ;_icount = ((int)(0 + _icount + step))  ) {
// Moving the cursor first is needed so that each GetString below reads from this row.
_cub.setPosition(_icount);
// A new record per row keeps list entries from sharing one object that later rows would overwrite.
_data_rec = new ir.zalmezo.charkhesh.list_maker._data_list_trans();
// Sets every field to an empty string and marks the record initialized before the column values
// replace them.
_data_rec.Initialize();
_data_rec.id = _cub.GetString("id");
_data_rec.id_ser_exp = _cub.GetString("id_ser_exp");
_data_rec.id_bill_of_lading = _cub.GetString("id_bill_of_lading");
_data_rec.y_n_bill_of_lading = _cub.GetString("y_n_bill_of_lading");
_data_rec.name_freight = _cub.GetString("name_freight");
_data_rec.amount_bill_of_lading = _cub.GetString("amount_bill_of_lading");
_data_rec.date_bill_of_lading = _cub.GetString("date_bill_of_lading");
_data_rec.bank_bill_of_lading = _cub.GetString("bank_bill_of_lading");
_data_rec.num_bill_of_lading = _cub.GetString("num_bill_of_lading");
_data_rec.ser_or_exp = _cub.GetString("ser_or_exp");
_data_rec.amount = _cub.GetString("amount");
_data_rec.clearing_on = _cub.GetString("clearing_on");
_data_rec.name = _cub.GetString("name");
_data_rec.name_driver = _cub.GetString("name_driver");
_data_rec.date_1 = _cub.GetString("date_1");
_data_rec.date_2 = _cub.GetString("date_2");
_data_rec.date_unique = _cub.GetString("date_unique");
_data_rec.user_pay = _cub.GetString("user_pay");
_data_rec.user_1 = _cub.GetString("user_1");
_data_rec.user_2 = _cub.GetString("user_2");
_data_rec.Address_1 = _cub.GetString("Address_1");
_data_rec.Address_2 = _cub.GetString("Address_2");
_data_rec.id_truck = _cub.GetString("id_truck");
_data_rec.text_des = _cub.GetString("text_des");
_ret.Add(_data_rec);
 }
};
// The cursor is closed before the connection it was read from.
_cub.Close();
_sql_trans.Close();
return _ret;
}
/**
 * Same read pattern as _get_data, for rows carrying the bank columns read below; an empty result
 * gives an empty initialized list.
 */
public anywheresoftware.b4a.objects.collections.List  _get_data_bank(String _query) throws Exception{
anywheresoftware.b4a.objects.collections.List _rett = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cuc = null;
int _idcount = 0;
ir.zalmezo.charkhesh.list_maker._data_list_bank _datart = null;
_rett = new anywheresoftware.b4a.objects.collections.List();
_cuc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reopens the database for this call; the connection is closed again once the rows are copied.
_sql_trans.Initialize(__c.File.getDirInternal(),"charkhesh.db",__c.True);
_cuc = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql_trans.ExecQuery(_query)));
_rett.Initialize();
{
final int step = 1;
// Same rule as in _get_data: no rows gives a limit of -1 and no iterations.
final int limit = (int) (_cuc.getRowCount()-1);
_idcount = (int) (0) ;
for (;(step > 0 && _idcount <= limit) || (step < 0 && _idcount >= limit) ;_idcount = ((int)(0 + _idcount + step))  ) {
_cuc.setPosition(_idcount);
_datart = new ir.zalmezo.charkhesh.list_maker._data_list_bank();
_datart.Initialize();
_datart.id = _cuc.GetString("id");
_datart.name_bank = _cuc.GetString("name_bank");
_datart.id_bank = _cuc.GetString("id_bank");
_datart.inventory = _cuc.GetString("inventory");
_datart.Initial_inventory = _cuc.GetString("Initial_inventory");
_datart.id_truck = _cuc.GetString("id_truck");
_datart.text_des = _cuc.GetString("text_des");
_rett.Add(_datart);
 }
};
_cuc.Close();
_sql_trans.Close();
return _rett;
}
/**
 * Same read pattern for rows with the id, name_truck, Plaque_truck and id_truck columns.
 */
public anywheresoftware.b4a.objects.collections.List  _get_data_pelack(String _query) throws Exception{
anywheresoftware.b4a.objects.collections.List _return_list_pelek = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs_pelek = null;
int _icountt = 0;
ir.zalmezo.charkhesh.list_maker._data_list_pelack _data_rec_pelack = null;
_return_list_pelek = new anywheresoftware.b4a.objects.collections.List();
_rs_pelek = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql_trans.Initialize(__c.File.getDirInternal(),"charkhesh.db",__c.True);
_rs_pelek = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql_trans.ExecQuery(_query)));
_return_list_pelek.Initialize();
{
final int step = 1;
final int limit = (int) (_rs_pelek.getRowCount()-1);
_icountt = (int) (0) ;
for (;(step > 0 && _icountt <= limit) || (step < 0 && _icountt >= limit) ;_icountt = ((int)(0 + _icountt + step))  ) {
_rs_pelek.setPosition(_icountt);
_data_rec_pelack = new ir.zalmezo.charkhesh.list_maker._data_list_pelack();
_data_rec_pelack.Initialize();
_data_rec_pelack.id = _rs_pelek.GetString("id");
_data_rec_pelack.name_truck = _rs_pelek.GetString("name_truck");
_data_rec_pelack.Plaque_truck = _rs_pelek.GetString("Plaque_truck");
_data_rec_pelack.id_truck = _rs_pelek.GetString("id_truck");
_return_list_pelek.Add(_data_rec_pelack);
 }
};
_rs_pelek.Close();
_sql_trans.Close();
return _return_list_pelek;
}
/**
 * Same read pattern for rows with the person columns read below, such as name_pe, phone and
 * deb_cre.
 */
public anywheresoftware.b4a.objects.collections.List  _get_data_pers(String _query) throws Exception{
anywheresoftware.b4a.objects.collections.List _rettt = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cudc = null;
int _idscount = 0;
ir.zalmezo.charkhesh.list_maker._data_list_person _datartt = null;
_rettt = new anywheresoftware.b4a.objects.collections.List();
_cudc = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql_trans.Initialize(__c.File.getDirInternal(),"charkhesh.db",__c.True);
_cudc = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql_trans.ExecQuery(_query)));
_rettt.Initialize();
{
final int step = 1;
final int limit = (int) (_cudc.getRowCount()-1);
_idscount = (int) (0) ;
for (;(step > 0 && _idscount <= limit) || (step < 0 && _idscount >= limit) ;_idscount = ((int)(0 + _idscount + step))  ) {
_cudc.setPosition(_idscount);
_datartt = new ir.zalmezo.charkhesh.list_maker._data_list_person();
_datartt.Initialize();
_datartt.id = _cudc.GetString("id");
_datartt.name_pe = _cudc.GetString("name_pe");
_datartt.id_pe = _cudc.GetString("id_pe");
_datartt.id_truck = _cudc.GetString("id_truck");
_datartt.address = _cudc.GetString("address");
_datartt.phone = _cudc.GetString("phone");
_datartt.deb_cre = _cudc.GetString("deb_cre");
_datartt.p_or_n = _cudc.GetString("p_or_n");
_rettt.Add(_datartt);
 }
};
_cudc.Close();
_sql_trans.Close();
return _rettt;
}
/**
 * Must be called before any query method, because until class globals run _sql_trans is still
 * null.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Record filled by _get_data_bank; Initialize sets every field to an empty string, and toString
 * renders the fields through BA.TypeToString.
 */
public static class _data_list_bank{
public boolean IsInitialized;
public String id;
public String name_bank;
public String id_bank;
public String inventory;
public String Initial_inventory;
public String id_truck;
public String text_des;
public void Initialize() {
IsInitialized = true;
id = "";
name_bank = "";
id_bank = "";
inventory = "";
Initial_inventory = "";
id_truck = "";
text_des = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record filled by _get_data_pers, with the same empty-string initialization and string rendering.
 */
public static class _data_list_person{
public boolean IsInitialized;
public String id;
public String name_pe;
public String id_pe;
public String id_truck;
public String address;
public String phone;
public String deb_cre;
public String p_or_n;
public void Initialize() {
IsInitialized = true;
id = "";
name_pe = "";
id_pe = "";
id_truck = "";
address = "";
phone = "";
deb_cre = "";
p_or_n = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record filled by _get_data_pelack, with the same empty-string initialization and string
 * rendering.
 */
public static class _data_list_pelack{
public boolean IsInitialized;
public String id;
public String name_truck;
public String Plaque_truck;
public String id_truck;
public void Initialize() {
IsInitialized = true;
id = "";
name_truck = "";
Plaque_truck = "";
id_truck = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record filled by _get_data, one field per column that method reads, all starting as empty
 * strings until the row values are copied in.
 */
public static class _data_list_trans{
public boolean IsInitialized;
public String id;
public String id_ser_exp;
public String id_bill_of_lading;
public String y_n_bill_of_lading;
public String name_freight;
public String amount_bill_of_lading;
public String date_bill_of_lading;
public String bank_bill_of_lading;
public String num_bill_of_lading;
public String ser_or_exp;
public String amount;
public String clearing_on;
public String name;
public String name_driver;
public String date_1;
public String date_2;
public String date_unique;
public String user_1;
public String user_2;
public String user_pay;
public String Address_1;
public String Address_2;
public String id_truck;
public String text_des;
public void Initialize() {
IsInitialized = true;
id = "";
id_ser_exp = "";
id_bill_of_lading = "";
y_n_bill_of_lading = "";
name_freight = "";
amount_bill_of_lading = "";
date_bill_of_lading = "";
bank_bill_of_lading = "";
num_bill_of_lading = "";
ser_or_exp = "";
amount = "";
clearing_on = "";
name = "";
name_driver = "";
date_1 = "";
date_2 = "";
date_unique = "";
user_1 = "";
user_2 = "";
user_pay = "";
Address_1 = "";
Address_2 = "";
id_truck = "";
text_des = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

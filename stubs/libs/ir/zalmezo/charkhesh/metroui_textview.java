// Stand-in for the B4X class metroui_textview (a text-field custom view) that B4A compiles into the app's
// package, written from act_list_trans's calls (the three search boxes of l_filter). A layout custom view: the
// loader calls _initialize then _designercreateview. Its base panel `_mbase` holds a real EditText, `_edittext`,
// which takes the designer label's text as hint and the label's text size, colours, typeface and gravity.
package ir.zalmezo.charkhesh;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class metroui_textview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.zalmezo.charkhesh.metroui_textview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", ir.zalmezo.charkhesh.metroui_textview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext = null;
public String  _class_globals() throws Exception{
_eventname = "";
_callback = null;
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
ViewGroup base = (ViewGroup) (_base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) _base).getObject() : _base);
base.setTag(this);
_mbase.setObject(base);
EditText et = new EditText(base.getContext());
et.setSingleLine(true);
if (_lbl != null && _lbl.IsInitialized()) {
TextView label = _lbl.getObject();
et.setHint(label.getText());
et.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.getTextSize());
et.setTextColor(label.getTextColors());
et.setTypeface(label.getTypeface());
et.setGravity(label.getGravity());
}
// fills the base panel, whatever its size
base.addView(et, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
_edittext.setObject(et);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
   BA.senderHolder.set(sender);
   return BA.SubDelegator.SubNotFound;
   }
}

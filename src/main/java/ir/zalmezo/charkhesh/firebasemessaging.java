/*
 * Receives broadcast intents for push messages, builds a shared process runtime once, and hands
 * each intent to a Firebase messaging wrapper whose events come back to the fm_ handlers. On the
 * first receive the wrapper is initialized with the prefix fm, so HandleIntent raises
 * MessageArrived into _fm_messagearrived. That handler turns the data fields title, summ, body and
 * link into a styled notification that opens actlink or main. Static fields hold the runtime,
 * wrapper, icon and last message, and _process_globals must have filled them before any receive.
 */
package ir.zalmezo.charkhesh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

public class firebasemessaging extends BroadcastReceiver {
    public static String _str_link = "";
    public static String _messagedata = "";
    public static CanvasWrapper.BitmapWrapper _largeicon;
    public static FirebaseNotificationsService.FirebaseMessageWrapper _fcm1;
    /**
     * Stays true until the first onReceive finishes, so the wrapper is initialized only once per
     * process.
     */
    private static boolean firstTime = true;
    static firebasemessaging mostCurrent;
    public static BA processBA;
    private ReceiverHelper _receiver;

    public static Class<?> getObject() {
		return firebasemessaging.class;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public ReceiverHelper _fm = null;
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
public ir.zalmezo.charkhesh.starter _starter = null;
public ir.zalmezo.charkhesh.xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        mostCurrent = this;
        // processBA is null only on the first receive in this process; later receives reuse it and
        // skip global setup.
        if (processBA == null) {
            processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "ir.zalmezo.charkhesh.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // process globals of the whole app are initialized through the main module
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                // The failure is rethrown unchecked so the receiver stops rather than running with
                // uninitialized globals.
                throw new RuntimeException(e);
            }
            // Registers this class's subs so events raised by name, such as receiver_receive and
            // the fm_ events, reach them.
            processBA.loadHtSubs(getClass());
        }
        _receiver = new ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.zalmezo.charkhesh.firebasemessaging", processBA, _receiver, Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.setObject(intent);
        processBA.raiseEvent(null, "receiver_receive", firstTime, wrapper);
        // Cleared only after the event has run, so that first call still sees true and calls
        // Initialize.
        firstTime = false;
    }

public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
// Recorded for every message, including ones that raise no notification below.
_messagedata = ("Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_message.GetData().getObject()));
// Only senders whose from value contains "general" produce a notification; others stop here.
if ((_message.getFrom().contains("general"))) { 
if ((_message.GetData().ContainsKey("link"))) { 
// Kept in the static field and overwritten by each linked message; the notification below gets
// only the target class, not the link.
_str_link = BA.ObjectToString(_message.GetData().Get("link"));
// links may arrive with escaped slashes
if ((_str_link.contains("\\/"))) { 
_str_link = _str_link.replace("\\/","/");
 };
nb6 _nb = new nb6();
_nb._initialize(processBA,"default",_styledtext(BA.ObjectToString(_message.GetData().Get("title"))).getObject(),"DEFAULT")._setlargeicon(_largeicon);
_nb._setpicture(_largeicon);
CSBuilder _cs = new CSBuilder();
// Passes the title, the summ text with a background color, and the body.
_nb._setinfo(_styledtext(BA.ObjectToString(_message.GetData().Get("title"))).getObject(),_cs.Initialize().BackgroundColor(10775253).Append(BA.ObjectToCharSequence(_styledtext(BA.ObjectToString(_message.GetData().Get("summ"))).getObject())).PopAll().getObject(),_styledtext(BA.ObjectToString(_message.GetData().Get("body"))).getObject());
_nb._setautocancel(true);
// Linked messages open actlink and are posted with id 3, while unlinked ones open main with id 6,
// so the two kinds never share an id.
_nb._createnotification2(_styledtext(BA.ObjectToString(_message.GetData().Get("title"))).getObject(),_styledtext(BA.ObjectToString(_message.GetData().Get("body"))).getObject(),"96",actlink.getObject()).Notify(3);
 }else {
// Same build as the linked branch; only the target module and id differ.
nb6 _nb2 = new nb6();
_nb2._initialize(processBA,"default",_styledtext(BA.ObjectToString(_message.GetData().Get("title"))).getObject(),"DEFAULT")._setlargeicon(_largeicon);
_nb2._setpicture(_largeicon);
CSBuilder _cs2 = new CSBuilder();
_nb2._setinfo(_styledtext(BA.ObjectToString(_message.GetData().Get("title"))).getObject(),_cs2.Initialize().BackgroundColor(10775253).Append(BA.ObjectToCharSequence(_styledtext(BA.ObjectToString(_message.GetData().Get("summ"))).getObject())).PopAll().getObject(),_styledtext(BA.ObjectToString(_message.GetData().Get("body"))).getObject());
_nb2._setautocancel(true);
_nb2._createnotification2(_styledtext(BA.ObjectToString(_message.GetData().Get("title"))).getObject(),_styledtext(BA.ObjectToString(_message.GetData().Get("body"))).getObject(),"96",main.getObject()).Notify(6);
 };
 };
return "";
}
public static anywheresoftware.b4a.objects.CSBuilder  _styledtext(String _text) throws Exception{
// Each call loads the font from assets again, and PopAll closes every open style so getObject
// returns the finished text.
return new anywheresoftware.b4a.objects.CSBuilder().Initialize().Typeface(TypefaceWrapper.LoadFromAssets("sansir.ttf")).Size(11).Append(BA.ObjectToCharSequence(_text)).PopAll();
}
/**
 * Token refreshes are ignored.
 */
public static String  _fm_tokenrefresh(String _token) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_fcm1 = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_messagedata = "";
_largeicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The icon is stretched to exactly 256 by 256 dip, because the final false turns off keeping the
// aspect ratio.
_largeicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(File.getDirAssets(),main.xorDecode(new byte[] {},318708),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),false);
_str_link = "";
return "";
}
public static String  _receiver_receive(boolean _firsttime, IntentWrapper _startingintent) throws Exception{
if (_firsttime) {
// The fm prefix makes the wrapper raise its events into the subs whose names start with _fm_.
_fcm1.Initialize(processBA,"fm");
 };
// The wrapper reads the intent and raises the fm events for any message it holds.
_fcm1.HandleIntent(_startingintent.getObject());
return "";
}
public static String  _subscribetotopics(Object[] _topics) throws Exception{
// Each item is converted to a string, and an empty array subscribes to nothing.
for (Object _item : _topics) {
String _topic = BA.ObjectToString(_item);
_fcm1.SubscribeToTopic(_topic);
 }
return "";
}
}

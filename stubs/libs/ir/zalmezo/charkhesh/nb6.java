// Stand-in for the B4X class NB6 (notification builder) that B4A compiles into the app's package, written from
// firebasemessaging's calls. It posts a real Android notification through NotificationManager: on Android 8+ a
// NotificationChannel with the channel id as given (also used as its name); a tap opens the activity module passed
// to _createnotification2 (a PendingIntent for that class). A large icon or picture that is not initialized is
// left out. The small icon is the drawable/mipmap named by the icon argument, else the app's icon.
package ir.zalmezo.charkhesh;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.zalmezo.charkhesh.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", ir.zalmezo.charkhesh.nb6.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _channelid = "";
public int _importance = 0;
public CharSequence _title = null;
public CharSequence _summary = null;
public CharSequence _body = null;
public Bitmap _largeicon = null;
public Bitmap _picture = null;
public boolean _autocancel = false;
public String  _class_globals() throws Exception{
_channelid = "";
_importance = NotificationManager.IMPORTANCE_DEFAULT;
_title = "";
_summary = null;
_body = "";
_largeicon = null;
_picture = null;
_autocancel = false;
return "";
}
/**
 * (channel id, title, importance "MIN" / "LOW" / "DEFAULT" / "HIGH"); returns this for chained calls.
 */
public nb6  _initialize(anywheresoftware.b4a.BA _ba,String _channel,Object _titletext,String _importancelevel) throws Exception{
innerInitialize(_ba);
_channelid = _channel;
_title = toText(_titletext);
if ("HIGH".equals(_importancelevel)) {
_importance = NotificationManager.IMPORTANCE_HIGH;
} else if ("LOW".equals(_importancelevel)) {
_importance = NotificationManager.IMPORTANCE_LOW;
} else if ("MIN".equals(_importancelevel)) {
_importance = NotificationManager.IMPORTANCE_MIN;
} else {
_importance = NotificationManager.IMPORTANCE_DEFAULT;
}
return this;
}
public String  _setlargeicon(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_largeicon = (_bmp != null && _bmp.IsInitialized()) ? _bmp.getObject() : null;
return "";
}
public String  _setpicture(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_picture = (_bmp != null && _bmp.IsInitialized()) ? _bmp.getObject() : null;
return "";
}
public String  _setinfo(Object _titletext,Object _summarytext,Object _bodytext) throws Exception{
_title = toText(_titletext);
_summary = toText(_summarytext);
_body = toText(_bodytext);
return "";
}
public String  _setautocancel(boolean _value) throws Exception{
_autocancel = _value;
return "";
}
/**
 * Builds the notification; the tap opens the activity whose class is given (e.g. actlink.getObject()).
 */
public NB6Notification  _createnotification2(Object _titletext,Object _bodytext,String _icon,Object _activity) throws Exception{
Context ctx = ba.context != null ? ba.context : BA.applicationContext;
NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
Notification.Builder b;
if (Build.VERSION.SDK_INT >= 26) {
nm.createNotificationChannel(new NotificationChannel(_channelid, _channelid, _importance));
b = new Notification.Builder(ctx, _channelid);
} else {
b = new Notification.Builder(ctx);
}
_title = toText(_titletext);
_body = toText(_bodytext);
b.setSmallIcon(smallIconId(ctx, _icon));
b.setContentTitle(_title);
b.setContentText(_body);
if (_summary != null) {
b.setSubText(_summary);
}
if (_largeicon != null) {
b.setLargeIcon(_largeicon);
}
if (_picture != null) {
b.setStyle(new Notification.BigPictureStyle().bigPicture(_picture));
}
b.setAutoCancel(_autocancel);
if (_activity instanceof Class) {
Intent in = new Intent(ctx, (Class<?>) _activity);
in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
b.setContentIntent(PendingIntent.getActivity(ctx, 0, in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
}
return new NB6Notification(nm, b.build());
}
private static int smallIconId(Context ctx, String _icon) {
int id = 0;
if (_icon != null && _icon.length() > 0) {
id = ctx.getResources().getIdentifier(_icon, "drawable", ctx.getPackageName());
if (id == 0) {
id = ctx.getResources().getIdentifier(_icon, "mipmap", ctx.getPackageName());
}
}
if (id == 0) {
id = ctx.getApplicationInfo().icon;
}
if (id == 0) {
id = android.R.drawable.sym_def_app_icon;
}
return id;
}
private static CharSequence toText(Object o) {
if (o == null) {
return null;
}
return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
   BA.senderHolder.set(sender);
   return BA.SubDelegator.SubNotFound;
   }

/** What _createnotification2 returns: Notify(id) posts it. */
public static class NB6Notification {
    private final NotificationManager manager;
    private final Notification notification;

    NB6Notification(NotificationManager manager, Notification notification) {
        this.manager = manager;
        this.notification = notification;
    }

    public void Notify(int id) {
        manager.notify(id, notification);
    }
}
}

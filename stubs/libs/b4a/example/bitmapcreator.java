// Stand-in for the B4X class BitmapCreator compiled as b4a.example.bitmapcreator, written from animatedcounter's
// calls: a width x height ARGB bitmap (_mwidth, _mheight), _fillgradient and _getbitmap. The gradient replaces
// the pixels of the given rectangle's rows (its top and height) across the bitmap's full width, the only kind of
// rectangle the caller passes; orientation "TOP_BOTTOM" or "BOTTOM_TOP".
package b4a.example;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class bitmapcreator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.bitmapcreator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", b4a.example.bitmapcreator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public int _mwidth = 0;
public int _mheight = 0;
public Bitmap _bmp = null;
public String  _class_globals() throws Exception{
_mwidth = 0;
_mheight = 0;
_bmp = null;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _width,int _height) throws Exception{
innerInitialize(_ba);
_mwidth = _width;
_mheight = _height;
_bmp = Bitmap.createBitmap(_width, _height, Bitmap.Config.ARGB_8888);
return "";
}
public String  _fillgradient(int[] _clrs,anywheresoftware.b4a.objects.B4XCanvas.B4XRect _rect,String _orientation) throws Exception{
float top = _rect.getTop();
float bottom = top + _rect.getHeight();
float y0 = "BOTTOM_TOP".equals(_orientation) ? bottom : top;
float y1 = "BOTTOM_TOP".equals(_orientation) ? top : bottom;
Paint paint = new Paint();
paint.setShader(new LinearGradient(0, y0, 0, y1, _clrs, null, Shader.TileMode.CLAMP));
paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
new Canvas(_bmp).drawRect(0, top, _mwidth, bottom, paint);
return "";
}
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _getbitmap() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_b.setObject(_bmp);
return _b;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
   BA.senderHolder.set(sender);
   return BA.SubDelegator.SubNotFound;
   }
}

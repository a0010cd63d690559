// Stand-in for the B4X class B4XLoadingIndicator (XUI Views) that B4A compiles into the app's package, written
// from main's calls (_show, _hide, and the base panel's Tag being the instance). A layout custom view: the
// loader calls _initialize then _designercreateview. It draws three pulsing dots as the base panel's background
// (a Drawable driven by a ValueAnimator). Optional props: "Color" (int or "#AARRGGBB", default white) and
// "Duration" (ms per cycle, default 1000).
package ir.zalmezo.charkhesh;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xloadingindicator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.zalmezo.charkhesh.b4xloadingindicator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", ir.zalmezo.charkhesh.b4xloadingindicator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _eventname = "";
public Object _callback = null;
public View _mbase = null;
public int _clr = 0;
public int _duration = 0;
public ValueAnimator _animator = null;
public Dots _dots = null;
public String  _class_globals() throws Exception{
_eventname = "";
_callback = null;
_mbase = null;
_clr = Color.WHITE;
_duration = 1000;
_animator = null;
_dots = null;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (View) (_base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) _base).getObject() : _base);
_mbase.setTag(this);
java.util.Map<?, ?> props = (_props == null) ? null : (java.util.Map<?, ?>) _props.getObject();
if (props != null) {
Object c = props.get("Color");
if (c instanceof Number) {
_clr = ((Number) c).intValue();
} else if (c instanceof String) {
_clr = Color.parseColor((String) c);
}
Object d = props.get("Duration");
if (d instanceof Number) {
_duration = ((Number) d).intValue();
} else if (d instanceof String) {
_duration = (int) Double.parseDouble((String) d);
}
}
_dots = new Dots(_clr);
_mbase.setBackground(_dots);
_animator = ValueAnimator.ofFloat(0f, 1f);
_animator.setDuration(_duration);
_animator.setRepeatCount(ValueAnimator.INFINITE);
_animator.setInterpolator(new LinearInterpolator());
_animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        _dots.phase = (Float) animation.getAnimatedValue();
        _dots.invalidateSelf();
    }
});
return "";
}
public String  _show() throws Exception{
if (_mbase == null) {
return "";
}
_mbase.setVisibility(View.VISIBLE);
if (!_animator.isStarted()) {
_animator.start();
}
return "";
}
public String  _hide() throws Exception{
if (_mbase == null) {
return "";
}
_animator.cancel();
_mbase.setVisibility(View.GONE);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
   BA.senderHolder.set(sender);
   return BA.SubDelegator.SubNotFound;
   }

/** Three dots in a row whose sizes pulse one after the other as phase runs from 0 to 1. */
public static class Dots extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float phase;

    Dots(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float step = r.width() / 3f;
        float max = Math.min(step, r.height()) / 2f * 0.8f;
        for (int i = 0; i < 3; i++) {
            double a = Math.PI * (phase - i / 3.0);
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(a));
            canvas.drawCircle(r.left + step * (i + 0.5f), r.exactCenterY(), max * scale, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
}

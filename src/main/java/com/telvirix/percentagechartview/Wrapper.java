/*
 * Exposes a PercentageChartView to B4A code. Initialization creates the view and turns its
 * progress-change and click callbacks into B4A events named from the event prefix. Designer
 * creation swaps the placeholder panel for the chart. The getters and setters pass straight
 * through to the wrapped view. Orientation and Mode return small helper objects whose methods set
 * integer codes on the view. The view is created only in _initialize, so that must run before any
 * other member that calls getObject.
 */
package com.telvirix.percentagechartview;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.telvirix.percentagechartview.callback.OnProgressChangeListener;

@BA.Author("Alex Morgan")
@BA.ShortName("JK_PercentageChartView")
@BA.Version(1.00f)
public class Wrapper extends ViewWrapper<PercentageChartView> implements Common.DesignerCustomView {

    /**
     * Kept from initialization so the listeners can later check for event subs and raise them.
     */
    private BA mBa;

    @Override
    public void Initialize(BA ba, String EventName) {
        // EventName - The prefix of the subs that handle the events.
        _initialize(ba, null, EventName);
    }

    @Override
    public void _initialize(final BA ba, Object TargetObj, final String EventName) {
        mBa = ba;
        setObject(new PercentageChartView(mBa.context));

        // Sub names are matched in lower case using BA.cul; for example, the prefix "Chart1" gives
        // "chart1_onprogresschanged".
        final String mEventName = EventName.toLowerCase(BA.cul);

        // The progress listener is attached only if the handler sub exists at this moment. The
        // click handler below instead checks on every click.
        if (mBa.subExists(mEventName + "_onprogresschanged")) {
            getObject().setOnProgressChangeListener(new OnProgressChangeListener() {

                @Override
                public void onProgressChanged(float progress) {
                    // Raised with the wrapped view as sender and the new progress as its only
                    // argument.
                    mBa.raiseEvent(getObject(), mEventName + "_onprogresschanged", progress);
                }
            });
        }

        // This listener is always installed, and each click checks whether the _click sub exists
        // before raising it with the clicked view as sender.
        getObject().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mBa.subExists(mEventName + "_click")) {
                    mBa.raiseEvent(v, mEventName + "_click");
                }
            }
        });

    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // The placeholder panel's parent, which will hold the chart in its place.
        ViewGroup parent = (ViewGroup) base.getObject().getParent();

        // The bounds are read before the base is removed, because they come from the base itself.
        int l = base.getLeft();
        int t = base.getTop();
        int w = base.getWidth();
        int h = base.getHeight();

        // The chart is added at the placeholder's left, top, width and height, and the placeholder
        // is then removed. The lw and props arguments are not read.
        AddToParent(parent, l, t, w, h);
        base.RemoveView();
    }

    public void AddToParent(ViewGroup parent, int l, int t, int w, int h) {
        // Android rejects adding a view that already has a parent, so this works only while the
        // chart is detached.
        parent.addView(getObject(), new BALayout.LayoutParams(l, t, w, h));
    }

    public Orientations Orientation() {
        // Each call returns a new helper tied to this wrapper: CLOCKWISE sets orientation code 0
        // and COUNTERCLOCKWISE sets code 1.
        return new Orientations();
    }

    public class Orientations {

        public void CLOCKWISE() {
            getObject().setOrientation(0);
        }

        public void COUNTERCLOCKWISE() {
            getObject().setOrientation(1);
        }
    }

    public Modes Mode() {
        // Each call returns a new helper that maps Ring to mode code 0, Pie to 1 and Fill to 2.
        return new Modes();
    }

    public class Modes {

        public void Fill() {
            getObject().setMode(2);
        }

        public void Pie() {
            getObject().setMode(1);
        }

        public void Ring() {
            getObject().setMode(0);
        }
    }

    // the getters and setters ----->

    public float getStartAngle() {
        return getObject().getStartAngle();
    }

    public void setStartAngle(float angle) {
        getObject().setStartAngle(angle);
    }

    public boolean isDrawBackgroundEnabled() {
        return getObject().isDrawBackgroundEnabled();
    }

    public void setDrawBackgroundEnabled(boolean enabled) {
        getObject().setDrawBackgroundEnabled(enabled);
    }

    public int getBackgroundColor() {
        return getObject().getBackgroundColor();
    }

    public void setBackgroundColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public float getProgress() {
        return getObject().getProgress();
    }

    public void setProgress(float progress, boolean animate) {
        // The animate flag is forwarded to the view, which decides how to move to the new value.
        getObject().setProgress(progress, animate);
    }

    public int getProgressColor() {
        return getObject().getProgressColor();
    }

    public void setProgressColor(int color) {
        getObject().setProgressColor(color);
    }

    public int getGradientType() {
        return getObject().getGradientType();
    }

    public void setGradientColors(int type, int[] colors, float gradientAngle) {
        // The fourth argument of the view's method is always null here, so B4A callers supply only
        // the type, colors and angle.
        getObject().setGradientColors(type, colors, null, gradientAngle);
    }

    public int getAnimationDuration() {
        return getObject().getAnimationDuration();
    }

    public void setAnimationDuration(int duration) {
        getObject().setAnimationDuration(duration);
    }

    public int getTextColor() {
        return getObject().getTextColor();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public float getTextSize() {
        return getObject().getTextSize();
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public int getTextShadowColor() {
        return getObject().getTextShadowColor();
    }

    public float getTextShadowRadius() {
        return getObject().getTextShadowRadius();
    }

    public float getTextShadowDistY() {
        return getObject().getTextShadowDistY();
    }

    public float getTextShadowDistX() {
        return getObject().getTextShadowDistX();
    }

    public void setTextShadow(int color, float radius, float dx, float dy) {
        // Color, radius and both offsets are set together in one call, but each is read back
        // through its own getter above.
        getObject().setTextShadow(color, radius, dx, dy);
    }

    public float getBackgroundOffset() {
        return getObject().getBackgroundOffset();
    }

    public void setBackgroundOffset(int offset) {
        // This setter takes an int, while getBackgroundOffset returns a float.
        getObject().setBackgroundOffset(offset);
    }

    public boolean isDrawBackgroundBarEnabled() {
        return getObject().isDrawBackgroundBarEnabled();
    }

    public void setDrawBackgroundBarEnabled(boolean enabled) {
        getObject().setDrawBackgroundBarEnabled(enabled);
    }

    public int getBackgroundBarColor() {
        return getObject().getBackgroundBarColor();
    }

    public void setBackgroundBarColor(int color) {
        getObject().setBackgroundBarColor(color);
    }

    public float getBackgroundBarThickness() {
        return getObject().getBackgroundBarThickness();
    }

    public void setBackgroundBarThickness(float thickness) {
        getObject().setBackgroundBarThickness(thickness);
    }

    public float getProgressBarThickness() {
        return getObject().getProgressBarThickness();
    }

    public void setProgressBarThickness(float thickness) {
        getObject().setProgressBarThickness(thickness);
    }
}

/*
 * Shows a bottom-sheet style panel with text, over a tinted full-width overlay on the current
 * activity. Callers run _initialize first, then _add_text (required) and optionally _add_header
 * and _add_cancel_btn, which only store settings, and then _show_text, which reads those settings
 * and builds the views. _show_text adds the overlay and a menu panel and slides the menu up
 * through the Android helpers at the end, called by name via JavaObject. Closing runs as a
 * resumable sub that waits between animation steps and then removes the overlay. The _open flag
 * tracks the state between showing and closing.
 */
package ir.VelviRa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ia_bottom_text extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    /**
     * Replaced in _show_text by a wrapper around this instance, so RunMethod calls reach the
     * helper methods defined at the bottom of the class.
     */
    public JavaObject _jo = null;
    public anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
    public boolean _isinit = false;
    /**
     * Tinted overlay added to the activity; it raises dark_part_click and is the parent of the
     * menu panel.
     */
    public PanelWrapper _dark = null;
    public String _txt = "";
    /**
     * Set true as soon as _show_text passes its checks, and false only after the close sequence
     * has removed the overlay.
     */
    public boolean _open = false;
    public boolean _has_header = false;
    public int _header_text_color = 0;
    public int _sub_text_color = 0;
    public String _header_text = "";
    public String _sub_text = "";
    public TypefaceWrapper _header_font = null;
    public boolean _has_close_btn = false;
    public int _close_btn_color = 0;
    public int _close_btn_text_color = 0;
    public String _close_btn_text = "";
    public TypefaceWrapper _close_font = null;
    public boolean _has_text = false;
    public boolean _is_rtl = false;
    public int _text_color = 0;
    public int _text_gravitiy = 0;
    public int _text_size = 0;
    public TypefaceWrapper _text_font = null;
    public float _linespacing = 0f;
    public boolean _window_cancelable = false;
    public int _menu_bg_color = 0;
    /**
     * 1, 2 or 3 selects a menu height of 25, 50 or 75 %y; any other value gives a height of 0.
     */
    public int _mode = 0;
    /**
     * Method table shared by all instances; it is loaded once, by the first instance to
     * initialize.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Builds this instance's BA once, then runs class_globals, which resets every field to its
     * default. Because _initialize calls this, initializing again also discards earlier _add_text,
     * _add_header and _add_cancel_btn settings.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "ir.VelviRa.ia_bottom_text");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", ia_bottom_text.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Reads the activity BA's "vg" field by reflection and wraps that layout, so views can be
     * added to the activity's root.
     */
    public ActivityWrapper _activity() throws Exception {
        this._r.Target = this._r.GetActivityBA(this.ba);
        BALayout vg = (BALayout) this._r.GetField("vg");
        return (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), vg);
    }

    /**
     * Only stores the settings; _show_text reads them, so this must be called before showing.
     */
    public String _add_cancel_btn(String text, int textColor, int color, TypefaceWrapper font) throws Exception {
        this._close_btn_color = color;
        this._close_btn_text_color = textColor;
        this._close_btn_text = text;
        this._close_font = font;
        this._has_close_btn = Common.True;
        return "";
    }

    /**
     * Stored for _show_text; a subText that is blank, or equal to "null" in any case, shows the
     * header alone.
     */
    public String _add_header(String header, String subText, int headerColor, int subTextColor, TypefaceWrapper font) throws Exception {
        this._header_text = header;
        this._sub_text = subText;
        this._header_text_color = headerColor;
        this._sub_text_color = subTextColor;
        this._header_font = font;
        this._has_header = Common.True;
        return "";
    }

    /**
     * The gravity argument only takes effect when rtl is true; otherwise _show_text replaces it
     * with left, vertically centered.
     */
    public String _add_text(String text, int color, int size, TypefaceWrapper font, int gravity, float lineSpacing, boolean rtl) throws Exception {
        this._txt = text;
        this._text_color = color;
        this._text_size = size;
        this._text_font = font;
        this._text_gravitiy = gravity;
        this._linespacing = lineSpacing;
        this._is_rtl = rtl;
        this._has_text = Common.True;
        return "";
    }

    /**
     * Raised by the label created with event name "cancel".
     */
    public String _cancel_click() throws Exception {
        _close();
        return "";
    }

    /**
     * Defaults: half-screen menu, right-to-left text with right and vertical-center gravity, size
     * 14, spacing 1.1, and a non-cancelable window.
     */
    public String _class_globals() throws Exception {
        this._jo = new JavaObject();
        this._r = new anywheresoftware.b4a.agraham.reflection.Reflection();
        this._isinit = false;
        this._dark = new PanelWrapper();
        this._txt = "";
        this._open = false;
        this._has_header = false;
        this._header_text_color = Common.Colors.ARGB(255, 68, 68, 68);
        this._sub_text_color = Common.Colors.Gray;
        this._header_text = "";
        this._sub_text = "";
        this._header_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.MONOSPACE);
        this._has_close_btn = false;
        this._close_btn_color = 2080336484;
        this._close_btn_text_color = -5372672;
        this._close_btn_text = "انصراف";
        this._close_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.MONOSPACE);
        this._has_text = false;
        this._is_rtl = true;
        this._text_color = Common.Colors.ARGB(255, 68, 68, 68);
        this._text_gravitiy = Common.Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.RIGHT);
        this._text_size = 14;
        this._text_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.MONOSPACE);
        this._linespacing = 1.1f;
        this._window_cancelable = false;
        this._menu_bg_color = Common.Colors.White;
        this._mode = 2;
        return "";
    }

    /**
     * Returns once the first step has started; the rest runs after the sleeps, so _open stays true
     * until the sequence ends.
     */
    public void _close() throws Exception {
        new ResumableSub_close(this).resume(this.ba, null);
    }

    // Slides the menu down, fades out the dark overlay, then removes it.
    public static class ResumableSub_close extends BA.ResumableSub {
        ia_bottom_text parent;

        public ResumableSub_close(ia_bottom_text parent) {
            this.parent = parent;
        }

        /**
         * States run 0, then 1, then 2; each Sleep returns control and resumes at the next state.
         * Setting -1 before each step ends the loop if a step does not set a new state.
         */
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        // Disabling the overlay first means taps during the animation cannot start
                        // a second close.
                        this.parent._dark.setEnabled(false);
                        // The overlay's first child is the menu panel added in _show_text.
                        this.parent._jo.RunMethod("slideDown", new Object[]{((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) this.parent._dark.GetView(0).getObject())).getObject()});
                        this.state = 1;
                        // The 300 ms wait gives the slide time to run before the menu is removed.
                        Common.Sleep(ba, this, 300);
                        return;
                    case 1:
                        this.state = -1;
                        this.parent._dark.RemoveAllViews();
                        this.parent._dark.SetVisibleAnimated(400, false);
                        this.state = 2;
                        Common.Sleep(ba, this, 400);
                        return;
                    case 2:
                        this.state = -1;
                        this.parent._dark.RemoveView();
                        this.parent._open = false;
                        break;
                }
            }
        }
    }

    /**
     * Taps on the overlay close the sheet only when the window was initialized as cancelable.
     */
    public String _dark_part_click() throws Exception {
        if (this._window_cancelable) {
            _close();
        }
        return "";
    }

    public String _initialize(BA ba, int bgColor, int mode, boolean cancelable) throws Exception {
        innerInitialize(ba);
        this._menu_bg_color = bgColor;
        this._mode = mode;
        this._window_cancelable = cancelable;
        this._isinit = Common.True;
        return "";
    }

    public boolean _is_open() throws Exception {
        return this._open;
    }

    public boolean _isinitialized() throws Exception {
        return this._isinit;
    }

    /**
     * Logs and returns without showing anything if the class is not initialized or no text was
     * added.
     */
    public String _show_text() throws Exception {
        int menuHeight;
        if (!this._isinit) {
            Common.LogImpl("12031618", "At First Initialize The Library", 0);
            return "";
        }
        if (!this._has_text) {
            Common.LogImpl("12031623", "Add Some Text To Show", 0);
            return "";
        }
        this._open = Common.True;
        this._jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
        int handleTop = Common.PerYToCurrent(1.5f, this.ba);
        // Menu height depends on the mode: a quarter, half or three quarters of the screen
        if (this._mode == 1) {
            menuHeight = Common.PerYToCurrent(25.0f, this.ba);
        } else if (this._mode == 2) {
            menuHeight = Common.PerYToCurrent(50.0f, this.ba);
        } else if (this._mode == 3) {
            menuHeight = Common.PerYToCurrent(75.0f, this.ba);
        } else {
            menuHeight = 0;
        }
        // Event name "dark_part" routes overlay clicks to _dark_part_click.
        this._dark.Initialize(this.ba, "dark_part");
        this._dark.setColor(2049188900);
        // A very high elevation draws the overlay above other views in the activity.
        this._dark.setElevation(Common.DipToCurrent(999));
        this._dark.setVisible(Common.True);
        // Kept disabled while the views are built; it is enabled again as the last step.
        this._dark.setEnabled(false);
        _activity().AddView(this._dark.getObject(), 0, 0, -1, -2);
        PanelWrapper menu = new PanelWrapper();
        // Event name "menu" routes menu clicks to _menu_click.
        menu.Initialize(this.ba, "menu");
        // Placed at 100%y, below the visible area, so the slide-up can move it into view.
        this._dark.AddView(menu.getObject(), 0, Common.PerYToCurrent(100.0f, this.ba), -1, menuHeight);
        // Rounds the top corners by 15 dip and paints the background color from _initialize.
        this._jo.RunMethod("setbackground", new Object[]{menu.getObject(), Common.DipToCurrent(15), this._menu_bg_color});
        // The menu starts with its top at 100%y, just below the screen, so moving it up by its own
        // height lines its bottom up with the screen's bottom. The expression reduces to
        // -menuHeight; with a 2000 px screen in mode 2, that is -1000 and the menu ends up
        // covering 1000..2000.
        this._jo.RunMethod("slideUpNow", new Object[]{menu.getObject(), -(Common.PerYToCurrent(100.0f, this.ba) - (Common.PerYToCurrent(100.0f, this.ba) - menuHeight))});
        PanelWrapper handle = new PanelWrapper();
        handle.Initialize(this.ba, "");
        ColorDrawable handleBg = new ColorDrawable();
        handleBg.Initialize(-2894893, Common.DipToCurrent(5));
        handle.setBackground(handleBg.getObject());
        // A handle bar 10%x wide starting at 45%x, leaving 45%x on each side, so it is centered.
        menu.AddView(handle.getObject(), Common.PerXToCurrent(45.0f, this.ba), handleTop, Common.PerXToCurrent(10.0f, this.ba), Common.PerYToCurrent(0.5f, this.ba));
        // The first content row starts 1.5%y below the handle's top, at 3%y from the menu's top.
        int top = handleTop + Common.PerYToCurrent(1.5f, this.ba);
        if (this._has_header) {
            LabelWrapper header = new LabelWrapper();
            header.Initialize(this.ba, "");
            header.setGravity(Common.Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.CENTER_HORIZONTAL));
            header.setTypeface(Common.Typeface.CreateNew((Typeface) this._header_font.getObject(), Common.Typeface.STYLE_BOLD));
            header.setTextColor(this._header_text_color);
            header.setTextSize(14.0f);
            header.setText(BA.ObjectToCharSequence(this._header_text));
            menu.AddView(header.getObject(), Common.PerXToCurrent(5.0f, this.ba), top, Common.PerXToCurrent(90.0f, this.ba), Common.PerYToCurrent(6.5f, this.ba));
            top = top + Common.PerYToCurrent(7.0f, this.ba);
            // When sub text is present, the header label's text is replaced with two lines: the
            // header in bold at size 14 and the sub text at size 12.
            if (this._sub_text.trim().length() > 0 && !this._sub_text.toLowerCase().equals("null")) {
                CSBuilder cs = new CSBuilder();
                cs.Initialize();
                cs.Typeface(Common.Typeface.CreateNew((Typeface) this._header_font.getObject(), Common.Typeface.STYLE_BOLD)).Color(this._header_text_color).Size(14).Append(BA.ObjectToCharSequence(this._header_text + "\n")).Pop();
                cs.Typeface(this._header_font.getObject()).Color(this._sub_text_color).Size(12).Append(BA.ObjectToCharSequence(this._sub_text)).PopAll();
                header.setText(BA.ObjectToCharSequence(cs.getObject()));
            }
        }
        if (this._has_close_btn) {
            LabelWrapper cancel = new LabelWrapper();
            cancel.Initialize(this.ba, "cancel");
            cancel.setText(BA.ObjectToCharSequence(this._close_btn_text));
            cancel.setTextColor(this._close_btn_text_color);
            cancel.setTextSize(15.0f);
            cancel.setTypeface(Common.Typeface.CreateNew((Typeface) this._close_font.getObject(), Common.Typeface.STYLE_BOLD));
            cancel.setGravity(Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL));
            // Anchored to the menu's bottom: it starts 6.5%y above it and is 6%y tall, leaving a
            // 0.5%y margin below.
            menu.AddView(cancel.getObject(), Common.PerXToCurrent(3.0f, this.ba), menuHeight - Common.PerYToCurrent(6.5f, this.ba), Common.PerXToCurrent(94.0f, this.ba), Common.PerYToCurrent(6.0f, this.ba));
            ColorDrawable cancelBg = new ColorDrawable();
            cancelBg.Initialize(this._close_btn_color, Common.DipToCurrent(7));
            cancel.setBackground(cancelBg.getObject());
        }
        // Overwrites the stored gravity field, so it stays left-aligned for later shows too.
        if (!this._is_rtl) {
            this._text_gravitiy = Common.Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.LEFT);
        }
        LabelWrapper text = new LabelWrapper();
        text.Initialize(this.ba, "");
        text.setText(BA.ObjectToCharSequence(this._txt));
        text.setTextColor(this._text_color);
        text.setTextSize(this._text_size);
        text.setTypeface(this._text_font.getObject());
        text.setGravity(this._text_gravitiy);
        // The same value is passed as both the extra spacing and the multiplier; with 1.1 lines
        // get a 1.1× multiplier plus 1.1 px.
        this._jo.RunMethod("setLineSpacing", new Object[]{text.getObject(), this._linespacing, this._linespacing});
        this._jo.RunMethod("ScrollLabel", new Object[]{text.getObject()});
        // The initial height is replaced just below, once the close button is known.
        menu.AddView(text.getObject(), Common.PerXToCurrent(3.0f, this.ba), top, Common.PerXToCurrent(94.0f, this.ba), menuHeight - Common.PerYToCurrent(17.0f, this.ba));
        if (this._has_close_btn) {
            // The text label fills whatever is left below the current row. With the close button
            // it leaves 7%y: the 6%y button plus its 0.5%y gap above and below. Without it, it
            // leaves 1%y. For example, with a header and a menu height of 50%y the text starts at
            // 10%y and gets 50 - 10 - 7 = 33%y.
            text.setHeight((menuHeight - top) - Common.PerYToCurrent(7.0f, this.ba));
        } else {
            text.setHeight((menuHeight - top) - Common.PerYToCurrent(1.0f, this.ba));
        }
        // Enabling the overlay now lets its clicks reach _dark_part_click.
        this._dark.setEnabled(Common.True);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    // The following helpers are invoked by name through JavaObject.RunMethod.
    public void ScrollLabel(TextView textView) {
        // Lets the label scroll its text vertically when the text is taller than the label.
        textView.setMovementMethod(new ScrollingMovementMethod());
        // Inter-word justification and the fading edge are set only on Android O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            textView.setVerticalFadingEdgeEnabled(true);
        }
    }

    /**
     * Resets the translation to 0 and then animates to distance, so a negative distance moves the
     * view up from where it was laid out.
     */
    public static void slideUpNow(View view, int distance) {
        view.setTranslationY(0.0f);
        view.animate().translationY(distance).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                view.setAlpha(1.0f);
            }
        });
    }

    public static void slideDown(View view) {
        // Moves the view down by its own height while fading it out; at the end alpha and
        // translation return to rest.
        view.animate().translationY(view.getHeight()).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                view.setAlpha(1.0f);
                view.setTranslationY(0.0f);
            }
        });
    }

    // Rounds only the top corners of the view's background.
    public static void setbackground(View view, int radius, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        float r = radius;
        // The radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top two corners are rounded.
        gradientDrawable.setCornerRadii(new float[]{r, r, r, r, 0.0f, 0.0f, 0.0f, 0.0f});
        gradientDrawable.setColor(color);
        view.setBackground(gradientDrawable);
    }

    public void setLineSpacing(TextView textView, float add, float mult) {
        textView.setLineSpacing(add, mult);
    }

    /**
     * The click handler for the menu panel's "menu" event; it does nothing.
     */
    public String _menu_click() throws Exception {
        return "";
    }
}

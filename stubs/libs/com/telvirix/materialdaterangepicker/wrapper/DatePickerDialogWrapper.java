// Stand-in for com.telvirix.materialdaterangepicker.wrapper.DatePickerDialogWrapper (telvirix
// MaterialDateRangePicker B4A library): a Persian (Jalali) date dialog, an android.app.Dialog with a
// title, three NumberPickers (year, month 1-12, day 1 to the month's length from Android's ICU
// Persian calendar) and Cancel / OK buttons, in the texts, typeface and accent colour the module
// sets. Through the BA given to Initialize, OK raises <event>_ondateset(year, monthOfYear,
// dayOfMonth, hourOfDay, minute, second) with the month counted from 1 and the time of the press;
// Cancel (the button or the back key) raises <event>_oncancel; every close raises <event>_ondismiss.
// This stand-in picks one date only (there is no second, end-date tab). Today and the time of the
// press come from the machine's clock (System.currentTimeMillis() here), not the host's simulated one.
package com.telvirix.materialdaterangepicker.wrapper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class DatePickerDialogWrapper {

    private static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");

    private BA ba;
    private String eventName;
    private int year, month, day;
    private int minYear, maxYear;
    private String cancelText = "Cancel";
    private String okText = "OK";
    private String title = "";
    private Typeface typeface = Typeface.DEFAULT;
    private int accentColor = 0xFF009688;

    /**
     * The first date (Persian year, month from 1, day) is shown at first; zeros mean today. The
     * second date is the end of a range, which this single-date dialog does not pick.
     */
    public void Initialize(BA ba, String eventName, int year, int monthOfYear, int dayOfMonth,
                           int endYear, int endMonthOfYear, int endDayOfMonth) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        Calendar today = Calendar.getInstance(PERSIAN);
        today.setTimeInMillis(System.currentTimeMillis());
        this.year = year > 0 ? year : today.get(Calendar.YEAR);
        this.month = monthOfYear > 0 ? monthOfYear : today.get(Calendar.MONTH) + 1;
        this.day = dayOfMonth > 0 ? dayOfMonth : today.get(Calendar.DAY_OF_MONTH);
        this.minYear = this.year - 100;
        this.maxYear = this.year + 100;
    }

    public void YearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
    }

    public void setCancelButtonText(String text) {
        cancelText = text;
    }

    public void setOkButtonText(String text) {
        okText = text;
    }

    public void setStartTitle(String text) {
        title = text;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    /** Hides the start/end tabs; this dialog has none, it picks one date. */
    public void HideTabHost() {
    }

    /** Days in a Persian month (month from 1). */
    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance(PERSIAN);
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** A NumberPicker that reports every change, the user's and setValue's. */
    private static class DatePart extends NumberPicker {
        private Runnable onChange;

        DatePart(Context context, int min, int max, int value) {
            super(context);
            setMinValue(min);
            setMaxValue(max);
            super.setValue(Math.max(min, Math.min(max, value)));
            setOnValueChangedListener(new OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (onChange != null) onChange.run();
                }
            });
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            if (onChange != null) onChange.run();
        }
    }

    /** Shows the dialog (the tag names it; the events use the Initialize event name). */
    public void Show(String tag) {
        Context context = ba.context;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTypeface(typeface);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(18);
        titleView.setBackgroundColor(accentColor);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, pad);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Year, month, day, read from the right as Persian dates are.
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        pickers.setGravity(Gravity.CENTER);
        final DatePart yearPicker = new DatePart(context, minYear, maxYear, year);
        final DatePart monthPicker = new DatePart(context, 1, 12, month);
        final DatePart dayPicker = new DatePart(context, 1, daysInMonth(yearPicker.getValue(), monthPicker.getValue()), day);
        Runnable fitDays = new Runnable() {
            @Override
            public void run() {
                dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
            }
        };
        yearPicker.onChange = fitDays;
        monthPicker.onChange = fitDays;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        pickers.addView(yearPicker, lp);
        pickers.addView(monthPicker, new LinearLayout.LayoutParams(lp));
        pickers.addView(dayPicker, new LinearLayout.LayoutParams(lp));
        root.addView(pickers, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        Button ok = new Button(context);
        ok.setText(okText);
        for (Button b : new Button[]{cancel, ok}) {
            b.setTypeface(typeface);
            b.setTextColor(accentColor);
            b.setBackgroundColor(0);
            buttons.addView(b);
        }
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int y = yearPicker.getValue();
                int m = monthPicker.getValue();
                int d = Math.min(dayPicker.getValue(), daysInMonth(y, m));
                Calendar now = Calendar.getInstance(PERSIAN);
                now.setTimeInMillis(System.currentTimeMillis());
                dialog.dismiss();
                ba.raiseEvent(DatePickerDialogWrapper.this, eventName + "_ondateset", y, m, d,
                        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ba.raiseEvent(DatePickerDialogWrapper.this, eventName + "_oncancel");
            }
        });
        // The back key.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                ba.raiseEvent(DatePickerDialogWrapper.this, eventName + "_oncancel");
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                ba.raiseEvent(DatePickerDialogWrapper.this, eventName + "_ondismiss");
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }
}

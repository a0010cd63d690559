// Stand-in for com.b4a.manamsoftware.PersianDate.ManamPersianDate (Manam Persian date B4A
// library), computed with Android's ICU calendars (a "@calendar=persian" locale for the Jalali one).
// Every date is text "yyyy/MM/dd" with ASCII digits, zero-padded; month 1 is Farvardin / January.
// Today is read from the machine's clock (System.currentTimeMillis() in this class), not from the
// host's simulated clock that Android's own classes see.
package com.b4a.manamsoftware.PersianDate;

import java.util.Locale;

import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.ULocale;

public class ManamPersianDate {

    private static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");

    /** Today in the Persian calendar. */
    public String getPersianShortDate() {
        return format(now(Calendar.getInstance(PERSIAN)));
    }

    /** Today in the Gregorian calendar. */
    public String getGregorianDate() {
        return format(now(new GregorianCalendar()));
    }

    /** The Gregorian date of Persian year/month/day. */
    public String PersianToGregorian(int year, int month, int day) {
        Calendar persian = persian(year, month, day);
        GregorianCalendar g = new GregorianCalendar();
        g.setTimeInMillis(persian.getTimeInMillis());
        return format(g);
    }

    /** The Persian date that many days after (or before, when negative) the given one. */
    public String AddDaysToPersianDate(String persianDate, int days) {
        int[] p = parse(persianDate);
        Calendar c = persian(p[0], p[1], p[2]);
        c.add(Calendar.DATE, days);
        return format(c);
    }

    /** Days from date1 to date2 (both Gregorian): positive when date2 is later. */
    public int CalculateDaysBetween(String date1, String date2) {
        int[] a = parse(date1);
        int[] b = parse(date2);
        return gregorian(b).get(Calendar.JULIAN_DAY) - gregorian(a).get(Calendar.JULIAN_DAY);
    }

    private static Calendar now(Calendar c) {
        c.setTimeInMillis(System.currentTimeMillis());
        return c;
    }

    private static Calendar persian(int year, int month, int day) {
        Calendar c = Calendar.getInstance(PERSIAN);
        c.clear();
        c.set(year, month - 1, day, 12, 0, 0);
        return c;
    }

    private static Calendar gregorian(int[] d) {
        GregorianCalendar g = new GregorianCalendar();
        g.clear();
        g.set(d[0], d[1] - 1, d[2], 12, 0, 0);
        return g;
    }

    /** "yyyy/M/d"; Integer.parseInt also reads Persian digits. */
    private static int[] parse(String date) {
        String[] parts = date.trim().split("/");
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim())};
    }

    private static String format(Calendar c) {
        return String.format(Locale.US, "%04d/%02d/%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }
}

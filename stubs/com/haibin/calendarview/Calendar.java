// Stand-in for haibin's calendar day (com.haibin:calendarview, not served): a date with the scheme
// text that the calendar marks it with.
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    public int year;
    public int month;
    public int day;
    public int schemeColor;
    public String scheme;

    /** The start of this day (month counts from 1). */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}

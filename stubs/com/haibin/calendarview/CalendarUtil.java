// Stand-in for haibin's CalendarUtil (com.haibin:calendarview, not served): the calendar arithmetic its callers use.
package com.haibin.calendarview;

public final class CalendarUtil {
    private CalendarUtil() {}

    /** The number of days of [month] (1 to 12) in [year]. */
    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }
}

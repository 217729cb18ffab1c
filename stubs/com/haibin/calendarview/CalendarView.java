// Stand-in for haibin's CalendarView (com.haibin:calendarview, not served): the framework's month
// calendar under that name, with the calls its callers make. A picked day goes to the select listener;
// the scheme texts (a night's score per day) are kept by day.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends android.widget.CalendarView {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private OnCalendarSelectListener selectListener;
    private final Map<String, Calendar> schemes = new HashMap<>();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDateChangeListener((view, year, month, day) -> {
            if (selectListener == null) return;
            Calendar c = new Calendar();
            c.year = year;
            c.month = month + 1;
            c.day = day;
            Calendar scheme = schemes.get(c.toString());
            // Every date change reaches the listener with isClick true, and onCalendarOutOfRange
            // is never called; the library reports selections made by scrolling with false and
            // sends taps outside the range to onCalendarOutOfRange.
            selectListener.onCalendarSelect(scheme != null ? scheme : c, true);
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void updateCurrentDate(long now) {
        setDate(now, false, false);
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        Calendar min = new Calendar();
        min.year = minYear;
        min.month = minMonth;
        min.day = minDay;
        Calendar max = new Calendar();
        max.year = maxYear;
        max.month = maxMonth;
        max.day = maxDay;
        setMinDate(min.getTimeInMillis());
        setMaxDate(max.getTimeInMillis() + 86_399_999L);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        setDate(System.currentTimeMillis(), smoothScroll, true);
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        schemes.putAll(map);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, true);
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, day);
        setDate(c.getTimeInMillis(), smoothScroll, true);
    }
}

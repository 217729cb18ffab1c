// Stand-in for haibin's CalendarView (com.haibin:calendarview, not served): the framework's month
// calendar under that name, with the scroll call its callers make.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class CalendarView extends android.widget.CalendarView {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day);
        setDate(c.getTimeInMillis(), true, true);
    }
}

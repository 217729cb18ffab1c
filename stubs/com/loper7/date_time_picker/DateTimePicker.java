// Stand-in for loper7's DateTimePicker (com.loper7:date_time_picker, not served): hour and minute
// columns (framework NumberPickers) that hold a time in milliseconds. Called members only.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DateTimePicker extends LinearLayout {
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final Calendar time = Calendar.getInstance();

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        hour = new NumberPicker(context);
        hour.setMinValue(0);
        hour.setMaxValue(23);
        minute = new NumberPicker(context);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        addView(hour, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(minute, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        setDefaultMillisecond(time.getTimeInMillis());
    }

    /** The picker's own layout resource; the two columns stay as they are. */
    public void setLayout(int layoutRes) {
    }

    public void setThemeColor(int color) {
    }

    public void setDividerColor(int color) {
    }

    /** The text sizes of the selected and the other rows (the library's obfuscated name). */
    public void b(int selectedSize, int normalSize) {
    }

    public void setDefaultMillisecond(long millis) {
        time.setTimeInMillis(millis);
        hour.setValue(time.get(Calendar.HOUR_OF_DAY));
        minute.setValue(time.get(Calendar.MINUTE));
    }

    public long getMillisecond() {
        time.set(Calendar.HOUR_OF_DAY, hour.getValue());
        time.set(Calendar.MINUTE, minute.getValue());
        return time.getTimeInMillis();
    }
}

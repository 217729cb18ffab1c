// Stand-in for loper7's NumberPicker (com.loper7:date_time_picker, not served): the framework's
// NumberPicker under the loper7 name, so value/minValue/maxValue work as callers use them.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

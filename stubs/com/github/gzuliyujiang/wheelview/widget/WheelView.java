// Stand-in for AndroidPicker's WheelView (com.github.gzu-liyujiang, not served): the framework's
// NumberPicker under that name, a wheel of values.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

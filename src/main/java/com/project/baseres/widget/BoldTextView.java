/*
 * Forces the bold style onto whatever typeface the text view has after construction.
 */
package com.project.baseres.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** A text view that always draws its text in bold. */
public class BoldTextView extends AppCompatTextView {
    /**
     * Views created in code go through the two-argument constructor, so they get bold too.
     */
    public BoldTextView(@NonNull Context context) {
        this(context, null);
    }

    public BoldTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}

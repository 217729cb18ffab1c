package com.project.baseres.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout that acts as one button: it shrinks a little while pressed and springs back. */
public class ConstraintSpringButton extends ConstraintLayout {
    public ConstraintSpringButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        SpringPress.animate(this, pressed);
    }
}

/*
 * An image view that runs the spring press animation each time its pressed state is set.
 */
package com.project.baseres.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** An image button that shrinks a little while pressed and springs back. */
public class ImageSpringButton extends AppCompatImageView {
    public ImageSpringButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // It is made clickable so touches set the pressed state even without a click listener.
        setClickable(true);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        SpringPress.animate(this, pressed);
    }
}

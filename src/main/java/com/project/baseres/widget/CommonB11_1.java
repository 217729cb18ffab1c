/*
 * Image view that paints itself as a rounded check box: a stroked outline when unselected, and a
 * filled rounded square with a tinted check mark when selected. The constructor reads the corner
 * radius, colours, stroke width and starting selection from XML, builds both drawables, combines
 * them in a StateListDrawable and sets that as the image. From then on, setSelected switches the
 * look with no further code. Without an attribute set the constructor skips all of this, and no
 * image is set.
 */
package com.project.baseres.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.appsky.melrivan.sleeptracker.R;

import display.DisplayUtils;

import app.common.DrawableRenderer;

public class CommonB11_1 extends AppCompatImageView {
    public CommonB11_1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonB11_1);
            // Corner radius used by both states, 10 dp by default.
            int radius = typedArray.getDimensionPixelSize(R.styleable.CommonB11_1_b11_1_round, DisplayUtils.dpToPx(10f));

            // No fill colour is ever set here, so the unselected box shows only its stroke, by
            // default 2 dp wide in colour c4.
            final GradientDrawable gradientUnselect = new GradientDrawable();
            gradientUnselect.setShape(GradientDrawable.RECTANGLE);
            gradientUnselect.setCornerRadius(radius);
            final int color = typedArray.getColor(R.styleable.CommonB11_1_b11_1_unSelect_color,
                    ContextCompat.getColor(getContext(), R.color.c4));
            final int paddingSize = typedArray.getDimensionPixelSize(R.styleable.CommonB11_1_b11_1_unSelect_stroke,
                    DisplayUtils.dpToPx(2f));
            final boolean isSelected = typedArray.getBoolean(R.styleable.CommonB11_1_b11_1_select, false);
            gradientUnselect.setStroke(paddingSize, color);

            final GradientDrawable gradientSelect = new GradientDrawable();
            gradientSelect.setShape(GradientDrawable.RECTANGLE);
            gradientSelect.setCornerRadius(radius);

            final int color2 = typedArray.getColor(R.styleable.CommonB11_1_b11_1_Select_color,
                    ContextCompat.getColor(getContext(), R.color.c5));
            gradientSelect.setColor(color2);

            final int checkColor = typedArray.getColor(R.styleable.CommonB11_1_b11_1_check_color,
                    ContextCompat.getColor(getContext(), R.color.white));

            Drawable coloredDrawable = null;
            try {
                Drawable selectDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.svg_correct);
                if (selectDrawable != null) {
                    // mutate gives this instance its own drawable state, so recolouring the check
                    // mark does not change other users of the same drawable. A load failure is
                    // printed and leaves the check layer null.
                    coloredDrawable = DrawableRenderer.changeDrawableColor(selectDrawable.mutate(), checkColor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Drawable[] drawables = {gradientSelect, coloredDrawable};

            LayerDrawable layerDrawable = new LayerDrawable(drawables);
            int padding = DisplayUtils.dpToPx(5f);
            // Layer 1 is the check mark, inset 5 dp on every side so it sits inside the filled
            // square.
            layerDrawable.setLayerInset(1, padding, padding, padding, padding);

            final StateListDrawable selector = new StateListDrawable();
            // The selected entry goes first because the selector uses the first matching entry,
            // and the empty state set matches every state; in the other order the selected look
            // would never show.
            selector.addState(new int[]{android.R.attr.state_selected}, layerDrawable);
            selector.addState(new int[]{}, gradientUnselect);

            setImageDrawable(selector);

            typedArray.recycle();
            // Called after the selector is set, so the starting state from XML picks the matching
            // drawable.
            setSelected(isSelected);
        }
    }
}

/*
 * Draws either a ring or a filled circle with a tick, sized to the smaller side, and redraws on
 * every change of the selected state, so setting the selection updates it at once.
 */
package com.project.baseres.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A round check mark: an empty ring when not selected, a filled circle with a tick when selected
 * (it follows the selected state of its list item).
 */
public class CommonCheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public CommonCheckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // The stroke is a twelfth of the smaller side and the radius leaves one stroke of margin:
        // a 48px view gives stroke 4 and radius 20.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - stroke;
        // The stroke width is set before either branch because both the tick and the ring are
        // stroked with it.
        paint.setStrokeWidth(stroke);
        if (isSelected()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x5B, 0x6C, 0xFF));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            // The shared path is reset so ticks from earlier draws do not pile up; its three
            // points scale with the radius.
            tick.reset();
            tick.moveTo(cx - r * 0.45f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            tick.lineTo(cx + r * 0.45f, cy - r * 0.3f);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}

package com.project.baseres.widget;

import android.view.View;
import android.view.animation.OvershootInterpolator;

/** The press animation of the spring buttons: scale down while pressed, overshoot back on release. */
public final class SpringPress {
    private SpringPress() {
    }

    public static void animate(View view, boolean pressed) {
        float scale = pressed ? 0.9f : 1f;
        view.animate().cancel();
        view.animate().scaleX(scale).scaleY(scale).setDuration(150)
                .setInterpolator(pressed ? null : new OvershootInterpolator()).start();
    }
}

package ui.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The base of the app's scrolling bar charts: the bars grow from 0 to full height as animProgress
 * runs from 0 to 1 (growAnimator), and a tapped bar widens by highlightExpand of its width
 * (tapAnimator); with clickAnimation a tap replays the growth. The chart scrolls sideways from 0 to
 * scrollRange.
 */
public abstract class ChartViewBase extends View {
    protected float animProgress = 1f;
    protected float highlightExpand = 0f;
    protected boolean clickAnimation = false;
    protected final ValueAnimator growAnimator = ValueAnimator.ofFloat(0f, 1f);
    protected final ValueAnimator tapAnimator = ValueAnimator.ofFloat(0f, 0.1f);
    public int scrollRange;

    public ChartViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        growAnimator.setDuration(600);
        growAnimator.addUpdateListener(animation -> {
            animProgress = (float) animation.getAnimatedValue();
            postInvalidate();
        });
        tapAnimator.setDuration(200);
        tapAnimator.addUpdateListener(animation -> {
            highlightExpand = (float) animation.getAnimatedValue();
            postInvalidate();
        });
    }

    /** A size in dp as pixels. */
    protected int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** Draws the chart again with its current data. */
    public void refreshChart() {
        postInvalidate();
    }

    /** Scrolls to the last bars. */
    public void scrollToEnd() {
        scrollTo(Math.max(scrollRange, 0), 0);
        postInvalidate();
    }
}

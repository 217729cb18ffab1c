/*
 * A horizontal ruler-style picker: the user drags or flings ticks under a fixed centre indicator,
 * and the selected integer value changes by one for each tick spacing scrolled. Touch moves and
 * Scroller fling steps both add pixel deltas to scrollOffset. consumeScrollOffset turns whole
 * spacings into value changes and keeps the remainder, and snapToNearestValue rounds what is left
 * when a gesture or fling ends. onDraw paints the ticks around the centre, shifted by the
 * remaining offset. In displayMode 2 the value is stored doubled, so listeners and getValue see
 * halves, while mode 10 reports the value as stored.
 */
package com.melrivan.ui.widget.water;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import strings.StringDecoder;

import com.appsky.melrivan.sleeptracker.R;
import com.frame.mvvm.base.Ktx;

@SuppressLint("ClickableViewAccessibility")
public class TuneWheel extends View {
    /**
     * These colours are resolved once, when the class loads, from the application context held by
     * Ktx, so Ktx.appContext must already be set before the class is first used.
     */
    public static final int minorTickColor = ContextCompat.getColor(Ktx.appContext, R.color.c7_30_blue);
    public static final int majorTickColor = ContextCompat.getColor(Ktx.appContext, R.color.color_water);
    public static final int indicatorColor = majorTickColor;
    /**
     * Drives flings; computeScroll reads its x positions back frame by frame.
     */
    public final Scroller scroller;
    public final TextPaint textPaint;//长刻度数字画笔
    public final Paint tickPaint;//刻度画笔
    public final Path indicatorPath;//顶部指示三角形
    /**
     * Width of the decoded string in textPaint; drawTick uses it per character to centre labels,
     * and as the label baseline's distance above the bottom edge.
     */
    public final float labelWidth;
    public final int minFlingVelocity;
    public final float density;
    /**
     * Internal units: in mode 2 this is twice the reported value, so 250 reports 125.
     */
    public int value = 250;
    public int minValue = 10;
    public int maxValue = 500;
    /**
     * Only 10 and 2 are handled: in mode 10 every tenth value gets a major tick and label, in mode
     * 2 every even value does, labelled as value / 2.
     */
    public int displayMode = 10;
    /**
     * Positive when the finger moves left, which moves the value toward maxValue.
     */
    public int scrollOffset;//滚动的偏移量
    public int lastTouchX;
    public int tickSpacing = 10;//相邻刻度之间的间隔(dp)
    public int viewWidth;//view的宽度
    public VelocityTracker velocityTracker;
    public ValueChangeListener valueChangeListener;

    public TuneWheel(Context context,
                     AttributeSet attrs) {
        super(context, attrs, 0);
        scroller = new Scroller(context);
        density = getResources().getDisplayMetrics().density;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(ResourcesCompat.getColor(getResources(), R.color.t1, null));
        labelWidth = Layout.getDesiredWidth(StringDecoder.decode("", ""), textPaint);
        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.FILL);

        indicatorPath = new Path();
        indicatorPath.moveTo(-9 * density, 0);
        indicatorPath.lineTo(9 * density, 0);
        indicatorPath.lineTo(0, 11 * density);
        indicatorPath.close();

        setBackgroundColor(0x1A189AF8);
    }

    //滚动后按偏移量更新value
    public final void consumeScrollOffset() {
        // Truncation toward zero converts only whole spacings: with density 2 and spacing 10 one
        // tick is 20px, so an offset of 45 gives 2 ticks and leaves 5, and -45 gives -2 and leaves
        // -5.
        int tickCount = (int) (scrollOffset / (tickSpacing * density));
        if (Math.abs(tickCount) > 0) {
            value = value + tickCount;
            // Reaching minValue, inclusive, or passing maxValue clamps the value, drops the
            // remainder and stops any fling, so the wheel stops at the end instead of piling up
            // offset.
            boolean tooSmall = value <= minValue;
            if (tooSmall || value > maxValue) {
                value = tooSmall ? minValue : maxValue;
                scrollOffset = 0;
                scroller.forceFinished(true);
            } else {
                scrollOffset -= tickCount * tickSpacing * density;
            }
            notifyValueChanged();
            if (scrollOffset != 0) {
                postInvalidate();//剩余偏移量不为0时重绘
            }
        }
    }

    //滚动结束后,使value指向最近的刻度
    public final void snapToNearestValue() {
        // Rounds instead of truncating: with a 20px spacing an offset of 11 adds one, while 9 adds
        // nothing and stays in scrollOffset.
        int tickCount = Math.round(scrollOffset / (tickSpacing * density));
        if (Math.abs(tickCount) > 0) {
            value += tickCount;
            value = Math.max(value, minValue);
            value = Math.min(value, maxValue);
            lastTouchX = 0;
            scrollOffset = 0;
            notifyValueChanged();
            postInvalidate();//单位偏移量小于1的滚动不会重新绘制
        }
    }

    //绘制刻度和刻度数字
    public final void drawTick(Canvas canvas, float offsetX, int value, boolean canDrawMajorTick) {
        // Major ticks run from the top padding down to 40dp and minor ticks down to 24dp.
        if (value % displayMode == 0) {//长刻度
            tickPaint.setStrokeWidth(2 * density);
            tickPaint.setColor(majorTickColor);
            canvas.drawLine(offsetX, getPaddingTop(), offsetX, 40 * density, tickPaint);
            // False for values outside minValue..maxValue, so ticks past the limits are drawn
            // without labels.
            if (canDrawMajorTick) {
                switch (displayMode) {
                    case 10 -> {
                        String text = String.valueOf(value);
                        // Shifts the label left by half a labelWidth per character, so "250" moves
                        // left by 1.5 widths.
                        canvas.drawText(text, offsetX - (labelWidth * text.length()) / 2, getHeight() - labelWidth, textPaint);
                    }
                    case 2 -> {
                        String text;
                        text = String.valueOf(value / 2);
                        // Labels under 10 (value under 20) have one digit and shift by half a
                        // width; all others shift by one full width whatever their length.
                        float speceCount = value < 20 ? 1.0f : 2.0f;
                        canvas.drawText(text, offsetX - (labelWidth * speceCount) / 2, getHeight() - labelWidth, textPaint);
                    }
                }
            }
        } else {
            tickPaint.setStrokeWidth(density);
            tickPaint.setColor(minorTickColor);
            canvas.drawLine(offsetX, getPaddingTop(), offsetX, 24 * density, tickPaint);
        }
    }

    //fling操作后滚动值的处理
    @Override
    public final void computeScroll() {
        super.computeScroll();
        // True while a fling runs; each frame's change in x goes into scrollOffset the same way a
        // touch move does.
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            // At the fling's final x, the leftover offset is rounded onto the nearest tick.
            if (scroller.getCurrX() == scroller.getFinalX()) {
                snapToNearestValue();
            } else {
                scrollOffset += lastTouchX - x;
                consumeScrollOffset();
                lastTouchX = x;
                postInvalidate();
            }
        }
    }

    //通过notifyValueChanged通知外部value的变化,外部也可以主动通过传入value参数调用setValue
    public final void notifyValueChanged() {
        if (valueChangeListener != null) {
            // Both modes report a float; mode 2 halves, so an internal 251 reports 125.5.
            if (displayMode == 10) {
                valueChangeListener.onValueChanged(value);
            }
            if (displayMode == 2) {
                valueChangeListener.onValueChanged(((float) value / 2));
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // x moves two spacings per pass while i moves one tick. At width 1080px and 20px spacing
        // this gives i from 0 to 108, enough to reach past both edges; the checks below skip ticks
        // outside the view.
        for (int i = 0, x = 0; x <= viewWidth * 4; x += tickSpacing * 2 * density, i++) {
            // Subtracting scrollOffset moves every tick opposite to the pending offset, so a drag
            // looks smooth between whole-tick value changes.
            float right = viewWidth / 2 - scrollOffset + i * tickSpacing * density;//绘制右侧刻度
            if (right + getPaddingEnd() < viewWidth) {//保证刻度位置没有超过view宽度
                int tickValue = value + i;
                drawTick(canvas, right, tickValue, tickValue <= maxValue);
            }
            float left = viewWidth / 2 - scrollOffset - i * tickSpacing * density;//绘制左侧刻度
            if (left > getPaddingStart()) {
                int tickValud = value - i;
                drawTick(canvas, left, tickValud, tickValud >= minValue);
            }
        }
        canvas.restore();

        tickPaint.setStrokeWidth(2 * density);
        tickPaint.setColor(indicatorColor);
        canvas.save();
        // The indicator stays fixed at the centre; the triangle is built around the origin, so the
        // translate places it at the top centre.
        float indicatorX = viewWidth / 2;
        canvas.drawLine(indicatorX, 0, indicatorX, 40 * density, tickPaint);
        canvas.translate(indicatorX, 0);
        canvas.drawPath(indicatorPath, tickPaint);
        canvas.restore();
    }

    @Override
    public final void onLayout(boolean changed,
                               int left,
                               int top,
                               int right,
                               int bottom) {
        // Cached for onDraw; it stays 0 until the first layout.
        viewWidth = getWidth();
        int viewHeight = getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }

    //观察触摸轨迹,计算scrollOffset,fling初始速度移交给Scroller处理
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final int x = (int) event.getX();
        // Obtained lazily and then reused across gestures.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN -> {
                // A new touch stops a running fling and discards any pending offset.
                scroller.forceFinished(true);
                lastTouchX = x;
                scrollOffset = 0;
                lastTouchX = x;
            }
            case MotionEvent.ACTION_MOVE -> {
                scrollOffset += lastTouchX - x;
                consumeScrollOffset();
                lastTouchX = x;
            }
            case MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Rounds the leftover first. If the horizontal speed in px/s exceeds the system
                // minimum, it then starts an unbounded fling from the last touch x, and invalidate
                // makes computeScroll run to consume it.
                snapToNearestValue();
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                if (Math.abs(xVelocity) > minFlingVelocity) {
                    scroller.fling(
                            lastTouchX,
                            0,
                            (int) xVelocity,
                            0,
                            Integer.MIN_VALUE,
                            Integer.MAX_VALUE,
                            0,
                            0);
                    invalidate();
                }
                return false;
            }
            default -> {
                lastTouchX = x;
            }
        }
        return true;
    }

    /**
     * 设置当前位置的值
     *
     * @param val 设置的值
     */
    public void setValue(int val) {
        // val is in reported units, so mode 2 doubles it: setValue(125) stores 250. It is not
        // clamped to minValue or maxValue here.
        switch (displayMode) {
            case 10 -> value = val;
            case 2 -> value = val * 2;
        }
        invalidate();
        this.lastTouchX = 0;
        this.scrollOffset = 0;
        notifyValueChanged();
    }

    /**
     * 获取当前位置的值
     *
     * @return 当前位置的值
     */
    public float getValue() {
        // Reverses setValue's scaling for mode 2.
        return displayMode == 2 ? (float) value / 2 : value;
    }

    /**
     * 设置值改变监听事件
     *
     * @param valueChangeListener {@link ValueChangeListener}
     */
    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    /**
     * 当值改变时回调
     */
    public interface ValueChangeListener {
        /**
         * Receives the value in reported units, already halved in mode 2.
         */
        void onValueChanged(float value);
    }
}

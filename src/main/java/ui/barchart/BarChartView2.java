/*
 * Draws a horizontally scrollable bar chart of ChartEntry items. Each bar spans from its start
 * value to its end value, scaled between leftMinValue and leftMaxValue, and sits under grid lines
 * with labels below. setDataList fills dataList and sets scrollRange, onMeasure caches the view
 * size, and onDraw lays out every bar from these fields and animProgress. The nested
 * ScrollGestureListener handles taps and drags: a tap stores touchX, after which onDraw highlights
 * the bar under it and passes a BarData snapshot to drawTips. A drag moves scrollX between 0 and
 * about scrollRange and notifies the DragListener at either edge.
 */
package ui.barchart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.content.res.ResourcesCompat;

import com.android.billingclient.api.s0_2;
import com.appsky.melrivan.sleeptracker.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.chart.ChartViewBase;
import chart.ChartEntry;

/**
 * Bar chart view with animation, scrolling, and grouped usage data display.
 */
public final class BarChartView2 extends ChartViewBase {
    /**
     * Recomputed at the start of every onDraw from viewWidth and barShowNumber, so a value set
     * from outside is overwritten on the next frame.
     */
    public float barWidth;
    // Maximum scroll distance.

    public boolean dataIsShow;
    public boolean showBottomLabel;

    /**
     * Shared by the bars and the tip backgrounds; each bar sets a gradient shader on it, and
     * drawTips clears that shader before filling a tip.
     */
    public Paint barPaint;
    public Paint borderPaint;

    public GestureDetector gestureDetector;
    public ScrollGestureListener gestureListener;

    /**
     * Tap position in content coordinates (view x plus scrollX); -1 means no selection, because
     * the first bar's left edge is 0 and the hit test is strict.
     */
    public float touchX = -1.0F;
    /**
     * The x of the last tap that landed on a bar; onDraw falls back to it, so a tap between bars
     * keeps the previous tip visible.
     */
    public float lastTouchX = -1.0F;

    public static final int defaultIndex = 0;
    // Chart entries shown as bars.
    public ArrayList dataList;
    public int labelTextSize;
    /**
     * Corner radius for bars and tips; the default -1 makes each draw use barWidth / 3 instead,
     * e.g. 40 for a 120px bar.
     */
    public float barRound;
    public float barShowNumber;
    /**
     * Value range mapped from the baseline to the full bar height. Both default to 5, so they must
     * be set apart before drawing, or the height division gives infinite or NaN sizes.
     */
    public float leftMinValue = 5, leftMaxValue = 5;
    /**
     * Distance from the view bottom to the bar baseline; the bottom labels are drawn in this
     * strip.
     */
    public int bottomPadding;
    public int topPadding;

    /**
     * Number of horizontal grid lines; it must be at least 2 because onDraw divides by showNumber
     * - 1.
     */
    public int showNumber = 5;

    public int viewHeight;
    public int viewWidth;

    public Float minValue;
    public int barColor = Color.argb(255, 74, 134, 232);
    public int borderColor = Color.argb(255, 217, 217, 217);
    public int dataTextSize;
    public int labelTextColor;
    public int borderStyle;
    public int tipsBgColor;
    public int dataTextColor;
    public Path dashPath;
    public int chartTopSpace;
    public int dataTextStyle;
    public int labelTextStyle;

    public Paint dataPaint;
    public Paint labelPaint;

    public DragListener dragListener;

    public BarChartView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.barCharts);


        borderColor = array.getColor(R.styleable.barCharts_borderColor, borderColor);
        labelTextSize = (int) array.getDimension(R.styleable.barCharts_labelTextSize, 20);
        labelTextStyle = array.getInt(R.styleable.barCharts_descriptionTextStyle, 0);
        barRound = array.getDimension(R.styleable.barCharts_dataBarChartRound, -1);
        dataIsShow = array.getBoolean(R.styleable.barCharts_dataIsShow, true);
        showBottomLabel = array.getBoolean(R.styleable.barCharts_isShowBottomLabel, true);
        dataTextSize = (int) array.getDimension(R.styleable.barCharts_dataTextSize, 20);
        dataTextStyle = array.getInt(R.styleable.barCharts_dataTextStyle, 0);
        labelTextColor = array.getColor(R.styleable.barCharts_descriptionTextColor, Color.GRAY);

        borderStyle = array.getInt(R.styleable.barCharts_borderStyle, 0);

        tipsBgColor = array.getColor(R.styleable.barCharts_tipsBgColor, Color.GRAY);
        dataTextColor = array.getColor(R.styleable.barCharts_dataTextColor, Color.GRAY);
        // Both onDraw and updateScrollRange divide by this value, so it must be positive.
        barShowNumber = array.getFloat(R.styleable.barCharts_barShowNumber, 6);
        clickAnimation = array.getBoolean(R.styleable.barCharts_isClickAnimation, false);
        array.recycle();

        gestureListener = new ScrollGestureListener();
        gestureDetector = new GestureDetector(context, gestureListener);
        dataList = new ArrayList();

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(barColor);
        barPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        // Style 0 gives a dashed grid stroke of 5 on and 10 off; any other value gives a solid
        // one. Both use a width of density × 1.5 truncated to an int, e.g. 3px at density 2.0 and
        // also at 2.625.
        if (borderStyle == 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth((int) (getContext().getResources().getDisplayMetrics().density * 1.5f));
            borderPaint.setPathEffect(new DashPathEffect(new float[]{5, 10}, 0));
            borderPaint.setAntiAlias(true);
        } else {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth((int) (getContext().getResources().getDisplayMetrics().density * 1.5f));
            borderPaint.setAntiAlias(true);
        }
        dashPath = new Path();

        dataPaint = new Paint();
        dataPaint.setAntiAlias(true);
        dataPaint.setColor(dataTextColor);
        dataPaint.setStyle(Paint.Style.FILL);
        dataPaint.setTextSize(dataTextSize);
        if (dataTextStyle == 0) {
            dataPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_regular));
        } else {
            dataPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));
        }

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelTextColor);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(labelTextSize);
        if (labelTextStyle == 0) {
            labelPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_regular));
        } else {
            labelPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));
        }
    }

    public void setTopDrawPadding(int spaceY) {this.topPadding = spaceY;}

    public void setBootomDrawPadding(int spaceY) {this.bottomPadding = spaceY;}

    public void setLeftDrawPadding(int spaceX) {}

    public void setRightPadding(int spaceX) {}

    public void setLeftMinValue(float leftMinValue) {
        this.leftMinValue = leftMinValue;
    }

    public void setLeftMaxValue(float leftMaxValue) {
        this.leftMaxValue = leftMaxValue;
    }

    public void setDetector(GestureDetector detector) {this.gestureDetector = detector;}

    public void setBarChartTopSpace(int barChartTopSpace) { this.chartTopSpace = barChartTopSpace;}

    public void setLeftShowNumber(int LeftShowNumber) {
        this.showNumber = LeftShowNumber;
    }

    public final void postDelayedRefresh() {
        this.post(new androidx.activity.c_2(this, 6));
    }

    /**
     * Draws the overlay for one bar. When dataIsShow is set it draws an optional tip box sized for
     * both tipText and the value, then the start-value text, then a padded box with the end value
     * if that value exceeds leftMinValue. After that it draws tipText itself. All y values are
     * negative offsets from the baseline that onDraw translated to, scaled by animProgress.
     */
    public final void drawTips(Canvas canvas, BarData barData) {

        // The padding stays 0 unless tipText is non-empty, so the end-value box further down gets
        // no padding for bars without a tip.
        int half_tb_tips_width = 0;
        int half_lr_tips_width = 0;
        // Restores the base size, since onDraw may have shrunk this paint for a long bottom label.
        labelPaint.setTextSize(labelTextSize);

        if (dataIsShow) {

            if (!TextUtils.isEmpty(barData.point.tipText)) {
                half_tb_tips_width = dp(8);
                half_lr_tips_width = dp(5);
                Rect labelBounds = new Rect();
                labelPaint.getTextBounds(barData.point.tipText, 0, barData.point.tipText.length(), labelBounds);

                // Centres the tip on the bar but clamps it to x ≥ 0.
                float left = Math.max(barData.centerX - labelBounds.width() / 2, 0);
                float right = labelBounds.width() + left;
                // Shift the tips left when they would pass the scrollable width
                if (right > viewWidth + scrollRange) {
                    // viewWidth + scrollRange is the content width, e.g. 1080 + 900 = 1980, so a
                    // 200px tip that would end at 2050 moves to start at 1980 - 200 - padding.
                    left = viewWidth + scrollRange - labelBounds.width() - half_tb_tips_width;
                }

                Rect rect1 = new Rect();
                dataPaint.getTextBounds(barData.valueText, 0, barData.valueText.length(), rect1);
                float the_left = left - half_tb_tips_width;
                if (the_left < 0) {
                    the_left = 0;
                }
                float j1 = 0;
                // Bottom of the tip box: one value-text height plus topSpace above the animated
                // start-value edge, lowered by the vertical padding.
                j1 = -barData.valueY * animProgress - rect1.height() - barData.topSpace + half_lr_tips_width;
                float j2 = 0;
                // Top of the box: stacks the label height, the value height, another topSpace, the
                // padding on both sides and dp(6) above j1.
                j2 = j1 - labelBounds.height() - rect1.height() - barData.topSpace - half_lr_tips_width * 2 - dp(6);


                float x2 = the_left + Math.max(labelBounds.width(), rect1.width()) + half_tb_tips_width * 2;
                //Draw Tips
                RectF rectF = new RectF(the_left, j2, x2, j1);
                // Clears the gradient left by the last bar so the tip fills with plain
                // tipsBgColor.
                barPaint.setShader(null);
                barPaint.setColor(tipsBgColor);
                float rx = 0f, ry = 0f;
                rx = barRound >= 0 ? barRound : barWidth / 3;
                ry = rx;

                // On API 23 and lower the rectangle is normalised to left ≤ right and top ≤ bottom
                // before drawRoundRect; the same step repeats for the end-value box and for each
                // bar.
                if (Build.VERSION.SDK_INT <= 23) {
                    if (rectF.left > rectF.right) {
                        float temp = rectF.left;
                        rectF.left = rectF.right;
                        rectF.right = temp;
                    }
                    if (rectF.top > rectF.bottom) {
                        float temp = rectF.top;
                        rectF.top = rectF.bottom;
                        rectF.bottom = temp;
                    }
                }
                canvas.drawRoundRect(rectF, rx, ry, barPaint);
            }

            //Draw Value
            Rect bounds = new Rect();
            dataPaint.getTextBounds(barData.valueText, 0, barData.valueText.length(), bounds);

            // Centres the value text on the bar using its measured advance width, clamped to the
            // padding (0 when the bar has no tip).
            float x2 = barData.centerX - dataPaint.measureText(barData.valueText) / 2;

            // Ensure x2 is not less than half_tb_tips_width
            if (x2 < half_tb_tips_width) {
                x2 = half_tb_tips_width;

            }

            // Draw the value above the bar
            canvas.drawText(barData.valueText, x2, -(barData.valueY * animProgress) - bounds.height() - barData.topSpace, dataPaint);

            //Draw the second value with its background
            if (barData.point.endValue > leftMinValue) {
                // The end-value box is skipped for end values at or below leftMinValue, where
                // scale2 would be zero or negative.
                Rect rect = new Rect();
                dataPaint.getTextBounds(barData.labelText, 0, barData.labelText.length(), rect);

                float m2 = barData.centerX - dataPaint.measureText(barData.labelText) / 2;
                if (m2 < half_tb_tips_width) {
                    m2 = half_tb_tips_width;
                }

                // The baseline sits one text height plus labelSpace below the animated end-value
                // edge.
                float k2 = -(barData.labelY * animProgress) + rect.height() + barData.labelSpace;

                float the_left = m2 - half_tb_tips_width;
                if (the_left < 0) {
                    the_left = 0;
                }
                float bottom = k2 + half_lr_tips_width;
                float top = k2 - half_lr_tips_width - rect.height();
                float the_right = m2 + rect.width() + half_tb_tips_width;

                //Draw Tips
                RectF rectF = new RectF(the_left, top, the_right, bottom);
                barPaint.setShader(null);
                barPaint.setColor(tipsBgColor);
                float rx = 0f, ry = 0f;
                rx = barRound >= 0 ? barRound : barWidth / 3;
                ry = rx;

                if (Build.VERSION.SDK_INT <= 23) {
                    if (rectF.left > rectF.right) {
                        float temp = rectF.left;
                        rectF.left = rectF.right;
                        rectF.right = temp;
                    }
                    if (rectF.top > rectF.bottom) {
                        float temp = rectF.top;
                        rectF.top = rectF.bottom;
                        rectF.bottom = temp;
                    }
                }
                canvas.drawRoundRect(rectF, rx, ry, barPaint);

                //Draw Value
                canvas.drawText(barData.labelText, m2, k2, dataPaint);
            }
        }


        //Draw label text
        if (!TextUtils.isEmpty(barData.point.tipText)) {
            // Changes the shared label paint's colour; onDraw resets it to labelTextColor before
            // each bottom label.
            labelPaint.setColor(dataTextColor);
            Rect labelBounds = new Rect();
            labelPaint.getTextBounds(barData.point.tipText, 0, barData.point.tipText.length(), labelBounds);

            Rect rect_valut = new Rect();
            dataPaint.getTextBounds(barData.valueText, 0, barData.valueText.length(), rect_valut);

            // Runs whether or not dataIsShow is set; it is clamped to the padding and pulled back
            // inside the content width in the same way as the tip box.
            float x2 = Math.max(barData.centerX - labelBounds.width() / 2, half_tb_tips_width);

            float right = x2 + labelBounds.width();
            if (right > viewWidth + scrollRange) {
                x2 = viewWidth + scrollRange - labelBounds.width() - half_tb_tips_width;
            }

            float y2 = 0;
            float y1 = 0;
            y1 = -barData.valueY * animProgress;
            // The baseline rises from the animated start-value edge by the label and value heights
            // plus valueSpace.
            y2 = y1 - labelBounds.height() - rect_valut.height() - barData.valueSpace;

            canvas.drawText(barData.point.tipText, x2, y2, labelPaint);

        }
    }

    /**
     * Updates scrollRange
     */
    public final void updateScrollRange() {
        // An empty list leaves scrollRange unchanged. Example: viewWidth 1080, barShowNumber 6 and
        // 10 entries give 180 × 11 − 1080 = 900. With 3 entries the result is −360, and onScroll
        // then blocks every drag to the right.
        if (dataList.size() > 0) {
            //Calculate for whether there are barShowNumber bars on the screen (e.g., 6),
            //the first and last are half bars
            scrollRange = (int) ((viewWidth / barShowNumber) * (dataList.size() + 1) - viewWidth);
        }
    }

    /**
     * Sets data
     *
     * @param data New data
     * @param b    Whether it needs animation
     */
    public final void setDataList(List data, boolean b) {
        touchX = -1;
        lastTouchX = -1;
        dataList.clear();
        // Copies the entries into the view's own list, so later structural changes to the caller's
        // list don't reach the chart until the next call.
        dataList.addAll(data);
        //Calculate for whether there are barShowNumber bars on the screen (e.g., 6),
        //the first and last are half bars
        updateScrollRange();
        // With animation growAnimator is started; without it animProgress jumps to 1, so bars and
        // texts draw at full size at once.
        if (b) {
            growAnimator.start();
        } else {
            animProgress = 1.0f;
            postInvalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //Calculate dynamic bar width:
        //barShowNumber bars fill the view width, with a spacing of 72 between neighbouring bars,
        //so the total spacing is (barShowNumber - 1) * 72
        barWidth = (viewWidth - (barShowNumber - 1) * 72) / barShowNumber;
        float barHeight = (viewHeight - chartTopSpace);

        //Move canvas coordinate origin
        canvas.translate(0, viewHeight - bottomPadding);

        minValue = null;

        //Find data's minimum value as starting point
        for (Iterator iterator = dataList.iterator(); iterator.hasNext(); ) {
            ChartEntry p = (ChartEntry) iterator.next();
            if (minValue == null) {
                minValue = p.startValue;
            }
            if (minValue > p.startValue) {
                minValue = p.startValue;
            }
        }

        int l = (int) (barHeight);
        // The spacing is negative so grid lines step upward from the baseline. Example: viewHeight
        // 600, chartTopSpace 100, bottomPadding 40 and showNumber 5 give (−500 + 40) / 4 = −115,
        // placing lines at 0, −115 … −460. Integer division truncates toward zero.
        int heightSpace = (-l + bottomPadding) / (showNumber - 1);


        BarData currentBarData = null;
        BarData tmp = null;
        float py = s0_2.j(getContext(), 0);

        //Draw the horizontal grid lines
        for (int i = 0; i < showNumber; i++) {
            dashPath.reset();
            dashPath.moveTo(0, heightSpace * i - py);
            // Lines span the whole content width, or the view width when scrollRange is negative.
            dashPath.lineTo(Math.max(scrollRange + viewWidth, viewWidth), heightSpace * i - py);
            canvas.drawPath(dashPath, borderPaint);
        }

        int bottomTextSpace = s0_2.j(getContext(), 22);
        // Spacing between bar chart and top text
        int topSpace = s0_2.j(getContext(), 0);

        //Distance between start and end text and bar edge
        int labelSpace = s0_2.j(getContext(), 12);
        int valueSpace = s0_2.j(getContext(), 10);
        // Bottom label of the previous bar
        String lastBottomLabel = "";

        //Start drawing bar chart
        for (int i = 0; i < dataList.size(); i++) {

            ChartEntry point = (ChartEntry) dataList.get(i);

            float value = point.startValue;
            // While animating, the shown start value counts up in whole numbers, e.g.
            // Math.round(0.5 × 7) gives 4.
            if (animProgress < 1) value = Math.round(animProgress * point.startValue);
            String drawValue = "";
            // Whole values print without a decimal (7.0 gives "7"), while others keep it (7.5
            // gives "7.5"); the end value below is always rounded, so 8.6 gives "9".
            if ((int) value == value) {
                drawValue = String.valueOf((int) value);
            } else {
                drawValue = String.valueOf(value);
            }

            float logicValue = point.endValue;
            if (animProgress < 1) logicValue = Math.round(animProgress * point.endValue);
            String logicText = String.valueOf(Math.round(logicValue));

            //Horizontal center of the bar
            float centerX = i * 72f + (i + 0.5f) * barWidth;
            //Height available for bars
            float viewShowHeight = barHeight - topPadding - bottomPadding + py;
            // Linear map from the leftMinValue..leftMaxValue range to pixels, e.g. min 0, max 12,
            // height 480 and startValue 3 give 120. Bar i is centred at i × 72 + (i + 0.5) ×
            // barWidth, so with barWidth 120 the centres fall at 60, 252 and 444.
            float scale1 = (point.startValue - leftMinValue) * viewShowHeight / (leftMaxValue - leftMinValue);

            float scale2 = (point.endValue - leftMinValue) * viewShowHeight / (leftMaxValue - leftMinValue);


            float right = barWidth / 2 + centerX;
            float left = centerX - barWidth / 2;
            // The bottom edge follows the start value and grows with animProgress, while the top
            // edge sits at the end value, so each bar spans the range between the two.
            RectF rectF = new RectF(left, -py - scale2,
                    right, -(scale1 * animProgress));
            // The hit test uses the rectangle before any highlight widening and strict bounds, so
            // a tap exactly on an edge selects nothing.
            boolean isTouched = touchX > rectF.left && touchX < rectF.right;
            boolean isLastTouched = lastTouchX > rectF.left && lastTouchX < rectF.right;

            if (isTouched) {
                // Example: a 120px bar with highlightExpand 0.1 widens by 12 on each side and
                // pulls its top and bottom 12 inward.
                float scaleWidth = rectF.width() * highlightExpand;
                rectF.left = rectF.left - scaleWidth;
                rectF.right = rectF.right + scaleWidth;
                rectF.top = rectF.top + scaleWidth;
                rectF.bottom = rectF.bottom - scaleWidth;
            }

            if (Build.VERSION.SDK_INT <= 23) {
                if (rectF.left > rectF.right) {
                    float temp = rectF.left;
                    rectF.left = rectF.right;
                    rectF.right = temp;
                }
                if (rectF.top > rectF.bottom) {
                    float temp = rectF.top;
                    rectF.top = rectF.bottom;
                    rectF.bottom = temp;
                }
            }
            int[] colors = {point.startColor, point.endColor};
            float[] stops = {0f, 1f};
            rectF.toString();
            // The gradient runs from startColor at the bottom-left corner to endColor at the
            // top-right, and is clamped outside that span.
            LinearGradient linearGradient = new LinearGradient(rectF.left, rectF.bottom, rectF.right, rectF.top, colors, stops, Shader.TileMode.CLAMP);
            barPaint.setShader(linearGradient);
            float rx = 0f, ry = 0f;
            rx = barRound >= 0 ? barRound : barWidth / 3;
            ry = rx;
            canvas.drawRoundRect(rectF, rx, ry, barPaint);


            //Prepare tips params
            if (isTouched || (touchX == 0 && i == dataList.size() - 1)) {
                currentBarData = new BarData(topSpace, valueSpace, labelSpace, point, drawValue, logicText, centerX, scale1, scale2);
            }
            if (isLastTouched) {
                tmp = new BarData(topSpace, valueSpace, labelSpace, point, drawValue, logicText, centerX, scale1, scale2);
            }

            //Prepare bottom label text
            if (!lastBottomLabel.equals(point.label) || i == dataList.size() - 1) {

                if (showBottomLabel) {
                    // Size and colour are reset for each label because drawTips and earlier
                    // shrinking change this shared paint.
                    labelPaint.setTextSize(labelTextSize);
                    labelPaint.setColor(labelTextColor);

                    float labelXInternal = centerX;
                    Rect labelTextRect = new Rect();
                    labelPaint.getTextBounds(point.label, 0, point.label.length(), labelTextRect);

                    // Labels wider than the bar plus 60% of the 72px gap are scaled down. For
                    // example, barWidth 120 sets a limit of 163.2, so a 200px label at size 20
                    // drops to size 16.32.
                    if (labelTextRect.width() > barWidth + 72 * 0.6) {
                        double scale = barWidth + 72 * 0.6;
                        labelPaint.setTextSize((float) (scale * labelTextSize / labelTextRect.width()));
                        labelTextRect = new Rect();
                        labelPaint.getTextBounds(point.label, 0, point.label.length(), labelTextRect);
                    }

                    float m2 = labelXInternal - labelPaint.measureText(point.label) / 2;
                    //Ensure drawn text doesn't exceed left boundary
                    if (m2 < 0) {
                        m2 = 0;
                    }

                    //Draw bottom label
                    canvas.drawText(point.label, m2, labelTextRect.height() + bottomTextSpace, labelPaint);
                }
            }
            lastBottomLabel = point.label;
        }


        //Draw upper label
        if (currentBarData != null) {
            // Remembers the tap that hit a bar. Tips are drawn last so they overlay all bars.
            lastTouchX = touchX;
            drawTips(canvas, currentBarData);
        } else if (tmp != null) {
            drawTips(canvas, tmp);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        updateScrollRange();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result = gestureDetector.onTouchEvent(event);
        if (result) {
            return gestureDetector.onTouchEvent(event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    break;

            }
        }
        return false;
    }

    public void setDragInerfaces(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public final boolean onDown(MotionEvent e) {


            // Returning true makes the detector report the down event as handled, so onTouchEvent
            // returns true and the view keeps receiving the rest of the gesture.
            return true;
        }

        /**
         * Adds the current scrollX to map the tap into the same x space as the bar rects.
         */
        @Override
        public final boolean onSingleTapUp(MotionEvent event) {

            //点击位置横坐标
            //选择柱状图切换动画
            touchX = (event.getX()) + getScrollX();
            // When clickAnimation is set, growAnimator restarts on each tap; otherwise only a
            // redraw is requested.
            tapAnimator.start();
            if (clickAnimation) {
                growAnimator.start();
            } else {
                postInvalidate();
            }


            return super.onSingleTapUp(event);
        }

        public int lastScrollX = 0;

        /**
         * distanceX is positive when the finger moves left, that is, toward a larger scrollX.
         */
        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            //Current scrollX
            int currentScrollX = getScrollX();

            // Minimum scrollX
            int minX = -currentScrollX;

            // Right limit: once scrollX passes scrollRange, further leftward swipes are ignored,
            // so one step may overshoot, e.g. 880 + 50 = 930 with a range of 900. onEdgeReached
            // fires only if scrollX grew since the previous event, so it fires once per arrival.
            if (currentScrollX > scrollRange && distanceX > 0) {
                //Keep showing the last one, but don't scroll anymore

                if (dragListener != null && currentScrollX - lastScrollX > 0) dragListener.onEdgeReached();
                scrollBy(0, 0);
            } else if (distanceX < minX) {

                //Has reached the far left
                //Keep showing the first one, but don't scroll anymore
                if (dragListener != null && minX != 0) dragListener.onStart();
                // Scrolls back by exactly the current offset so scrollX lands on 0, e.g. at 30
                // with distanceX −50 it moves by −30. onStart fires unless the view is already at
                // 0.
                scrollBy(minX, 0);
            } else {

                //Drag normally
                scrollBy((int) distanceX, 0);
            }
            lastScrollX = currentScrollX;
            return true;
        }

    }



    /**
     * Snapshot of one bar's texts and geometry for drawTips; valueY and labelY hold the unanimated
     * start and end heights, which drawTips scales by animProgress.
     */
    public final class BarData {

        public ChartEntry point;
        public String valueText;
        public String labelText;
        public float centerX;
        public float valueY;
        public float labelY;
        public int topSpace;
        public int valueSpace;
        public int labelSpace;

        public BarData(int topSpace, int valueSpace, int labelSpace, ChartEntry point, String valueText, String labelText, float centerX, float valueY, float labelY) {
            this.topSpace = topSpace;
            this.valueSpace = valueSpace;
            this.labelSpace = labelSpace;
            this.point = point;
            this.valueText = valueText;
            this.labelText = labelText;
            this.centerX = centerX;
            this.valueY = valueY;
            this.labelY = labelY;
        }
    }

}

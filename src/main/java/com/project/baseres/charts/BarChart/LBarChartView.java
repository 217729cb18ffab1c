/*
 * Hosts a scrolling bar chart as a child view and draws a title, a vertical axis line and the axis
 * value labels on top of it. The constructor reads the styled XML attributes, builds the border,
 * label and title paints, adds the chart with margins that leave room for the title and side text,
 * and passes the spacing and axis range to it. Data enters through setData, setDataWithAnimation
 * or updateData. Each of these stores the list, lets computeDataMin derive dataMin and possibly
 * the axis maximum, and hands the list to the chart. Axis labels are drawn in dispatchDraw from
 * leftMinValue, leftMaxValue and leftShowNumber, using the height saved in onMeasure, so labels
 * are placed correctly only after a measure pass.
 */
package com.project.baseres.charts.BarChart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.android.billingclient.api.s0_2;
import com.appsky.melrivan.sleeptracker.R;

import ui.barchart.BarChartView2;
import ui.barchart.DragListener;

import java.util.ArrayList;
import java.util.List;

import chart.ChartEntry;

public class LBarChartView extends FrameLayout {

    @ColorInt
    public int borderColor;

    @ColorInt
    public int titleColor;
    public int titleSize;
    public int labelSize;
    public int labelColor;
    public int labelStyle;
    public int borderStyle;
    public int leftSpace;
    public int rightSpace;
    public int bottomSpace;
    public int topSpace;
    public String title;
    public Paint borderPaint;
    public Paint titlePaint;
    public Paint labelPaint;
    /**
     * Stays 0 without a title; with one it is the title height plus the chart's inner top space,
     * and dispatchDraw adds it to the label spacing.
     */
    public int titleOffset = 0;
    public int titleHeight;
    /**
     * Saved by onMeasure and 0 until the first measure; dispatchDraw uses it to find the bottom of
     * the plot area.
     */
    public int viewHeight;
    public BarChartView2 chartView;
    public int leftShowNumber = 5;
    public float leftMinValue = 5;
    /**
     * Smallest entry value of the last list, or null when that list was empty; only computeDataMin
     * sets it.
     */
    public Float dataMin;
    /**
     * The constructor replaces this initial 5; a 0 read from XML means the maximum is taken later
     * from the data.
     */
    public float leftMaxValue = 5f;
    public boolean drawLeftLine;
    public List<ChartEntry> dataList = new ArrayList<>();

    public LBarChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.barCharts);
        borderColor = ta.getColor(R.styleable.barCharts_borderColor, Color.argb(255, 217, 217, 217));
        titleColor = ta.getColor(R.styleable.barCharts_titleTextColor, Color.GRAY);
        titleSize = (int) ta.getDimension(R.styleable.barCharts_titleTextSize, 42);
        labelSize = (int) ta.getDimension(R.styleable.barCharts_labelTextSize, 20);
        labelColor = ta.getColor(R.styleable.barCharts_labelTextColor, Color.GRAY);
        labelStyle = ta.getInt(R.styleable.barCharts_labelTextStyle, 0);
        borderStyle = ta.getInt(R.styleable.barCharts_borderStyle, 0);
        leftSpace = (int) ta.getDimension(R.styleable.barCharts_leftTextSpace, 30);
        rightSpace = (int) ta.getDimension(R.styleable.barCharts_rightTextSpace, 30);
        bottomSpace = (int) ta.getDimension(R.styleable.barCharts_bottomTextSpace, 20);
        topSpace = (int) ta.getDimension(R.styleable.barCharts_topTextSpace, 50);
        title = ta.getString(R.styleable.barCharts_title);
        leftShowNumber = ta.getInteger(R.styleable.barCharts_leftShowNumber, 5);
        // Read as integers, so XML can only give whole-number bounds; a missing attribute gives 0,
        // and a 0 maximum is filled in by computeDataMin.
        leftMinValue = ta.getInteger(R.styleable.barCharts_leftMinValue, 0);
        leftMaxValue = ta.getInteger(R.styleable.barCharts_leftMaxValue, 0);
        drawLeftLine = ta.getBoolean(R.styleable.barCharts_isDrawLeftLine, false);
        ta.recycle();

        // Border paint; style 0 draws a dashed line
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        if (borderStyle == 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(s0_2.j(context, 2));
            // Alternates 5 px of drawn line with 10 px of gap.
            PathEffect effects = new DashPathEffect(new float[]{5, 10}, 0);
            borderPaint.setPathEffect(effects);
            borderPaint.setAntiAlias(true);
        } else {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(s0_2.j(context, 2));
            borderPaint.setAntiAlias(true);
        }

        Path borderPath = new Path();


        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelSize);
        if (labelStyle == 0) {
            labelPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_regular));
        } else {
            labelPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));
        }

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleSize);
        titlePaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));

        // The chart also gets this view's attribute set and fills the frame apart from the margins
        // set below.
        this.chartView = new BarChartView2(context, attrs);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // Without a title the chart has no top margin and applies topSpace inside itself. With a
        // title the chart is pushed down by topSpace plus the measured title height and uses a
        // fixed inner top space, which titleOffset adds to the title height.
        int barChartTopSpace = 0;
        if (TextUtils.isEmpty(title)) {
            barChartTopSpace = topSpace;
            p.setMargins(leftSpace, 0, rightSpace, 0);
        } else {
            Rect titleRect = new Rect();
            titlePaint.getTextBounds(title, 0, title.length(), titleRect);
            titleHeight = titleRect.height();
            barChartTopSpace = s0_2.j(getContext(), 26);
            titleOffset = titleHeight + barChartTopSpace;
            p.setMargins(leftSpace, topSpace + titleHeight, rightSpace, 0);
        }
        chartView.setLayoutParams(p);
        chartView.setBarChartTopSpace(barChartTopSpace);
        chartView.setBootomDrawPadding(bottomSpace);
        chartView.setLeftDrawPadding(leftSpace);
        chartView.setRightPadding(rightSpace);
        // Pushes the axis range read from XML into the chart before it is attached.
        applyLeftAxis();
        addView(chartView);
    }

    public final void applyLeftAxis() {
        chartView.setLeftMaxValue(leftMaxValue);
        chartView.setLeftMinValue(leftMinValue);
        chartView.setLeftShowNumber(leftShowNumber);
    }

    /**
     * The list is raw, but its entries are expected to be ChartEntry because computeDataMin reads
     * their value field; the chart is always told to animate.
     */
    public final void setData(List list) {
        this.dataList = list;
        computeDataMin();
        chartView.setDataList(list, true);
        chartView.refreshChart();
    }

    public final void setDataWithAnimation(List<ChartEntry> dataList, boolean withAnim) {
        this.dataList = dataList;
        computeDataMin();
        chartView.setDataList(dataList, withAnim);
        // Lists of more than five entries scroll the chart to its last bar. The call is posted so
        // it runs on a later pass of the chart's message queue, and this branch makes no explicit
        // refresh call.
        if (dataList.size() > 5) {
            chartView.post(chartView::scrollToEnd);
        } else {
            chartView.refreshChart();
        }
    }

    /**
     * Same flow as setData, but the caller chooses whether to animate and the chart is never
     * scrolled.
     */
    public final void updateData(List<ChartEntry> dataList, boolean withAnim) {
        this.dataList = dataList;
        computeDataMin();
        chartView.setDataList(dataList, withAnim);
        chartView.refreshChart();
    }

    @Override
    public final void dispatchDraw(@NonNull Canvas canvas) {
        // Children draw first, so the title, axis line and labels appear over the chart.
        super.dispatchDraw(canvas);
        if (title != null) {
            canvas.drawText(title, s0_2.j(getContext(), 18), titleHeight + topSpace, titlePaint);
        }
        // Moves the origin to the bottom-left of the plot area; labels then sit at negative x, to
        // its left, and higher rows have negative y.
        canvas.translate(leftSpace, viewHeight - bottomSpace);
        if (drawLeftLine) {
            canvas.drawLine(0, 0, 0, -viewHeight + topSpace + bottomSpace, borderPaint);
        }
        // Value step between labels, rounded up: min 0, max 100 and 5 labels give ceil(100 / 4) =
        // 25, so the labels read 0, 25, 50, 75, 100.
        int step = (int) Math.ceil((leftMaxValue - leftMinValue) / (leftShowNumber - 1));
        // Negative pixel gap between rows, because rows climb upward: height 600, bottom 20, top
        // 50 and no title give (-600 + 70) / 4 = -132 after integer truncation.
        int labelSpace = (-viewHeight + bottomSpace + topSpace + titleOffset) / (leftShowNumber - 1);

        int pd = s0_2.j(getContext(), 15);
        for (int i = 0; i < leftShowNumber; i++) {
            String number = String.valueOf((int) Math.ceil(leftMinValue + i * step));

            // Get the bounds of the text being drawn
            Rect bounds = new Rect();
            labelPaint.getTextBounds(number, 0, number.length(), bounds);

            // Calculate the width of the text
            float textWidth = labelPaint.measureText(number);
            float startX = -textWidth - pd;
            // Adding half the text height lowers the baseline so the digits are centred vertically
            // on each row position.
            float startY = i * labelSpace + bounds.height() / 2;
            canvas.drawText(number, startX, startY, labelPaint);
        }
    }

    /**
     * Updates the chart's axis at once and schedules a redraw so this view's labels follow the new
     * range.
     */
    public final void setLeftAxis(int max, int min, int showNumber) {
        leftMaxValue = max;
        leftMinValue = min;
        leftShowNumber = showNumber;
        applyLeftAxis();
        postInvalidate();
    }

    /**
     * An empty list leaves dataMin null and keeps leftMaxValue unchanged. A leftMaxValue of 0 is
     * replaced by the largest entry value.
     */
    public final void computeDataMin() {
        // One pass tracks both extremes; values 3, 8, 5 leave dataMin at 3 and dataMax at 8.
        dataMin = null;
        Float dataMax = null;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataMax == null || dataMax < dataList.get(i).value) {
                dataMax = dataList.get(i).value;
            }
            if (dataMin == null) {
                dataMin = dataList.get(i).value;
            }
            dataMin = dataMin > dataList.get(i).value ? dataList.get(i).value : dataMin;
        }
        // Once this fills in leftMaxValue, it is no longer 0, so later lists keep that maximum
        // unless setLeftAxis sets 0 again.
        if (leftMaxValue == 0 && dataMax != null) {
            leftMaxValue = dataMax;
            applyLeftAxis();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // Saved for dispatchDraw, which places the axis origin and label rows from this height.
        viewHeight = getMeasuredHeight();
    }

    /**
     * Forwards the listener to the chart; this view does no handling of drag events itself.
     */
    public void setDragInerfaces(DragListener dragInerfaces) {
        this.chartView.setDragInerfaces(dragInerfaces);
    }

}

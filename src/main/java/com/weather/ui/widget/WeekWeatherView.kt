/*
 * Draws a forecast chart with one column per entry in items, showing a day name, a weather icon, a
 * temperature range bar with max and min readings, optional alternating background stripes and
 * colour strips, and a wind label in a footer band. All per-column drawing goes into a cached
 * bitmap that is rebuilt only while cacheDirty is set, so a caller must fill items with
 * already-positioned WeekWeatherPoint objects, set columnWidth, and set cacheDirty before
 * invalidating. Touch down or move picks the column under the finger into selectedIndex, and
 * drawTip paints a tooltip for that column over the cached bitmap on every frame.
 */
package com.weather.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.core.app.c_2
import androidx.core.content.ContextCompat

import com.weather.R
import com.weather.network.rsp.weather.WeatherInfo

import app.weather.point.WeekWeatherPoint

import dimension.dp2pxf

import numeric.NumberUtils

import kotlin.math.max

/**
 * Takes an AttributeSet, so it can be inflated from a layout; it computes no point positions
 * itself and draws only the coordinates carried by each WeekWeatherPoint.
 */
class WeekWeatherView(
    context: Context, attrs: AttributeSet?
) :

    View(context, attrs) {

    /**
     * Horizontal span of one column, starting at each point's dotX. It sizes the stripes, strips
     * and footer cells, and is the hit-test width in onTouchEvent; while it is 0 a touch selects a
     * column only when x equals its dotX exactly.
     */
    var columnWidth = 0f

    /**
     * Assigned only in onDraw while cacheDirty is set, sized to the view at that moment; the else
     * branch of onDraw reads it, so a draw with cacheDirty false must follow one that built it.
     */
    lateinit var mCacheBitMap: Bitmap

    /**
     * Each entry already carries its screen positions (dotX, labelY, labelX, dotY, bounds), and
     * onDraw and drawTip read them as they are.
     */
    var items: ArrayList<WeekWeatherPoint> = arrayListOf()

    /**
     * While false, onDraw only blits the old bitmap, so changes to items, columnWidth, the flags
     * below or WeatherInfo.unitType stay invisible until this is set back to true.
     */
    var cacheDirty = true

    /**
     * The stripe band spans chartTop to chartTop + chartHeight; the optional bottom strip starts
     * at that lower edge.
     */
    val chartTop = dp2pxf(64)
    val chartHeight = dp2pxf(194)
    private var dayNamePaint = TextPaint()
    private var tempPaint = TextPaint()
    private var labelPaint = TextPaint()
    private var dayBackPaint = Paint()
    private var bottomPaint = Paint()
    private val barPaint = Paint()
    private var tipTitlePaint = TextPaint()
    private var tipValuePaint = TextPaint()
    private var tipTagPaint = TextPaint()
    private var tipDescPaint = TextPaint()
    /**
     * Index into items of the column whose tooltip is shown; -1 means no tooltip. It is never
     * cleared on finger up, so the tooltip stays after release.
     */
    var selectedIndex = -1
    /**
     * When true, the day name and temperatures of index 0 are drawn in R.color.t4 instead of the
     * normal colours.
     */
    var highlightFirst = false
    /**
     * Switches between drawing a coloured strip under each column and extending the even stripes
     * by dp2pxf(6) instead.
     */
    var showBottomStrip = false

    init {
        dayNamePaint.color = ContextCompat.getColor(context, R.color.t1)
        dayNamePaint.isAntiAlias = true
        // Chart text is sized in sp through applyDimension, so it follows the system font scale,
        // unlike the tooltip paints below.
        dayNamePaint.textSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics
            )
        dayNamePaint.textAlign = Paint.Align.CENTER
        dayNamePaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        tempPaint.color = ContextCompat.getColor(context, R.color.t2)
        tempPaint.isAntiAlias = true
        tempPaint.textSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics
            )
        tempPaint.textAlign = Paint.Align.CENTER

        labelPaint.color = ContextCompat.getColor(context, R.color.t3)
        labelPaint.isAntiAlias = true
        labelPaint.textSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics
            )
        labelPaint.textAlign = Paint.Align.CENTER

        dayBackPaint.color = ContextCompat.getColor(context, R.color.day_back_rect)
        bottomPaint.color = ContextCompat.getColor(context, R.color.c2)
        tipTitlePaint.color = ContextCompat.getColor(context, R.color.t1)
        tipTitlePaint.isAntiAlias = true
        // Tooltip paints are sized with dp2pxf rather than the sp conversion used above.
        tipTitlePaint.textSize = dp2pxf(16)
        tipTitlePaint.textAlign = Paint.Align.LEFT
        tipTitlePaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        tipValuePaint.color = ContextCompat.getColor(context, R.color.t1)
        tipValuePaint.isAntiAlias = true
        tipValuePaint.textSize = dp2pxf(20)
        tipValuePaint.textAlign = Paint.Align.LEFT

        tipTagPaint.color = ContextCompat.getColor(context, R.color.white)
        tipTagPaint.isAntiAlias = true
        tipTagPaint.textSize = dp2pxf(10)
        tipTagPaint.textAlign = Paint.Align.CENTER

        tipDescPaint.color = ContextCompat.getColor(context, R.color.t1)
        tipDescPaint.isAntiAlias = true
        tipDescPaint.textSize = dp2pxf(14)
        tipDescPaint.textAlign = Paint.Align.LEFT

    }

    /**
     * Paints the tooltip for selectedIndex as a fixed-height rounded box anchored at the column's
     * labelY horizontally and the centre of its bounds vertically, then writes the time, an
     * optional date pill, the formatted temperatures and the wind description inside it. It is
     * called from onDraw after the cached bitmap, so it needs no cache rebuild.
     */
    @SuppressLint("ResourceAsColor")
    fun drawTip(canvas: Canvas?) {
        //阴影
        val shadowPaint = Paint()
        // Nothing is drawn while no column is selected.
        if (selectedIndex != -1) {
            shadowPaint.color = ContextCompat.getColor(context, R.color.day_tip_shadow_color)
            shadowPaint.maskFilter = BlurMaskFilter(dp2pxf(20), BlurMaskFilter.Blur.NORMAL)

            val item = items[selectedIndex]
            val textBounds = Rect()
            tipTagPaint.getTextBounds(
                item.dateFormat, 0, item.dateFormat.length, textBounds
            )
            val dateWidth = c_2.a(16, textBounds.width().toFloat())
            tipTitlePaint.getTextBounds(
                items[selectedIndex].time, 0, items[selectedIndex].time.length, textBounds
            )
            val timeWidth = textBounds.width()
            tipDescPaint.getTextBounds(
                items[selectedIndex].windDesc,
                0,
                items[selectedIndex].windDesc.length,
                textBounds
            )

            val descWidth = c_2.a(6, textBounds.width().toFloat())
            tipValuePaint.getTextBounds(
                items[selectedIndex].formatTemperatures(),
                0,
                items[selectedIndex].formatTemperatures().length,
                textBounds
            )
            val valueWidth = textBounds.width()

            // Box width is the larger of dp2pxf(110) and a value derived through c_2.a from the
            // widest text measured above, so short texts still give a 110-unit box.
            val width = max(
                c_2.a(
                    20, max(
                        max(dateWidth + timeWidth, descWidth).toInt(), valueWidth
                    ).toFloat()
                ), dp2pxf(110)
            )
            val height = dp2pxf(100)
            val left: Float
            val right: Float
            val top: Float
            val bottom: Float
            val radius = dp2pxf(18)
            var radii: FloatArray

            // If the box fits between labelY and the right edge it grows rightward from the
            // anchor; otherwise it grows leftward and ends at labelY. For example, with a
            // 1080-wide view, labelY 1000 and a 300-wide box, 80 is not greater than 300, so the
            // box spans 700 to 1000.
            if (this.width - items[selectedIndex].labelY > width) {
                //没有超过右边界
                left = items[selectedIndex].labelY
                right = items[selectedIndex].labelY + width
                // radii follow Path.addRoundRect order: top-left, top-right, bottom-right,
                // bottom-left, as x/y pairs. If the space below the anchor is not more than the
                // box height, the box sits above it; the zero pair is always the corner lying on
                // the anchor point, here bottom-left.
                if (!(this.height - (items[selectedIndex].bounds.centerY()) > height)) {
                    radii = floatArrayOf(
                        radius, radius, radius, radius, radius, radius, 0f, 0f
                    )
                    bottom = items[selectedIndex].bounds.centerY()
                    top = bottom - height
                } else {
                    radii = floatArrayOf(
                        0f, 0f, radius, radius, radius, radius, radius, radius
                    )
                    top = items[selectedIndex].bounds.centerY()
                    bottom = top + height
                }

            } else {
                //超过右边界
                left = items[selectedIndex].labelY - width
                right = items[selectedIndex].labelY
                // Same vertical rule for a left-growing box; the squared corner is bottom-right
                // when above and top-right when below, both touching labelY.
                if (!(this.height - (items[selectedIndex].bounds.centerY()) > height)) {
                    radii = floatArrayOf(
                        radius, radius, radius, radius, 0f, 0f, radius, radius
                    )
                    bottom = items[selectedIndex].bounds.centerY()
                    top = bottom - height
                } else {
                    radii = floatArrayOf(
                        radius, radius, 0f, 0f, radius, radius, radius, radius
                    )
                    top = items[selectedIndex].bounds.centerY()
                    bottom = top + height
                }
            }
            val path = Path()
            // The blurred shadow uses the same shape moved 14 pixels down, drawn before the fill
            // so the box covers its upper part.
            val rect = RectF(
                left, top + 14f, right, bottom + 14f
            )
            path.addRoundRect(rect, radii, Path.Direction.CW)
            canvas?.drawPath(path, shadowPaint)
            // One Paint is reused for shadow, fill and border, so the mask filter must be cleared
            // here or the fill would be blurred too.
            shadowPaint.style = Paint.Style.FILL
            shadowPaint.color =
                ContextCompat.getColor(context, R.color.c1_1_start)
            shadowPaint.maskFilter = null

            val rect1 = RectF(
                left, top, right, bottom
            )
            val path1 = Path()
            path1.addRoundRect(rect1, radii, Path.Direction.CW)
            canvas?.drawPath(path1, shadowPaint)

            val path2 = Path()
            // A 1-wide border in R.color.c3 is drawn over the same rounded shape after the fill.
            shadowPaint.style = Paint.Style.STROKE
            shadowPaint.strokeWidth = dp2pxf(1)
            shadowPaint.color = ContextCompat.getColor(context, R.color.c3)
            val rectF = RectF(left, top, right, bottom)
            path2.addRoundRect(rectF, radii, Path.Direction.CW)
            canvas?.drawPath(path2, shadowPaint)

            // Text starts dp2pxf(10) in from the box's left edge, and the title baseline sits
            // dp2pxf(10) plus the corner radius below the top.
            val shadow = dp2pxf(10)
            val titleX = left + shadow
            val titleY = shadow + radius + top
            canvas?.drawText(
                items[selectedIndex].time, titleX, titleY, tipTitlePaint
            )
            // The date pill is drawn only when dateFormat is non-empty; it is placed right after
            // the measured width of the time text, and its height and offsets are derived through
            // c_2.a.
            if (!TextUtils.isEmpty(item.dateFormat)) {
                val timeBounds = Rect()
                tipTitlePaint.getTextBounds(
                    items[selectedIndex].time,
                    0,
                    items[selectedIndex].time.length,
                    timeBounds
                )
                val centerX = timeBounds.width() + titleX
                val dateBounds = Rect()
                tipTagPaint.getTextBounds(
                    item.dateFormat, 0, item.dateFormat.length, dateBounds
                )
                val dateWidth = c_2.a(4, centerX) + dateBounds.width()
                radii = floatArrayOf(
                    radius, radius, radius, radius, radius, radius, radius, radius
                )
                val rect3 = RectF(
                    c_2.a(4, centerX),
                    c_2.a(12, top),
                    c_2.a(16, dateWidth),
                    c_2.a(18, c_2.a(12, top)),
                )
                val dateRectPath = Path()
                dateRectPath.addRoundRect(rect3, radii, Path.Direction.CW)
                val dateRectPain = Paint()
                dateRectPain.style = Paint.Style.FILL_AND_STROKE
                dateRectPain.isAntiAlias = true
                // The pill is filled with the column's temperatureColor, and the white tag text is
                // centred in it.
                dateRectPain.color = item.temperatureColor
                canvas?.drawPath(dateRectPath, dateRectPain)
                canvas?.drawText(
                    item.dateFormat, rect3.centerX(), c_2.a(3, rect3.centerY()), tipTagPaint
                )
            }


            // The temperature line and the wind line are placed below the title baseline at
            // offsets derived through c_2.a.
            canvas?.drawText(
                items[selectedIndex].formatTemperatures(),
                titleX,
                c_2.a(30, titleY),
                tipValuePaint
            )

            canvas?.drawText(
                items[selectedIndex].windDesc, titleX, c_2.a(52, titleY), tipDescPaint
            )
        }
    }

    /**
     * Rebuilds the cached bitmap when cacheDirty is set, blits it, then draws the tooltip on top.
     */
    @SuppressLint("DrawAllocation", "ResourceAsColor")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            val w = width
            val h = height

            // A new ARGB_8888 bitmap of the current width and height replaces the old one and is
            // cleared to transparent before each column is painted into it.
            if (cacheDirty) {
                mCacheBitMap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                mCacheBitMap.eraseColor(Color.TRANSPARENT)
                val cacheCanvas = Canvas(mCacheBitMap)
                // With no items the method returns here: nothing is blitted, no tooltip is drawn,
                // and cacheDirty stays true, so the next frame rebuilds again.
                if (items.isEmpty()) return
                val spacing = dp2pxf(6)
                // dayNamePaint and tempPaint are shared by all columns, so their colour is set on
                // every iteration; otherwise the highlight colour of index 0 would carry over to
                // the next columns.
                items.forEachIndexed { index, weatherPoint ->

                    if (highlightFirst && index == 0) {
                        dayNamePaint.color = ContextCompat.getColor(context, R.color.t4)
                    } else {
                        dayNamePaint.color = ContextCompat.getColor(context, R.color.t1)
                    }

                    // labelY is used as the horizontal centre of all column text and the icon; the
                    // day-name baseline is fixed near the top of the view.
                    cacheCanvas.drawText(
                        weatherPoint.time,
                        weatherPoint.labelY,
                        dp2pxf(19) / 2 + dp2pxf(2),
                        dayNamePaint
                    )

                    // The icon is drawn in a square 32 units wide, centred on labelY, from
                    // dp2pxf(24) down to dp2pxf(56).
                    val d = resources.getDrawable(weatherPoint.weatherRes, null)
                    d.setBounds(
                        (weatherPoint.labelY.toInt() - dp2pxf(16).toInt()),
                        dp2pxf(24).toInt(),
                        (weatherPoint.labelY.toInt() + dp2pxf(16).toInt()),
                        dp2pxf(56).toInt()
                    )
                    d.draw(cacheCanvas)

                    // Only even-index columns get a background stripe, inset 1 unit on each side
                    // of the column, which gives alternating shading.
                    if (index % 2 == 0) {
                        if (showBottomStrip) {
                            cacheCanvas.drawRect(
                                (weatherPoint.dotX + dp2pxf(1)),
                                chartTop,
                                (weatherPoint.dotX + columnWidth - dp2pxf(1)),
                                (chartTop + chartHeight),
                                dayBackPaint
                            )
                        } else {
                            cacheCanvas.drawRect(
                                (weatherPoint.dotX + dp2pxf(1)),
                                chartTop,
                                (weatherPoint.dotX + columnWidth - dp2pxf(1)),
                                (chartTop + chartHeight + spacing),
                                dayBackPaint
                            )
                        }
                    }

                    val rect = weatherPoint.bounds
                    val topPaint = Paint()
                    topPaint.isAntiAlias = true

                    // A bounds rectangle with zero height, meaning equal max and min, is drawn as
                    // a dot of radius 3 in minColor, because a zero-height gradient bar would be
                    // invisible.
                    if (rect.top == rect.bottom) {
                        //画一个小点
                        topPaint.color = weatherPoint.minColor
                        cacheCanvas.drawCircle(
                            rect.centerX(),
                            rect.centerY(),
                            dp2pxf(3),
                            topPaint
                        )
                    } else {
                        val radii = floatArrayOf(
                            dp2pxf(3),
                            dp2pxf(3),
                            dp2pxf(3),
                            dp2pxf(3),
                            dp2pxf(3),
                            dp2pxf(3),
                            dp2pxf(3),
                            dp2pxf(3)
                        )
                        // The gradient runs from minColor at the top of the bar to maxColor at its
                        // bottom and is clamped outside that range.
                        topPaint.setShader(
                            LinearGradient(
                                rect.centerX(),
                                rect.top,
                                rect.centerX(),
                                rect.bottom,
                                weatherPoint.minColor,
                                weatherPoint.maxColor,
                                Shader.TileMode.CLAMP
                            )
                        )
                        val path = Path()
                        path.addRoundRect(rect, radii, Path.Direction.CW)
                        cacheCanvas.drawPath(path, topPaint)
                    }

                    if (highlightFirst && index == 0) {
                        tempPaint.color = ContextCompat.getColor(context, R.color.t4)
                    } else {
                        tempPaint.color = ContextCompat.getColor(context, R.color.t2)
                    }

                    // The stored value is shown unchanged when unitType is 0; otherwise it is
                    // converted with the Fahrenheit-to-Celsius formula and passed to
                    // NumberUtils.round. For example, 77 gives (77 - 32) * 5 / 9.0 = 25.0. The max
                    // reading uses dotY as its baseline and the min reading uses labelX.
                    cacheCanvas.drawText(
                        "${
                            if (WeatherInfo.unitType == 0) weatherPoint.maxTemperature else NumberUtils.round(
                                (((weatherPoint.maxTemperature - 32) * 5 / 9.0))
                            )
                        }°",
                        weatherPoint.labelY,
                        weatherPoint.dotY,
                        tempPaint
                    )

                    cacheCanvas.drawText(
                        "${
                            if (WeatherInfo.unitType == 0) weatherPoint.minTemperature else NumberUtils.round(
                                (((weatherPoint.minTemperature - 32) * 5 / 9.0))
                            )
                        }°",
                        weatherPoint.labelY,
                        weatherPoint.labelX,
                        tempPaint
                    )

                    // The strip is dp2pxf(6) tall just under the chart band, with only its two top
                    // corners rounded by 2.
                    if (showBottomStrip) {
                        val radii = floatArrayOf(
                            dp2pxf(2),
                            dp2pxf(2),
                            dp2pxf(2),
                            dp2pxf(2),
                            0f,
                            0f,
                            0f,
                            0f,
                        )
                        barPaint.color = weatherPoint.temperatureColor
                        val path = Path()
                        val rect = RectF(
                            (weatherPoint.dotX + dp2pxf(1)),
                            chartTop + chartHeight,
                            (weatherPoint.dotX + columnWidth - dp2pxf(1)),
                            chartTop + chartHeight + dp2pxf(6)
                        )
                        path.addRoundRect(rect, radii, Path.Direction.CW)
                        cacheCanvas.drawPath(path, barPaint)
                    }


                    // Each column gets a footer cell dp2pxf(16) tall at the bottom of the view,
                    // with the wind label baseline dp2pxf(6) above the bottom edge.
                    cacheCanvas.drawRect(
                        (weatherPoint.dotX + dp2pxf(1)),
                        h - dp2pxf(16),
                        (weatherPoint.dotX + columnWidth - dp2pxf(1)),
                        h.toFloat(),
                        bottomPaint
                    )

                    cacheCanvas.drawText(
                        weatherPoint.wind.toString(),
                        weatherPoint.labelY,
                        h - dp2pxf(6),
                        labelPaint
                    )
                }
                // The flag is cleared only after a full pass, so an exception thrown above leaves
                // it set and the next draw retries.
                canvas.drawBitmap(mCacheBitMap, 0f, 0f, null)
                cacheDirty = false
            } else {
                canvas.drawBitmap(mCacheBitMap, 0f, 0f, null)
            }
            // The tooltip is drawn outside the cache, so changing selectedIndex only needs an
            // invalidate.
            drawTip(canvas)
        } catch (e: Throwable) {
            // Any Throwable raised while drawing is printed, not passed on, so a failed frame
            // keeps whatever was drawn up to that point.
            e.printStackTrace()
        }
    }

    /**
     * Both dimensions follow the same rule: take EXACTLY as given, cap the fallback by the AT_MOST
     * size, and use the fallback when UNSPECIFIED.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var result: Int
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)
        // A raw pixel count, not converted by dp2pxf; with AT_MOST 50 the result is 50, and with
        // AT_MOST 300 it is 75.
        val desiredSize = 75

        //Measure Width
        if (specMode == MeasureSpec.EXACTLY) {
            //Must be this size
            result = specSize
        } else if (specMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            result = desiredSize.coerceAtMost(specSize)
        } else {
            //Be whatever you want
            result = desiredSize
        }
        var height: Int

        //Measure Height
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        height = if (heightSpecMode == MeasureSpec.EXACTLY) {
            //Must be this size
            heightSpecSize
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            desiredSize.coerceAtMost(heightSpecSize)
        } else {
            //Be whatever you want
            desiredSize
        }
        setMeasuredDimension(result, height)

    }

    /**
     * super.onTouchEvent is called first, so the base View handling still runs. Down and move
     * events select a column and return true, which keeps the move events coming.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
            // With no items, super.onTouchEvent is called a second time and its result is
            // returned.
            if (items.size == 0) {
                return super.onTouchEvent(event)
            }
            // The first column whose range dotX..dotX + columnWidth contains x wins. With
            // columnWidth 100 and dotX 0, 100 and 200, x = 150 selects 1, while x = 100 selects 0
            // because the loop stops at the first match. If no column matches, the previous
            // selection is kept.
            for (i in items.indices) {
                val dotX = items[i].dotX
                if (event.x in dotX..dotX + columnWidth) {
                    selectedIndex = i
                    break
                }
            }
            // Triggers a redraw so drawTip shows the new selection.
            postInvalidate()
            return true
        }
        // Up, cancel and other actions only return the base result and leave selectedIndex
        // unchanged.
        return result
    }

}

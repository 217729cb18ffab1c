/*
 * Draws a horizontal daily forecast chart plus a tooltip for the touched column. onDraw renders
 * the static chart into mCacheBitMap only while needsRedraw is true, and later frames just copy
 * that bitmap. The static chart holds time and date labels, icons, temperatures, alternating bars,
 * a temperature line with a filled area under it, and a wind strip at the bottom. The selection
 * overlay is painted straight onto the canvas every frame from selectedIndex, which onTouchEvent
 * sets on down and move. Each DayWeatherPoint must already carry drawX, drawWidth and drawY,
 * because this class reads those positions but never computes them.
 */
package com.weather.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.weather.R
import com.weather.network.rsp.weather.WeatherInfo
import numeric.NumberUtils
import display.DisplayUtils
import app.weather.point.DayWeatherPoint
import app.logging.numberToDpPx
import kotlin.math.max
import kotlin.math.min

/**
 *@Desc   天气详情View
 */
class DayWeatherView(
    context: Context,
    attributeSet: AttributeSet?
) : View(context, attributeSet) {

    //每项宽度
    var itemWidth = 0f

    //是否使用圆角风格
    var useRoundedStyle = false

    //缓存位图
    lateinit var mCacheBitMap: Bitmap

    //数据Items
    var items: ArrayList<DayWeatherPoint> = ArrayList()

    //是否重新绘制
    var needsRedraw = true
    /**
     * Bars span from numberToDpPx(68) to numberToDpPx(68) + numberToDpPx(120). barTop + barHeight
     * is also the baseline that closes the filled area under the temperature line.
     */
    val barTop = numberToDpPx(68)
    val barHeight = numberToDpPx(120)
    /**
     * Label paints for the chart use sp sizes through applyDimension, so they follow the system
     * font scale; the tooltip paints are sized with numberToDpPx instead.
     */
    private var dateTextPaint: TextPaint = TextPaint()
    private var subLabelPaint: TextPaint = TextPaint()
    private var tempTextPaint: TextPaint = TextPaint()
    private var bottomTextPaint: TextPaint = TextPaint()
    private var barPaint: Paint = Paint()
    private var bottomBarPaint: Paint = Paint()
    private val linePaint = Paint()

    //圆角矩形
    private val roundRectPaint = Paint()

    // Selected Point
    private var selectedTitlePaint: TextPaint = TextPaint()
    /**
     * onDraw shrinks this paint's textSize when the temperature text is too wide, so onDraw resets
     * it before every measurement.
     */
    private var tipTempPaint: TextPaint = TextPaint()
    private var tipLabelPaint: TextPaint = TextPaint()
    private var tipDescPaint: TextPaint = TextPaint()


    // Max Line
    val maxLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)


    //当前索引
    var selectedIndex = -1

    init {
        dateTextPaint.color = ContextCompat.getColor(context, R.color.t1)
        dateTextPaint.isAntiAlias = true
        dateTextPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
        dateTextPaint.textAlign = Paint.Align.CENTER
        dateTextPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        subLabelPaint.color = ContextCompat.getColor(context, R.color.t1)
        subLabelPaint.isAntiAlias = true
        subLabelPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
        subLabelPaint.textAlign = Paint.Align.CENTER
        subLabelPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        tempTextPaint.color = ContextCompat.getColor(context, R.color.t2)
        tempTextPaint.isAntiAlias = true
        tempTextPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        tempTextPaint.textAlign = Paint.Align.CENTER

        // Point Tip Paint
        selectedTitlePaint.color = ContextCompat.getColor(context, R.color.t1)
        selectedTitlePaint.isAntiAlias = true
        selectedTitlePaint.textSize = numberToDpPx(16)
        selectedTitlePaint.textAlign = Paint.Align.LEFT
        selectedTitlePaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        tipTempPaint.color = ContextCompat.getColor(context, R.color.t1)
        tipTempPaint.isAntiAlias = true
        tipTempPaint.textSize = numberToDpPx(20)
        tipTempPaint.textAlign = Paint.Align.LEFT
        tipLabelPaint.color = ContextCompat.getColor(context, R.color.white)
        tipLabelPaint.isAntiAlias = true
        tipLabelPaint.textSize = numberToDpPx(10)
        tipLabelPaint.textAlign = Paint.Align.CENTER
        tipDescPaint.color = ContextCompat.getColor(context, R.color.t1)
        tipDescPaint.isAntiAlias = true
        tipDescPaint.textSize = numberToDpPx(14)
        tipDescPaint.textAlign = Paint.Align.LEFT


        bottomTextPaint.color = ContextCompat.getColor(context, R.color.t3)
        bottomTextPaint.isAntiAlias = true
        bottomTextPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
        bottomTextPaint.textAlign = Paint.Align.CENTER
        barPaint.color = ContextCompat.getColor(context, R.color.day_back_rect)

        bottomBarPaint.color = ContextCompat.getColor(context, R.color.c2)

        // A stroke-only paint makes linePath render as a 3px polyline instead of a filled shape.
        linePaint.strokeWidth = 3f
        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true
        linePaint.color = ContextCompat.getColor(context, R.color.day_weather_line)

        // init max paint
        maxLinePaint.strokeWidth = 2f
        // FILL_AND_STROKE fills the closed shape built in maxLinePath, the area between the
        // temperature line and the bar baseline.
        maxLinePaint.style = Paint.Style.FILL_AND_STROKE
        maxLinePaint.isAntiAlias = true
    }

    /**
     * Bitmaps, paints, paths and rects are allocated inside onDraw on each pass, and this
     * annotation silences lint for that.
     */
    @SuppressLint("DrawAllocation", "ResourceAsColor")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The cache is sized to the width and height at the time it is built, so a size change
        // needs needsRedraw set to true again before the chart is rebuilt.
        if (needsRedraw) {
            mCacheBitMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            mCacheBitMap.eraseColor(Color.TRANSPARENT)
            val cacheCanvas = Canvas(mCacheBitMap)
            val linePath = Path()
            val maxLinePath = Path()

            // With no items this returns before drawing anything, the selection overlay included.
            // needsRedraw stays true, so the next pass tries again.
            if (items.isEmpty()) {
                return
            }
            items.forEachIndexed { index, item ->
                // top time
                cacheCanvas.drawText(
                    item.time,
                    item.drawWidth,
                    numberToDpPx(19) / 2f + numberToDpPx(2),
                    dateTextPaint
                )
                // separatorY is the icon's top edge: numberToDpPx(24), pushed down by
                // numberToDpPx(16) when a dateFormat line is drawn, so the icon sits below that
                // extra label.
                var separatorY = numberToDpPx(24).toInt()
                // sub
                item.dateFormat?.let {
                    cacheCanvas.drawText(
                        it,
                        item.drawWidth,
                        numberToDpPx(19) / 2f + numberToDpPx(2) + numberToDpPx(16).toInt(),
                        subLabelPaint
                    )
                    separatorY += numberToDpPx(16).toInt()
                }


                //绘制图标
                resources.getDrawable(item.weatherRes, null).apply {
                    // The icon is a square numberToDpPx(32) wide centred on drawWidth, which every
                    // text and icon in the column uses as its horizontal centre.
                    setBounds(
                        item.drawWidth.toInt() - numberToDpPx(16).toInt(),
                        separatorY,
                        item.drawWidth.toInt() + numberToDpPx(16).toInt(),
                        separatorY + numberToDpPx(32).toInt()
                    )
                    draw(cacheCanvas)
                }
                // Strip height below the bars. The temperature label is drawn numberToDpPx(12)
                // above the point. unitType 0 prints the stored value; any other unitType converts
                // it from Fahrenheit to Celsius, e.g. 77 gives (77 − 32) × 5 / 9 = 25.0, which is
                // then passed to formatValue.
                val extraBarHeight = numberToDpPx(6)
                //绘制天气
                cacheCanvas.drawText(
                    "${if (WeatherInfo.unitType == 0) item.temperature.toString() else NumberUtils.formatValue(((item.temperature - 32) * 5 / 9.toDouble())).toString()}°",
                    item.drawWidth,
                    item.drawY - numberToDpPx(12),
                    tempTextPaint
                )
                //奇数索引才绘制 背景矩形
                if (index % 2 != 0) {
                    // Only odd columns get a bar, inset numberToDpPx(1) per side, which gives
                    // alternating stripes. The rounded style stops the bar at the baseline because
                    // a coloured strip fills the next numberToDpPx(6); the plain style stretches
                    // the bar over that space.
                    if (useRoundedStyle) {
                        cacheCanvas.drawRect(
                            item.drawX + numberToDpPx(1),
                            barTop,
                            item.drawX + itemWidth - numberToDpPx(1),
                            barTop + barHeight,
                            barPaint
                        )
                    } else {
                        cacheCanvas.drawRect(
                            item.drawX + numberToDpPx(1),
                            barTop,
                            item.drawX + itemWidth - numberToDpPx(1),
                            barTop + barHeight + extraBarHeight,
                            barPaint
                        )
                    }
                }


                // linePath joins every point. maxLinePath starts on the baseline under the first
                // point, follows the points, then returns to the baseline at the last point and
                // closes, which outlines the area under the curve.
                if (index == 0) {
                    //第一个点 开始点
                    linePath.moveTo(item.drawWidth, item.drawY)
                    maxLinePath.moveTo(item.drawWidth, barTop + barHeight)
                    maxLinePath.lineTo(item.drawWidth, item.drawY)
                } else if (index == items.size - 1) {
                    //最后一个点 闭合
                    linePath.lineTo(item.drawWidth, item.drawY)
                    maxLinePath.lineTo(item.drawWidth, item.drawY)
                    maxLinePath.lineTo(item.drawWidth, height.toFloat())
                    maxLinePath.lineTo(item.drawWidth, barTop + barHeight)
                    maxLinePath.close()
                } else {
                    linePath.lineTo(item.drawWidth, item.drawY)
                    maxLinePath.lineTo(item.drawWidth, item.drawY)
                }

                // In the rounded style every column, odd or even, gets a strip in its
                // temperatureColor under the bar. The radii array lists x/y pairs for top-left,
                // top-right, bottom-right and bottom-left, so only the top corners are rounded.
                if (useRoundedStyle) {
                    //绘制top点颜色
                    val topCircleRadius = floatArrayOf(
                        numberToDpPx(2),
                        numberToDpPx(2),
                        numberToDpPx(2),
                        numberToDpPx(2),
                        0f,
                        0f,
                        0f,
                        0f
                    )
                    roundRectPaint.color = item.temperatureColor
                    val rectF = RectF(
                        item.drawX + numberToDpPx(1),
                        barTop + barHeight,
                        item.drawX + itemWidth - numberToDpPx(1),
                        barTop + barHeight + extraBarHeight
                    )
                    val mPath = Path()
                    mPath.addRoundRect(rectF, topCircleRadius, Path.Direction.CW)
                    cacheCanvas.drawPath(mPath, roundRectPaint)
                }


                //下面的第二个矩形 条带 风速
                cacheCanvas.drawRect(
                    item.drawX + numberToDpPx(1),
                    height - numberToDpPx(16),
                    item.drawX + itemWidth - numberToDpPx(1),
                    height.toFloat(),
                    bottomBarPaint
                )
                //绘制 风速
                cacheCanvas.drawText(
                    "${item.wind}",
                    item.drawWidth,
                    height - numberToDpPx(6),
                    bottomTextPaint
                )


            }


            // The filled area is drawn after the loop so it lies over the bars beneath the curve,
            // and the line is drawn last so it stays on top of the fill.
            cacheCanvas.drawPath(maxLinePath, maxLinePaint)
            cacheCanvas.drawPath(linePath, linePaint)
            canvas.drawBitmap(mCacheBitMap, 0f, 0f, null)
            // The flag is cleared only after a full build, so later frames, including those
            // triggered by touch, only copy the bitmap.
            needsRedraw = false
        } else {
            canvas.drawBitmap(mCacheBitMap, 0f, 0f, null)
        }
        /************************************ 处理逻辑代码 *******************************************/

        val mPaint = Paint()
        // The overlay is never cached. selectedIndex stays -1 until a touch lands inside a column.
        if (selectedIndex != -1) {
            //选中点的效果
            val pointPaint = Paint()
            pointPaint.isAntiAlias = true
            pointPaint.color = ContextCompat.getColor(context, R.color.white)
            canvas?.drawCircle(
                items[selectedIndex].drawWidth,
                items[selectedIndex].drawY,
                numberToDpPx(8),
                pointPaint
            )
            // A numberToDpPx(6) coloured disc over the numberToDpPx(8) white one leaves a white
            // ring about two units wide around the selected point.
            pointPaint.color = ContextCompat.getColor(context, R.color.weather_select_point)
            canvas?.drawCircle(
                items[selectedIndex].drawWidth,
                items[selectedIndex].drawY,
                numberToDpPx(6),
                pointPaint
            )
            // 绘制 阴影
            mPaint.color = ContextCompat.getColor(context, R.color.day_tip_shadow_color)
            // This blurred paint draws a shadow copy of the tooltip before the box itself, so only
            // the soft rim stays visible around the box.
            mPaint.maskFilter = BlurMaskFilter(numberToDpPx(20), BlurMaskFilter.Blur.NORMAL)
            val current = items[selectedIndex]
            val rect = Rect()
            tipLabelPaint.getTextBounds(current.extraText, 0, current.extraText.length, rect)
            // Width takes the larger of the first row and the wind line. The first row is the time
            // plus the extraText pill, whose drawn width is its text plus numberToDpPx(16). E.g.
            // at 2 px per unit, time 40px and extra 30px give 40 + 62 = 102; a 80px wind line
            // gives 92, so textWidth is 102.
            val extraTextWidth = rect.width() + numberToDpPx(16)
            selectedTitlePaint.getTextBounds(current.time, 0, current.time.length, rect)
            val timeTextWidth = rect.width()
            tipDescPaint.getTextBounds(
                current.windDesc,
                0,
                current.windDesc.length,
                rect
            )
            val descTextWidth = rect.width() + numberToDpPx(6)
            val textWidth = max(timeTextWidth + extraTextWidth, descTextWidth).toInt()
            // Restored to full size first, because a previous frame may have left the paint
            // shrunk.
            tipTempPaint.textSize = numberToDpPx(20)
            tipTempPaint.getTextBounds(
                current.formatTemperature,
                0,
                current.formatTemperature.length,
                rect
            )
            var rectTempTextWidth = rect.width()
            // Temperature text wider than half the screen is measured again at three quarters
            // size, e.g. 20 units becomes 15. The text is later drawn at that reduced size.
            if (rectTempTextWidth > DisplayUtils.getScreenWidth() / 2) {
                tipTempPaint.textSize = numberToDpPx(20) * 0.75f
                tipTempPaint.getTextBounds(
                    current.formatTemperature,
                    0,
                    current.formatTemperature.length,
                    rect
                )
                rectTempTextWidth = rect.width()
            }
            // numberToDpPx(20) of padding is added to the wider content, with numberToDpPx(110) as
            // the minimum. In the example above at 2 px per unit, 40 + 102 = 142 is raised to 220.
            val actualWidth = max(numberToDpPx(20) + max(textWidth, rectTempTextWidth), numberToDpPx(110))
            val actualHeight = numberToDpPx(100)
            val actualRadius = numberToDpPx(18)

            var rectLf: Float
            var rectRt: Float
            var rectTp: Float
            var rectBm: Float

            var radiusArray = FloatArray(8)
            // The box goes right of the point when that much width remains, otherwise left; it
            // goes below when numberToDpPx(100) of height remains, otherwise above. The corner
            // touching the point is the one left square.
            if (width - items[selectedIndex].drawWidth >= actualWidth) {
                //还有足够的space 放置阴影矩形框
                rectLf = items[selectedIndex].drawWidth
                rectRt = rectLf + actualWidth

                if (height - items[selectedIndex].drawY >= actualHeight) {
                    //最上面
                    rectTp = items[selectedIndex].drawY
                    rectBm = rectTp + actualHeight
                    // The top-left corner sits on the point.
                    radiusArray = floatArrayOf(
                        0.0f,
                        0.0f,
                        actualRadius,
                        actualRadius,
                        actualRadius,
                        actualRadius,
                        actualRadius,
                        actualRadius,
                    )
                } else {
                    rectBm = items[selectedIndex].drawY
                    rectTp = rectBm - actualHeight
                    // The bottom-left corner sits on the point.
                    radiusArray = floatArrayOf(
                        actualRadius,
                        actualRadius,
                        actualRadius,
                        actualRadius,
                        actualRadius,
                        actualRadius,
                        0.0f,
                        0.0f,

                        )
                }
            } else {
                //右侧没有空间 放到左侧
                rectRt = items[selectedIndex].drawWidth
                rectLf = rectRt - actualWidth
                if (height - items[selectedIndex].drawY >= actualHeight) {
                    //最上面
                    rectTp = items[selectedIndex].drawY
                    rectBm = rectTp + actualHeight
                    // The top-right corner sits on the point.
                    radiusArray = floatArrayOf(
                        actualRadius,
                        actualRadius,
                        0.0f,
                        0.0f,
                        actualRadius,
                        actualRadius,
                        actualRadius,
                        actualRadius
                    )
                } else {
                    //不是最上 则从下往上
                    rectBm = items[selectedIndex].drawY
                    rectTp = rectBm - actualHeight
                    // The bottom-right corner sits on the point.
                    radiusArray = floatArrayOf(
                        actualRadius,
                        actualRadius,
                        actualRadius,
                        actualRadius,
                        0.0f,
                        0.0f,
                        actualRadius,
                        actualRadius
                    )
                }
            }
            // The shadow is the same box shifted down 14 raw pixels, not numberToDpPx units, so
            // its offset varies with screen density.
            val shadowRect = RectF(rectLf, rectTp + 14, rectRt, rectBm + 14)
            val shadowPath = Path()
            shadowPath.addRoundRect(shadowRect, radiusArray, Path.Direction.CW)
            canvas?.drawPath(shadowPath, mPaint)


            //绘制Tips矩形背景
            mPaint.style = Paint.Style.FILL
            mPaint.color = ContextCompat.getColor(context, R.color.c1_1_start)
            mPaint.maskFilter = null
            val fillRect = RectF(rectLf, rectTp, rectRt, rectBm)
            val fillPath = Path()
            fillPath.addRoundRect(fillRect, radiusArray, Path.Direction.CW)
            canvas?.drawPath(fillPath, mPaint)
            val strokeRect = RectF(rectLf, rectTp, rectRt, rectBm)
            val strokePath = Path()
            // The same mPaint is switched to a numberToDpPx(1) stroke after the fill, so the
            // border is drawn over the fill's edge.
            mPaint.style = Paint.Style.STROKE
            mPaint.strokeWidth = numberToDpPx(1)
            mPaint.color = ContextCompat.getColor(context, R.color.c3)
            strokePath.addRoundRect(strokeRect, radiusArray, Path.Direction.CW)
            canvas?.drawPath(strokePath, mPaint)

            /*********绘制文字******/
            val target = items[selectedIndex]

            // Text starts numberToDpPx(10) plus the corner radius below the box top and
            // numberToDpPx(10) in from its left edge. The temperature and wind lines follow 30 and
            // 52 units lower.
            val baseY = numberToDpPx(10) + actualRadius + rectTp
            val basePaddingX = rectLf + numberToDpPx(10)


            canvas?.drawText(
                target.time,
                basePaddingX,
                baseY,
                selectedTitlePaint
            )

            // The pill is skipped for empty extraText. Otherwise it sits numberToDpPx(4) right of
            // the time and is the label's width plus 16 units wide. It runs from 12 to 30 units
            // below the box top, is filled with temperatureColor, and has its label centred with
            // the baseline 3 units below centre.
            if (!TextUtils.isEmpty(target.extraText)) {
                val tempRect = Rect()

                selectedTitlePaint.getTextBounds(target.time, 0, target.time.length, tempRect)
                val timeLength = tempRect.width()
                tipLabelPaint.getTextBounds(
                    target.extraText,
                    0,
                    target.extraText.length,
                    tempRect
                )
                val extraLength = tempRect.width()
                val shaderRadiusArray = floatArrayOf(
                    actualRadius,
                    actualRadius,
                    actualRadius,
                    actualRadius,
                    actualRadius,
                    actualRadius,
                    actualRadius,
                    actualRadius,
                )

                val shaderLf = basePaddingX + timeLength + numberToDpPx(4)
                val shaderTp = rectTp + numberToDpPx(12)
                val shaderRt = basePaddingX + timeLength + numberToDpPx(4) + extraLength + numberToDpPx(16)
                val shaderBm = numberToDpPx(18) + (rectTp + numberToDpPx(12))
                val shaderRectF = RectF(shaderLf, shaderTp, shaderRt, shaderBm)
                val pathTest = Path()
                pathTest.addRoundRect(shaderRectF, shaderRadiusArray, Path.Direction.CW)
                val paint = Paint()
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.isAntiAlias = true
                paint.color = target.temperatureColor
                canvas?.drawPath(pathTest, paint)

                //绘制extraText
                canvas?.drawText(
                    target.extraText,
                    shaderRectF.centerX(),
                    numberToDpPx(3) + shaderRectF.centerY(),
                    tipLabelPaint
                )
            }

            //绘制目标温度点 adjust
            canvas?.drawText(
                target.formatTemperature,
                basePaddingX,
                numberToDpPx(30) + baseY,
                tipTempPaint
            )

            canvas?.drawText(
                target.windDesc,
                basePaddingX,
                numberToDpPx(52) + baseY,
                tipDescPaint
            )
        }
    }

    /**
     * Both axes follow the same rule: an EXACTLY size is used as given, AT_MOST is capped at 75
     * pixels, and UNSPECIFIED falls back to 75. E.g. an AT_MOST spec of 300 measures 75.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthModel: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        var width = 75
        when (widthModel) {
            MeasureSpec.EXACTLY -> {
                width = widthSize
            }
            MeasureSpec.AT_MOST -> {
                width = min(75, widthSize)
            }
        }
        val heightModel: Int = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        var height = 75
        when (heightModel) {
            MeasureSpec.EXACTLY -> {
                height = heightSize
            }
            MeasureSpec.AT_MOST -> {
                height = min(75, heightSize)
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // super.onTouchEvent runs first for every event, and its result is what gets returned for
        // up, cancel and other actions.
        val touchEnable = super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
            if (items.size == 0) {
                return super.onTouchEvent(event)
            }
            // The first column whose span from drawX to drawX + itemWidth contains x is chosen, so
            // a touch on a shared edge selects the left column. A touch outside every column keeps
            // the previous selection, and lifting the finger does not clear it.
            for (index in items.indices) {
                if (event.x >= (items[index].drawX) && event.x <= (items[index].drawX + itemWidth)) {
                    selectedIndex = index
                    break
                }
            }
            // Only the overlay changes here, so the redraw reuses the cached bitmap while
            // needsRedraw is false.
            postInvalidate()
            // Returning true keeps move events arriving, so the selection follows the finger.
            return true
        }
        return touchEnable
    }

}

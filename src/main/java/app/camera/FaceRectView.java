/*
 * A SurfaceView child that takes the sizes from its measure specs and, when drawn, strokes a red
 * rectangle outline one pixel wide.
 */
package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.SurfaceView;

public final class FaceRectView extends SurfaceView {

    public Paint strokePaint;
    public float boxRight;
    public float boxBottom;

    public FaceRectView(Context context) {
        super(context);
        boxRight = 200;
        boxBottom = 90;
        strokePaint = new Paint();
        strokePaint.setColor(Color.RED);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1);
    }

    public final void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        paramCanvas.drawColor(Color.TRANSPARENT);
        Path pathStroke = new Path();
        int width = getWidth();
        int initX = 100;
        int initY = 100;
        // The rectangle runs between the fixed point (100, 100) and (boxRight, boxBottom), which
        // start at 200 and 90.
        pathStroke.addRect(initX, initY, boxRight, boxBottom, Path.Direction.CW);
        paramCanvas.drawPath(pathStroke, strokePaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever the measure mode, so the parent's layout alone decides
        // the size.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }
}

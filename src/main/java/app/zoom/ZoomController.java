/*
 * Serves as a view's touch listener and layout-change listener while holding public, mutable zoom
 * state: click listeners, a gesture detector, three scale levels, two Matrix objects, the target
 * ImageView and several helper objects. No constructor or initializer is declared, so every field
 * starts at null, false or zero until assigned from outside.
 */
package app.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ZoomController implements View.OnTouchListener, View.OnLayoutChangeListener {

    public View.OnLongClickListener longClickListener;
    public View.OnClickListener clickListener;
    public ImageView.ScaleType scaleType;
    public GestureDetector gestureDetector;
    public boolean allowParent;
    public boolean scrolling;
    public boolean zoomEnabled;
    public float minScale;
    public float midScale;
    public float maxScale;
    public int mode;
    public boolean animating;
    public Matrix suppMatrix;
    public Matrix drawMatrix;
    public ImageView imageView;
    public DragListener listener;
    public ScaleListener touchStyle;
    public RotateListener layoutStyle;
    public BaseStyle baseStyle;
    public SizeStyle sizeStyle;
    public ScaleStyle scaleStyle;
    public FlingStyle flingStyle;

    public final void checkAndDisplayMatrix(){
        throw null;
    }

    public final void resetMatrix() {
        throw null;
    }

    public final float getScale() { throw null; }

    public final RectF getDisplayRect() { throw null; }

    public final void zoomTo(float scale, float focalX, float focalY, boolean animate){
        throw null;
    }

    /**
     * Under the View.OnTouchListener contract, the returned boolean tells the view whether this
     * listener consumed the event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        throw null;
    }

    /**
     * Android calls this after the view's bounds change, passing both the new and the previous
     * edges.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        throw null;
    }

}

// Stand-in for MagicIndicator (net.lucode.hackware, not served by the registries): a rounded bar of the
// first given colour, drawn under (or, when as tall as the title, behind) the selected title.
// Called members only.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator, CommonNavigator.LinePagerIndicatorTarget {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float lineHeight;
    private float roundRadius;
    private float yOffset;
    private View title;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        // Colours after the first are ignored here; MagicIndicator keeps them all and blends
        // between them by page while the pager scrolls.
        if (colors.length > 0) paint.setColor(colors[0]);
    }

    @Override
    public void target(View title) {
        this.title = title;
    }

    @Override
    public void onPageSelected(int position) {
        // MagicIndicator leaves this empty and moves the bar in onPageScrolled; in this stub the
        // bar jumps on selection.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (title == null) return;
        float bottom = getHeight() - yOffset;
        float top = Math.max(0f, bottom - lineHeight);
        rect.set(title.getLeft(), top, title.getRight(), bottom);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}

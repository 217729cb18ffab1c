package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

/** Bitmaps for the notifications' RemoteViews, which take no drawables or rounded views. */
object BitmapUtils {

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * [src] scaled to cover [width] x [height] (centre crop), with corners of radii [rx], [ry].
     * Null when a size is not positive.
     */
    fun createRoundedBitmap(src: Bitmap, width: Int, height: Int, rx: Int, ry: Int): Bitmap? {
        if (width <= 0 || height <= 0 || src.width <= 0 || src.height <= 0) return null
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val scale = maxOf(width.toFloat() / src.width, height.toFloat() / src.height)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate((width - src.width * scale) / 2f, (height - src.height * scale) / 2f)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { setLocalMatrix(matrix) }
        }
        Canvas(out).drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), rx.toFloat(), ry.toFloat(), paint)
        return out
    }

    /** What [view] shows now, as a bitmap of its size. */
    fun captureView(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** A soft backdrop from [bitmap]: shrunk to a few pixels and stretched back, which blurs it. */
    fun makeBackground(context: Context, bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null
        val small = Bitmap.createScaledBitmap(bitmap, 8, 8, true)
        val metrics = context.resources.displayMetrics
        return Bitmap.createScaledBitmap(small, metrics.widthPixels.coerceAtLeast(1) / 4, bitmap.height.coerceAtLeast(1), true)
    }
}

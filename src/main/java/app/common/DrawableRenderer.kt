/*
 * Tints images. tint sets the ImageView's tint list, so the view carries the color.
 * changeDrawableColor wraps the drawable with DrawableCompat and tints the returned wrapper.
 */
package app.common

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat

object DrawableRenderer {
    /** Draws the view's image in [color]. */
    fun tint(view: ImageView, color: Int) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }

    /** [drawable] drawn in [color]. */
    @JvmStatic
    fun changeDrawableColor(drawable: Drawable, color: Int): Drawable =
        DrawableCompat.wrap(drawable).also { DrawableCompat.setTint(it, color) }
}

/*
 * Glide listener for cover loads. After a cover drawable is ready, it waits and then draws the
 * background view into a bitmap, which becomes the toolbar image. Both callbacks return false, so
 * Glide still delivers the resource or failure to its target.
 */
package meditation

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The meditation and story screens' cover listener: [background] is their blurred cover, [toolbarBg] their toolbar's picture. */
class CoverLoadListener(
    private val activity: AppCompatActivity,
    private val background: View,
    private val toolbarBg: ImageView
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    // Once the cover is loaded, snapshots the background view into the toolbar image.
    override fun onResourceReady(view: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        activity.lifecycleScope.launch {
            // The capture runs 600 ms after the resource is ready, in the activity's lifecycle
            // scope, so it is cancelled if the activity is destroyed before then.
            delay(600)
            val iv = toolbarBg
            var bitmap: Bitmap? = null
            try {
                bitmap = background.run {
                    // Bitmap.createBitmap rejects a zero width or height, so an unmeasured
                    // background yields null and clears the toolbar image.
                    if (width == 0 || height == 0) {
                        null
                    } else {
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        // draw renders the background's current content onto the full-size bitmap
                        // through the canvas.
                        draw(canvas)
                        bitmap
                    }
                }
            } catch (e: Exception) {
            }
            // If capturing threw, bitmap is still null here, so the toolbar image is cleared
            // instead of the error propagating.
            iv.setImageBitmap(bitmap)
        }
        return false
    }
}

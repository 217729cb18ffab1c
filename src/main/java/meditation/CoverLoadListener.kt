package meditation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import com.melrivan.databinding.ActivityMeditationDetailsBinding
import com.melrivan.ui.meditation.MeditationDetailsActivity
import d3.s_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import r3.h_2

class CoverLoadListener(
    private val activity: MeditationDetailsActivity,
    private val binding: ActivityMeditationDetailsBinding
) : h_2<Drawable> {
    override fun f(e: s_2?) {
    }

    // Once the cover is loaded, snapshots the background view into the toolbar image.
    override fun a(view: Drawable?) {
        activity.lifecycleScope.launch {
            delay(600)
            val iv = binding.ivToolbarBg
            var bitmap: Bitmap? = null
            try {
                bitmap = binding.ivBg.run {
                    if (width == 0 || height == 0) {
                        null
                    } else {
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        draw(canvas)
                        bitmap
                    }
                }
            } catch (e: Exception) {
            }
            iv.setImageBitmap(bitmap)
        }
    }
}

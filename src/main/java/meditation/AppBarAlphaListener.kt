/*
 * Drives the meditation details header from app bar scroll offsets. The toolbar background fades
 * in as the offset grows. The title fades in once the cover image has scrolled fully off screen
 * and fades out when it comes back.
 */
package meditation

import android.graphics.Rect
import com.google.android.material.appbar.AppBarLayout
import com.melrivan.databinding.ActivityMeditationDetailsBinding
import kotlin.math.abs
import kotlin.math.min
import widget.AppBarStateChangeListener

class AppBarAlphaListener(private val binding: ActivityMeditationDetailsBinding) :
    AppBarStateChangeListener() {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, f: Float) {
        val offset = abs(f)
        // Alpha is 1.6 times the offset, capped at 1, so an offset of 0.5 gives 0.8 and any offset
        // of 0.625 or more gives full opacity.
        binding.ivToolbarBg.alpha = min(1f, offset + (offset * 0.6f))
        val rect = Rect()
        appBarLayout.getHitRect(rect)
        // getGlobalVisibleRect returns true while any part of the cover is still visible on
        // screen.
        if (binding.ivCover.getGlobalVisibleRect(rect)) {
            // The tag holds the title's last animation target (true after fading in, null after
            // fading out), so each fade starts once per change instead of on every offset
            // callback.
            if (binding.tvNameTitle.tag == true) {
                binding.tvNameTitle.tag = null
                binding.tvNameTitle.animate().alpha(0f).start()
            }
        } else {
            if (binding.tvNameTitle.tag == null) {
                binding.tvNameTitle.tag = true
                binding.tvNameTitle.animate().alpha(1f).start()
            }
        }
    }

    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        when (state) {
            State.COLLAPSED -> {}
            else -> {}
        }
    }
}

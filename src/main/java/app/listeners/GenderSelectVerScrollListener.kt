/*
 * On every scroll, checks whether the embedded native ad container is at least partly on screen
 * and, on the first visible frame, asks AdManager to show a native ad into it. The ad layout's tag
 * works as a one-shot flag: it is set true when a request is made and reset to false whenever the
 * container leaves the viewport, so scrolling back later can trigger a new request.
 */
package app.listeners

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import ads.AdManager
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.melrivan.databinding.ActivityGenderSelectVerBinding
import com.melrivan.ui.activity.GenderSelectVerActivity
import strings.StringDecoder

class GenderSelectVerScrollListener(
    private val binding: ActivityGenderSelectVerBinding,
    private val activity: GenderSelectVerActivity
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val rect = Rect()
        binding.viewScroll.getHitRect(rect)
        // getLocalVisibleRect overwrites rect with the visible part of the ad view and returns
        // false when none of it is visible, so the hit rect filled just above is replaced.
        if (binding.viewAd.root.getLocalVisibleRect(rect)) {
            // The container's tag marks that a native ad was requested for it
            if (binding.viewAd.adLayout.tag != true && (AdManager.isLoadingNow() || binding.viewAd.placeholderAd.visibility == View.VISIBLE)) {
                // Setting the tag before the call keeps further scroll events from issuing a
                // duplicate request.
                binding.viewAd.adLayout.tag = true
                AdManager.showNativeAdInternal(
                    binding.viewAd.adLayout,
                    NativeViewType.Native1,
                    StringDecoder.decode("", ""),
                    ShowType.Mix,
                    GenderSelectVerActivity.AdStateCallback(binding, activity)
                )
                return
            }
        } else {
            binding.viewAd.adLayout.tag = false
        }
    }
}

package com.melrivan.model

import android.view.View
import androidx.annotation.DrawableRes
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx

/** How an item is gated: free, unlocked by a rewarded ad, or for VIP only; with its badge and its background. */
enum class LockType(@DrawableRes val resId: Int, @DrawableRes val background: Int?) {
    SKIP(0, null),
    AD(R.drawable.svg_icon_lock, R.drawable.bg_lock),
    VIP(R.drawable.vip, R.drawable.bg_vip_lock);

    val backgroundRes: Int? get() = getBackgroundRes(this)
}

@DrawableRes
fun getBackgroundRes(type: LockType): Int? {
    val resId = type.resId
    // Right-to-left layouts use mirrored lock backgrounds
    if (type == LockType.VIP) {
        val isRtl = Ktx.app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        return if (isRtl) R.drawable.bg_vip_lock_rtl else R.drawable.bg_vip_lock
    } else if (type == LockType.AD) {
        val isRtl = Ktx.app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        return if (isRtl) R.drawable.bg_lock_rtl else R.drawable.bg_lock
    }
    return type.background
}

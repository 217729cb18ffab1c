/*
 * When the animation it is attached to ends, runs the adapter's default end handling and then
 * passes the binding's loading view together with View.GONE to d_2.e.
 */
package com.melrivan.ui.activity.news

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.app.d_2
import com.melrivan.databinding.ActivityNewsOriginalBinding

class HideAfterAnimationListener(private val binding: ActivityNewsOriginalBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        d_2.e("", "", binding.loadingView, View.GONE)
    }
}

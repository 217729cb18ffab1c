/*
 * Ad view listener for AddPressureActivity that allows showing only while the activity is alive
 * and in the foreground, and makes the ad layout visible once an ad appears.
 */
package com.melrivan.ui.activity.pressure

import android.view.View
import com.ads.base.model.ShowType
import com.melrivan.databinding.ActivityAddPressureBinding
import adlisteners.AdViewListener
import tracker.ActivityTracker

class AddPressureAdCallback(
    private val binding: ActivityAddPressureBinding,
    private val activity: AddPressureActivity
) : AdViewListener() {
    override fun canShow() = !activity.isFinishing && !activity.isDestroyed && ActivityTracker.isForeground(
        true
    )

    override fun onShow(type: ShowType?) {
        binding.adLayout.visibility = View.VISIBLE
    }
}

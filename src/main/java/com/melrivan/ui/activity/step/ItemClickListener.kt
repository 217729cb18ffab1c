package com.melrivan.ui.activity.step

import android.view.View
import settings.AppSettings

/** A step target tapped in StepSetActivity's list: kept as the target, and the list marks it. */
class ItemClickListener(private val step: Int, private val adapter: StepSetActivity.StepSelectAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        AppSettings.targetStep = step
        adapter.notifyDataSetChanged()
    }
}

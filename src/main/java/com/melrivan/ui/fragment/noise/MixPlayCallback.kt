package com.melrivan.ui.fragment.noise

import androidx.appcompat.app.AppCompatActivity
import app.logging.dismissLoading
import app.logging.showLoadingExt
import com.appsky.melrivan.sleeptracker.R

/** Hears a mix's start from the noise player: 0 loading, 1 loaded, 2 playing (the mixes list redraws). */
class MixPlayCallback(private val fragment: NoiseMixesFragment) : (Int) -> Unit {
    override fun invoke(state: Int) {
        val activity = fragment.activity as? AppCompatActivity ?: return
        when (state) {
            0 -> activity.showLoadingExt(message = activity.getString(R.string.blood_pressure_Loading))
            1 -> activity.dismissLoading()
            2 -> fragment.adapter.notifyDataSetChanged()
        }
    }
}

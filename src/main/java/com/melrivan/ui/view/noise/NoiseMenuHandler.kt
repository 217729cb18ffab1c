/*
 * Maps an integer code to a UI action for one noise row. Code 0 shows a loading dialog with the
 * localized loading text, 1 dismisses that dialog, and 2 toggles the item's selected flag and
 * redraws its row. Any other code does nothing.
 */
package com.melrivan.ui.view.noise

import androidx.appcompat.app.AppCompatActivity
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrivan.PressureApp
import com.melrivan.network.entity.resp.NoiseData
import app.logging.dismissLoading
import app.logging.showLoadingExt

class NoiseMenuHandler(
        private val activity: AppCompatActivity,
        private val data: NoiseData,
        private val adapter: BaseQuickAdapter<*, *>,
        private val position: Int
) : Function1<Int, Unit> {
        override fun invoke(n: Int) {
                when (n) {
                        0 -> {
                                // The text comes from the application instance, not from the
                                // activity.
                                val message = PressureApp.instance.getString(R.string.blood_pressure_Loading)
                                activity.showLoadingExt(message = message)
                        }
                        1 -> {
                                activity.dismissLoading()
                        }
                        2 -> {
                                // The flag is flipped on the data object itself, so the change
                                // only shows if data is the same object the adapter holds at
                                // position.
                                data.isSelect = !data.isSelect
                                adapter.notifyItemChanged(position)
                        }
                }
        }
}

/*
 * Clears the selected flag on every item in the adapter and redraws the whole list; the Boolean
 * argument is ignored, so any emission deselects everything.
 */
package com.melrivan.ui.view.noise

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrivan.network.entity.resp.NoiseData

class DeselectAllHandler(private val adapter: BaseQuickAdapter<NoiseData, *>) : Function1<Boolean?, Unit> {
    override fun invoke(deselected: Boolean?) {
        for (n in adapter.data) {
            n.isSelect = false
        }
        adapter.notifyDataSetChanged()
    }
}

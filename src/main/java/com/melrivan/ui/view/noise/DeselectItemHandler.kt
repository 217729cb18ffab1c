/*
 * Clears the selected flag of the first adapter item whose id equals the given id, redraws the
 * list, and stops; when no item matches, nothing changes.
 */
package com.melrivan.ui.view.noise

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrivan.network.entity.resp.NoiseData

class DeselectItemHandler(private val adapter: BaseQuickAdapter<NoiseData, *>) : Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        for ((i, n) in adapter.data.withIndex()) {
            if (n.id == integer) {
                n.isSelect = false
                adapter.notifyDataSetChanged()
                break
            }
        }
    }
}

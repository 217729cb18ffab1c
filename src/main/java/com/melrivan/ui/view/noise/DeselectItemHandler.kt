package com.melrivan.ui.view.noise

class DeselectItemHandler(private val adapter: NoiseAssemblyView.RvAdapter) : Function1<Int?, Unit> {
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

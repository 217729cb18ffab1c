package com.melrivan.ui.view.noise

class DeselectAllHandler(private val adapter: NoiseAssemblyView.RvAdapter) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        for (n in adapter.data) {
            n.isSelect = false
        }
        adapter.notifyDataSetChanged()
    }
}

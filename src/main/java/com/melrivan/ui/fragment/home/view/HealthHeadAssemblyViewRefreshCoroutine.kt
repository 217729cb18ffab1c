/*
 * Refreshes the header list: it binds view.items, attaches a new RvAdapter to the recycler view,
 * fills it and forces a full redraw.
 */
package com.melrivan.ui.fragment.home.view

class HealthHeadAssemblyViewRefreshCoroutine(
    private val view: HealthHeadAssemblyView
) {

    suspend operator fun invoke(): Any {
        view.bindItems(view.items)
        view.adapter = view.RvAdapter()
        view.binding.recyclerView.setAdapter(view.adapter)
        view.adapter.items = view.items
        view.adapter.notifyDataSetChanged()
        return Unit
    }


}

/*
 * Redraws each row whose noise id equals the event's noiseId; unlike DeselectItemHandler, it keeps
 * scanning after a match and leaves the data unchanged.
 */
package com.melrivan.ui.view.noise

import events.NoiseChangedEvent

class NotifyItemChangedHandler(private val adapter: NoiseAssemblyView.RvAdapter) 
        : Function1<NoiseChangedEvent, Unit> {
        override fun invoke(event: NoiseChangedEvent) {
            for ((i, n) in adapter.data.withIndex()) {
                if (n.id == event.noiseId) {
                    adapter.notifyItemChanged(i)
                }
            }
        }
}

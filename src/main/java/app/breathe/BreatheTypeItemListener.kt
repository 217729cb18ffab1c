package app.breathe

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrivan.ui.activity.breath.BreatheTypeSelectDialog
import app.data.BreathConfigStore
import app.deferred.AvailabilityHandler
import app.deferred.DeferredValue
import app.deferred.EmptyDeferred
import app.listener.ChildLongClickListener

class BreatheTypeItemListener(private val target: Any) : DeferredValue, ChildLongClickListener {
    override fun whenAvailable(obj: AvailabilityHandler) {
        val provider = target as DeferredProvider
        synchronized(provider) {
            // Handlers registered while nothing is available yet are kept for later
            if (provider.delegate is EmptyDeferred) {
                provider.pendingHandlers.add(obj)
            }
            provider.delegate.whenAvailable(obj)
        }
    }

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val dialog = target as BreatheTypeSelectDialog
        val obj = baseQuickAdapter.data[i]
        BreathConfigStore.selectBreatheType(obj as BreathConfigStore.BreatheType)
        baseQuickAdapter.notifyDataSetChanged()
        dialog.dismiss()
    }

}

/*
 * Stores the tapped row of the breathe-type list as the selected type in BreathConfigStore,
 * refreshes the list, then closes the selection dialog.
 */
package app.breathe

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.melrivan.ui.activity.breath.BreatheTypeSelectDialog
import app.data.BreathConfigStore

class BreatheTypeItemListener(private val target: Any) : OnItemClickListener {

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Throws ClassCastException unless target is a BreatheTypeSelectDialog and the tapped item
        // is a BreatheType.
        val dialog = target as BreatheTypeSelectDialog
        val obj = baseQuickAdapter.data[i]
        BreathConfigStore.type = obj as BreathConfigStore.BreatheType
        baseQuickAdapter.notifyDataSetChanged()
        dialog.dismiss()
    }

}

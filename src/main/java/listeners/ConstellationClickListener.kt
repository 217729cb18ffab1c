/*
 * Item click handler for the sign list: each tap calls ConstellationSelectSuspend with the tapped
 * position, launched on the dialog's lifecycle scope on the IO dispatcher.
 */
package listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.melrivan.ui.dialog.constellation.ConstellationChooseDialog
import com.melrivan.ui.dialog.constellation.ConstellationSelectSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A sign picked in the choose dialog: stores it and tells the listeners (see [ConstellationSelectSuspend]). */
class ConstellationClickListener(
    private val adapter: ConstellationChooseDialog.RvConstellationAdapter,
    private val dialog: ConstellationChooseDialog
) : OnItemClickListener {
    override fun onItemClick(a: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The job belongs to the dialog's lifecycleScope, so it is cancelled once the dialog's
        // lifecycle is destroyed.
        dialog.lifecycleScope.launch(Dispatchers.IO) { ConstellationSelectSuspend(adapter, position, dialog) }
    }
}

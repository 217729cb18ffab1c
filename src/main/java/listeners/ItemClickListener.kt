/*
 * Click handler for a reminder-time row: opens a single-mode DateSelectDialog seeded with the
 * row's time, whose result goes to a TimeChangeLambda holding the item, holder, adapter and
 * position.
 */
package listeners

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.model.NoticeTime
import com.melrivan.ui.adapter.NoticeTimeAdapter
import com.melrivan.ui.adapter.TimeChangeLambda
import com.melrivan.ui.dialog.DateSelectDialog

/** A tap on a reminder time: picks a new time, which [TimeChangeLambda] shows and hands on. */
class ItemClickListener(
    private val item: NoticeTime,
    private val adapter: NoticeTimeAdapter,
    private val holder: BaseViewHolder,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // No dialog when the adapter's context is not a FragmentActivity, since showing needs its
        // fragment manager.
        val activity = adapter.context as? FragmentActivity ?: return
        DateSelectDialog(item.time, DateSelectDialog.Mode.SINGLE, TimeChangeLambda(item, holder, adapter, position))
            .show(activity.supportFragmentManager)
    }
}

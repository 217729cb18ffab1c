/*
 * Handles three click cases in one View.OnClickListener, with kind fixing the types of target and
 * extra: a list row click forwarded to the adapter's item listener, confirmation of a version
 * update, and confirmation of a time picked in a bottom dialog, which covers any kind other than 0
 * or 1.
 */
package ui.adapter.listener

import app.log.Analytics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.databinding.DialogSleepPickTimeBinding
import com.melrivan.model.CheckVersionInfo
import com.melrivan.ui.activity.VersionUpdateActivity
import com.melrivan.ui.dialog.SleepPickTimeBottomDialog
import strings.StringDecoder
import app.common.TimeUtils

class DialogActionClickListener(
    val target: Any,
    val extra: Any,
    val kind: Int
) : View.OnClickListener {

    // kind selects which screen's click this listener handles
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val vh = target as BaseViewHolder
                val adapter = extra as BaseQuickAdapter<*, *>
                val position = vh.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val index = position - if (adapter.hasHeaderLayout()) 1 else 0
                val listener = adapter.getOnItemClickListener()
                listener?.onItemClick(adapter, view, index)
            }
            1 -> {
                val versionInfo = target as CheckVersionInfo
                val activity = extra as VersionUpdateActivity

                // The callback comes from a shared static on VersionUpdateActivity and may be
                // null, in which case only finishing and logging happen.
                val listener = VersionUpdateActivity.pendingCallback

                // A full-force update keeps the activity open, but the callback still runs.
                if (!versionInfo.isFullForce)
                    activity.finish()
                listener?.onConfirm()
                Analytics.logEvent(StringDecoder.decode("", ""), false)
            }
            else -> {
                val bd = target as DialogSleepPickTimeBinding
                val dialog = extra as SleepPickTimeBottomDialog

                val resultTimeWrapper = bd.picker

                // The picker's millisecond value passes through TimeUtils.normalizeTime before the
                // callback, and the dialog closes only after the callback returns;
                // dismissAllowingStateLoss lets it close even after state is saved.
                val resultTime = TimeUtils.normalizeTime(resultTimeWrapper.millisecond)
                dialog.onTimeSelected?.invoke(resultTime)
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}

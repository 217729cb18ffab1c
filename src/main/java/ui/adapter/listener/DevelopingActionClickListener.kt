/*
 * Handles clicks for a list row, the DevelopingActivity screen and a PlayControlView in one
 * View.OnClickListener, with kind fixing what target and extra must be. Kind 0 passes the click to
 * the adapter's item-child listener, kind 2 loads an interstitial ad, and kind 1 or any other
 * value goes to the play control.
 */
package ui.adapter.listener

import ads.AdManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.ui.activity.medication.DevelopingActivity
import com.melrivan.ui.activity.medication.AdShownFlagCallback
import com.melrivan.ui.fragment.home.view.PlayControlView
import strings.StringDecoder

class DevelopingActionClickListener(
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
                val listener = adapter.getOnItemChildClickListener()
                // The index passed on is header-adjusted, so position 3 with a header arrives as
                // 2; nothing happens if no child listener is set.
                listener?.onItemChildClick(adapter, view, index)
            }
            2 -> {
                val activity = target as DevelopingActivity
                val name = extra as String

                val callBack = AdShownFlagCallback(activity)
                // The extra name is compared with the blood_pressure_walk string resource to
                // choose the branch, and each branch loads an interstitial with the same
                // AdShownFlagCallback.
                if (activity.getString(R.string.blood_pressure_walk) == name) {
                    AdManager.loadInterstitial(activity, StringDecoder.decode("", ""), callBack)
                } else {
                    AdManager.loadInterstitial(activity, StringDecoder.decode("", ""), callBack)
                }
            }
            else -> {
                val control = target as PlayControlView
                val context = extra as Context

                PlayControlView.onPlayControlClick(control, context)
            }
        }
    }
}

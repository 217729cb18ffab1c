/*
 * Handles clicks for several screens in one View.OnClickListener, picking the branch by kind and
 * casting target and extra to that branch's types. Kind 0 works on a list row, kind 1 opens a date
 * range dialog on a treatment screen, kind 2 opens a sleep detail screen, and any other value
 * opens a sleep time picker. Each kind must be constructed with matching objects, because a
 * mismatched as-cast throws ClassCastException when the click arrives.
 */
package ui.adapter.listener

import analytics.AppLogger
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.databinding.ActivityCreateTreatmentBinding
import com.melrivan.databinding.FragmentSleepGuideTwoBinding
import com.melrivan.databinding.LayoutSleepHomeBinding
import com.melrivan.ui.activity.medication.CreateTreatmentActivity
import com.melrivan.ui.activity.sleep.SleepHomeActivity
import com.melrivan.ui.activity.sleep.BelreDexActivity
import com.melrivan.ui.dialog.DateSelectDialog
import com.melrivan.ui.dialog.SleepPickTimeBottomDialog
import com.melrivan.ui.fragment.SleepGuideFragmentTwo
import provider.MultiItemProvider
import settings.AppSettings
import strings.StringDecoder
import ui.TimeCallback

class ActivityFragmentClickListener(
    val target: Any,
    val extra: Any,
    val kind: Int
) : View.OnClickListener {

    // kind selects which screen's click this listener handles
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val vh = target as BaseViewHolder
                val adapter = extra as BaseProviderMultiAdapter<*>
                val position = vh.bindingAdapterPosition
                // A holder no longer bound to an adapter reports NO_POSITION, and the click is
                // dropped before any index is derived.
                if (position == RecyclerView.NO_POSITION) return
                // Example: adapter position 4 with a header gives index 3; without a header, index
                // 4.
                val index = position - if (adapter.hasHeaderLayout()) 1 else 0
                val itemViewType = vh.itemViewType
                val provider = adapter.K()[itemViewType] as MultiItemProvider
                adapter.b[index]
            }
            1 -> {
                val activity = target as CreateTreatmentActivity
                val bd = extra as ActivityCreateTreatmentBinding

                // Both bounds come from the activity at click time and go to the dialog with an
                // end-time listener bound to the activity and its binding.
                val startTimeLong = activity.startTime
                val endTimeLong = activity.endTime
                AppLogger.recordLog(StringDecoder.decode("", ""), false)
                DateSelectDialog(
                    startTimeLong,
                    DateSelectDialog.DefaultMode,
                    CreateTreatmentActivity.EndTimeListener(activity, bd),
                    true,
                    endTimeLong,
                ).show(activity.supportFragmentManager)
            }
            2 -> {
                val activity = target as SleepHomeActivity
                val bd = extra as LayoutSleepHomeBinding

                activity.startActivity(Intent(activity, BelreDexActivity::class.java))
                AppLogger.recordLog(StringDecoder.decode("", ""), false)
                bd.reportTip.visibility = View.GONE
                AppSettings.hasShowBelreDexTip = false
            }
            else -> {
                val fragment = target as SleepGuideFragmentTwo
                val bd = extra as FragmentSleepGuideTwoBinding

                AppLogger.recordLog(StringDecoder.decode("", ""), false)
                // The picker opens at AppSettings.defaultTime; the chosen time is delivered
                // through a TimeCallback wrapping the fragment and a listener over its binding.
                SleepPickTimeBottomDialog(
                    defaultSelectMillisecond = AppSettings.defaultTime,
                    timeCallback = TimeCallback(
                        fragment,
                        SleepGuideFragmentTwo.TimeSelectListener(
                            bd
                        )
                    )
                ).show(fragment.parentFragmentManager)
            }
        }
    }
}

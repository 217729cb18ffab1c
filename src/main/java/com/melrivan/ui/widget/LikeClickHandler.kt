/*
 * Handles a tap on a like button by showing a confirmation toast at once, then marking the
 * adapter's sleep record as liked on the IO dispatcher through likeRecord.
 */
package com.melrivan.ui.widget

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracker.ActivityTracker

internal class LikeClickHandler(
    private val holder: BaseViewHolder,
    private val adapter: SleepRecordAssemblyView.RvAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        val contextTopActivity = ActivityTracker.modifyCurrentActivity
        ToastUtils.showShort(contextTopActivity?.getString(R.string.blood_pressure_Like_Success))

        val context = holder.itemView.context
        // Saving needs the row's context to be an AppCompatActivity, whose lifecycle scope cancels
        // the write if that activity is destroyed; any other context saves nothing.
        if (context is AppCompatActivity) {
            context.lifecycleScope.launch(Dispatchers.IO) {
                likeRecord(adapter)
            }
        }
    }
}

/*
 * Shows the outcome of a snore check on one list row, posting each update to the row's view so it
 * runs on the UI thread.
 */
package com.melrivan.ui.activity

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SnoreResultCallback(
    private val holder: BaseViewHolder,
    private val resultView: TextView
) : (Pair<Boolean, Float>) -> Unit {

    override fun invoke(results: Pair<Boolean, Float>) {
        // The snore model's verdict (snoring, score): no snoring, or the verdict shown in red
        val isBenign = !results.first
        if (isBenign) {
            // The score is not used in this branch.
            holder.itemView.post(androidx.room.a_2(resultView, 6))
        } else {
            holder.itemView.post {
                // The whole pair is written as the text, for example "(true, 0.8)".
                resultView.text = results.toString()
                resultView.setTextColor(ContextCompat.getColor(resultView.context, R.color.c7_1))
            }
        }
    }
}

/*
 * Click handler for one quiz option row: it makes the tapped option the selected one, redraws the
 * list and posts a delayed task built from the adapter.
 */
package com.melrivan.ui.activity.quiz.fragment

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.network.entity.resp.Option

class OptionClickHandler(
    val holder: BaseViewHolder,
    val adapter: QuizingFragment.RvQuizAdapter,
    val option: Option
): (View) -> Unit {
    override fun invoke(v: View) {
        holder.itemView.handler.postDelayed(androidx.core.widget.b_2(adapter, 8), 150)
        adapter.run {
            // Clearing every flag before setting this one leaves exactly one option selected.
            data?.forEach {
                it.isSelect = false
            }
        }
        option.isSelect = true
        adapter.notifyDataSetChanged()
    }
}

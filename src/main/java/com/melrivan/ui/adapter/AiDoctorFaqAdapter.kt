/*
 * Shows each AiDoctorFaqEntity's content as a question row and attaches a debounced click handler
 * that receives the adapter and the entity. FaqDiffCallback handles list diffing.
 */
package com.melrivan.ui.adapter

import android.view.View
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.db.entity.AiDoctorFaqEntity
import app.logging.setDebouncedClickListener
import pi.FaqClickHandler
import pi.FaqList

class AiDoctorFaqAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_ai_doctor_qa, null) {
    /**
     * Built lazily on first access.
     */
    val questions: FaqList by lazy { FaqList() }

    init {
        setDiffCallback(FaqDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be AiDoctorFaqEntity, or the cast throws ClassCastException.
        val component = item as AiDoctorFaqEntity
        holder.setText(R.id.tvQaContent, component.content)
        holder.getView<View>(R.id.llyItem).setDebouncedClickListener(FaqClickHandler(this, component))
    }
}

package com.melrivan.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melrivan.db.entity.AiDoctorFaqEntity

/**
 * Matches FAQ rows by id and compares their contents with equals; both items are cast, so any
 * other item type throws ClassCastException.
 */
class FaqDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as AiDoctorFaqEntity).id == (newItem as AiDoctorFaqEntity).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

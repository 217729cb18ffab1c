/*
 * A row view that shows a title, a description text and a switch, and hands the switch's checked
 * changes to a callback supplied by the caller.
 */
package com.melrivan.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.CheckChangeListener
import com.melrivan.databinding.LayoutCheckItemBinding
import common.BindingDelegate

class CheckItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding by BindingDelegate(LayoutCheckItemBinding::class.java, this)

    fun bind(title: String, content: String, callBack: (Boolean) -> Unit) {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // bind only sets the texts and the listener, so the switch keeps whatever checked state it
        // already had. The caller must set that state itself when it matters.
        binding.switchView.setOnCheckedChangeListener(CheckChangeListener(callBack))
    }

}

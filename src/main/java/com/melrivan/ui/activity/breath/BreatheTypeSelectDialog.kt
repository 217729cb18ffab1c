package com.melrivan.ui.activity.breath

import android.content.DialogInterface
import android.support.v4.media.c_2
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.breathe.BreatheTypeItemListener
import app.data.BreathConfigStore
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogBreatheTypeSelectBinding

class BreatheTypeSelectDialog : BaseVbBottomSheetDialogFragment<DialogBreatheTypeSelectBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun initView(view: View) {
        val adapter = RvAdapter()
        binding?.let {
            it.dataRecycler.adapter = adapter
            it.dataRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter.setList(BreathConfigStore.BreatheType.values().toMutableList())
            adapter.f = BreatheTypeItemListener(this)
        }
    }

    var dismissListener: OnDismissListener? = null

    interface OnDismissListener {
        fun onDismissed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
    }


    inner class RvAdapter :
        BaseQuickAdapter<BreathConfigStore.BreatheType, BaseViewHolder>(
            R.layout.item_breathe_type_select,null) {
        override fun l(holder: BaseViewHolder, item: BreathConfigStore.BreatheType) {
            holder.setImageResource(
                R.id.iv_breathe_bg,
                item.iconRes
            )
            val name = c_2.d(Ktx.app, item.nameRes)
            holder.setText(R.id.tv_breathe_name, name)
            val container=holder.getView<RelativeLayout>(R.id.rl_container)
            val select=holder.getView<ImageView>(R.id.iv_select)

            if (BreathConfigStore.type == item) {
                container.setBackgroundResource(R.drawable.bg_radius12_c5_3)
                select.visibility= View.VISIBLE
            } else {
                container.setBackgroundResource(R.drawable.bg_radius12_t7)
                select.visibility= View.INVISIBLE
            }
        }
    }


}

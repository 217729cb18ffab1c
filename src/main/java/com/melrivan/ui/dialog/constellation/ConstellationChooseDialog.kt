/*
 * Dialog that lists the twelve signs in a three-column grid and marks the one last saved in MMKV
 * as selected. Item clicks go to ConstellationClickListener and the close icon goes to
 * ConstellationClickAction. Both are given this dialog, so the selection path can later dismiss
 * it. onSelectListener, set through show, lets that path hand the chosen index straight back to
 * the caller instead of posting a close event.
 */
package com.melrivan.ui.dialog.constellation

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.log.Analytics
import app.common.MmkvStore
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.melrivan.databinding.DialogConstellationChooseBinding
import com.melrivan.model.ConstellationBean
import com.tencent.mmkv.MMKV
import constellationactions.ConstellationClickAction
import listeners.ConstellationClickListener

class ConstellationChooseDialog : BaseVbDialogFragment<DialogConstellationChooseBinding>() {

    private var adapter: RvConstellationAdapter? = null
    /**
     * Read by ConstellationNotifySuspend. When it is non-null it receives the chosen index, and no
     * ConstellationCloseEvent is posted.
     */
    var onSelectListener: ((Int) -> Unit)? = null

    override fun initView(view: View) {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        
        adapter = RvConstellationAdapter()
        // The adapter is created first because the listener takes it together with the dialog.
        adapter!!.setOnItemClickListener(ConstellationClickListener(adapter!!, this))

        binding?.rvConstellationChoose?.let { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, 3)
            rv.adapter = adapter

            val constellationList = ArrayList<ConstellationBean>()
            val key = StringDecoder.decode("", "")
            // -1 means nothing is saved. It stays -1 if reading MMKV throws, and then no item is
            // selected.
            var savedIndex = -1
            // Falls back to the default MMKV instance when the store has none yet
            try {
                val mmkv: MMKV = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                savedIndex = mmkv.decodeInt(key, -1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            
            // Indexes run from 1 to 12, so a saved 3 selects the third item, while 0 or -1 selects
            // none and at most one item is ever marked.
            for (i in 1..12) {
                constellationList.add(ConstellationBean(i, savedIndex == i))
            }
            adapter!!.setList(constellationList)
        }

        binding?.ivConstellationClose?.setDebouncedClickListener(ConstellationClickAction(this))
    }

    fun setITop(top: Int): ConstellationChooseDialog = this

    /** Shows the dialog; [onSelect] gets the chosen sign instead of the close event. */
    fun show(manager: FragmentManager, tag: String, onSelect: (Int) -> Unit) {
        // The listener is stored before show, so it is already set by the time any item can be
        // clicked.
        onSelectListener = onSelect
        show(manager, tag)
    }

    companion object {
        fun getInstance(fromPush: Boolean, delay: Long): ConstellationChooseDialog = ConstellationChooseDialog()
    }

    class RvConstellationAdapter : BaseQuickAdapter<ConstellationBean, BaseViewHolder>(R.layout.item_constellation) {
        override fun convert(holder: BaseViewHolder, item: ConstellationBean) {
            holder.setText(R.id.tvConstellationName, item.getConstellationName())
            holder.setText(R.id.tvDate, item.getConstellationDate())
            holder.setImageResource(R.id.ivConstellation, item.getConstellationIcon())
            // Sets the container's selected state from isSelect, so only the saved sign shows as
            // selected.
            holder.getView<View>(R.id.llyConstellation).isSelected = item.isSelect
        }
    }
}

/*
 * Offers the subscription for a VIP-only item, reusing the ad-unlock layout with its ad button
 * hidden. newInstance stores the source key, an optional tip and the result callback. When the
 * dialog closes, onDestroyView checks the VIP state and reports only success, so this code never
 * passes false to the callback.
 */
package com.melrivan.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseDialogFragment
import com.melrivan.databinding.DialogVipUnlockBinding
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import notice.NoticeKeys
import vip.VipManager

/**
 * A VIP-locked item: the button opens the subscribe screen; [onResult] runs when the dialog closes
 * on a user who is VIP by then.
 */
class CommonVipUnlockDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(from: NoticeKeys, tip: String? = null, onResult: ((Boolean) -> Unit)? = null): CommonVipUnlockDialog =
            CommonVipUnlockDialog().also {
                it.from = from
                it.tip = tip
                it.onResult = onResult
            }

        /**
         * Builds a dialog with the default tip and no result callback.
         */
        fun create(from: NoticeKeys) = newInstance(from)
    }

    var from = NoticeKeys.DEFAULT
    var tip: String? = null
    var onResult: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it only applies before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogVipUnlockBinding.inflate(inflater, container, false)
        binding.root.findViewById<View>(R.id.ivAd)!!.visibility = View.GONE
        // A null tip shows the default VIP unlock title.
        binding.adTipText.text = tip ?: getString(R.string.vip_unlock_title)
        binding.vipLayout.setDebouncedClickListener {
            SCSubscribeActivity.start(requireContext(), from)
            dismiss()
        }
        binding.adCloseIcon.setDebouncedClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is checked as the view is destroyed, which follows every dismiss, including the one
        // right after the subscribe screen opens. A user without VIP at that moment gets no call.
        if (VipManager.isVip()) onResult?.invoke(true)
    }

    fun show(manager: FragmentManager) = showDialog(manager)
}

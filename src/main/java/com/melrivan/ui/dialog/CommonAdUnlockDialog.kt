/*
 * Offers a rewarded ad or a VIP subscription for an ad-locked item. newInstance fills plain
 * fields, and the caller then shows the dialog through show(manager). The view wires three taps:
 * the ad button goes to CommonAdUnlockClick, the VIP area opens the subscribe screen, and the
 * close icon dismisses the dialog. rewardListener is built from this dialog when the instance is
 * constructed, before any view exists.
 */
package com.melrivan.ui.dialog

import adlisteners.RewardListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.listener.CommonAdUnlockCallback
import app.dialog.listener.CommonAdUnlockClick
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseDialogFragment
import com.melrivan.databinding.DialogVipUnlockBinding
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import notice.NoticeKeys

/**
 * Unlocks an ad-locked item: watching a rewarded ad at [placement] runs [onComplete]; no ad, no
 * unlock. The VIP button opens the subscribe screen.
 */
class CommonAdUnlockDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(placement: String, onComplete: () -> Unit, from: NoticeKeys): CommonAdUnlockDialog =
            CommonAdUnlockDialog().also {
                it.placement = placement
                it.onComplete = onComplete
                it.info = from
            }

        /**
         * Builds the dialog exactly as newInstance does and does not show it, so the caller still
         * has to call show(manager).
         */
        fun show(sceneTag: String, onUnlocked: () -> Unit, from: NoticeKeys) = newInstance(sceneTag, onUnlocked, from)
    }

    var placement = ""
    var info = NoticeKeys.DEFAULT
    var onComplete: (() -> Unit)? = null

    /** Whether the rewarded ad always waits behind the loading dialog. */
    var flag = false
    var rewardListener: RewardListener? = CommonAdUnlockCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is set here rather than
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogVipUnlockBinding.inflate(inflater, container, false)
        // The !! throws if the inflated layout has no ivAd view.
        binding.root.findViewById<View>(R.id.ivAd)!!.setDebouncedClickListener(CommonAdUnlockClick(this))
        binding.vipLayout.setDebouncedClickListener {
            // info is the NoticeKeys given to newInstance, or DEFAULT when the dialog was built
            // otherwise, and the dialog closes right after the screen starts.
            SCSubscribeActivity.start(requireContext(), info)
            dismiss()
        }
        binding.adCloseIcon.setDebouncedClickListener { dismiss() }
        return binding.root
    }

    fun show(manager: androidx.fragment.app.FragmentManager) = showDialog(manager)
}

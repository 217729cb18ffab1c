/*
 * Reward-ad listener for one chat message. If the ad was shown, the message is marked RECEIVING
 * before the adapter refresh so its row shows that status; touches are then blocked and the view
 * model sends the message.
 */
package com.melrivan.ui.activity.aidoctor

import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.MessageStatus
import adlisteners.RewardListener

internal class SendMessageRewardCallback(
    private val entity: AIDoctorMessageEntity,
    private val activity: AiDoctorChatActivity
) : RewardListener {
    override fun onRewarded(shown: Boolean, earnedAmount: Double) {
        if (shown) {
            entity.status = MessageStatus.RECEIVING
            activity.adapter.updateMessage(entity)
            activity.mViewBinding.interceptLayout.setInterceptorTouch(true)
            activity.mViewModel.sendPendingMessage(activity.lifecycleScope, entity)
        }
    }

    override fun onAdUnavailable() {
        // When no ad is available, only a toast appears and the message keeps its status.
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}

package com.melrivan.ui.activity.aidoctor

import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.db.entity.AIDoctorMessageEntity
import g2.RewardAdCallback

internal class SendMessageRewardCallback(
    private val entity: AIDoctorMessageEntity,
    private val activity: AiDoctorChatActivity
) : RewardAdCallback() {
    override fun onRewardEarned(shown: Boolean, earnedAmount: Double) {
        if (shown) {
            entity.status = 0
            activity.adapter.updateMessage(entity)
            activity.mViewBinding.interceptLayout.setInterceptorTouch(true)
            activity.mViewModel.sendPendingMessage(activity.lifecycleScope, entity)
        }
    }

    override fun onRewardFailed() {
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}

/*
 * Handles a pro-ad choice in the chat screen: turns off keyboard interception and submits the
 * pending message with argument 2 only if useProAd is true, then clears the pending message either
 * way.
 */
package com.melrivan.ui.activity.aidoctor

internal class ChatPendingSendCallback(
    private val activity: AiDoctorChatActivity
) : (Boolean) -> Unit {
    override fun invoke(useProAd: Boolean) {
        activity.mViewBinding.interceptLayout.setInterceptorKeyboard(false)
        if (useProAd) {
            activity.mViewModel.pendingMessage?.let { message ->
                activity.submitEvaluation(message, 2)
            }
        }
        activity.mViewModel.pendingMessage = null
    }
}

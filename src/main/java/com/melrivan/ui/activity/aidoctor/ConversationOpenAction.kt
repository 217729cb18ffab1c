/*
 * Opens a saved conversation from the history screen: logs an analytics event with one key-value
 * parameter, then asks the history view model to open the given entity within the activity's
 * lifecycleScope.
 */
package com.melrivan.ui.activity.aidoctor

import androidx.lifecycle.lifecycleScope
import strings.StringDecoder
import com.melrivan.db.entity.AIDoctorConversationEntity
import app.log.Analytics

internal class ConversationOpenAction(
    private val activity: AiDoctorHistoryActivity,
    private val entity: AIDoctorConversationEntity,
) : () -> Unit {
    override fun invoke() {
        Analytics.instance.logWithParams(
            StringDecoder.decode("", ""),
            Pair(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        )
        val viewModel = activity.mViewModel
        viewModel.openConversation(activity.lifecycleScope, entity)
    }
}

/*
 * Submits the feedback text through AiDoctorApiProvider, with an empty string as the request's
 * second argument.
 */
package app.coroutine

import api.AiDoctorApiProvider
import com.melrivan.network.entity.req.FeedbackReq

/**
 * 提交反馈
 */
suspend fun pressureFeedbackCoroutine(feedbackText: String) {
    val request = AiDoctorApiProvider.request { repository ->
        repository.feedback(FeedbackReq(feedbackText, ""))
    }

    // Only a missing error is checked; nothing is returned to the caller.
    if (request.error == null) {
        val response = request.data
        if (response != null) {
        }
    }
}

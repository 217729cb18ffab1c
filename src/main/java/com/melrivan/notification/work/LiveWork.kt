/*
 * Background Worker that logs one decoded string under the PressureLog tag and then always reports
 * success, so it is never retried.
 */
package com.melrivan.notification.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logging.logDebugWithTag
import strings.StringDecoder

class LiveWork(val context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    override fun doWork(): Result {
        StringDecoder.decode("", "").logDebugWithTag("PressureLog")

        return Result.success()
    }

}

/*
 * Reads a notice type from the start intent's extras and hands it to the service's notice handler.
 */
package com.melrivan.service

import android.content.Intent
import app.data.NoticeType
import strings.StringDecoder

suspend fun startCommandCoroutine(intent: Intent?, normal: LiveServiceNormal) {

    // Plain let also runs for a null intent, so a missing intent or non-NoticeType extra passes
    // null.
    intent?.getSerializableExtra(StringDecoder.decode("", "")).let {
        if (it is NoticeType) {
            normal.handleNotice(it)
        } else {
            normal.handleNotice(null)
        }
    }
}

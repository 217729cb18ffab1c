/*
 * A stateless, no-argument callback that only logs one analytics event with a single key-value
 * parameter; one object instance serves every caller.
 */
package com.melrivan.ui.activity.aidoctor

import strings.StringDecoder
import app.log.Analytics

internal object LogEventAction : () -> Unit {
    override fun invoke() {
        Analytics.instance.logWithParams(
            StringDecoder.decode("", ""),
            Pair(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        )
    }
}

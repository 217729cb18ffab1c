/*
 * A stateless, no-argument action that only records an analytics event when invoked.
 */
package com.melrivan.ui.activity.medication

import app.log.Analytics
import strings.StringDecoder

object DismissAction : Function0<Unit> {
    override fun invoke() {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
    }
}

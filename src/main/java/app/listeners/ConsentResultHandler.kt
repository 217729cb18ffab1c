/*
 * Takes a boolean consent outcome: true runs the supplied Runnable, while false only logs an
 * analytics consent event with the flag false.
 */
package app.listeners

import kotlin.jvm.internal.Lambda
import app.log.Analytics
import strings.StringDecoder

class ConsentResultHandler(val onGranted: Runnable) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(consentResult: Boolean) {
        if (consentResult) {
            onGranted.run()
        } else {
            Analytics.logConsentEvent(StringDecoder.decode("", ""), false)
        }
    }
}

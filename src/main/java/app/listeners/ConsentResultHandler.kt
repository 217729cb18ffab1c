package app.listeners

import app.log.Analytics
import app.refs.LambdaBase
import strings.StringDecoder

class ConsentResultHandler(val onGranted: Runnable) : LambdaBase(1), Function1<Boolean, Unit> {

    override fun invoke(consentResult: Boolean) {
        if (consentResult) {
            onGranted.run()
        } else {
            Analytics.logConsentEvent(StringDecoder.decode("", ""), false)
        }
    }
}

/*
 * Click handler that logs an analytics event (not sent to Facebook), then passes that class's name
 * and a PermissionArrayHolder(false) to the application-scoped EventBusCore.
 */
package events

import android.view.View
import app.log.Analytics
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import ng.PermissionArrayHolder
import strings.StringDecoder

object EventPostClickLambda : Function1<View, Unit> {
    override fun invoke(it: View) {
        Analytics.track(event = StringDecoder.decode("", ""), facebook = false)
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(
            PermissionArrayHolder::class.java.name,
            PermissionArrayHolder(false)
        )
    }
}

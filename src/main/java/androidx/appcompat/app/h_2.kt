package androidx.appcompat.app

import com.common.android.flowbus.EventBusCore
import kotlin.jvm.internal.Intrinsics
import strings.StringDecoder

/** Outlined code of the app: posting an event on the bus. */
object h_2 {

    @JvmStatic
    internal fun j(text: String, key: String, checked: Any?, core: EventBusCore, eventName: String, event: Any) {
        Intrinsics.checkNotNullExpressionValue(checked, StringDecoder.decode(text, key))
        core.post(eventName, event)
    }
}

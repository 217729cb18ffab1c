/*
 * Posts bus events behind a null check and assembles strings, among them an expected-versus-found
 * message.
 */
package androidx.exifinterface.media

import com.common.android.flowbus.EventBusCore
import kotlin.jvm.internal.Intrinsics
import strings.StringDecoder

/** Outlined code of the app: posting an event on the bus, Room's schema message, string steps. */
object a_2 {

    @JvmStatic
    internal fun m(text: String, key: String, checked: Any?, core: EventBusCore, eventName: String, event: Any) {
        // If checked is null the check throws and the event is never posted.
        Intrinsics.checkNotNullExpressionValue(checked, StringDecoder.decode(text, key))
        core.post(eventName, event)
    }

    /**
     * For example, g("v", ';') returns "v;".
     */
    @JvmStatic
    fun g(value: String, c: Char): String = value + c

    @JvmStatic
    fun h(text: String, key: String, builder: StringBuilder, expected: Any?, text2: String, key2: String, found: Any?): String {
        // The order is decoded text, expected, second decoded text, found; the result also holds
        // the builder's earlier content.
        builder.append(StringDecoder.decode(text, key))
        builder.append(expected)
        builder.append(StringDecoder.decode(text2, key2))
        builder.append(found)
        return builder.toString()
    }
}

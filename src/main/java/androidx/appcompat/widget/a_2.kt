package androidx.appcompat.widget

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Intrinsics
import strings.StringDecoder

/** Outlined code of the app: showing a dialog on a fragment manager. */
object a_2 {

    @JvmStatic
    fun e(text: String, key: String, checked: Any?, dialog: DialogFragment, fragmentManager: FragmentManager) {
        Intrinsics.checkNotNullExpressionValue(checked, StringDecoder.decode(text, key))
        dialog.show(fragmentManager, null)
    }
}

package com.melrivan.ui.widget

import android.view.View
import permission.PermissionDialogBuilder
import strings.StringDecoder

/** A recording row's microphone notice: asks for the microphone, and shows the rows again once it is granted. */
internal class VipClickHandler(private val adapter: SleepRecordAssemblyView.RvAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        PermissionDialogBuilder(view.context).permission(StringDecoder.g("", "")).request { granted ->
            if (granted) adapter.notifyDataSetChanged()
        }
    }
}

package com.frame.mvvm.base.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Dialog fragment that shows itself under its class name. */
abstract class BaseDialogFragment : DialogFragment() {
    fun showDialog(manager: FragmentManager) {
        if (!manager.isStateSaved) show(manager, javaClass.simpleName)
    }
}

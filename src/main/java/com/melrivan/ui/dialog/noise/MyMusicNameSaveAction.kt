package com.melrivan.ui.dialog.noise

import android.view.View
import com.melrivan.databinding.DialogInputNoiseNameBinding

/** My music's name dialog's confirm: hands the typed name to the dialog's listener, then closes. */
class MyMusicNameSaveAction(
    private val binding: DialogInputNoiseNameBinding,
    private val dialog: MyMusicInputNameDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.nameListener?.onNameConfirmed(binding.etName.text.toString())
        dialog.dismissAllowingStateLoss()
    }
}

/*
 * Dialog for entering a noise name. It prefills the text field with the name of the current
 * playlist item from MyMusicRepository. It wires Cancel to NoiseNameDismissAction and Confirm to
 * NoiseNameSaveAction. On start it sizes and centres its window.
 */
package com.melrivan.ui.dialog.noise

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.melrivan.databinding.DialogInputNoiseNameBinding
import com.melrivan.repository.MyMusicRepository
import display.DisplayUtils as DensityUtil
import noiseactions.NoiseNameDismissAction
import noiseactions.NoiseNameSaveAction
import app.logging.setDebouncedClickListener

class InputNoiseNameDialog : BaseVbDialogFragment<DialogInputNoiseNameBinding>() {

    override fun initView(view: View) {
        binding?.apply {
            // When there is no current item, the field keeps its layout default.
            MyMusicRepository.findCurrentPlaylistItem(true)?.let { playlistItem ->
                etName.setText(playlistItem.name)
            }

            tvCancel.setDebouncedClickListener(NoiseNameDismissAction(this@InputNoiseNameDialog))
            // Inside apply, this is the binding, so the save action can read the field while also
            // holding the dialog.
            tvConfirm.setDebouncedClickListener(NoiseNameSaveAction(this, this@InputNoiseNameDialog))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            // The width is the screen width less 40dp. On a 1080px screen at density 3 that is
            // 1080 - 120 = 960px.
            layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(40.0f).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setGravity(Gravity.CENTER)
            // ADJUST_RESIZE lets the window shrink when the soft keyboard opens, so the buttons
            // stay reachable.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCancel(di: DialogInterface) {
        super.onCancel(di)
    }
}

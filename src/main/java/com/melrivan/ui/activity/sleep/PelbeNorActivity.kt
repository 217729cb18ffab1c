/*
 * Shows a snore record screen for one sleep session. The start time, end time and record id come
 * from the launching intent, and both recordView and soundView are set up with those values, type
 * 1 and the activity's lifecycleScope. Analytics events are logged once when the view is built.
 * Each time the screen resumes, the permission layouts of both views are shown or hidden together.
 */
package com.melrivan.ui.activity.sleep

import analytics.EventLogger
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityPelbeNorBinding
import com.melrivan.ui.base.ToolbarActivity
import user.UserInfoSp
import util.Permissions
import strings.StringDecoder

class PelbeNorActivity : ToolbarActivity<BaseViewModel, ActivityPelbeNorBinding>() {

    companion object {
        val EXTRA_START_TIME = StringDecoder.decode("", "")
        val EXTRA_END_TIME = StringDecoder.decode("", "")
        val EXTRA_RECORD_ID = StringDecoder.decode("", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An extra that is missing reads as 0, and that 0 is passed on to both views.
        val startTime = intent.getLongExtra(EXTRA_START_TIME, 0)
        val endTime = intent.getLongExtra(EXTRA_END_TIME, 0)
        val recordId = intent.getLongExtra(EXTRA_RECORD_ID, 0)

        setToolbarTitle(getString(R.string.blood_pressure_Snore_Record))

        binding.recordView.initData(
            lifecycleScope = lifecycleScope,
            type = 1,
            startTime = startTime,
            endTime = endTime,
            recordId = recordId
        )

        binding.soundView.initData(
            lifecycleScope = lifecycleScope,
            type = 1,
            startTime = startTime,
            endTime = endTime,
            recordId = recordId
        )

        EventLogger.log(StringDecoder.decode("", ""), false)

        // The second event is logged only for users who are not premium.
        if (UserInfoSp.isPremium().not()) {
            EventLogger.log(StringDecoder.decode("", ""), false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The layouts are hidden only when either view has already requested permission and the
        // check passes right now. If neither view has requested it, or the check fails, both
        // layouts are shown, even if the other condition holds.
        if ((binding.recordView.rvAdatper.permissionRequested || binding.soundView.requestAudioPermission) && Permissions.isGranted(this, StringDecoder.decode("", ""))) {
            binding.recordView.setPermissionLayoutVisible(false)
            binding.soundView.setPermissionLayoutVisible(false)
        } else {
            binding.recordView.setPermissionLayoutVisible(true)
            binding.soundView.setPermissionLayoutVisible(true)
        }
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }
}

/*
 * Shows one recording's record view and sound view, both fed the same record id and time range
 * from the launching intent. The toolbar's right side carries a lazily inflated top bar that opens
 * SleepMyRecordActivity. initView logs one analytics event every time, and a second one only for
 * users who are not VIP. Each onResume then switches both views together, based on the permission
 * state.
 */
package com.melrivan.ui.activity.record.activity

import app.log.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityPelbeNorBinding
import com.melrivan.databinding.LayoutSoundTopBinding
import com.melrivan.ui.base.ToolbarActivity
import config.AppConstants
import permission.PermissionDialogBuilder
import strings.StringDecoder
import app.logging.numberToDpPx
import app.logging.setDebouncedClickListener

class PelbeNorActivity: ToolbarActivity<BaseViewModel, ActivityPelbeNorBinding>() {

    companion object {
        val extraStartTime = StringDecoder.decode("", "")
        val extraEndTime = StringDecoder.decode("", "")
        val extraRecordId = StringDecoder.decode("", "")
    }

    /**
     * Inflated on first access, which happens in initView. Its click listener is debounced.
     */
    private val topBinding by lazy {
        LayoutSoundTopBinding.inflate(LayoutInflater.from(this)).apply {
            layoutTop.setDebouncedClickListener {
                SleepMyRecordActivity.launch(this@PelbeNorActivity)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each extra falls back to 0 when the intent does not carry it.
        val startTime = intent.getLongExtra(extraStartTime, 0)
        val endTime = intent.getLongExtra(extraEndTime, 0)
        val recordId = intent.getLongExtra(extraRecordId, 0)
        setToolbarTitle(getString(R.string.blood_pressure_Snore_Record))
        // Width -2 is WRAP_CONTENT. The height is 48 converted from dp to pixels.
        addToolbarRightView(topBinding.root, LinearLayout.LayoutParams(-2, numberToDpPx(48).toInt()))
        // Both views get the same literal 1, record id and time range, so they show the same
        // record.
        binding.recordView.loadData(
            1,
            recordId,
            startTime = startTime,
            endTime = endTime
        )
        binding.soundView.setData(
            1,
            recordId,
            startTime,
            endTime,
        )
        Analytics.logEvent(
            StringDecoder.decode("", ""),
            false,
        )
        // Logged in addition to the event above, and only when isVip() returns false.
        if (!AppConstants.isVip()) {
            Analytics.logEvent(StringDecoder.decode("", ""),
                false,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // Both views switch together on whether the permission is needed and already granted
            val onPermissionResult = recordView.rvAdatper.needPermission || soundView.requestAudioPermission
            // The else branch runs only when at least one view flags a need and hasPermission
            // returns true. For example, if both flags are false, the first branch runs whatever
            // the permission state.
            if (!onPermissionResult || !PermissionDialogBuilder.hasPermission(this@PelbeNorActivity, StringDecoder.decode("", ""))) {
                recordView.refreshAdapter(defaultDataList = true)
                soundView.onPermissionResult(granted = true)
            } else {
                recordView.refreshAdapter(defaultDataList = false)
                soundView.onPermissionResult(granted = false)
            }
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.c1_1_start
    }

}

/*
 * Lets the user pick feedback items for one record and submit them. The record id comes from the
 * intent. The feedback view loads its items in the lifecycle scope and reports back whether the
 * send button should be enabled. A debounced tap sends the current selection off the main thread,
 * after showing a loading indicator.
 */
package com.melrivan.ui.activity.record.activity

import android.os.Bundle
import android.support.v4.media.c_2
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityPelbeNorFeedbackBinding
import com.melrivan.ui.base.ToolbarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import strings.StringDecoder
import app.logging.setDebouncedClickListener
import app.logging.showLoadingExt

class PelbeNorFeedbackActivity: ToolbarActivity<BaseViewModel, ActivityPelbeNorFeedbackBinding>() {

    companion object {
        val extraRecordId = StringDecoder.decode("", "")
    }

    /**
     * Stays 0 when the launching intent has no record id extra.
     */
    var recordId = 0L

    override fun initView(savedInstanceState: Bundle?) {
        recordId = intent.getLongExtra(extraRecordId, 0)
        setToolbarTitle(getString(R.string.blood_pressure_Feedback))
        // Enabled before loading starts. The callback below may then change it.
        binding.sendText.isEnabled = true
        binding.feedbackView.loadFeedbackRecords(lifecycleScope, recordId) {
            binding.sendText.isEnabled = it
        }
        binding.sendText.setDebouncedClickListener {
            val list = binding.feedbackView.selectUploadItems
            // A null or empty selection does nothing: no loading indicator is shown and no submit
            // is launched.
            if (!list.isNullOrEmpty()) {
                showLoadingExt(c_2.d(Ktx, R.string.blood_pressure_Sending))
                // Runs on the IO dispatcher inside lifecycleScope, so the work is cancelled when
                // the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    submitPelbeNorRecords(list, this@PelbeNorFeedbackActivity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getStatusBarColor(): Int {
        return R.color.c1_1_start
    }

}

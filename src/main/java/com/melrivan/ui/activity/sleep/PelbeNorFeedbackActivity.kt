/*
 * Lets the user choose feedback items for a sleep record and save them onto that record. The long
 * read from the intent is kept in startTime and is used as the key for every querySleepRecord call
 * and by feedbackView. While the list is in use, the send button's enabled state follows the
 * adapter's selection. Sending loads the record on the IO dispatcher and swaps in the converted
 * selections. It then sets the review flags and the upload flag, updates the record and finishes
 * the activity.
 */
package com.melrivan.ui.activity.sleep

import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityPelbeNorFeedbackBinding
import com.melrivan.ui.base.ToolbarActivity
import ext.click
import kotlinx.coroutines.launch
import strings.StringDecoder

class PelbeNorFeedbackActivity
    : ToolbarActivity<BaseViewModel, ActivityPelbeNorFeedbackBinding>() {

    companion object {
        val EXTRA_RECORD_ID = StringDecoder.decode("", "")
    }


    var startTime: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        // The value comes from the EXTRA_RECORD_ID extra, but it is stored as startTime, and it is
        // 0 if the extra is absent.
        startTime = intent.getLongExtra(EXTRA_RECORD_ID, 0)
        setToolbarTitle(getString(R.string.blood_pressure_Feedback))
        // The button starts out enabled until the adapter first reports a selection change.
        binding.sendButton.isEnabled = true
        // The send button follows the selection state of the list
        binding.feedbackView.rvAdapter.onSelectChanged = {
            binding.sendButton.isEnabled = it
        }
        binding.feedbackView.startTime = startTime
        // The record is loaded off the main thread only to pass its type to the adapter.
        lifecycleScope.launch(Dispatchers.IO) {
            val bean = querySleepRecord(startTime)
            binding.feedbackView.rvAdapter.setType(bean.type)
        }

        binding.sendButton.click {
            val list = binding.feedbackView.selectUploadItems
            // With a null or empty selection, the click does nothing and no dialog is shown.
            if (!list.isNullOrEmpty()) {
                showLoadingDialog(Ktx.app.getString(R.string.blood_pressure_Sending))
                lifecycleScope.launch(Dispatchers.IO) {
                    val bean = querySleepRecord(startTime)
                    val oldRecords = bean.sleepRecordList.toMutableList()
                    val list2 = convertUploadItems(list).toMutableList()
                    // A new item with an empty url takes the url of the old entry at the same
                    // index. For example, item 2 takes the url of old entry 2, but if the old list
                    // has only two entries it gets "".
                    list2.forEachIndexed { index, sleepFingerBreathTimer ->
                        if (sleepFingerBreathTimer.url.isEmpty()) {
                            sleepFingerBreathTimer.url =
                                oldRecords.getOrNull(index)?.url ?: ""
                        }
                    }
                    // Clearing and then adding replaces the contents of the record's own list in
                    // place.
                    bean.sleepRecordList.clear()
                    bean.sleepRecordList.addAll(list2)
                    bean.isCustomReview = binding.feedbackView.isCustomReview()
                    bean.isCustomReviewFeedback = binding.feedbackView.isCustomReviewFeedback()
                    // The flag is set to 0 on every save, whatever its earlier value.
                    bean.isUploaded = 0
                    updateSleepRecord(bean)
                    hideLoadingDialog()
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

}

package com.melrivan.ui.widget

import android.content.Intent
import android.view.View
import com.melrivan.ui.activity.record.activity.PelbeNorFeedbackActivity

/** The recordings' feedback link: opens the feedback page for the night's recordings. */
internal class FeedbackClickHandler(private val adapter: SleepRecordAssemblyView.RvAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(view.context, PelbeNorFeedbackActivity::class.java)
        intent.putExtra(PelbeNorFeedbackActivity.extraRecordId, adapter.sleepId)
        view.context.startActivity(intent)
    }
}

/*
 * Shows the AI doctor FAQ list. setupViews styles the toolbar, logs an analytics event, adds a
 * spacer header to the adapter, attaches the adapter to the RecyclerView and asks the view model
 * to load data. observeData then pushes each emitted FAQ list into the adapter. When a question is
 * tapped, it logs an event and opens the chat screen with that question's content as the initial
 * message.
 */
package com.melrivan.ui.activity.aidoctor

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityAiDoctorFaqBinding
import com.melrivan.db.entity.AiDoctorFaqEntity
import com.melrivan.ui.adapter.AiDoctorFaqAdapter
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.AiDoctorFaqViewModel
import app.log.Analytics
import app.logging.dpToPx

class AiDoctorFaqActivity : ToolbarActivity<AiDoctorFaqViewModel, ActivityAiDoctorFaqBinding>() {
    companion object

    private val adapter by lazy { AiDoctorFaqAdapter() }
    override fun setupViews(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_Ai6))
        toolbarBinding.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.c1))
        setToolbarElevation(0f)
        Analytics.instance.log(StringDecoder.decode("", ""), false)
        adapter.apply {
            // 12dp tall spacer view added to the list
            val spacer = View(this@AiDoctorFaqActivity)
            spacer.layoutParams = ViewGroup.LayoutParams(1, spacer.dpToPx(12))
            addHeaderView(spacer)
        }
        mViewBinding.recyclerView.adapter = adapter
        // Loading runs in lifecycleScope, so it is cancelled with the activity; results arrive
        // only through state.faqList, which is observed in observeData.
        mViewModel.requestData(lifecycleScope)
    }

    override fun observeData() {
        super.observeData()
        mViewModel.state.faqList.observe(this, Observer {
            // Each emission replaces the adapter's whole contents with a mutable copy of the
            // emitted list.
            adapter.setList(it.toMutableList())
        })
        adapter.questions.questionClick.observe(this, Observer<AiDoctorFaqEntity> {
            Analytics.instance.log(StringDecoder.decode("", ""), false)
            AiDoctorChatActivity.start(
                this@AiDoctorFaqActivity,
                initialContent = it.content,
                from = StringDecoder.decode("", "")
            )
        })
    }
}

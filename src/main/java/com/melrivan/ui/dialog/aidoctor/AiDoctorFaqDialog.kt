/*
 * Bottom sheet that lists FAQ questions. Setup logs an event, adds a spacer header, attaches the
 * adapter and asks the view model to load data using the dialog's lifecycleScope. Every emission
 * of faqList replaces the whole list. A clicked question's content is passed to onItemSelected and
 * another event is logged.
 */
package com.melrivan.ui.dialog.aidoctor

import app.log.Analytics
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogAiDoctorFaqBinding
import com.melrivan.ui.adapter.AiDoctorFaqAdapter
import com.melrivan.ui.viewmodel.AiDoctorFaqViewModel
import app.logging.dpToPx
import strings.StringDecoder

class AiDoctorFaqDialog
    : BaseVbBottomSheetDialogFragment<DialogAiDoctorFaqBinding>() {

    val viewModel: AiDoctorFaqViewModel by lazy { AiDoctorFaqViewModel() }

    val adapter: AiDoctorFaqAdapter by lazy { AiDoctorFaqAdapter() }

    // Receives the clicked question's text; when it is null, a click only logs the event.
    var onItemSelected: ((query: String) -> Unit)? = null

    override fun initView(view: View) {
        Analytics.instance.log(StringDecoder.decode("", ""), false)

        // Spacer view added to the list, 12 units high
        adapter.addHeaderView(View(requireContext()).also {
            // Width 1 pixel; the height of 12 dp is converted to pixels for this view.
            it.layoutParams = ViewGroup.LayoutParams(1, it.dpToPx(12))
        })

        // If binding is null, the adapter is not attached, but the data request below still runs.
        binding?.recyclerView?.adapter = adapter

        viewModel.requestData(lifecycleScope)

        viewModel.state.faqList.observe(this@AiDoctorFaqDialog) { result ->
            adapter.setList(result.toMutableList())
        }

        adapter.questions.questionClick.observe(this@AiDoctorFaqDialog) { question ->
            onItemSelected?.invoke(question.content.toString())
            Analytics.instance.log(StringDecoder.decode("", ""), false)
        }
    }
}

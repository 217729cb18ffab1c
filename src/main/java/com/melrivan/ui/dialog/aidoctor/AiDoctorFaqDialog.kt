package com.melrivan.ui.dialog.aidoctor

import analytics.EventLogger
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogAiDoctorFaqBinding
import com.melrivan.ui.adapter.AiDoctorFaqAdapter
import com.melrivan.ui.viewmodel.AiDoctorFaqViewModel
import dimens.px
import strings.StringDecoder

class AiDoctorFaqDialog
    : BaseVbBottomSheetDialogFragment<DialogAiDoctorFaqBinding>() {

    val viewModel: AiDoctorFaqViewModel by lazy { AiDoctorFaqViewModel() }

    val adapter: AiDoctorFaqAdapter by lazy { AiDoctorFaqAdapter() }

    var onItemSelected: ((query: String) -> Unit)? = null

    override fun initView(view: View) {
        EventLogger.log(StringDecoder.decode("", ""), false)

        // Spacer view added to the list, 12 units high
        adapter.g(View(requireContext()).also {
            it.layoutParams = ViewGroup.LayoutParams(1, it.px(12))
        })

        binding?.recyclerView?.adapter = adapter

        viewModel.requestFaqList(lifecycleScope)

        viewModel.faqListResult().liveData.observe(this@AiDoctorFaqDialog) { result ->
            result.onSuccess { chatBean ->
                onItemSelected?.invoke(chatBean.content)
                EventLogger.log(StringDecoder.decode("", ""), false)
            }
        }

        adapter.selectedResult().liveData.observe(this@AiDoctorFaqDialog) { list ->
            onItemSelected?.invoke(list[0].content.toString())
            EventLogger.log(StringDecoder.decode("", ""), false)
        }
    }
}

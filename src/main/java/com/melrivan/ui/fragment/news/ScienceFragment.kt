package com.melrivan.ui.fragment.news

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivan.databinding.FragmentScienceBinding
import com.melrivan.model.DataType
import com.melrivan.ui.activity.result.ScienceItemClick
import com.melrivan.ui.adapter.ScienceAdapter
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.viewmodel.ScienceViewModel

/**
 * The science content tab of the sleep and health homes: the server's science articles as stored, of [category],
 * unread first, with an ad row after the first ([shouldShowHeader]: the home shows its own head above it); a tapped one opens.
 */
class ScienceFragment(val shouldShowHeader: Boolean, val category: String) :
    BaseFragment<ScienceViewModel, FragmentScienceBinding>() {

    private val adapter by lazy { ScienceAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position -> ScienceItemClick(adapter.getItem(position), view, hostActivity, adapter, position).invoke() }
        viewModel.scienceList.observe(this) { adapter.setList(it) }
        viewModel.requestScience(false, DataType.AD6, showTips = false, count = Int.MAX_VALUE)
    }
}

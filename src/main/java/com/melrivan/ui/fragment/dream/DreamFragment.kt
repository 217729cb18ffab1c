package com.melrivan.ui.fragment.dream

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentDreamBinding
import com.melrivan.ui.activity.dream.DreamDetailActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.widget.dream.DreamView

/** The dream list page: every dream of the server's list in a grid ([DreamView]); a note while there is none. */
class DreamFragment : BaseFragment<BaseViewModel, FragmentDreamBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding
        binding.dreamView.setData(lifecycleScope, DreamDetailActivity.ListStyle.GRID, false, DreamView.DEFAULT_VALUE, false, false, false) { shown ->
            binding.emptyLayout.visibility = if (shown) View.GONE else View.VISIBLE
        }
    }
}

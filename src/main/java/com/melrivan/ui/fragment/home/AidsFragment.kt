package com.melrivan.ui.fragment.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentAidsBinding
import com.melrivan.ui.activity.sleep.SleepMusicFragment
import com.melrivan.util.ext.initInfinitePager
import com.melrivan.ui.base.BaseFragment
import notice.NoticeKeys

/** The sleep-sounds page that SleepMusicListActivity hosts: the sleep music's pages, a back button and the mini player. */
class AidsFragment : BaseFragment<BaseViewModel, FragmentAidsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.backIcon.setOnClickListener { activity?.finish() }
        binding.bottomSleepControl.bind(viewLifecycleOwner, NoticeKeys.SOUNDS)
        binding.viewPager.initInfinitePager(this, arrayListOf<Fragment>(SleepMusicFragment().apply { arguments = this@AidsFragment.arguments }))
    }
}

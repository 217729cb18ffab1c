package com.melrivan.ui.fragment

import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.FragmentNewSleepGuideBinding
import com.melrivan.ui.base.BaseFragment

/** A page of the new sleep guide ([com.melrivan.ui.activity.NewSleepGuideActivity]), which fades its root as the pages scroll. */
class NewSleepGuideFragment : BaseFragment<BaseViewModel, FragmentNewSleepGuideBinding>()

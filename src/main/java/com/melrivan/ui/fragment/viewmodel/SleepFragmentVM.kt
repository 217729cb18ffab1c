package com.melrivan.ui.fragment.viewmodel

import com.frame.mvvm.base.viewmodel.BaseViewModel

/** The sleep home tab's view model: HomeSleepFragment keeps its state in AppSettings and its views. */
class SleepFragmentVM : BaseViewModel()

package com.melrivan.ui.viewmodel

import com.frame.mvvm.base.viewmodel.BaseViewModel

/** The view model of the measurement guide and the pressure result page. */
class PressureViewModel : BaseViewModel()

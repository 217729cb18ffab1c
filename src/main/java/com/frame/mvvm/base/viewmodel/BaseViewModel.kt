package com.frame.mvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/** The view models' common base; the screens get theirs from ViewModelProvider by their generic type. */
open class BaseViewModel : ViewModel()

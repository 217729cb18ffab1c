package com.frame.mvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The view models' common base; the screens get theirs from ViewModelProvider by their generic type. */
open class BaseViewModel : ViewModel() {

    /** The loading dialog's signals: [showLoading] carries its message, [dismissDialog] closes it. */
    class UiLoadingChange {
        val showLoading = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Boolean>()
        fun a(): MutableLiveData<Boolean> = dismissDialog
        fun b(): MutableLiveData<String> = showLoading
    }

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }
    val uiLiveData: UiLoadingChange get() = loadingChange
    fun a(): UiLoadingChange = loadingChange
}

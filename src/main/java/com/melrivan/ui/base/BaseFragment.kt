package com.melrivan.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.fragment.BaseVmFragment
import com.frame.mvvm.base.inflateBinding
import com.frame.mvvm.base.viewmodel.BaseViewModel

/**
 * The app's fragment base: its view is the view binding of its second generic type, inflated by
 * reflection. [_binding] is null while there is no view; [binding] keeps the last one.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    var _binding: VB? = null
    private lateinit var inflated: VB
    val binding: VB get() = inflated
    val viewBinding: VB get() = inflated

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflated = inflateBinding(inflater, container)
        _binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

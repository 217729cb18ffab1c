/*
 * The binding is created on first access, which is initContentView inside onCreate, so every alias
 * below returns that one instance.
 */
package com.frame.mvvm.base.activity

import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.inflateBinding
import com.frame.mvvm.base.viewmodel.BaseViewModel

/** [BaseVmActivity] whose content is the view binding of its second generic type, inflated by reflection. */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    /**
     * With no parent given, inflateBinding calls the binding class's inflate(inflater, null,
     * false), or its one-argument inflate if that call fails.
     */
    val binding: VB by lazy { inflateBinding(layoutInflater) }
    val viewBinding: VB get() = binding
    val mViewBinding: VB get() = binding
    val mBinding: VB get() = binding
    val dataBinding: VB get() = binding
    val vb: VB get() = binding
    fun binding(): VB = binding
    fun viewBinding(): VB = binding
    @JvmName("binding2") fun getBinding(): VB = binding
    @JvmName("viewBinding2") fun getViewBinding(): VB = binding

    /**
     * Runs first in BaseVmActivity.onCreate, so the view hooks that follow can use the binding's
     * views.
     */
    override fun initContentView() {
        setContentView(binding.root)
    }
}

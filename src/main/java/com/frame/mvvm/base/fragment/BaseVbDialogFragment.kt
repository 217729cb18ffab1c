/*
 * The same view lifecycle as the bottom sheet base, built on BaseDialogFragment. The binding is
 * inflated in onCreateView, and initView then onViewCreated(view) run after super.onViewCreated.
 * onDestroyView clears the binding, so the fragment keeps no views after they are destroyed.
 */
package com.frame.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.inflateBinding

/** Dialog whose content is the view binding of its generic type; the binding lives as long as the view. */
abstract class BaseVbDialogFragment<VB : ViewBinding> : BaseDialogFragment() {

    var mViewBinding: VB? = null
    /**
     * Non-null only between onCreateView and onDestroyView; callers outside that window must
     * handle null.
     */
    val binding: VB? get() = mViewBinding
    val viewBinding: VB? get() = mViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb: VB = inflateBinding(inflater, container)
        mViewBinding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        onViewCreated(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding = null
    }

    open fun initView(view: View) {}
    open fun onViewCreated(view: View) {}
}

/*
 * onCreateView inflates the binding and keeps it in mViewBinding. onViewCreated then runs initView
 * and onViewCreated(view), in that order. onStart may expand the sheet. onDestroyView clears the
 * field, so binding and viewBinding are null before the view exists and after it is gone.
 */
package com.frame.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.frame.mvvm.base.inflateBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet whose content is the view binding of its generic type; the binding lives as long as the view. */
abstract class BaseVbBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    var mViewBinding: VB? = null

    /** Whether the sheet opens fully expanded. */
    var expandOnShow: Boolean = false
    val binding: VB? get() = mViewBinding
    val viewBinding: VB? get() = mViewBinding

    /**
     * container is passed as parent, but the binding is inflated unattached; the fragment
     * framework adds the returned root itself.
     */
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

    override fun onStart() {
        super.onStart()
        // Checked on every onStart, so expandOnShow must be set before the sheet shows. The safe
        // cast skips this when the dialog is not a BottomSheetDialog.
        if (expandOnShow) (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding = null
    }

    /**
     * Skips showing once the manager has saved its state, because show commits a transaction that
     * would then throw. The tag is the class's simple name.
     */
    fun showDialog(manager: FragmentManager) {
        if (!manager.isStateSaved) show(manager, javaClass.simpleName)
    }

    open fun initView(view: View) {}
    open fun onViewCreated(view: View) {}
}

/*
 * Builds a two-button tip dialog whose texts and callbacks are set on the instance before it is
 * shown. initView reads them once when the view is built, so later changes to the button texts do
 * not reach a dialog that is already showing. A tap on either button runs onResult, then that
 * button's own callback, then dismiss, which in turn runs onDismiss.
 */
package com.melrivan.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.melrivan.databinding.DialogCommonTipBinding

/**
 * The app's tip dialog: a title, a message, a confirm button and a cancel button (hidden without a label).
 * Title and message are strings or string resources; [confirmBackground] is the confirm button's drawable.
 * A button runs its callback, then the dialog closes. Builder and Builder2 are the names its callers build it by.
 */
open class CommonTipDialog(
    private val title: Any?,
    private val message: Any?,
    private val confirmBackground: Int?,
) : BaseVbDialogFragment<DialogCommonTipBinding>() {

    /**
     * The cast to Int? makes this call resolve to the primary constructor; a bare null would also
     * match this constructor.
     */
    constructor(title: String, msg: String, positive: (() -> Unit)?) : this(title, msg, null as Int?) {
        onConfirm = positive
    }

    class Builder(title: Any?, message: Any?, confirmBackground: Int?) : CommonTipDialog(title, message, confirmBackground)

    class Builder2(title: Any?, message: Any?, confirmBackground: Int?) : CommonTipDialog(title, message, confirmBackground)

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onPositive: (() -> Unit)?
        get() = onConfirm
        set(value) { onConfirm = value }
    var onNegative: (() -> Unit)?
        get() = onCancel
        set(value) { onCancel = value }
    var onDismiss: (() -> Unit)? = null
    var onResult: ((Boolean) -> Unit)? = null
    var onNoRemind: (() -> Unit)? = null
    var cancelable: Boolean
        get() = isCancelable
        /**
         * The JVM name keeps this setter from clashing with the inherited setCancelable method
         * that it calls.
         */
        @JvmName("changeCancelable") set(value) { isCancelable = value }

    /**
     * These are string resource ids for the button labels. A null confirmText falls back to the
     * default confirm string, and a null cancelText hides the cancel button.
     */
    private var confirmText: Int? = null
    private var cancelText: Int? = null

    fun setPositiveButton(text: Int, action: (() -> Unit)?) { confirmText = text; onConfirm = action }
    fun setPositive(text: Int, action: (() -> Unit)?) = setPositiveButton(text, action)
    fun setConfirmButton(text: Int, action: (() -> Unit)?) = setPositiveButton(text, action)
    fun setNegativeButton(text: Int, action: (() -> Unit)?) { cancelText = text; onCancel = action }
    fun setNegative(text: Int, action: (() -> Unit)?) = setNegativeButton(text, action)
    fun setCancelButton(text: Int, action: (() -> Unit)?) = setNegativeButton(text, action)

    fun build(): CommonTipDialog = this

    fun show(manager: androidx.fragment.app.FragmentManager) = showDialog(manager)

    override fun initView(view: View) {
        val vb = binding ?: return
        // An Int is read as a string resource id and null stays null. Any other value is cast to
        // CharSequence, which throws for types that are not text.
        fun text(value: Any?): CharSequence? = if (value is Int) getString(value) else value as CharSequence?
        vb.tvTitle.text = text(title)
        vb.tvContent.text = text(message)
        vb.tvOk.setText(confirmText ?: R.string.blood_pressure_Confirm)
        confirmBackground?.let { vb.tvOk.setBackgroundResource(it) }
        cancelText?.let { vb.tvClose.setText(it) }
        vb.tvClose.visibility = if (cancelText == null) View.GONE else View.VISIBLE
        vb.tvOk.setOnClickListener {
            onResult?.invoke(true)
            onConfirm?.invoke()
            dismiss()
        }
        vb.tvClose.setOnClickListener {
            onResult?.invoke(false)
            onCancel?.invoke()
            dismiss()
        }
    }

    /**
     * This runs on every close, including back presses and outside taps, where neither onResult
     * nor a button callback runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}

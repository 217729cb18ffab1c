/*
 * Shows a bottom sheet that explains a permission, with an optional title and an optional body.
 * The body can embed a highlighted HTML fragment. permissionName is a fixed decoded string, used
 * both as the analytics parameter and for the PermissionDialogBuilder check. On resume, if the
 * permission is granted, the sheet posts a PermissionGrantedEvent to the application-scoped event
 * bus, logs an event and dismisses itself, which runs onDismissed.
 */
package com.melrivan.ui.dialog

import android.content.DialogInterface
import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import app.dialog.listener.PermissionGuideFrameClick
import app.dialog.listener.PermissionGuideShimmerClick
import app.log.Analytics
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.melrivan.databinding.DialogPerGuideBinding
import permission.PermissionDialogBuilder
import event.PermissionGrantedEvent

/**
 * 权限引导弹窗
 */
class PermissionGuideDialog(
    val onCreated: (PermissionGuideDialog) -> Unit,
    var onDismissed: (() -> Unit)?,
    val subtitleRes: Int?,
    val bodyRes: Int?,
    val htmlArgRes: Int?,
    val highlightColorRes: Int?,) :
    BaseVbBottomSheetDialogFragment<DialogPerGuideBinding>() {

    val iconRes: Int = R.drawable.ic_notice_icon

    val permissionName: String = StringDecoder.decode("", "")

    override fun initView(view: View) {
        Analytics.logEventWithParams(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to permissionName
        )
        mViewBinding?.run {
            icon.setImageResource(iconRes)
            shimmerLayout.setDebouncedClickListener(PermissionGuideShimmerClick(this@PermissionGuideDialog))
            root.setDebouncedClickListener(PermissionGuideFrameClick(this@PermissionGuideDialog))
            // A null bodyRes hides the description. The HTML variant is used only when htmlArgRes
            // and highlightColorRes are both also set.
            if(bodyRes != null) {
                descText.setText(bodyRes)
                if(htmlArgRes != null && highlightColorRes != null){
                    val strStart = StringDecoder.decode("", "")
                    val strCenter = StringDecoder.decode("", "")
                    val strEnd = StringDecoder.decode("", "")
                    // The int from getColor is joined as decimal text between the decoded
                    // fragments. The result is the format argument for bodyRes, and the formatted
                    // string is parsed as HTML, replacing the plain text set just above.
                    val color = strStart + requireContext().getColor(highlightColorRes) + strCenter + getString(htmlArgRes) + strEnd
                    descText.setText(Html.fromHtml(getString(bodyRes, color)))
                }
            }else{
                descText.isVisible = false
            }
            if (subtitleRes != null) {
                titleText.setText(subtitleRes)
            } else {
                titleText.isVisible = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views; initView reaches the
        // binding only through a null-safe call.
        mViewBinding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Any exception from the check, the bus cast or the post is swallowed, and the sheet stays
        // open.
        try {
            if (PermissionDialogBuilder.hasPermission(activity, permissionName)) {
                val event = PermissionGrantedEvent()
                val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                core.e(PermissionGrantedEvent::class.java.name, event)
                Analytics.logEventWithParams(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to permissionName
                )
                dismiss()
            }
        }catch (_:Exception){ }

    }
}

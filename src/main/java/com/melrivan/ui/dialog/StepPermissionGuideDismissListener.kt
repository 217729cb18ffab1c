/*
 * Click handler that dismisses its StepPermissionGuideDialog and then logs one analytics event,
 * picking the logging call by the dialog's guide type.
 */
package com.melrivan.ui.dialog

import android.view.View
import app.log.Analytics
import strings.StringDecoder

class StepPermissionGuideDismissListener(
    val dialog: StepPermissionGuideDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        
        if (dialog.guideType == StepPermissionGuideDialog.GuideType.PRIMARY) {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
        } else {
            Analytics.logEvent(StringDecoder.decode("", ""), false)
        }
    }
}

/*
 * Takes the outcome of one row's permission request, writes it into the row's version and hands
 * the row to the view model.
 */
package com.melrivan.permission

import app.log.Analytics
import androidx.lifecycle.lifecycleScope
import fb.c_2
import fb.w_2
import app.permissions.model.SnapshotData
import strings.StringDecoder

class PermissionRequestCallback(
    val item: SnapshotData,
    val activity: PermissionManagerActivity
) : c_2 {
    override fun a(permissions: List<String>, otherPermanentlyDenied: Boolean) {
        // When other permissions are permanently denied, the names go to w_2.g and the row is left
        // unchanged.
        if (otherPermanentlyDenied) {
            w_2.g(activity, permissions)
        } else {
            item.version = 0
            activity.getViewModel().resetPermission(activity.lifecycleScope, item, false)
        }
    }

    override fun b(allGranted: Boolean) {
        // Version 1 hides this row's Go button in the adapter, whatever allGranted is.
        item.version = 1
        activity.getViewModel().resetPermission(activity.lifecycleScope, item, false)
        Analytics.instance.flush()
        item.name == StringDecoder.decode("", "")
    }


}

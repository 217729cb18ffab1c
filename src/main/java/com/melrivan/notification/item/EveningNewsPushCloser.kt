/*
 * Callable that closes the given evening news push activity through NotificationActivityHelper
 * when invoked.
 */
package com.melrivan.notification.item

import base.NotificationActivityHelper

class EveningNewsPushCloser(
    val activity: EveningNewsPushActivity
) : () -> Unit {
    override fun invoke() {
        NotificationActivityHelper.close(activity)
    }
}

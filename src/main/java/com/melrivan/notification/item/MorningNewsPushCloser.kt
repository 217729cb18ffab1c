/*
 * Callable that closes the given morning news push activity through NotificationActivityHelper
 * when invoked.
 */
package com.melrivan.notification.item

import base.NotificationActivityHelper

class MorningNewsPushCloser(
    val activity: MorningNewsPushActivity
) : () -> Unit {
    override fun invoke() {
        NotificationActivityHelper.close(activity)
    }
}

/*
 * Records the current clock time as the settings reset time when invoked.
 */
package com.melrivan.ui.activity

import settings.AppSettings
import time.Clock

object ConfigResetAction : () -> Unit {
    override fun invoke() {
        AppSettings.setResetTime(Clock.now())
    }
}

// Stand-in for the ad mediation SDK's logger (com.jalvator.ads): writes to android.util.Log.
package com.jalvator.ads.admanager.log

import android.util.Log

object AdLog {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "")
    }
}

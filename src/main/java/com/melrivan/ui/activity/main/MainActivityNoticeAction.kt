/*
 * Callback that routes from the main activity to the destination keyed by NoticeKeys.NOTICE,
 * through ActivityRouter.
 */
package com.melrivan.ui.activity.main

import notice.NoticeKeys
import app.pressure.ActivityRouter

class MainActivityNoticeAction(val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        ActivityRouter.navigate(
            activity,
            NoticeKeys.NOTICE
        )
    }
}

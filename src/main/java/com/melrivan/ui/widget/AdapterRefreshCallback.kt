/*
 * Redraws every row of the view's list adapter whenever an account event arrives.
 */
package com.melrivan.ui.widget

import events.AccountEvent

internal class AdapterRefreshCallback(
    private val view: SleepRecordFeedbackAssemblyView
) : (AccountEvent) -> Unit {

    override fun invoke(event: AccountEvent) {
        view.rvAdatper.notifyDataSetChanged()
    }
}

/*
 * Hosts the health quiz screen. On setup it logs an analytics event, sets the toolbar title, and
 * wires the quiz view with the lifecycle scope and two callbacks. While the screen is open, each
 * AccountEvent taken from the application-wide event bus refreshes the quiz view. A flag that the
 * second callback clears decides whether pressing back leaves the screen at once or first asks for
 * confirmation.
 */
package com.melrivan.ui.activity.quiz

import app.log.Analytics
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityHealthQuizBinding
import com.melrivan.ui.base.ToolbarActivity
import strings.StringDecoder
import events.AccountEvent
import kotlinx.coroutines.Dispatchers

class HealthQuizActivity : ToolbarActivity<BaseViewModel, ActivityHealthQuizBinding>() {

    // Ask before leaving while the quiz is still in progress
    private var confirmOnBack = true

    companion object {}

    override fun getToolbarColor(): Int = R.color.c1_1_start

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        setToolbarTitle(Ktx.n.getString(R.string.blood_pressure_SleepQuiz1))
        binding.viewSleepQuiz.setup(lifecycleScope, 0, {
            androidx.activity.d_2.e("", "", binding.empty.root, 0)
        }, {
            // After this runs, back navigation skips the confirmation dialog.
            confirmOnBack = false
        })
        // Gives the empty view the same colour that getToolbarColor returns.
        binding.empty.root.setBackgroundColor(ContextCompat.getColor(this, R.color.c1_1_start))
    }

    override fun initObserver() {
        super.initObserver()
        val core = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
        core.c(this, AccountEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate) { _: AccountEvent ->
            binding.viewSleepQuiz.refresh()
        }
    }

    override fun onBackPressed() {
        if (!confirmOnBack) {
            super.onBackPressed()
        } else {
            // Only the dialog's positive action finishes the activity, so dismissing the dialog
            // keeps the quiz open.
            showDialog(this, StringDecoder.decode("", ""), positive = {
                finish()
            })
        }
    }
}

/*
 * Shows the sleep FAQ in a SleepFaqFragment under a toolbar, and asks for confirmation before the
 * screen is left. start() stores one boolean under extraKey. initView hands that flag to the
 * fragment as showQuitTips. onBackPressed uses the same flag to choose the dialog key.
 */
package com.melrivan.ui.activity.sleep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivitySleepFaqBinding
import com.melrivan.ui.base.ToolbarActivity
import strings.StringDecoder

class SleepFaqActivity : ToolbarActivity<BaseViewModel, ActivitySleepFaqBinding>() {

    companion object {
        @JvmField
        val extraKey = StringDecoder.decode("", "")

        /**
         * The flag is read back with a default of false, so an intent built without this helper
         * behaves as if showQuitTips were false.
         */
        fun start(context: Context, showQuitTips: Boolean) {
            val intent = Intent(context, SleepFaqActivity::class.java).apply {
                putExtra(extraKey, showQuitTips)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_Sleep_Content68))
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fl,
                SleepFaqFragment(
                    showQuitTips = intent.getBooleanExtra(extraKey, false),
                    showToolbar = false
                )
            )
            .commit()
    }

    /**
     * super is not called, so back never closes the screen directly; the activity finishes only
     * when the dialog runs its callback.
     */
    override fun onBackPressed() {
        showDialog(
            context = this,
            key = if (intent.getBooleanExtra(extraKey, false)) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
        ) {
            finish()
        }
    }
}

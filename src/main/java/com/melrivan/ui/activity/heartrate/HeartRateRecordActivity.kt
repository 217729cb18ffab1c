/*
 * Hosts HeartRateRecordFragment under a titled toolbar and is started through the companion start
 * function from any context.
 */
package com.melrivan.ui.activity.heartrate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityHeartRateRecordBinding
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.fragment.heartrate.HeartRateRecordFragment
import com.melrivan.ui.viewmodel.HeartRateRecordModel

class HeartRateRecordActivity:
    ToolbarActivity<HeartRateRecordModel, ActivityHeartRateRecordBinding>()
{
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, HeartRateRecordActivity::class.java)
            if (context !is Activity) {
                // Starting an activity from a non-Activity context needs a new task, which Android
                // otherwise rejects with an exception.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_HeartRateTracker))
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a second copy in fly_content.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .apply {
                    add(R.id.fly_content, HeartRateRecordFragment())
                    commit()
                }
        }
    }
}

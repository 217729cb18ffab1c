/*
 * Screen that hosts the blood glucose record fragment under a toolbar titled with the sugar
 * tracker string. Its companion start helper opens it from any Context.
 */
package com.melrivan.ui.activity.bloodglucose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityBloodGlucoseRecordBinding
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.melrivan.ui.viewmodel.BloodGlucoseRecordModel
import app.pressure.ActivityRouter

class BloodGlucoseRecordActivity : ToolbarActivity<BloodGlucoseRecordModel, ActivityBloodGlucoseRecordBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        val title = this.getString(R.string.blood_pressure_SugarTracker)
        setToolbarTitle(title)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            ActivityRouter.apply {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.fly_content, BloodGlucoseRecordFragment())
                }.commit()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BloodGlucoseRecordActivity::class.java)
            // Starting an activity from a non-activity Context needs FLAG_ACTIVITY_NEW_TASK,
            // because there is no calling task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}

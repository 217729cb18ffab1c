/*
 * Hosts a PressureFragment inside fly_content under the blood tracker toolbar title, and offers a
 * launch helper that starts the page from any Context.
 */
package com.melrivan.ui.activity.pressure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityPressureRecordBinding
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.fragment.home.PressureFragment
import com.melrivan.ui.viewmodel.PressureViewModel

class PressureRecordActivity : ToolbarActivity<PressureViewModel, ActivityPressureRecordBinding>() {

    override fun initView(bundle: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_BloodTracker))

        // A saved state bundle means the fragment manager is restoring the earlier fragment, so
        // adding another here would stack a duplicate.
        if (bundle == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.fly_content, PressureFragment()
            ).commit()
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PressureRecordActivity::class.java))
        }
    }
}

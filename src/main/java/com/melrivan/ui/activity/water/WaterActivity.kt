/*
 * Shows the cups drunk today against the daily goal and adds one cup per tap. Each change runs on
 * the IO dispatcher under cupsLock, so two quick taps read, add and write one after the other
 * rather than both starting from the same count. The first call, with 0, only reads and shows
 * today's total; a positive count stores the row and posts WaterCupsEvent.
 */
package com.melrivan.ui.activity.water

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.TimeUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityWaterBinding
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.DrinkWaterEntity
import com.melrivan.ui.base.BaseActivity
import events.WaterCupsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import settings.AppSettings
import time.Clock

/** Today's water: the cups drunk of the day's goal ([AppSettings.waterCups]), one more cup, and the water settings. */
class WaterActivity : BaseActivity<BaseViewModel, ActivityWaterBinding>() {

    /**
     * Serializes addCups runs so each read-modify-write of today's row finishes before the next
     * one starts.
     */
    private val cupsLock = Mutex()

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnDrink.setOnClickListener { addCups(1) }
        binding.btnWaterSet.setOnClickListener { startActivity(Intent(this, WaterSetActivity::class.java)) }
        addCups(0)
    }

    /** Stores [count] more cups for today (by its date) and shows the day's total. */
    private fun addCups(count: Int) {
        lifecycleScope.launch(Dispatchers.IO) { cupsLock.withLock {
            val now = Clock.now()
            val dao = SQLDatabase.getInstance().drinkWaterDao()
            val date = TimeUtils.format(now, "yyyy-MM-dd")
            // With no row for today, counting starts from a new entry with 0 cups at today's
            // midnight.
            val today = dao.query(date) ?: DrinkWaterEntity(date, 0, TimeUtils.startOfDay(now))
            today.cups += count
            // Nothing is written or announced for a count of 0, so opening the page does not
            // create a row.
            if (count > 0) {
                dao.insertOrUpdate(today)
                ApplicationScopeViewModelProvider.eventBusCore.post(WaterCupsEvent::class.java.name, WaterCupsEvent())
            }
            // The goal is read at each update, for example "3 / 8".
            withContext(Dispatchers.Main) { binding.tvWaterCups.text = "${today.cups} / ${AppSettings.waterCups}" }
        } }
    }

    companion object {
        enum class Source { PUSH, HOME, HEALTH_CARD }

        fun start(activity: AppCompatActivity, source: Source) {
            // The source is passed as the enum itself, under the enum's class name as the key.
            activity.startActivity(Intent(activity, WaterActivity::class.java).putExtra(Source::class.java.name, source))
        }
    }
}

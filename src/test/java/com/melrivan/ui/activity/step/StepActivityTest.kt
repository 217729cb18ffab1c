package com.melrivan.ui.activity.step

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.step.StepData
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.db.SQLDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import settings.AppSettings
import tools.idleUntil
import tools.resetDatabase

/** The step page starts the counting: the step counter's rises add up into today's row and the page shows them. */
@RunWith(RobolectricTestRunner::class)
class StepActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        listOf("count" to 0, "lastTotal" to -1, "registered" to false).forEach { (name, value) ->
            StepData::class.java.getDeclaredField(name).apply { isAccessible = true }.set(StepData, value)
        }
        resetDatabase()
    }

    @Test
    fun sensorStepsAddUp() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        sensors.addSensor(counter)
        val controller = Robolectric.buildActivity(StepActivity::class.java).setup().also { opened += it }

        // The first reading (steps since boot) is the base; the later ones add their rise
        listOf(1000f, 1012f, 1030f).forEach {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(it)).build())
        }
        idleUntil { StepData.count == 30 }
        // After a reboot the counter starts low again: that reading is the new base
        listOf(5f, 15f).forEach {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(it)).build())
        }
        idleUntil { StepData.count == 40 }
        assertEquals(40, StepData.count)
        val today = app.getString(R.string.step_today_count, 40, AppSettings.targetStep)
        controller.pause().resume()
        assertEquals(today, controller.get().binding.tvSteps.text.toString())
    }
}

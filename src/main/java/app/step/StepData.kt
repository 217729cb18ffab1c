package app.step

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.common.TimeUtils
import app.logging.CoroutineScopes
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.StepEntity
import events.StepCountEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import time.Clock

/**
 * Today's steps ([count]) from the device's step counter (Sensor.TYPE_STEP_COUNTER, steps since boot): each
 * reading adds its rise over the one before to the day's StepEntity row (by date) and posts StepCountEvent; the first
 * reading is the base.
 */
object StepData : SensorEventListener {

    @Volatile
    var count = 0

    private var lastTotal = -1
    private var registered = false

    /** One writer, so that readings are added in the order they came. */
    private val writer = Dispatchers.IO.limitedParallelism(1)

    /** Starts counting (once) and reads today's stored steps; without a step counter nothing is counted. */
    fun start(context: Context) {
        if (registered) return
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) ?: return
        registered = manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        CoroutineScopes.ioScope.launch(writer) { count = today().step }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val total = event.values[0].toInt()
        CoroutineScopes.ioScope.launch(writer) { add(total) }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private fun add(total: Int) {
        // After a reboot the counter starts again from zero: that reading is the new base
        val rise = if (lastTotal < 0 || total < lastTotal) 0 else total - lastTotal
        lastTotal = total
        val row = today()
        row.step += rise
        SQLDatabase.getInstance().stepDao().insertOrUpdate(row)
        count = row.step
        if (rise > 0) ApplicationScopeViewModelProvider.eventBusCore.post(StepCountEvent::class.java.name, StepCountEvent())
    }

    private fun today(): StepEntity {
        val now = Clock.now()
        val date = TimeUtils.format(now, "yyyy-MM-dd")
        return SQLDatabase.getInstance().stepDao().query(date) ?: StepEntity(date, 0, TimeUtils.startOfDay(now))
    }
}

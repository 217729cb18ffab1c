/*
 * Serves as a Task continuation and as a location listener, with each role using its own
 * constructor.
 */
package app.location2

import android.content.Context
import android.content.Intent
import android.location.Location
import app.geo.LocationListener
import app.location.CityLocator
import logging.Logger
import com.applovin.exoplayer2.e.i.a0_2
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * first, second and flag hold different types depending on the constructor, so then() works only
 * after the Context/Intent constructor and onPositionChanged only after the CityLocator one; the
 * other pairing fails with ClassCastException.
 */
class LocationTaskContinuation : Continuation<Int, Any>,
    LocationListener {
    private val first: Any
    private val second: Any
    private val flag: Boolean

    constructor(context: Context, intent: Intent, flag: Boolean) {
        this.first = context
        this.second = intent
        this.flag = flag
    }

    constructor(
        cityInfoCallback: CityLocator,
        isShowToast: Boolean,
        locationListener: CityLocator.LocationCallback
    ) {
        this.first = cityInfoCallback
        this.flag = isShowToast
        this.second = locationListener
    }

    override fun then(task: Task<Int>): Any {
        val context = first as Context
        val intent = second as Intent
        // The bind path is taken only when PlatformVersion.a() is true and the task result equals
        // 402; in every other case the incoming task is returned unchanged.
        return if (PlatformVersion.a() && task.result == 402) {
            ServiceBinder.bind(
                context,
                intent,
                flag
            ).continueWith(
                { obj: Runnable -> obj.run() },
                a0_2.A
            )
        } else task
    }

    override fun onPositionChanged(location: Location?) {
        val cityInfoCallback = first as CityLocator
        val locationListener = second as CityLocator.LocationCallback
        Logger.log("CityLocator onPositionChanged Location = $location", "")
        // A null location throws NullPointerException here instead of being forwarded.
        cityInfoCallback.handleLocationUpdate(location!!, locationListener)
    }
}

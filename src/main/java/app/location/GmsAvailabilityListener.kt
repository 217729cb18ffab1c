/*
 * Handles completion of the first position request. It marks the shared done flag, then checks for
 * Google Play services. When they are missing, it restarts the request on the platform provider
 * through AndroidPositionListener. When they are present, it reports code -2 to the callback
 * through notifyError.
 */
package app.location

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import app.location.CityLocator.LocationCallback
import fallback.AndroidPositionListener
import kotlin.jvm.internal.Ref
import locationtask.TaskCompleteListener
import locationtask.TaskResult
import logging.Logger
import java.util.Objects

class GmsAvailabilityListener(
    private val done: Ref.BooleanRef,
    private val locator: CityLocator,
    private val context: Context,
    private val callback: LocationCallback?,
) : TaskCompleteListener {

    /**
     * Always false; passed on to AndroidPositionListener.
     */
    private val useManual = false

    override fun onComplete(task: TaskResult?) {
        // Set first, so the flag records an answer even if a later step throws.
        done.element = true

        // Throws NullPointerException when the client has no provider client, before either branch
        // runs.
        Objects.requireNonNull(locator.client.providerClient)
        val hasGms = gmsAvailable()
        // Without Play services the platform provider is tried. Otherwise the fused provider itself
        // failed, and the callback gets code -2 and the task text.
        if (!hasGms) {
            Logger.info(
                "CityLocator  谷歌定位失败,尝试走安卓自带定位",
                "f",
            )
            Logger.info("CityLocator startPositionUpdatesAndroid", "f")
            // The second argument is true here, while the first request in startPositionUpdates
            // passes false.
            locator.client.startPositionUpdates(
                context,
                true,
                AndroidPositionListener(locator, useManual, callback),
                androidx.health.platform.client.impl.b_2(locator, callback, 6),
            )
        } else {
            Logger.info(
                "CityLocator  谷歌定位失败",
                "f",
            )
            locator.notifyError(callback, -2, task.toString())
        }
    }

    /**
     * Only ConnectionResult.SUCCESS, which is 0, counts as available. A missing Play services
     * library raises NoClassDefFoundError and counts as absent, which sends the run to the
     * platform provider.
     */
    private fun gmsAvailable(): Boolean = try {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
    } catch (_: NoClassDefFoundError) {
        false
    }
}

package tracking

import app.log.Analytics
import com.melrivan.network.entity.resp.NoiseData

/** Counts the noises tapped in a noise grid. */
class NoiseTracker {
    fun record(noise: NoiseData) = Analytics.logEvent("noise_click", "id" to noise.id)

    companion object {
        val instance by lazy { NoiseTracker() }
    }
}

package visibility

import app.log.Analytics
import com.melrivan.network.entity.resp.NoiseData

/** Counts the noises that a page of the home noise grid shows. */
object NoiseItemWatcher {
    fun onShown(noise: NoiseData) = Analytics.logEvent("noise_show", "id" to noise.id)
}

package meditation

import ads.AdEventListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.melrivan.ui.meditation.MeditationDetailsActivity

class MeditationAdCallback(private val activity: MeditationDetailsActivity) : AdEventListener() {

    override fun onAdFailed(platform: Platform, showType: ShowType, index: Int, errorMsg: String) {
        androidx.concurrent.futures.a_2.f(
            "",
            "",
            platform,
            "",
            "",
            showType,
            "",
            "",
            errorMsg
        )
        super.onAdFailed(platform, showType, index, errorMsg)
        activity.finish()
    }

    override fun onAdRevenue(adValue: Long, revenuePrecision: Double) {
        activity.finish()
    }
}

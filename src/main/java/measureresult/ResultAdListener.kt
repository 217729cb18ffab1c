/*
 * Ad listener for the measure result screen that passes the ad placeholder view to d_2.e and j_2.e
 * as ad events arrive. After an ad shows, it calls d_2.e with 8. On a load failure, it calls j_2.e
 * with 0 and then d_2.e with 8. On a successful load, it calls j_2.e with 8.
 */
package measureresult

import adlisteners.AdViewListener
import androidx.activity.d_2
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.applovin.impl.mediation.j_2
import com.melrivan.ui.activity.result.MeasureResultActivity

class ResultAdListener(private val activity: MeasureResultActivity) : AdViewListener() {

    override fun onAdShown(platform: Platform, type: ShowType?, price: Double) {
        // The base listener's handling runs before the placeholder call.
        super.onAdShown(platform, type, price)
        d_2.e("", "", activity.getBinding().viewAd.placeholderAd, 8)
    }

    override fun onLoadFailed(code: Int?) {
        j_2.e("", "", activity.getBinding().viewAd.placeholderAd, 0)
        d_2.e("", "", activity.getBinding().viewAd.placeholderAd, 8)
    }

    override fun onLoaded(code: Int?) {
        j_2.e("", "", activity.getBinding().viewAd.placeholderAd, 8)
    }

    /**
     * Unlike ResultAdCallback, this check does not consult whether ads are enabled.
     */
    override fun canShow(): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }


}

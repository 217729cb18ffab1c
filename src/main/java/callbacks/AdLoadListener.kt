package callbacks

import adlisteners.AdViewListener
import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.melrivan.databinding.ActivityConstellationHoroscopeBinding
import com.melrivan.ui.base.BaseActivity

/** The horoscope screen's native ad: its placeholder gives way once an ad shows; a closing screen shows none. */
class AdLoadListener(private val activity: BaseActivity<*, ActivityConstellationHoroscopeBinding>) : AdViewListener() {

    override fun onAdShown(platform: Platform, showType: ShowType?, revenue: Double) {
        super.onAdShown(platform, showType, revenue)
        activity.binding().adBinding.placeholderAd.visibility = View.GONE
    }

    override fun canShow(): Boolean = !activity.isFinishing && !activity.isDestroyed
}

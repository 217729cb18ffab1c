/*
 * Reacts to ad events for the day report by passing ad-placeholder views from the binding to
 * helper calls, together with 8 or 0 depending on which event fired.
 */
package app.report.callbacks

import adlisteners.AdViewListener
import androidx.activity.d_2
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.applovin.impl.mediation.j_2
import com.melrivan.databinding.FragmentReportDayBinding

class ReportDayAdListener(val binding: FragmentReportDayBinding) : AdViewListener() {
    override fun onAdShown(platform: Platform, showType: ShowType?, price: Double) {
        // Only this override calls the base implementation; the load and close handlers replace it
        // entirely.
        super.onAdShown(platform, showType, price)
        d_2.e("", "", binding.adPlaceholder.placeholderAd, 8)
    }

    override fun onLoaded(code: Int?) {
        j_2.e("", "", binding.adPlaceholder.adLayout, 0)
    }

    override fun onAdClosed() {
        j_2.e("", "", binding.adPlaceholder.adLayout, 8)
    }
}

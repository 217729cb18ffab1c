package app.report.callbacks

import adlistener.AdEventListener2
import androidx.activity.d_2
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.applovin.impl.mediation.j_2
import com.melrivan.databinding.FragmentReportDayBinding

class ReportDayAdListener(val binding: FragmentReportDayBinding) : AdEventListener2() {
    override fun onAdShown(platform: Platform, showType: ShowType?, price: Double) {
        super.onAdShown(platform, showType, price)
        d_2.e("", "", binding.adPlaceholder.placeholderView, 8)
    }

    override fun onAdLoaded(code: Int?) {
        j_2.e("", "", binding.adPlaceholder.adView, 0)
    }

    override fun onAdHidden() {
        j_2.e("", "", binding.adPlaceholder.adView, 8)
    }
}

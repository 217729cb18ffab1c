package app.log

import api.AiDoctorApiProvider
import com.appsflyer.AppsFlyerLib
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.melrivan.network.entity.req.UpdateAfInfoReq
import network.NetworkRequests
import settings.AppSettings
import util.AppUtils

class AgentReportTask {
    suspend fun execute() {
        val res = NetworkRequests.call(AiDoctorApiProvider) {
            val androidId = AppUtils.getDeviceId(Ktx.application()) ?: ""
            val afUid = AppsFlyerLib.getInstance().getAppsFlyerUID(Ktx.application()) ?: ""
            val firebaseId = FirebaseAnalytics.getInstance(Ktx.application())
                .firebaseInstanceId
            val req =
                UpdateAfInfoReq(androidId = androidId, afUid = afUid, firebaseAnalyticsId = firebaseId)
            updateAfInfo(req)
        }
        if (res.error == null) {
            res.data?.let {
                AppSettings.setFlag(true)
            }
        }
        if (res.error != null) {
            AppSettings.setFlag(false)
        }
    }
}

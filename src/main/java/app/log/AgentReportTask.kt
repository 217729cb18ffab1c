/*
 * Sends the device ID, AppsFlyer UID and Firebase instance ID to the server in one updateAfInfo
 * request, then records the outcome through AppSettings.setFlag.
 */
package app.log

import api.AiDoctorApiProvider
import com.appsflyer.AppsFlyerLib
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.melrivan.network.entity.req.UpdateAfInfoReq
import settings.AppSettings
import app.util.AppUtils

class AgentReportTask {
    suspend fun execute() {
        val res = AiDoctorApiProvider.request {
            // An ID that comes back null is sent as an empty string instead.
            val androidId = AppUtils.getDeviceId(Ktx.application()) ?: ""
            val afUid = AppsFlyerLib.getInstance().getAppsFlyerUID(Ktx.application()) ?: ""
            val firebaseId = FirebaseAnalytics.getInstance(Ktx.application())
                .firebaseInstanceId
            val req =
                UpdateAfInfoReq(advertising_id = androidId, appsflyer_id = afUid, firebase_id = firebaseId)
            it.updateAfInfo(req)
        }
        // The flag becomes true only with no error and non-null data; any error sets it false, and
        // an error-free response with null data leaves it unchanged.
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

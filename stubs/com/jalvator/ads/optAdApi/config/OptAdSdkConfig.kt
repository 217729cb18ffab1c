// Stand-in for the ad mediation SDK's start-up config (com.jalvator.ads): holds what the app sets.
package com.jalvator.ads.optAdApi.config

import com.jalvator.ads.optAdApi.helper.AssistCallback
import com.jalvator.ads.optAdApi.helper.IdCallback

class OptAdSdkConfig private constructor(builder: Builder) {
    val appId = builder.appId
    val appKey = builder.appKey
    val debug = builder.debug
    val assistCallback = builder.assistCallback
    val idCallback = builder.idCallback

    class Builder {
        internal var appId: String? = null
        internal var appKey: String? = null
        internal var appName: String? = null
        internal var appIconId = 0
        internal var adUrl: String? = null
        internal var adEventUrl: String? = null
        internal var channel: String? = null
        internal var debug = false
        internal var enableLog = false
        internal var language: String? = null
        internal var localConfig: String? = null
        internal var disableAutoLoadInBackground = false
        internal var mediaSource: String? = null
        internal var campaign: String? = null
        internal var filterForegroundActivity: List<String>? = null
        internal var assistCallback: AssistCallback? = null
        internal var idCallback: IdCallback? = null

        fun setAppId(value: String?) = apply { appId = value }
        fun setAppKey(value: String?) = apply { appKey = value }
        fun setAppName(value: String?) = apply { appName = value }
        fun setAppIconId(value: Int) = apply { appIconId = value }
        fun setAdUrl(value: String?) = apply { adUrl = value }
        fun setAdEventUrl(value: String?) = apply { adEventUrl = value }
        fun setChannel(value: String?) = apply { channel = value }
        fun setDebug(value: Boolean) = apply { debug = value }
        fun setEnableLog(value: Boolean) = apply { enableLog = value }
        fun setLanguage(value: String?) = apply { language = value }
        fun setLocalConfig(value: String?) = apply { localConfig = value }
        fun setDisableAutoLoadInBackground(value: Boolean) = apply { disableAutoLoadInBackground = value }
        fun setMediaSource(value: String?) = apply { mediaSource = value }
        fun setCampaign(value: String?) = apply { campaign = value }
        fun setFilterForegroundActivity(value: List<String>?) = apply { filterForegroundActivity = value }
        fun setAssistCallback(value: AssistCallback?) = apply { assistCallback = value }
        fun setIdCallback(value: IdCallback?) = apply { idCallback = value }
        fun build() = OptAdSdkConfig(this)
    }
}

package adconfig

/** The ad SDK's start-up settings, as welvevan.AdManager builds them and AdSdkManager reads them. */
class AdConfig {
    var debug = false
    var isTestMode = false
    var enableLog = false
    var appId: String = ""
    var appKey: String = ""
    var appName: String = ""
    var appIconId = 0
    var versionName: String = ""
    var channel: String = ""
    var packageName: String = ""
    var configKey: String = ""
    var deviceId: String = ""
    var language: String = ""
    var adUrl: String = ""
    var adEventUrl: String = ""
    var isFirstLaunch = false
    var limitPlatforms = false
    var useTopon = false
    var unitIds: AdUnitIds? = null
    var placements: AdPlacements? = null
    val filterForegroundActivity = ArrayList<String>()
}

/** The ad networks' app ids and keys that the SDK config carries. */
data class AdUnitIds(
    val admobId: String, val facebookId: String, val pangleId: String, val mintegralId: String,
    val toponAppId: String, val toponAppKey: String, val splashId: String, val bannerId: String,
    val interId: String, val nativeId: String, val rewardId: String, val iconSize: Int
)

/** The placement ids that AdSdkManager preloads for each format. */
data class AdPlacements(
    val inter: String?, val mix: String?, val banner: String?, val reward: String? = null
)

/** Whether the ad SDK logs. */
object AdSettings {
    @JvmField
    var enableLog = false
}

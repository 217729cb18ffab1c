package adconfig

import ads.AdManager

/** The native and banner placements preloaded when the remote config names none: the current strategy's keys. */
object DefaultAdIds {
    val nativeIds: Array<String> get() = arrayOf(AdManager.getNativeKey())
    val bannerIds: Array<String> get() = arrayOf(AdManager.getBannerKey())
}

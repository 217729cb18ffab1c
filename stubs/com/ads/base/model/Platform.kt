// Stand-in for the in-house ad mediation SDK's model (com.ads.base.model), which no registry serves:
// the ad networks a shown ad can come from, with the name reported in analytics.
package com.ads.base.model

enum class Platform(val text: String) {
    Other("other"), Admob("admob"), Pangle("pangle"), IronSource("ironsource"), Applovin("applovin"),
    Unity("unity"), Facebook("facebook"), Inmobi("inmobi"), Mintegral("mintegral"), Bigo("bigo"),
    Max("max"), Helium("helium"), Topon("topon"), Yandex("yandex")
}

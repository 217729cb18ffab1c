// Stand-in for the in-house ad mediation SDK's model (com.ads.base.model): the ad formats, with the
// name reported in analytics.
package com.ads.base.model

enum class ShowType(val report: String) {
    Inter("inter"), Reward("reward"), Mix("mix"), Banner("banner"), Open("open")
}

// Stand-in for the in-house ad mediation SDK's model (com.ads.base.model): the placement ids of the
// mixed (poly) formats, as the remote config hands them to the SDK.
package com.ads.base.model

data class PolyConfig(val inters: String = "", val native: String = "", val banner: String = "")

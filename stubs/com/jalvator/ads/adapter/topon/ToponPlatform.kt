// Stand-in for the ad mediation SDK's TopOn adapter (com.jalvator.ads): holds its app id and key; no
// network is called.
package com.jalvator.ads.adapter.topon

class ToponPlatform(val appId: String?, val appKey: String?)

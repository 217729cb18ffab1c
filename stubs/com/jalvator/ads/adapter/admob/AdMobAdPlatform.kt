// Stand-in for the ad mediation SDK's AdMob adapter (com.jalvator.ads): a name only; no network is called.
package com.jalvator.ads.adapter.admob

class AdMobAdPlatform

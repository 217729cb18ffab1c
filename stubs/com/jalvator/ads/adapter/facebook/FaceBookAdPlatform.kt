// Stand-in for the ad mediation SDK's Meta adapter (com.jalvator.ads): a name only; no network is called.
package com.jalvator.ads.adapter.facebook

class FaceBookAdPlatform

/*
 * Pairs a splash ad ShowType and placement ID with an eCPM value.
 */
package com.melrivan.model

import com.ads.base.model.ShowType

data class SplashSort(val type: ShowType, val ecpm: Double, val placementId: String)

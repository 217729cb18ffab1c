/*
 * Holds the mixed-noise entries a response returns as a list.
 */
package com.melrivan.network.entity.resp

data class NoiseMixedResp(
    val list: List<NoiseMixed>
)

/*
 * Wraps a nullable NoiseData list, so callers must handle a missing list.
 */
package com.melrivan.network.entity.resp

data class NoiseAllResp(
    val list: List<NoiseData>?
)

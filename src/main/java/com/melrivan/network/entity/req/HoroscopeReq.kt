/*
 * Request carrying a constellation number; type defaults to 1 when omitted.
 */
package com.melrivan.network.entity.req

data class HoroscopeReq(val type: Int = 1, val constellation: Int)

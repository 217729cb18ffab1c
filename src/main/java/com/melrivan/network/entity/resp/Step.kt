/*
 * Pairs a step's describe text with its index, both mutable.
 */
package com.melrivan.network.entity.resp

data class Step(
    var describe: String,
    var index: Int,
)

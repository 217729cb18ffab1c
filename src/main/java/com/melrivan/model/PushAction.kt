/*
 * Groups push types to trigger, supplementary types, and a coexistence flag.
 */
package com.melrivan.model

data class PushAction(
    val list: ArrayList<PushType>,
    val supplementList: ArrayList<PushType> = ArrayList(),
    /**
     * 是否与其他推送同时触发
     */
    var isCoexist: Boolean = false
)

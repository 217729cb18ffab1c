/*
 * Version-check response; hasNewVersion() returns false when info is null and otherwise delegates
 * to info.
 */
package com.melrivan.network.entity.resp

import com.melrivan.model.CheckVersionInfo

data class CheckVersionResp(val update: Int, val info: CheckVersionInfo?) {
    fun hasNewVersion(): Boolean {
        return info?.hasNewVersion() ?: false
    }
}

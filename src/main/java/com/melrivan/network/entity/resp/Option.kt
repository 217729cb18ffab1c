/*
 * A parcelable answer choice whose isSelect flag can change in place after creation.
 */
package com.melrivan.network.entity.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Option(
    val idx: Int,
    val content: String? = null,
    var isSelect: Boolean = false
) : Parcelable

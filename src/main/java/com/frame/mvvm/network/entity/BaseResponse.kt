package com.frame.mvvm.network.entity

/** The envelope of every answer of the app's servers: code 0 means success, data carries the payload. */
data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
)

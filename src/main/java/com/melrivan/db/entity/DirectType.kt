/*
 * Int constants that mark whether a message was sent or received.
 */
package com.melrivan.db.entity

/**
 * 消息发送接收类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DirectType {
    companion object {
        const val SENDER = 0 // 发送方

        const val RECEIVER = 1 // 接收方
    }
}

/*
 * Pairs a time value with a record size for one entry.
 */
package com.melrivan.model

class MyRecordSizeBean(var time: Long, var recordSize: Int)

/*
 * Wraps a single answer string taken from a response body.
 */
package com.melrivan.network.entity.resp

class AnswerResp(
    val answer: String
){
}

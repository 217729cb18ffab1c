/*
 * Wraps the non-null list of quiz modules in a response body.
 */
package com.melrivan.network.entity.resp

data class QuizModuleResp(
    val list: List<QuizModuleList>
)

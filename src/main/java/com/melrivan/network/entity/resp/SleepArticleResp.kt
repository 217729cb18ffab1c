/*
 * Wraps a single sleep article in its guide field.
 */
package com.melrivan.network.entity.resp

data class SleepArticleResp(
    val guide: SleepArticles,
)

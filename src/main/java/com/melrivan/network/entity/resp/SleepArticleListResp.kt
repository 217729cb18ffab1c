/*
 * Holds the list of sleep articles returned in one response.
 */
package com.melrivan.network.entity.resp

data class SleepArticleListResp(
    val list: List<SleepArticles>,
)

/*
 * Bundles a required PushType with optional notice, news, article and sleep-article payloads, each
 * null by default; only sleepArticles is read-only.
 */
package com.melrivan.model

import app.data.NoticeType
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.db.entity.NewsEntity
import com.melrivan.network.entity.resp.SleepArticles

class RetentionData(
    var retentionType: PushType,
    var measureType: NoticeType? = null,
    var newsEntity: NewsEntity? = null,
    var articlesEntity: ArticlesEntity? = null,
    val sleepArticles: SleepArticles? = null,
)

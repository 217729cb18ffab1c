/*
 * Requests recommended news, with the request shaped by the news show source.
 */
package app.data

import app.repository.NewsRepository
import com.melrivan.model.NewsShowSource
import com.melrivan.network.news.NewsApi
import com.melrivan.network.news.entity.RecommendNews

suspend fun NewsApi.newsRecommendJob(type: NewsShowSource, cureHelp: String) = when (type) {
    // Only Health adds the configured health type; other sources omit it and send another first
    // value.
    NewsShowSource.Health -> newsRecommend(RecommendNews(1, cureHelp, NewsRepository.RecommendConfig.current.healthType))
    else -> newsRecommend(RecommendNews(3, cureHelp))
}

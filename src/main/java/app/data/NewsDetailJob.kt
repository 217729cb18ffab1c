/*
 * Fetches one news item's detail from the API by its id.
 */
package app.data

import com.melrivan.network.news.NewsApi
import com.melrivan.network.news.entity.NewsInfo

suspend fun NewsApi.newsDetailJob(newsId: Long) = newsDetail(NewsInfo(newsId))

/*
 * Fetches a page of news; page number, keyword and category are all optional.
 */
package app.data

import com.melrivan.network.news.NewsApi
import com.melrivan.network.news.entity.SearchNewsInfo

suspend fun NewsApi.newsListJob(pageNum: Int?, keyword: String?, category: String?) = newsList(SearchNewsInfo(pageNum, keyword, category))

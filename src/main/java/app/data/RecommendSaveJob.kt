/*
 * Narrows a recommendation response to unread items not yet in the repository map, then passes
 * them to the batch listener with the response token.
 */
package app.data

import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.NewsEntity
import com.melrivan.network.news.entity.NewsInfoListResp
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.recommendSaveJob(queryInfoResp: NewsInfoListResp, newsBatchListener: NewsRepository.NewsBatchListener) {
    val newsEntityList = mutableListOf<NewsEntity>()
    queryInfoResp.list.forEach {
        //skip news already read
        val dbNews = SQLDatabase.getInstance().newsDao().queryForId(it.newsId)
        // An id with no database row gives null here, so that item is kept.
        if (dbNews?.isRead == 1) return@forEach
        //是否在文章库 不存在放入 批量推送
        if (NewsRepository.newsMap[it.newsId] == null) {
            newsEntityList.add(it.convert())
        }
    }
    // Called even when every item was filtered out, with an empty list and a count of zero.
    newsBatchListener.onNewsBatch(
        newsEntityList,
        queryInfoResp.token,
        newsEntityList.size
    )
}

package app.repository

import app.data.newsListJob
import app.data.newsRecommendJob
import com.frame.mvvm.network.entity.BaseResponse
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.NewsShowSource
import com.melrivan.network.news.NewsApiProvider
import com.melrivan.network.news.entity.NewsInfoListResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's news store: pages of news from the news server by category or by the place that shows
 * them. [RecommendConfig.current] is the recommendation setting in force (null: every health category).
 */
object NewsRepository {

    class RecommendConfig(val healthType: Int? = null) {
        companion object {
            @Volatile
            var current = RecommendConfig()
        }
    }

    /** The news lists; [id] is the server's top category (0: all of them). */
    enum class NewsCategoryType(val id: Int) {
        ALL(0), NEWEST(0), HEALTH(1), FIND(2)
    }

    /** One page of news: the items and the cursor of the next page ("" at the end), or the error code. */
    interface NewsListCallback {
        suspend fun onFail(errorCode: Int)
        suspend fun onData(list: ArrayList<NewsEntity>, endCursor: String, code: Int)
    }

    /** The page after [cursor] (null: the first) of [categoryId]'s news, matching [keyword] when given. */
    suspend fun requestByCategory(categoryId: Int, keyword: String?, cursor: String?, callback: NewsListCallback) =
        deliver(callback) { newsListJob(categoryId, keyword, cursor) }

    /** The page after [cursor] of the news recommended for [source]. */
    suspend fun requestBySource(source: NewsShowSource, cursor: String?, callback: NewsListCallback) =
        deliver(callback) { newsRecommendJob(source, cursor ?: "") }

    private suspend fun deliver(
        callback: NewsListCallback,
        call: suspend com.melrivan.network.news.NewsApi.() -> BaseResponse<NewsInfoListResp>
    ) {
        val response = try {
            withContext(Dispatchers.IO) { NewsApiProvider.service().call() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val page = response?.data
        if (response == null || response.code != 0 || page == null) {
            callback.onFail(response?.code ?: -1)
        } else {
            callback.onData(ArrayList(page.list.map { it.convert() }), page.token, response.code)
        }
    }
}

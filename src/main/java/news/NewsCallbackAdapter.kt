package news

import app.repository.NewsRepository.NewsListCallback
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.NewsShowSource

/**
 * Keeps each page of news in the database under the place that shows it ([showSource]; a first
 * page, [cursor] null, replaces that place's list), then hands the page on to [listener].
 */
class NewsCallbackAdapter(
    private val listener: NewsListCallback,
    private val cursor: String?,
    private val showSource: NewsShowSource
) : NewsListCallback {
    override suspend fun onFail(errorCode: Int) = listener.onFail(errorCode)

    override suspend fun onData(list: ArrayList<NewsEntity>, endCursor: String, code: Int) {
        val db = SQLDatabase.getInstance()
        if (cursor == null) db.newsSourceDao().clearList(showSource.id)
        db.newsDao().insert(*list.toTypedArray())
        db.newsSourceDao().insert(*list.map { it.convert(showSource) }.toTypedArray())
        listener.onData(list, endCursor, code)
    }
}

/*
 * Gathers news into a shared pending list and routes it: at most ten items with a non-empty cursor
 * trigger NewsRepository.sendBatch, more than ten send only the first ten to batchSender, and
 * otherwise the whole list goes there; flushNews forwards pending items, or the page when none are
 * pending.
 */
package app.data

import android.text.TextUtils
import app.repository.NewsRepository
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.NewsShowSource
import kotlin.jvm.internal.Ref

class NewsBatchCollector(
    private val pendingNews: ArrayList<NewsEntity>,
    private val batchSender: NewsBatchListener,
    private val showSource: NewsShowSource,
    private val listenerRef: Ref.ObjectRef<NewsBatchListener?>,
) : NewsBatchListener {
    private val batchSize = 10

    override suspend fun flushNews(page: Int) {
        if (pendingNews.isNotEmpty()) {
            batchSender.appendNews(pendingNews, "", 0)
        } else {
            batchSender.flushNews(page)
        }
    }

    override suspend fun appendNews(list: ArrayList<NewsEntity>, cursor: String, page: Int) {
        pendingNews.addAll(list)
        when {
            // With 4 pending and 3 added, 7 ≤ 10, so a cursor means another fetch;
            // listenerRef.element must be set by then or !! throws.
            pendingNews.size <= batchSize && !TextUtils.isEmpty(cursor) -> NewsRepository.sendBatch(
                    showSource, cursor, listenerRef.element!!)
            pendingNews.size > batchSize -> batchSender.appendNews(
                    ArrayList(pendingNews.subList(0, batchSize)), cursor, page)
            else -> batchSender.appendNews(pendingNews, cursor, page)
        }
    }
}

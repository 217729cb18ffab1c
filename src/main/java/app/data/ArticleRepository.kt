package app.data

import ads.AdManager
import api.AiDoctorApiProvider
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.model.DataType
import com.melrivan.model.ScienceBean
import com.melrivan.ui.viewmodel.ScienceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.StringDecoder

/** The science articles kept in the articles table. */
object ArticleRepository {

    /**
     * Asks the server for its science articles and stores them, then hands [callback] up to [pageSize] stored
     * articles with a [dataType] ad row (`loadScienceData`). When the server gives none, the stored ones are read.
     * [source], [type] and [queryText] say who asks and for what; the server answers all its articles.
     */
    suspend fun fetchArticles(
        source: ScienceViewModel.Source, forceRequest: Boolean, type: Int, dataType: DataType,
        queryText: String?, pageSize: Int, callback: (ArrayList<ScienceBean>?) -> Unit
    ) {
        ScienceLoadCallback(callback, pageSize, dataType, queryText, forceRequest).invoke(storeServerArticles())
    }

    /** Stores the server's articles, each keeping the read and pushed marks of its stored row; false when the server gave none. */
    private suspend fun storeServerArticles(): Boolean {
        val served = AiDoctorApiProvider.request { it.getArticles() }.data?.list ?: return false
        withContext(Dispatchers.IO) {
            val dao = SQLDatabase.getInstance().articlesDao()
            dao.insertOrUpdate(*served.map { it.convert() }.map { article ->
                dao.queryFromId(article.id)?.let { article.copy(isRead = it.isRead, isPushed = it.isPushed) } ?: article
            }.toTypedArray())
        }
        return true
    }

    /**
     * The science push's article: the first unread article not pushed yet (by its order), with the
     * unread articles not pushed yet that it was chosen from. The server's articles are stored first.
     */
    suspend fun getPushArticle(): Pair<ArticlesEntity?, List<ArticlesEntity>> {
        storeServerArticles()
        val candidates = SQLDatabase.getInstance().articlesDao().query(0, 0)
        return candidates.firstOrNull() to candidates
    }
}

/** Hands [callback] up to [pageSize] stored articles, unread first, with a [dataType] ad row after the first. */
internal suspend fun loadScienceData(
    callback: (ArrayList<ScienceBean>?) -> Unit, pageSize: Int, dataType: DataType, queryText: String?, forceRequest: Boolean
) {
    val articles = withContext(Dispatchers.IO) {
        SQLDatabase.getInstance().articlesDao().queryAll().sortedBy { it.isRead }.take(pageSize)
    }
    val list = ArrayList<ScienceBean>()
    articles.forEachIndexed { index, entity ->
        list.add(ScienceBean(DataType.Data).apply { this.articles = entity })
        if (index == 0 && AdManager.shouldShowAd(StringDecoder.decode("", ""))) {
            list.add(ScienceBean(1, dataType))
        }
    }
    callback(list)
}

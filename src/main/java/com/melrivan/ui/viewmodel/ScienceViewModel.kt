package com.melrivan.ui.viewmodel

import app.data.ArticleRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.model.ScienceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The science articles that the app keeps: a strip of the first ones, with an ad slot after the first; and
 * one opened article's rows for its detail screen.
 */
class ScienceViewModel : BaseViewModel() {

    val scienceList = MutableLiveData<List<ScienceBean>>()
    val articleLiveData = MutableLiveData<ArrayList<InfoDetailBean<ArticlesEntity>>>()

    /** The measurement whose result page shows the articles. */
    enum class ScienceType { MEASURE, HEART_RATE, PRESSURE, BLOOD_GLUCOSE }

    /** Who asks for articles: a science list, or the recommendations under an article. */
    enum class Source { LIST, RECOMMEND }

    /** Fetches the server's articles, then posts up to [count] stored ones, unread first; [adType] is the ad row put after the first one. */
    fun requestScience(isRefresh: Boolean, adType: DataType, showTips: Boolean, count: Int) {
        viewModelScope.launch {
            ArticleRepository.fetchArticles(Source.LIST, isRefresh, 0, adType, null, count) { list -> list?.let { scienceList.value = it } }
        }
    }

    val errorCode = MutableLiveData<Int>()

    /** An article's text for a screen that lays it out and splits it itself. */
    val content = MutableLiveData<String>()

    val detailList = MutableLiveData<ArrayList<InfoDetailBean<ArticlesEntity>>>()

    /** Opens [article]: it is kept as read, and its head and paragraphs become the screen's rows. */
    fun loadArticle(article: ArticlesEntity) {
        viewModelScope.launch {
            val text = withContext(Dispatchers.IO) {
                val dao = SQLDatabase.getInstance().articlesDao()
                val stored = dao.queryFromId(article.id) ?: article
                stored.isRead = 1
                dao.insertOrUpdate(stored)
                stored.content
            }
            if (text.isNullOrBlank()) {
                errorCode.value = -1
                return@launch
            }
            val items = arrayListOf(InfoDetailBean(article, DataType.Head))
            text.split("\n").filter { it.isNotBlank() }.forEach { items.add(InfoDetailBean(article, it)) }
            detailList.value = items
        }
    }

    fun refreshArticle(article: ArticlesEntity) = loadArticle(article)
}

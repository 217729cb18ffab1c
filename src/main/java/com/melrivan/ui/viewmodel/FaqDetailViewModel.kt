package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.SleepArticlesRepository
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.network.entity.resp.SleepArticles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The sleep FAQ article screen's data: the article as list items (its head, one item per paragraph,
 * a divider and up to three other articles to read next), or an error when the article can't be had.
 */
class FaqDetailViewModel : BaseViewModel() {

    val errorCode = MutableLiveData<Int>()

    /** The article's text, for a screen that lays it out itself. */
    val content = MutableLiveData<String>()

    val detailList = MutableLiveData<List<InfoDetailBean<SleepArticles>>>()

    private var lastArticle: SleepArticles? = null

    /** The article the screen was opened with; it stands in when the article list can't be fetched. */
    fun requestLastId(articles: SleepArticles) {
        lastArticle = articles
    }

    fun loadDetail(id: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            val article = id?.let { SleepArticlesRepository.getItem(it) } ?: lastArticle?.takeIf { it.id == id }
            if (article == null) {
                errorCode.postValue(-1)
                return@launch
            }
            val items = ArrayList<InfoDetailBean<SleepArticles>>()
            items.add(InfoDetailBean(article, DataType.Head))
            article.content.split("\n").filter { it.isNotBlank() }.forEach { items.add(InfoDetailBean(article, it)) }
            val (all, unread) = SleepArticlesRepository.getRecommendList(-1, article.type == 1)
            val next = (unread + all).distinctBy { it.id }.filter { it.id != article.id }.take(3)
            if (next.isNotEmpty()) items.add(InfoDetailBean<SleepArticles>(DataType.Data_Line_14))
            next.forEach { items.add(InfoDetailBean(it, DataType.Data_Recommend)) }
            detailList.postValue(items)
        }
    }
}

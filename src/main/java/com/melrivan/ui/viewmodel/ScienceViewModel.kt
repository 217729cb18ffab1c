package com.melrivan.ui.viewmodel

import ads.AdManager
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
import strings.StringDecoder

/** The science articles that the app keeps: a strip of the first ones, with an ad slot after the first. */
class ScienceViewModel : BaseViewModel() {

    val scienceList = MutableLiveData<List<ScienceBean>>()
    val articleLiveData = MutableLiveData<ArrayList<InfoDetailBean<ArticlesEntity>>>()

    /** The measurement whose result page shows the articles. */
    enum class ScienceType { MEASURE, HEART_RATE, PRESSURE, BLOOD_GLUCOSE }

    /** Posts up to [count] stored articles, unread first; [adType] is the ad row put after the first one. */
    fun requestScience(isRefresh: Boolean, adType: DataType, showTips: Boolean, count: Int) {
        viewModelScope.launch {
            val articles = withContext(Dispatchers.IO) {
                SQLDatabase.getInstance().articlesDao().queryAll().sortedBy { it.isRead }.take(count)
            }
            val list = ArrayList<ScienceBean>()
            articles.forEachIndexed { index, entity ->
                list.add(ScienceBean(DataType.Data).apply { this.articles = entity })
                if (index == 0 && AdManager.shouldShowAd(StringDecoder.decode("", ""))) {
                    list.add(ScienceBean(1, adType))
                }
            }
            scienceList.value = list
        }
    }
}

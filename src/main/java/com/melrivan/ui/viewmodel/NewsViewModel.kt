/*
 * Loads news for the home lists, a weather-page list and a detail page, and publishes the results
 * through LiveData. Each loader asks NewsRepository for entities on the view model scope. Its
 * callback turns them into typed list items, inserts ad slots by position and posts the list on
 * the main thread. loadData and loadDataFromWeather share the paging cursor, and the weather list
 * also carries its ad numbering from page to page in itemIndex. loadNewsDetail fills in one
 * entity's body, stores it and then starts requestRecommend, whose items go to dataUiState.
 */
package com.melrivan.ui.viewmodel

import ads.AdManager
import android.support.v4.media.a_2
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.model.NewsBean
import com.melrivan.model.NewsShowSource
import com.melrivan.ui.fragment.home.RealTimeInfoFragment
import com.weather.ui.WeatherDetailActivity
import strings.StringDecoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import news.NewsCallbackAdapter
import app.data.newsDetailJob
import app.repository.NewsRepository
import com.melrivan.db.SQLDatabase
import com.melrivan.network.news.NewsApiProvider
import time.Clock
import app.repository.NewsRepository.NewsCategoryType
import app.repository.NewsRepository.NewsListCallback
import manager.HomeManager
import tracker.ActivityTracker

class NewsViewModel : BaseViewModel() {

    /**
     * Holds the built item list, whether it came from a refresh, and the code handed back by the
     * repository callback, so an observer can tell a replacement from an appended page.
     */
    val newsList: MutableLiveData<Triple<ArrayList<NewsBean>?, Boolean, Int>> =
        MutableLiveData<Triple<ArrayList<NewsBean>?, Boolean, Int>>()
    val errorCode = MutableLiveData<Int>()
    /**
     * Stops loadData from starting a second page load while one is pending; both callbacks of that
     * load clear it.
     */
    var loading = false
    /**
     * Paging cursor shared by loadData and loadDataFromWeather; after loadData, a null or empty
     * value makes hasMore false.
     */
    var cursor: String? = null
    val hasMore = MutableLiveData<Boolean>()
    val newsEntity = MutableLiveData<NewsEntity>()
    val dataUiState = MutableLiveData<ArrayList<InfoDetailBean<NewsEntity>>?>()

    /**
     * Last ad number used by the weather list, so ads on a later page keep counting from where the
     * previous page stopped.
     */
    var itemIndex: Int = 0

    fun loadData(category: NewsCategoryType, isRefresh: Boolean) {
        // A refresh always goes ahead and leaves loading false, while a page load is dropped if
        // another page load is still pending.
        if (loading && !isRefresh)
            return
        loading = !isRefresh
        viewModelScope.launch {
            // A refresh passes a null cursor so the list starts again from the first page; a page
            // load continues from the stored cursor.
            val cursor = if (isRefresh) null else this@NewsViewModel.cursor
            val listenr = object : NewsListCallback {
                override suspend fun onFail(errorCode: Int) {
                    loading = false
                    viewModelScope.launch(Dispatchers.Main) {
                        this@NewsViewModel.errorCode.value = errorCode
                    }
                }

                override suspend fun onData(list: ArrayList<NewsEntity>, endCursor: String, code: Int) {
                    loading = false
                    // The cursor is saved before the post below, so hasMore reads the cursor from
                    // this response.
                    this@NewsViewModel.cursor = endCursor
                    val array = ArrayList<NewsBean>()
                    var index = 0
                    var adIndex = 0
                    for (entity in list) {
                        if (AdManager.shouldShowAd(StringDecoder.decode("", ""))) {
                            // For NEWEST, an ad goes before the first entity. With 25 entities
                            // that ad is number 1, and the check below adds ads 2 and 3 after the
                            // 10th and 20th entities.
                            if (index == 0) {
                                if (category == NewsCategoryType.NEWEST) {
                                    array.add(NewsBean(++adIndex))
                                }
                            }
                        }
                        if (entity.isHasImage()) {
                            array.add(NewsBean(entity, DataType.Data))
                        } else if (entity.isHasMedia()) {
                            array.add(NewsBean(entity, DataType.Data_NoImage_HasMedia))
                        } else {
                            array.add(NewsBean(entity, DataType.Data_NoImage))
                        }
                        //添加广告
                        if (AdManager.shouldShowAd(StringDecoder.decode("", ""))) {
                            // For HEALTH, ads follow the entities at index 0, 10 and 20, which
                            // number 1, 2 and 3. Index 0 meets two of the conditions but adds only
                            // one ad.
                            if (index == 0 && category == NewsCategoryType.HEALTH
                                || category == NewsCategoryType.NEWEST && (index + 1) % 10 == 0
                                || category == NewsCategoryType.HEALTH && index % 10 == 0
                            ) {
                                array.add(NewsBean(++adIndex))
                            }
                        }
                        index++
                    }
                    //只有1~2条且最后一条不是广告时，就添加一条广告
                    if (AdManager.shouldShowAd(StringDecoder.decode("", ""))) {
                        // Example: one NEWEST entity with ads on gives [ad 1, entity]. The last
                        // item is not an ad, so ad 2 (adIndex + 1) is appended without raising
                        // adIndex.
                        if (array.size in 1..2) {
                            if (array[array.size - 1].type != DataType.AD1) {
                                array.add(NewsBean(adIndex + 1))
                            }
                        }
                    }
                    // LiveData.value may only be set on the main thread, so the result is posted
                    // to Dispatchers.Main.
                    viewModelScope.launch(Dispatchers.Main) {
                        newsList.value = Triple(array, isRefresh, code)
                        hasMore.value = !TextUtils.isEmpty(this@NewsViewModel.cursor)
                    }
                }

            }
            val newsCategory = category.id
            // Only HEALTH uses the health source; every other category reads from the newest
            // source.
            val showSource =
                if (category == NewsCategoryType.HEALTH) NewsShowSource.Health else NewsShowSource.Newest
            val value = NewsCallbackAdapter(listenr, cursor, showSource)
            NewsRepository.requestByCategory(newsCategory, null, cursor, value)
        }
    }

    /**
     * Pages through the weather-page feed, placing an AD16 item after every fifth entity and a
     * More item at the end.
     */
    fun loadDataFromWeather(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh restarts paging with an empty cursor and restarts ad numbering at zero.
            cursor = ""
            itemIndex = 0
        }
        viewModelScope.launch {
            //列表中包含实时资讯页时用推荐来源，否则用健康来源
            val newsShowSource =
                if (HomeManager.pageList().indexOf(RealTimeInfoFragment.Page.REAL_TIME_INFO) != -1) NewsShowSource.Recommend else NewsShowSource.Health
            NewsRepository.requestBySource(newsShowSource, cursor, object : NewsListCallback {
                override suspend fun onFail(errorCode: Int) {
                    viewModelScope.launch(Dispatchers.Main) {
                        this@NewsViewModel.errorCode.value = errorCode
                    }
                }

                override suspend fun onData(list: ArrayList<NewsEntity>, endCursor: String, code: Int) {
                    var index = 0
                    // Numbering continues from the previous page. With itemIndex 2 and 12
                    // entities, ads 3 and 4 follow the 5th and 10th entities, and itemIndex
                    // becomes 4.
                    var adIndex = itemIndex
                    val array = ArrayList<NewsBean>()
                    for (entity in list) {
                        if (entity.isHasImage()) {
                            array.add(NewsBean(entity, DataType.Data))
                        } else if (entity.isHasMedia()) {
                            array.add(NewsBean(entity, DataType.Data_NoImage_HasMedia))
                        } else {
                            array.add(NewsBean(entity, DataType.Data_NoImage))
                        }
                        //添加广告
                        if (AdManager.shouldShowAd(StringDecoder.decode("", ""))) {
                            if ((index + 1) % 5 == 0) {
                                array.add(NewsBean(++adIndex, DataType.AD16))
                            }
                        }
                        index++
                    }
                    //只有1~2条且最后一条不是广告时，就添加一条广告
                    if (AdManager.shouldShowAd(StringDecoder.decode("", ""))) {
                        // Example: one entity gives [entity], whose last item is not AD16, so an
                        // ad is appended before the More item.
                        if (array.size in 1..2) {
                            if (array[array.size - 1].type != DataType.AD16) {
                                array.add(NewsBean(++adIndex, DataType.AD16))
                            }
                        }
                    }
                    //结束后，添加一条更多
                    if (list.size > 0) {
                        // The More item is added only when the server returned entities, so an
                        // empty page posts an empty list.
                        array.add(NewsBean(DataType.More_RADIUS0))
                    }
                    // Both values are saved here so the next non-refresh call resumes the cursor
                    // and the ad count.
                    this@NewsViewModel.itemIndex = adIndex
                    this@NewsViewModel.cursor = endCursor
                    viewModelScope.launch(Dispatchers.Main) {
                        newsList.value = Triple(array, isRefresh, code)
                    }
                }
            })
        }

    }

    /**
     * Builds the recommendation list shown under a news detail and posts it to dataUiState. It
     * always requests from the start, and a failure posts nothing.
     */
    fun requestRecommend(newsShowSource: NewsShowSource, shouldShowAd: Boolean) {
        viewModelScope.launch {
            NewsRepository.requestBySource(newsShowSource, "", object : NewsListCallback {
                override suspend fun onFail(errorCode: Int) {
                }

                override suspend fun onData(list: ArrayList<NewsEntity>, endCursor: String, code: Int) {
                    val array: ArrayList<InfoDetailBean<NewsEntity>> = ArrayList()
                    var i = 0
                    // The separator line and the top ad are added only when there are
                    // recommendations. The top ad also needs the caller's shouldShowAd, unlike the
                    // in-list ads.
                    if (list.size > 0) {
                        array.add(InfoDetailBean(DataType.Data_Line_14))
                        var adKey = StringDecoder.decode("", "")
                        //天气详情页存在时换用另一个广告位
                        if (ActivityTracker.contains(WeatherDetailActivity::class.java.name)) {
                            adKey = StringDecoder.decode("", "")
                        }
                        if (AdManager.shouldShowAd(adKey) && shouldShowAd) {
                            array.add(InfoDetailBean(adKey, DataType.AD16))
                        }
                    }

                    // In-list ad numbering restarts at zero on every call, so each recommendation
                    // list numbers its ads from 1.
                    var adIndex = 0
                    for (entity in list) {
                        val type =
                            if (entity.isHasImage()) DataType.Data_Recommend else DataType.Data_Recommend_NoImage
                        array.add(InfoDetailBean(entity, type))
                        var adKey = StringDecoder.decode("", "")
                        if (ActivityTracker.contains(WeatherDetailActivity::class.java.name)) {
                            adKey = StringDecoder.decode("", "")
                        }
                        if (AdManager.shouldShowAd(adKey)) {
                            // An ad follows every tenth entity: 25 entities give ads after the
                            // 10th and 20th, numbered 1 and 2.
                            if ((i + 1) % 10 == 0) {
                                array.add(
                                    InfoDetailBean(
                                        a_2.e(adKey, ++adIndex),
                                        DataType.AD16
                                    )
                                )
                            }
                        }
                        i++
                    }
                    // withContext keeps onData suspended until the list has been set on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        dataUiState.value = array
                    }
                }
            })
        }
    }

    /** Loads [news]' whole text from the server, keeps and shows it, then the news recommended under it. */
    suspend fun loadNewsDetail(news: NewsEntity, newsShowSource: NewsShowSource, shouldShowAd: Boolean) {
        // The network call runs on IO, and a missing data or newsInfo field gives null in the same
        // way as a failed request.
        val detail = try {
            withContext(Dispatchers.IO) { NewsApiProvider.service().newsDetailJob(news.newsId) }.data?.newsInfo?.convert()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // With no detail, the entity keeps its old content and nothing is written, but
        // recommendations are still requested.
        if (detail != null) {
            news.content = detail.content
            news.contentTotalLength = detail.contentTotalLength
            withContext(Dispatchers.IO) { SQLDatabase.getInstance().newsDao().update(news) }
            // newsEntity is set directly, so this method has to resume on the main thread after
            // the IO blocks.
            newsEntity.value = news
        }
        // requestRecommend launches its own coroutine, so this returns without waiting for the
        // recommendations.
        requestRecommend(newsShowSource, shouldShowAd)
    }

    /** Marks [news] read now, which puts it in the read history. */
    suspend fun saveReadHistory(news: NewsEntity) {
        // Changes the caller's entity in place before writing it, so the caller's copy also shows
        // it as read.
        news.isRead = 1
        news.readTime = Clock.nowMillis()
        withContext(Dispatchers.IO) { SQLDatabase.getInstance().newsDao().insertOrUpdate(news) }
    }
}

/*
 * Loads one batch of recommended articles for a ScienceViewModel and turns the result into display
 * rows. loadRecommend passes the source, a decoded key, the AD16 type and the number 10 to
 * ArticleRepository.fetchArticles, with a RecommendLoadCallback as the result handler. The
 * callback appends rows to the same list passed into the constructor, mutating it in place, and
 * then hands that list to the view model on the main dispatcher.
 */
package com.melrivan.ui.viewmodel

import ads.AdManager
import androidx.lifecycle.viewModelScope
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.model.ScienceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.ArticleRepository
import strings.StringDecoder

class LoadRecommendContinuation(
    private val source: ScienceViewModel.Source,
    private val list: ArrayList<InfoDetailBean<ArticlesEntity>>,
    private val loadAd: Boolean,
    private val model: ScienceViewModel
) {


    /**
     * Returns nothing itself; the rows only appear when fetchArticles invokes the callback built
     * here.
     */
    suspend fun loadRecommend() {
        val recommendList = StringDecoder.decode("", "")

        ArticleRepository.fetchArticles(
            source,
            false,
            0,
            DataType.AD16,
            recommendList,
            10,
            RecommendLoadCallback(list, loadAd, model)
        )
    }


    /**
     * Implements the function type directly so an instance can be passed where fetchArticles
     * expects a lambda.
     */
    internal class RecommendLoadCallback(
        private val list: ArrayList<InfoDetailBean<ArticlesEntity>>,
        private val loadAd: Boolean,
        private val model: ScienceViewModel
    ) : (ArrayList<ScienceBean>?) -> Unit {

        override fun invoke(dataList: ArrayList<ScienceBean>?) {

            // The separator row is always added first, even when the fetch delivered null.
            list.add(InfoDetailBean(DataType.Data_Line_14))

            // An ad row is added only when both the native-ad check passes and the caller asked
            // for an ad through loadAd.
            if (AdManager.isNativeAllowed(StringDecoder.decode("", ""))) {


                if (loadAd) {
                    list.add(
                        InfoDetailBean(StringDecoder.decode(
                            "",
                            ""
                        ), DataType.AD16)
                    )
                }

            }

            // A null result adds no item rows, but the list is still published below.
            dataList?.let {
                list.let {
                    // Each bean is checked in order: an article row takes priority, then a news
                    // row with the bean's own type, and otherwise an ad placeholder keyed by a
                    // decoded prefix plus the bean's adPosition.
                    for (bean in dataList) {
                        if (bean.articles != null) {
                            it.add(
                                InfoDetailBean(
                                    bean.articles!!,
                                    DataType.Data_Recommend
                                )
                            )
                        } else if (bean.newsEntity != null) {
                            it.add(
                                InfoDetailBean(
                                    bean.newsEntity!!,
                                    bean.type,
                                    0
                                )
                            )
                        } else {
                            it.add(
                                InfoDetailBean(
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ) + bean.adPosition,
                                    bean.type
                                )
                            )
                        }
                    }
                }

            }

            // The list published is the same instance the caller supplied, so rows from earlier
            // calls are kept and new ones are appended after them.
            model.viewModelScope.launch(Dispatchers.Main) {
                model.publishRecommend(list)
            }
        }
    }


}

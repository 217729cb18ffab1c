/*
 * Posts the given article list, native ads included, to articleLiveData for observers.
 */
package com.melrivan.ui.viewmodel

import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.model.InfoDetailBean
import java.util.ArrayList

internal suspend fun ScienceViewModel.publishRecommend(nativeAdList: ArrayList<InfoDetailBean<ArticlesEntity>>) {
    articleLiveData.value = nativeAdList
}

package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AiDoctorApiProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.network.entity.req.RecipeReq
import com.melrivan.network.entity.resp.Recipe
import com.melrivan.network.entity.resp.RecipeResp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The recipe tab's pages from the app server: [listData] gets each page, [errorData] a failed fetch. */
class RecipeViewModel : BaseViewModel() {

    val listData = MutableLiveData<List<InfoDetailBean<Recipe>>>()
    val errorData = MutableLiveData<Throwable>()

    private var nextPage = 1
    private var loading = false
    private var job: Job? = null

    /** Fetches the first page ([isRefresh]) or the next one, if there is one; [key] names the ad places. */
    fun fetch(isRefresh: Boolean, key: String) {
        if (isRefresh) {
            nextPage = 1
            job?.cancel()
            loading = false
        }
        if (loading || nextPage == 0) return
        loading = true
        job = viewModelScope.launch {
            val result = AiDoctorApiProvider.request { it.getRecipeList(RecipeReq(nextPage)) }
            loading = false
            val data = result.data as RecipeResp?
            if (result.error != null || data == null) {
                errorData.value = result.error ?: IllegalStateException(key)
                return@launch
            }
            nextPage = data.nextPageNo
            listData.value = data.list.map { InfoDetailBean(it, DataType.Data) }
        }
    }
}

package com.melrivan.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.network.entity.resp.NoiseData
import com.melrivan.repository.MyMusicRepository.PlaylistDetail

/** The noise pages' and my music collection's model: the noises and the collection, loaded off the main thread. */
class NoiseViewModel : BaseViewModel() {

    class State {
        val categories = MutableLiveData<List<NoiseData>>()
        val categoryList = MutableLiveData<List<PlaylistDetail>>()
    }

    val state = State()

    fun holder(): State = state

    suspend fun loadCollectList() = NoiseListLoader(this)()
}

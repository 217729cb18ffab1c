package com.melrivan.ui.activity.quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.MmkvStore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.network.entity.resp.QuizModuleList
import strings.StringDecoder

class HealthQuizTopicInfoViewModel : BaseViewModel() {
    lateinit var quizModule: QuizModuleList
    val dismissEvent = MutableLiveData<Unit>()

    /** A result of this quiz is stored (written with the submitted answers): [dismissEvent] offers it. */
    fun loadQuizDetail() {
        if (MmkvStore.getString(StringDecoder.decode("", "") + quizModule.type, false) != null) dismissEvent.postValue(Unit)
    }
}

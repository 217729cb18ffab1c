package com.melrivan.ui.activity.quiz.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.network.entity.resp.QuizModuleList

class HealthQuizTopicInfoViewModel : BaseViewModel() {
    lateinit var quizModule: QuizModuleList
    val dismissEvent = MutableLiveData<Unit>()
}

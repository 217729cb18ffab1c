package com.melrivan.ui.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.common.TimeUtils
import app.data.SleepArticlesRepository
import app.data.UnlockRecorder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.network.entity.resp.SleepArticles
import com.melrivan.network.entity.resp.SoundEffectResp
import com.melrivan.ui.activity.sleep.ResourceCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import request.ApiResult
import settings.AppSettings
import time.Clock
import java.io.IOException

/**
 * The sleep monitoring pages' data: the recording device's name and how long the night has run; for the sleep
 * home page also the wake-up time, the music lists and the article card.
 */
class SleepHomeViewModel : BaseViewModel() {

    /** The article the home page's card shows. */
    val articles = MutableLiveData<SleepArticles?>()

    /** The device that records the night: the one the user chose, else this phone. */
    fun formatDeviceName(name: String?): String = if (name.isNullOrBlank()) Build.MODEL else name

    fun currentDeviceName(): String = formatDeviceName(AppSettings.sleepDevice)

    /** Whether the running night is long enough to make a full sleep record. */
    fun isRecordLongEnough(): Boolean = Clock.now() - AppSettings.sleepMonitorDelay >= ResourceCallback.MIN_NIGHT

    fun formatAlarmTime(time: Long): String = TimeUtils.format(time)

    fun getAlarmTimeText(): String = formatAlarmTime(AppSettings.wakeUpTime)

    /** The category's tracks; an error when the server can't be reached. */
    suspend fun loadSoundEffects(category: MusicCategory): ApiResult<SoundEffectResp> = withContext(Dispatchers.IO) {
        UnlockRecorder.getMusicList(category)?.let { ApiResult(SoundEffectResp(it)) }
            ?: ApiResult(error = IOException(category.name))
    }

    /** The card shows the first sleep article; none while the server can't be reached. */
    suspend fun requestArticles() {
        articles.postValue(
            try {
                SleepArticlesRepository.fetchFirstPage().firstOrNull()
            } catch (e: Exception) {
                null
            }
        )
    }
}

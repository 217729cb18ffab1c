package com.melrivan.record

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.Ktx
import com.melrivan.db.entity.SnoreModelEntity
import com.melrivan.model.PushObject
import app.pelbenor.DecodeHost
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog
import recorder.RecordFormat
import recorder.RecorderState
import request.FileUploadRequest
import resource.SoundResource
import scope.AppScope
import snoremodel.SnoreModelRepository
import strings.StringDecoder
import java.io.File

object SoundRecordManager {
    private val TAG = SoundRecordManager::class.java.simpleName
    private val recordDir = StringDecoder.decode("", "")

    private var application: Application? = null

    val statusLiveData = MutableLiveData<Int>()

    fun prepareRecording(recordName: String, snoreFile: File?) {

        if (application == null) {
            AppLog.logErrorFormatted(TAG, StringDecoder.decode("", ""))
            return
        }

        val setting = SoundRecordService.settings
        setting.setRecordName(recordName)
        setting.setRecordPath(SoundResource.resolvePath("${recordDir}${File.separator}${recordName}"))
        val format = RecordFormat.Format.WAV
        val recordStatus = DecodeHost.instance().recordState
        if (recordStatus == RecorderState.Status.IDLE){
            setting.setFormat(format)
        }
        setting.enable = true
        if (snoreFile != null) {
            setting.snoreFile = snoreFile
        }

    }

    fun startRecordingService() {
        if (application == null) {
            AppLog.logErrorFormatted(TAG, StringDecoder.decode("", ""))
            return
        }
        AppLog.logVerbose(TAG, StringDecoder.decode("", ""))
        SoundRecordService.startService(application!!)
    }


    fun startWithSleepMonitor(duration: Long) {
        if (duration == -1L) {
            return
        }
        AppScope.launch {
            SnoreModelRepository.loadSnoreModel(
                { model ->
                    val snoreUrl = model?.snoreModelUrl
                    if (model == null || snoreUrl == null || snoreUrl.isEmpty() || !model.snoreFileExist()) {
                        if (DecodeHost.instance().recordState != RecorderState.Status.RECORDING) {
                            prepareRecording(duration.toString(), null)
                            startRecordingService()
                        }
                    } else {
                        //如果正在录制，则更新录制音频
                        if (DecodeHost.instance()
                                .recordState == RecorderState.Status.RECORDING
                        ) {
                            updateSnoreModel(model)
                        } else {  //正常启动监听
                            prepareRecording(duration.toString(), model.snoreFile)
                            startRecordingService()
                        }

                    }
                },
                {
                    prepareRecording(duration.toString(), null)
                    startRecordingService()
                }
            )
        }
    }

    private suspend fun updateSnoreModel(model: SnoreModelEntity){
        // wait while the host is busy
        with(DecodeHost.instance()) {
            if (isReady() && busy) {
                while (busy) {
                    delay(20)
                }
            }

            val oldPath: String? = snoreState.snoreFile?.absolutePath
            if (oldPath == null || !oldPath.equals(model.snoreFile.absolutePath)) {
                snoreState.snoreFile = model.snoreFile
                uploadRequest =
                    FileUploadRequest(Ktx.Companion.getContext(), snoreState.snoreFile, StringDecoder.decode("", ""))

                if (!TextUtils.isEmpty(oldPath)) {
                    val oldFile = File(oldPath!!)
                    if (oldFile.exists()) {
                        oldFile.delete()
                    }
                }
                reload()
            }

        }
    }

    fun stopRecording() {
        val context = Ktx.Companion.getContext()
        DecodeHost.instance().stop()
        context.stopService(Intent(context, SoundRecordService::class.java))

        (context.getSystemService(StringDecoder.decode("", "")) as NotificationManager)
            .cancel(PushObject.RECORD_AUDIO.notifyId)
    }
}

/*
 * Coordinates a sound-recording service for sleep monitoring from one shared singleton.
 * prepareRecording fills SoundRecordService.settings, and startRecordingService then launches the
 * service, so prepareRecording must run first. startWithSleepMonitor loads a snore model on the IO
 * scope and, depending on the model and on DecodeHost's recorder state, starts a fresh recording
 * or swaps the snore file inside a running one. stopRecording stops the host and the service and
 * clears the recording notification.
 */
package com.melrivan.record

import android.app.Application
import system.NotificationManagerProvider
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.Ktx
import com.melrivan.db.entity.SnoreModelEntity
import com.melrivan.model.PushObject
import app.pelbenor.DecodeHost
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.data.loadSnoreModel
import app.logging.CoroutineScopes
import recorder.RecordFormat
import recorder.RecorderState
import app.upload.FileUploadRequest
import resource.SoundResource
import strings.StringDecoder
import java.io.File

object SoundRecordManager {
    private val TAG = SoundRecordManager::class.java.simpleName
    private val recordDir = StringDecoder.decode("", "")

    // Set by applyConfig, else the app itself once it has started
    private var application: Application? = null
        get() = field ?: Ktx.app

    val statusLiveData = MutableLiveData<Int>()

    /** The minutes recorded so far in the running night. */
    val minutesLiveData = MutableLiveData<Int>()

    fun applyConfig(app: Application) {
        application = app
    }

    /**
     * Builds the record path as recordDir joined to recordName by the file separator, resolved
     * through SoundResource, and enables the settings.
     */
    fun prepareRecording(recordName: String, snoreFile: File?) {

        if (application == null) {
            Logger.error(StringDecoder.decode("", ""), TAG)
            return
        }

        val setting = SoundRecordService.settings
        setting.setRecordName(recordName)
        setting.setRecordPath(SoundResource.resolvePath("${recordDir}${File.separator}${recordName}"))
        val format = RecordFormat.Format.WAV
        val recordStatus = DecodeHost.instance().recordState
        // The format is only written while the recorder is idle, so a recording already running
        // keeps its format.
        if (recordStatus == RecorderState.Status.IDLE){
            setting.setFormat(format)
        }
        setting.enable = true
        // A null snoreFile leaves any file already held by the settings in place.
        if (snoreFile != null) {
            setting.snoreFile = snoreFile
        }

    }

    fun startRecordingService() {
        if (application == null) {
            Logger.error(StringDecoder.decode("", ""), TAG)
            return
        }
        Logger.debug(StringDecoder.decode("", ""), TAG)
        SoundRecordService.startService(application!!)
    }


    /**
     * A duration of -1 starts nothing; otherwise its decimal text becomes the record name, so 480
     * gives "480".
     */
    fun startWithSleepMonitor(duration: Long) {
        if (duration == -1L) {
            return
        }
        CoroutineScopes.ioScope.launch {
            loadSnoreModel(
                this,
                { model ->
                    val snoreUrl = model?.snoreModelUrl
                    // Falls back to plain recording when there is no model, its URL is null or
                    // empty, or its snore file is missing.
                    if (model == null || snoreUrl == null || snoreUrl.isEmpty() || !model.snoreFileExist()) {
                        // If a recording is already running and there is no usable model, nothing
                        // is changed.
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
                { _ ->
                    prepareRecording(duration.toString(), null)
                    // The failure callback prepares and starts without checking whether a
                    // recording is already running.
                    startRecordingService()
                }
            )
        }
    }

    /**
     * Polls every 20 ms until the host stops being busy, but only when it reports ready. The file
     * is replaced only when its absolute path differs from the current one. A new upload request
     * is built for it, the old file is deleted, and the host reloads.
     */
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

    /**
     * The host is stopped before the service, then the record notification is cancelled by its id.
     */
    fun stopRecording() {
        val context = Ktx.Companion.getContext()
        DecodeHost.instance().stop()
        context.stopService(Intent(context, SoundRecordService::class.java))

        NotificationManagerProvider.get(context)?.cancel(PushObject.RECORD_AUDIO.notifyId)
    }
}

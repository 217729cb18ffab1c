/*
 * Reads the stored snore model and fetches the app config when there is no record, its file is
 * missing, or it is more than a day old. A returned URL is accepted only if it contains the string
 * from StringDecoder.decode. Then successCall fires and saveSnoreFile downloads the file, with
 * follow-up work launched in scope. Every path that accepts no new URL, including exceptions, ends
 * in failCall with the current model or null.
 */
package app.data

import android.text.format.DateUtils
import api.AiDoctorApiProvider
import time.Clock
import strings.StringDecoder
import com.frame.mvvm.network.entity.BaseResponse
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SnoreModelEntity
import com.melrivan.network.entity.resp.AppConfigResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import download.DownLoadManager
import download.DownLoadListener
import java.io.File

suspend fun loadSnoreModel(
    scope: CoroutineScope,
    failCall: (suspend (model: SnoreModelEntity?) -> Unit)?,
    successCall: (suspend (model: SnoreModelEntity?) -> Unit)?
) {
    val dao = SQLDatabase.getInstance().snoreModelDao()
    val model = dao.querySnoreModelEntity()
    // Captured once, so the age test and every stored updateTime use the same instant.
    val now = Clock.currentTime()
    if (model == null || !model.snoreFileExist()) {
        //说明本地还没有模型
        try {
            // The config is fetched with a blocking execute() call; anything it throws falls to
            // the catch below.
            val response: BaseResponse<AppConfigResp>? =
                AiDoctorApiProvider.service().getAppConfig().execute().body()
            val modelUrl = response?.data?.appConf?.snoreModelUrl
            if (modelUrl.isNullOrEmpty()) {
                failCall?.invoke(null)
            } else {
                // Reusing the stored record keeps its id when a row exists but its file is gone.
                val realModel = model ?: SnoreModelEntity()
                if (modelUrl.contains(StringDecoder.decode("", ""))) {
                    realModel.snoreModelUrl = modelUrl
                    realModel.updateTime = now
                    successCall?.invoke(null)
                    saveSnoreFile(scope, realModel, null, failCall)
                } else {
                    failCall?.invoke(null)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            failCall?.invoke(null)
        }
    } else if (now - model.updateTime > DateUtils.DAY_IN_MILLIS) {
        //说明本地已经有模型，并且返回上一次更新时间已经大于一天
        //尝试请求接口
        try {
            val response: BaseResponse<AppConfigResp>? =
                AiDoctorApiProvider.service().getAppConfig().execute().body()
            val modelUrl = response?.data?.appConf?.snoreModelUrl
            // A matching URL only refreshes updateTime, which delays the next check by a day; a
            // record updated 30 hours ago becomes 0 hours old.
            if (model.snoreModelUrl == modelUrl) {
                //说明模型还是上一次的
                model.updateTime = now
                SQLDatabase.getInstance().snoreModelDao().insertSnoreModelEntity(model)
                failCall?.invoke(model)
            } else if (modelUrl.isNullOrEmpty()) {//说明无需更新
                failCall?.invoke(model)
            } else {
                if (modelUrl.contains(StringDecoder.decode("", ""))) {
                    successCall?.invoke(model)
                    // The new entity keeps the old id and updateTime, and the old file is passed
                    // on to saveSnoreFile.
                    val realModel = SnoreModelEntity(model.id, modelUrl, model.updateTime)
                    saveSnoreFile(scope, realModel, model.snoreFile, { savedModel: SnoreModelEntity? ->
                        if (savedModel == null) {
                            failCall?.invoke(null)
                        } else {
                            failCall?.invoke(savedModel)
                        }
                    })
                } else {
                    failCall?.invoke(model)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            failCall?.invoke(model)
        }
    } else failCall?.invoke(model)
}

/** Downloads [model]'s file into the model folder, stores the model and hands it to [done] (null on failure). */
suspend fun saveSnoreFile(
    scope: CoroutineScope,
    model: SnoreModelEntity,
    oldFile: File?,
    done: (suspend (model: SnoreModelEntity?) -> Unit)?
) {
    // Without a file name, nothing is downloaded and done gets null; `?: Unit` covers a null done.
    val name = model.fileName ?: return done?.invoke(null) ?: Unit
    DownLoadManager.download(name, model.snoreModelUrl.orEmpty(), SnoreModelEntity.snoreDir, name, true, object : DownLoadListener {
        override fun onSuccess(url: String, filePath: String) {
            // Listener callbacks are not suspend functions, so the insert runs in a coroutine
            // launched in scope.
            scope.launch { snoreInsertJob(model, done, oldFile, null, null) }
        }

        override fun onFailure(url: String, error: Throwable?) {
            scope.launch { done?.invoke(null) }
        }
    })
}

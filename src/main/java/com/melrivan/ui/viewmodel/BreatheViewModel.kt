/*
 * Restores a cached BreatheSoundResp when the view model is created and can download the sounds it
 * lists. init reads JSON from the default MMKV store and parses it with Gson. A storage failure
 * leaves the JSON empty, which Gson turns into null, and a parse failure also yields null.
 */
package com.melrivan.ui.viewmodel

import strings.StringDecoder
import com.blankj.utilcode.util.GsonUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.network.entity.resp.BreatheSoundResp
import com.tencent.mmkv.MMKV
import callback.SoundCallback
import download.DownLoadManager
import resource.SoundResource

class BreatheViewModel : BaseViewModel() {

    var soundResp : BreatheSoundResp? = null

    init {
        val key = StringDecoder.decode("", "")
        val result = try {
            var json = ""
            try {
                val mmkv = MMKV.defaultMMKV()
                json = mmkv.decodeString(key) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            GsonUtils.getGson().fromJson(json, BreatheSoundResp::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        soundResp = result
    }

    suspend fun downloadSounds(resp: BreatheSoundResp) {
        resp.breatheSoundList?.forEach {
            // Each entry is stored under a name built from its type, so entries sharing a type
            // share a file name.
            DownLoadManager.download(SoundResource.soundName(it.type), it.soundEffectUrl, SoundResource.soundDir(), SoundResource.soundName(it.type), false, SoundCallback())
        }
    }
}

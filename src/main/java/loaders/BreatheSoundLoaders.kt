package loaders

import api.AiDoctorApiProvider
import app.common.TimeUtils
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.ui.viewmodel.BreatheViewModel
import com.tencent.mmkv.MMKV
import config.DefaultValues
import strings.StringDecoder
import time.Clock

/**
 * Asks the server for the breathing sounds, keeps the answer (read back by [BreatheViewModel]) with
 * today's stamp (read by the ready page), and downloads the files.
 */
suspend fun fetchSounds(model: BreatheViewModel) {
    val resp = AiDoctorApiProvider.request { it.getBreatheSounds() }.data ?: return
    MMKV.defaultMMKV().encode(StringDecoder.decode("", ""), GsonUtils.toJson(resp))
    MMKV.defaultMMKV().encode(
        StringDecoder.decode("", "") + DefaultValues.keySuffix(),
        TimeUtils.format(Clock.now(), StringDecoder.decode("", ""))
    )
    model.soundResp = resp
    model.downloadSounds(resp)
}

/** Downloads the files of the kept answer; files already there are kept. */
suspend fun loadCachedSounds(model: BreatheViewModel) {
    model.soundResp?.let { model.downloadSounds(it) }
}

package app.data

import android.app.Activity
import android.content.Intent
import android.net.Uri
import api.AiDoctorApiProvider
import app.common.MmkvStore
import com.google.gson.reflect.TypeToken
import com.melrivan.model.CheckVersionInfo
import com.melrivan.network.entity.resp.CheckVersionResp
import market.AppStoreLauncher
import strings.StringDecoder

/**
 * The app's update state: the latest version that the server reported (kept for the next start) and the
 * optional versions that the user chose to skip (the list that UpdateChecker's cancel writes).
 */
class UpdateRepository {

    private val versionKey = "update_latest_version"
    /** The key under which UpdateChecker stores the skipped versions. */
    private val skippedKey = StringDecoder.decode("", "")

    /** Asks the server for its latest version and keeps the answer; null when the server can't be reached. */
    suspend fun checkVersion(): CheckVersionResp? {
        val resp = AiDoctorApiProvider.request { it.checkVersion() }.data ?: return null
        MmkvStore.putObject(versionKey, resp, false)
        return resp
    }

    /** The version that the server reported last, or null before the first check. */
    fun getLocalVersion(): CheckVersionResp? =
        MmkvStore.getObject(versionKey, object : TypeToken<CheckVersionResp?>() {}, false) { null }

    /** The version codes that the user skipped. */
    fun getStoredPackageKeys(): List<String> =
        (0 until MmkvStore.getInt(skippedKey + "_array_index", false)).mapNotNull {
            MmkvStore.getObject(skippedKey + it, object : TypeToken<String?>() {}, false) { null }
        }

    fun isIgnored(versionCode: String): Boolean = versionCode in getStoredPackageKeys()

    fun skipVersion(versionCode: String) {
        if (!isIgnored(versionCode)) MmkvStore.putList(skippedKey, getStoredPackageKeys() + versionCode, false)
    }

    /** Opens the new version's download address, or the store page when the server gave none. */
    fun download(activity: Activity, info: CheckVersionInfo) {
        val url = info.downloadUrl
        if (url.isNullOrEmpty()) AppStoreLauncher.launch(activity, activity.packageName)
        else activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

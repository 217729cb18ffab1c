package app.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import userinfo.UserInfoFetcher

/**
 * The app's own identity as the ad start and the feedback mails read it: version, install channel,
 * the device's id, and the ids that the ad SDK asks for ([UserInfoFetcher]).
 */
object AppUtils {

    fun getVersionName(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }

    /** The store that installed the app, if any. */
    @Suppress("DEPRECATION")
    fun getChannel(context: Context): String? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            context.packageManager.getInstallerPackageName(context.packageName)
        }
    } catch (e: Exception) {
        null
    }

    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun getUserUid(context: Context): String? = getDeviceId(context)

    /** Hands the device's and the attribution ids to [listener]. */
    fun request(context: Context, listener: UserInfoFetcher.ResultListener) =
        UserInfoFetcher.fetch(context, listener)

    fun requestInfo(activity: Activity, listener: UserInfoFetcher.ResultListener) = request(activity, listener)

    fun registerCallback(context: Context, listener: UserInfoFetcher.ResultListener) = request(context, listener)

    /** The consent form is the ad SDK's; with it not rebuilt, the ids are handed on at once. */
    fun showConsent(activity: Activity, listener: UserInfoFetcher.ResultListener) = request(activity, listener)
}

/*
 * Turns a bundle into a TrackSelectionOverride and handles the completion of a token task, plus a
 * few static string helpers. On success the token callback pushes a changed token through
 * AppConstants and logs it; on failure it only logs. The class has no fields, so the two companion
 * instances behave identically.
 */
package androidx.constraintlayout.core.state

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.gms.internal.ads.zzfk
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import config.AppConstants
import java.nio.charset.Charset
import logging.AppLogger
import settings.AppSettings
import strings.StringDecoder

class TokenHelper : Bundleable.Creator<TrackSelectionOverride>, OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            AppLogger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        } else {
            val token = task.result
            // The update runs only when the token differs from the stored one. A null result that
            // differs throws NullPointerException at the non-null assertion, before the log call.
            if (AppSettings.pushToken != token) {
                AppConstants.updatePushToken(token!!)
            }
            AppLogger.log(
                androidx.appcompat.app.c_2.h("", "", StringBuilder(), token),
                StringDecoder.decode("", "")
            )
        }
    }

    override fun fromBundle(bundle: Bundle): TrackSelectionOverride {
        return TrackSelectionOverride.a(bundle)
    }

    companion object {
        @JvmField val primary = TokenHelper()
        @JvmField val secondary = TokenHelper()

        @JvmStatic
        fun appendLetter(sb: StringBuilder, str: String?, sb2: StringBuilder, str2: String?): StringBuilder {
            sb.append(str)
            sb2.append(sb.toString())
            return StringBuilder().append(str2)
        }

        @JvmStatic
        fun reportCode(bt: String?, value: Int) {
            val message = "$bt$value"
            zzfk.f(message)
        }

        @JvmStatic
        fun appendAll(sb: StringBuilder, code: String?, d: String?, type: Int, element: String?) {
            sb.append(code)
            sb.append(d)
            sb.append(type)
            sb.append(element)
        }

        @JvmStatic
        fun bytesEqualText(bytes: ByteArray, charset: Charset, text: String?): Boolean {
            return String(bytes, charset) == text
        }
    }
}

/*
 * Switch listener that writes the notification toggle to AppSettings and then to the default MMKV
 * store under a decoded key. If the MMKV write throws, the trace is printed and AppSettings keeps
 * the new value.
 */
package app.listeners

import android.widget.CompoundButton
import com.tencent.mmkv.MMKV
import settings.AppSettings
import strings.StringDecoder

object NoticeSetCheckListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        AppSettings.notificationEnable = isChecked
        val key = StringDecoder.decode("", "")
        try {
            MMKV.defaultMMKV().encode(key, isChecked)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

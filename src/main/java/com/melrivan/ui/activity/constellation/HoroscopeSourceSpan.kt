/*
 * Turns the source part of the horoscope text into a link. Tapping it starts an activity with the
 * source string parsed as a URI and a decoded action, and the text is drawn underlined in color
 * t1. The hosting activity provides the context that starts the intent.
 */
package com.melrivan.ui.activity.constellation

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.frame.mvvm.base.Ktx
import com.melrivan.network.entity.resp.HoroscopeInfo

class HoroscopeSourceSpan(
    private val infoRef:HoroscopeInfo,
    private val activity: ConstellationHoroscopeActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 打开来源链接的逻辑
        val intent = Intent(StringDecoder.decode("", ""), Uri.parse(infoRef.source))
        activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true // 添加下划线
        ds.color = ContextCompat.getColor(Ktx.app.applicationContext, R.color.t1) // 链接文本颜色
    }
}

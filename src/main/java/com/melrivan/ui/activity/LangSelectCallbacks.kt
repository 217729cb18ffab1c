package com.melrivan.ui.activity

import adlisteners.AdEventListener
import adlisteners.AdViewListener
import android.content.Intent
import app.log.Analytics
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.ui.activity.main.MainActivity
import config.DefaultValues
import strings.StringDecoder

/** Hears when the language switch ([adloader.AdLoader.loadAd]) is done. */
abstract class AdLoadCallback(val activity: LangSelectActivity) {
    open fun onShutdownComplete() {}
}

/** After the first run's language choice and its interstitial: on to the main screen. */
class LangChangeCallback(private val activity: LangSelectActivity) : AdEventListener() {
    override fun onAdClosed(time: Long, adPrice: Double) {
        activity.startActivity(Intent(activity, MainActivity::class.java).putExtras(activity.intent))
        activity.finish()
    }
}

/** A native ad row of the language list: the row goes when no ad comes. */
class LanAdLoadAction(
    private val holder: BaseViewHolder,
    private val activity: LangSelectActivity,
    private val adapter: BaseMultiItemQuickAdapter<LangSelectActivity.LangEntry, BaseViewHolder>,
    private val entry: LangSelectActivity.LangEntry
) : AdViewListener() {
    override fun onLoadFailed(code: Int?) {
        if (holder.bindingAdapterPosition != -1) adapter.remove(entry)
    }

    override fun canShow(): Boolean = !activity.isFinishing && !activity.isDestroyed
}

/** Reports the chosen language. */
suspend fun SaveLanguageJob() {
    Analytics.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") to DefaultValues.currentLanguage())
}

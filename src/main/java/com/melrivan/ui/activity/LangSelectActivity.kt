/*
 * Shows a list of languages, tracks the user's pick in `language`, and applies it when the confirm
 * button is pressed. initView sets up the RecyclerView, moves the default language to the top of
 * the list, wraps each item in a LangEntry and hands the list to LanAdapter. A tap on a row
 * updates `language` and redraws the list. On confirm, first launch saves the pick and shows an
 * interstitial; later launches save and reload ads only if the pick changed, and close the screen
 * when the loader reports shutdown.
 */
package com.melrivan.ui.activity

import adlisteners.AdViewListener
import com.chad.library.adapter.base.entity.MultiItemEntity
import adloader.AdLoader
import ads.AdManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.PressureApp
import com.melrivan.databinding.ActivityLanSelectBinding
import com.melrivan.model.DataType
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.melrivan.ui.base.BaseActivity
import com.tencent.mmkv.MMKV
import app.common.MmkvStore
import app.common.SystemBarUtils
import strings.StringDecoder
import display.DisplayUtils
import kotlinx.coroutines.launch
import config.DefaultValues
import config.DefaultValues.LanguageItem
import app.logging.CoroutineScopes
import app.logging.logPressureDebug
import app.logging.setDebouncedClickListener
import settings.AppSettings

class LangSelectActivity : BaseActivity<BaseViewModel, ActivityLanSelectBinding>() {
    /**
     * Current selection, starting at the default language. The adapter reads and writes it, and
     * the confirm handler saves it.
     */
    var language = DefaultValues.languageManager.defaultLanguage()
    override fun initView(savedInstanceState: Bundle?) {
        val binding = viewBinding()
        setStatusBarStyle(true, null)
        SystemBarUtils.applyStatusBarMargin(binding.tvTitle, 0)
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.addItemDecoration(
            VerticalDivideLineItemDecoration(
                this,
                DisplayUtils.dp2px(
                    this, 14
                ),
                0,
                1
            )
        )
        val adapter = LanAdapter()
        binding.rvLanguage.adapter = adapter
        val list = ArrayList<LangEntry>()

        // Used only to choose which item goes first; later taps do not change the order.
        val code = DefaultValues.languageManager.defaultLanguage()
        val languageItems: ArrayList<LanguageItem> = ArrayList()
        val sourceItems: ArrayList<LanguageItem>
        if (
            StringDecoder.decode("", "").endsWith(StringDecoder.decode("", ""))
        ) {
            // A copy, so adding the extra item leaves DefaultValues.languages unchanged.
            sourceItems = ArrayList(DefaultValues.languages)
            sourceItems.add(
                LanguageItem(
                    StringDecoder.decode("", ""),
                    R.string.blood_pressure_Language_cn,
                    R.mipmap.language_zh
                )
            )
        } else {
            sourceItems = DefaultValues.languages
        }
        // Working copy, so the remove below never touches the shared source list.
        val tempList = ArrayList(sourceItems)
        logPressureDebug(StringDecoder.decode("", "") + code)


        // 把 code 对应的元素找出来放到第一个
        var toTop: LanguageItem? = null
        // If several items share the code, the last match wins. Example: [en, fr, de] with code fr
        // becomes [fr, en, de]. With no match, the order stays the same.
        for (item in tempList) {
            if (item.code == code) {
                toTop = item
            }
        }

        if (toTop != null) {
            tempList.remove(toTop)
            languageItems.add(toTop)   // 第一个位置
        }

        // 把剩余的放后面
        languageItems.addAll(tempList)

        // Every entry built here is DataType.Data with count 0, so this list holds no ad rows.
        languageItems.forEachIndexed { index, languageItem ->
            list.add(LangEntry(DataType.Data, languageItem))
        }

        adapter.setList(list)

        SystemBarUtils.applyNavBarMargin(binding.layoutAd.adLayout.rootView, 0)

        AdManager.showNativeAd(
            binding.layoutAd.adLayout, NativeViewType.Native1,
            StringDecoder.decode("", ""), object :
                AdViewListener() {
                override fun onShow(showType: ShowType?) {
                    androidx.activity.d_2.e("", "", binding.layoutAd.placeholderAd, View.GONE)
                }

                override fun onAdClosed() {
                    com.applovin.impl.mediation.j_2.e("", "", binding.layoutAd.root, View.GONE)
                }
            })

        binding.tvConfirm.setDebouncedClickListener {
            // 清空快捷方式
            val dynamicShortcuts = ShortcutManagerCompat.getDynamicShortcuts(PressureApp.appContext())
            ShortcutManagerCompat.removeDynamicShortcuts(
                PressureApp.appContext(),
                dynamicShortcuts.map { it.id }
            )
            // The save job is not awaited, so the branches below run without waiting for it.
            CoroutineScopes.launch {
                SaveLanguageJob()
            }
            // On first launch the selection is saved even if it equals the stored value.
            if (MainActivity.isFirstLaunch) {
                AppSettings.setLanguage(language)
                AdLoader.instance.loadAd(
                    DefaultValues.languageManager.currentLanguageCode(),
                    false,
                    null
                )
                AdManager.showInterstitialDefault(
                    this, StringDecoder.decode("", ""),
                    LangChangeCallback(this)
                )
            } else {
                // Compares against the saved value before it is overwritten, so an unchanged pick
                // skips the reset and the ad reload.
                if (AppSettings.savedLanguage != language) {
                    val key = StringDecoder.decode("", "")
                    // reset the stored value for this key
                    try {
                        val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode(key, 0L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    AppSettings.setLanguage(language)
                    AdLoader.instance.loadAd(
                        DefaultValues.languageManager.currentLanguageCode(),
                        false,
                        object : AdLoadCallback(this) {
                            override fun onShutdownComplete() {
                                // The callback can arrive after the activity is gone, so finish is
                                // only called on a live activity.
                                if (!this@LangSelectActivity.isDestroyed)
                                    finish()
                            }
                        }
                    )

                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Inner class so rows can read and set the outer `language` field.
     */
    inner class LanAdapter : BaseMultiItemQuickAdapter<LangEntry, BaseViewHolder>(null) {
        init {
            // View types are keyed by enum ordinal, which matches LangEntry.itemType.
            addItemType(DataType.Data.ordinal, R.layout.item_language)
            addItemType(DataType.AD2.ordinal, R.layout.layout_native_1_placeholder)
        }

        override fun convert(holder: BaseViewHolder, entry: LangEntry) {
            if (holder.itemViewType == DataType.Data.ordinal) {
                // The `!!` relies on Data entries always carrying a LanguageItem.
                holder.setImageResource(R.id.iv_icon, entry.language!!.iconRes)
                holder.setText(R.id.tv_name, entry.language!!.nameRes)
                // Selection is recomputed on every bind, so the highlight follows `language` and
                // not the row position.
                holder.itemView.isSelected = language == entry.language!!.code

                holder.itemView.setDebouncedClickListener {
                    if (language != entry.language!!.code) {
                        this@LangSelectActivity.language = entry.language!!.code
                        // Rebinds every row, so the previously highlighted row loses its highlight
                        // too.
                        notifyDataSetChanged()
                    }
                }
            } else {
                // Ad rows append entry.count to the placement name, so each ad row gets a
                // different name.
                AdManager.showNativeAdInternal(
                    holder.getView<ViewGroup>(R.id.rl_ad),
                    NativeViewType.Native1_1, StringDecoder.decode("", "") + entry.count, ShowType.Mix,
                    LanAdLoadAction(holder, this@LangSelectActivity, this, entry)
                )
            }
        }

    }

    /**
     * The type decides the row layout; language is null-able for rows that carry no language, and
     * count is only read by ad rows.
     */
    data class LangEntry(val type: DataType, val language: LanguageItem?, val count: Int = 0) : MultiItemEntity {

        override val itemType: Int get() {
            return type.ordinal
        }
    }

}

/*
 * Lists every breathing type in a two-column grid, inserting an ad entry after every third type
 * when the ad manager allows it. A tap on a type stores it in BreathConfigStore and picks a route
 * from a per-type MMKV flag. When the flag reads true, false is written under a key built from the
 * type ordinal and the introduction detail screen opens; otherwise the ready screen opens. A
 * single back-dispatcher callback, also used by the back icon, reads confirmExit to decide between
 * finishing at once and requesting an ad with BreatheIntroductionAdCallback.
 */
package com.melrivan.ui.activity.breath

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.blankj.utilcode.util.BarUtils

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.ActivityBreatheIntroductionBinding
import com.melrivan.model.DataType
import com.melrivan.ui.adapter.BaseDataAdapter
import com.melrivan.ui.base.BaseActivity
import com.melrivan.ui.viewmodel.BreatheViewModel
import app.common.SystemBarUtils
import app.data.BreathConfigStore
import app.data.BreathConfigStore.BreatheType
import com.tencent.mmkv.MMKV
import app.log.Analytics
import app.logging.setDebouncedClickListener
import strings.StringDecoder
import display.DisplayUtils

/**
 * 呼吸引言界面
 */
class BreatheIntroductionActivity : BaseActivity<BreatheViewModel, ActivityBreatheIntroductionBinding>() {

    /**
     * Starts true, so back requests an ad; it is cleared only just before the ready screen opens,
     * and after that back finishes at once.
     */
    private var confirmExit: Boolean = true

    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, BreatheIntroductionActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        BarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.hideStatusBar(this)
        SystemBarUtils.applyStatusBarMargin(getBinding().toolbar, 0)
        // RV
        val rvAdapter = RvAdapter()
        rvAdapter.registerAdShowCheck(getBinding().rvBreathe)
        // 条目间距，最后一项底部额外留白
        val spacing = DisplayUtils.dp2px(this, 12) / 2
        getBinding().rvBreathe.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
                outRect.bottom = spacing
                // In a two-column grid this widens only the very last cell's bottom, not the whole
                // last row.
                if (position == (getBinding().rvBreathe.adapter?.itemCount ?: 0) - 1) {
                    outRect.bottom = spacing * 8
                }
            }
        })
        getBinding().rvBreathe.apply {
            adapter = rvAdapter
            val layoutManager = GridLayoutManager(this@BreatheIntroductionActivity, 2)
            this.layoutManager = layoutManager
        }
        val dataList = mutableListOf<BreatheListItem>()
        var sj = 0
        // With seven types and ads allowed, the list reads T1 T2 T3 AD T4 T5 T6 AD T7; sj counts
        // inserted ads, so each ad's str, used as its item key, gets a distinct number suffix.
        BreatheType.values().toList().forEachIndexed { index, it ->
            dataList.add(BreatheListItem(DataType.Data, it))
            val currentIndex = index + 1
            // The short-circuit means canShowAd is queried only at every third type; if it
            // refuses, no ad is added and sj stays the same.
            if (currentIndex % 3 != 0 || !AdManager.canShowAd(StringDecoder.decode("", ""))) return@forEachIndexed
            sj++
            dataList.add(BreatheListItem(DataType.AD14_1, str = StringDecoder.decode("", "") + sj))
        }
        rvAdapter.setList(dataList)
        rvAdapter.setOnItemClickListener { _, _, i ->
            val breathType = rvAdapter.data[i].data
            // Ad entries carry null data, so tapping them does nothing.
            if (breathType != null) {
                BreathConfigStore.type = breathType
                val key = StringDecoder.decode("", "") + BreathConfigStore.type.ordinal
                // The stored flag defaults to true, so the introduction is shown only on the first visit
                val isFirstTime = try {
                    MMKV.defaultMMKV().decodeBool(key, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
                if (isFirstTime) {
                    val shownKey = StringDecoder.decode("", "") + BreathConfigStore.type.ordinal
                    // A failed write is only logged, and the detail screen still opens.
                    try {
                        MMKV.defaultMMKV().encode(shownKey, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val intent = Intent(this, BreatheIntroductionDetailActivity::class.java)
                    intent.putExtra(StringDecoder.decode("", ""), breathType)
                    intent.putExtra(StringDecoder.decode("", ""), true)
                    startActivity(intent)
                } else {
                    // Cleared so that a back press made after returning from the ready screen
                    // finishes without the ad.
                    confirmExit = false
                    BreatheReadyActivity.start(this)
                }
            }
        }
        // While confirmExit is true, this callback replaces the default back action: it only
        // requests the ad and does not finish the activity itself.
        val callback = onBackPressedDispatcher.addCallback {
            if (confirmExit.not()) {
                finish()
                return@addCallback
            }
            AdManager.showAd(
                this@BreatheIntroductionActivity,
                StringDecoder.decode("", ""),
                BreatheIntroductionAdCallback(this@BreatheIntroductionActivity)
            )
        }
        setDebouncedClickListener(getBinding().ivBack) {
            // The back icon runs the same confirmExit rule as system back, while the close icon
            // below always finishes directly.
            callback.handleOnBackPressed()
        }
        setDebouncedClickListener(getBinding().ivClose) {
            finish()
        }
    }

    /**
     * itemType is the DataType ordinal, which the adapter maps to a layout; only DataType.Data
     * registers one here.
     */
    data class BreatheListItem(val type: DataType, val data: BreatheType? = null, val str: String = "") : MultiItemEntity {
        override val itemType: Int
            get() = type.ordinal
    }

    inner class RvAdapter : BaseDataAdapter<BreatheListItem, BaseViewHolder>() {
        /**
         * Data rows all return an empty key; only ad rows have distinct keys.
         */
        override fun getItemKey(item: BreatheListItem): String = item.str

        init {
            addItemType(DataType.Data.ordinal, R.layout.item_breathe_introduction)
        }


        /**
         * Only data rows bind an image and a name; for ad rows item.data is null, so only the base
         * convert runs.
         */
        override fun convert(holder: BaseViewHolder, item: BreatheListItem) {
            super.convert(holder, item)
            val it = item.data
            if (it != null) {
                holder.getView<ImageView>(R.id.iv_breathe_bg).setImageResource(it.imageRes)
                holder.setText(R.id.tv_breathe_name, android.support.v4.media.c_2.d(Ktx.app, it.nameRes))
            }
        }


    }
}

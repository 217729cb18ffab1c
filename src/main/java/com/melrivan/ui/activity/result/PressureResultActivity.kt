/*
 * Shows the blood pressure result screen for one record, which is parsed from the launch extras in
 * resolveExtras and is then read by initView and onFirstShow. The record's level, from
 * BloodPressureHelper.buildSnapshot, sets the progress bar position and colour and chooses which
 * explanation text appears. A per-level view count from PressureModel picks the explanation entry,
 * and onFirstShow then stores that count plus one and a timestamp under keys suffixed with the
 * level code. Chart data comes from a lazily created PressureViewModel whose chartEntries observer
 * is bound to this activity's lifecycle.
 */
package com.melrivan.ui.activity.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import app.log.Analytics
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.ui.activity.pressure.AddPressureActivity
import com.melrivan.ui.activity.pressure.PressureHistoryActivity
import com.melrivan.ui.activity.pressure.PressureRecordActivity
import com.melrivan.ui.viewmodel.PressureModel
import com.melrivan.ui.viewmodel.PressureViewModel
import com.melrivan.ui.viewmodel.ScienceViewModel
import com.tencent.mmkv.MMKV
import app.data.NoticeType
import health.BloodPressureHelper
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.Observer
import settings.AppSettings
import app.common.MmkvStore
import strings.StringDecoder

/**
 * 血压测量结果页：展示传入的血压记录。
 */
class PressureResultActivity : MeasureChildResultActivity() {

    private var entity: BloodPressureEntity? = null
    private val pressureModel = PressureModel()
    /**
     * Built on first access, which initView triggers through onPreLoad. The observer uses the
     * activity as lifecycle owner, so each chartEntries emission reaches the updater only while
     * the activity is active.
     */
    private val chartModel: PressureViewModel by lazy {
        PressureViewModel().apply {
            val updater = PressureChartUpdater(this, this@PressureResultActivity)
            chartEntries.observe(this@PressureResultActivity, Observer { updater(it) })
        }
    }

    override fun scienceType(): ScienceViewModel.ScienceType = ScienceViewModel.ScienceType.PRESSURE
    override fun getNoticeType() = NoticeType.PRESSURE
    override fun getScreenName() = StringDecoder.decode("", "")
    override fun getTrackingName() = StringDecoder.decode("", "")
    override fun getAdPosition2() = StringDecoder.decode("", "")
    override fun getSecondaryScreen() = StringDecoder.decode("", "")
    override fun getSourceName() = StringDecoder.decode("", "")
    override fun getAdPositionBack() = StringDecoder.decode("", "")
    override fun getAdUnitId() = StringDecoder.decode("", "")
    override fun getSecondaryAdId() = StringDecoder.decode("", "")

    /**
     * Opens the record screen and closes this one, so back navigation does not return here.
     */
    override fun onPageReady() {
        startActivity(Intent(this, PressureRecordActivity::class.java))
        finish()
    }

    override fun resolveExtras(extras: Bundle?): Bundle? {
        val resolved = super.resolveExtras(extras)
        // The record arrives as a JSON string in the resolved bundle. If there is no record,
        // entity stays null, and the later null checks skip all level-based UI.
        entity = GsonUtils.getGson().fromJson(resolved?.getString(StringDecoder.decode("", "")), BloodPressureEntity::class.java)
        return resolved
    }

    override fun onDetailClick() {
        Analytics.logEvent(StringDecoder.decode("", ""), false)
        // Opens the add screen in RESULT mode and finishes this page, replacing it in the back
        // stack.
        AddPressureActivity.start(this, AddPressureActivity.LaunchMode.RESULT, null)
        finish()
    }

    /**
     * Roughly the inverse of isHideGroup. A reminder needs it not to be suppressed, ads to be
     * enabled and the placement to be allowed, while premium alone hides the group.
     */
    override fun hasReminder(): Boolean = !AppSettings.remindSuppressed && AppSettings.adsEnabled && AdManager.isPlacementAllowed(StringDecoder.decode("", ""))
    override fun isHideGroup(): Boolean = AppSettings.premium || !AppSettings.adsEnabled || !AdManager.isPlacementAllowed(StringDecoder.decode("", ""))

    override fun onPreLoad() {
        chartModel.refresh()
    }

    override fun setRemindVisible(on: Boolean) {
        // The stored flag is the inverse of visibility. It is written to AppSettings and to MMKV,
        // falling back to the default instance when MmkvStore has none.
        val suppress = !on
        AppSettings.remindSuppressed = suppress
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, suppress)
        } catch (e: Exception) {
            // A persistence failure is only printed, and the stats reload below still runs.
            e.printStackTrace()
        }
        // 后台加载指标数据，再回到主线程刷新界面
        lifecycleScope.launch(Dispatchers.IO) {
            val indexData = BloodPressureHelper.loadIndexData(on)
            withContext(Dispatchers.Main) { showBloodPressureStats(indexData) }
        }
    }

    override fun onFirstShow() {
        if (entity != null) {
            val snapshot = BloodPressureHelper.buildSnapshot(entity!!)
            // A level with no range entry leaves the explanation views as initView set them. The
            // stored counters are still updated.
            val range = BloodPressureHelper.levelRanges[snapshot.first]
            val count = pressureModel.levelIndex(snapshot.first)
            if (range != null) {
                binding.tvExplain1.setText(range.first)
                // The index is clamped to the last entry. For example, with count 5 and three
                // entries, entry 2 is shown.
                binding.tvExplain2.setText((range.second)[min(count, (range.second).size - 1)])
                binding.tvViewExplain.visibility = View.GONE
                binding.tvExplain2.maxLines = 100
            }
            val level = snapshot.first
            // Increments this level's view counter and records when it was shown, so later visits
            // can pick the next explanation.
            MmkvStore.putInt(StringDecoder.decode("", "") + level.code, count + 1, true)
            MmkvStore.putLong(StringDecoder.decode("", "") + level.code, System.currentTimeMillis(), true)
        }
    }

    override fun onAdRetry() { AppSettings.resetAds() }
    override fun onAdLoaded() {
        Analytics.logEventWithParams(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
        // Opens history without finishing, so back returns to this result.
        startActivity(Intent(this, PressureHistoryActivity::class.java))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.apply {
            viewProgress.apply {
                // Gives the bar six level codes as thresholds, then requests a redraw on the next
                // frame.
                tableValues = ArrayList(BloodPressureHelper.levelTable.values)
                thresholds = arrayListOf(
                    BloodPressureHelper.Level.LEVEL_1.code,
                    BloodPressureHelper.Level.LEVEL_2.code,
                    BloodPressureHelper.Level.LEVEL_3.code,
                    BloodPressureHelper.Level.LEVEL_4.code,
                    BloodPressureHelper.Level.LEVEL_5.code,
                    BloodPressureHelper.Level.LEVEL_6.code
                )
                postInvalidate()
            }
            if (entity != null) {
                val snapshot = BloodPressureHelper.buildSnapshot(entity!!)
                val currentLevel = snapshot.first
                viewProgress.apply {
                    // 进度取当前等级区间的中点
                    setProgress((((currentLevel.code - currentLevel.base) / 2f) + currentLevel.base).toInt(), BloodPressureHelper.colorOf(this@PressureResultActivity, currentLevel))
                    setShowProgress(true)
                }
                val count = pressureModel.levelIndex(snapshot.first)
                val range = BloodPressureHelper.levelRanges[currentLevel]
                if (range != null) {
                    tvExplain1.setText(range.first)
                    tvExplain2.setText((range.second)[min(count, (range.second).size - 1)])
                }
                val secondArr = BloodPressureHelper.levelRanges[currentLevel]?.second
                val explainLength = secondArr?.size ?: 0
                // Once every explanation entry has been reached, the clamped last entry is shown
                // in full and the expand control is hidden. Otherwise the text is collapsed to two
                // lines.
                if (count >= explainLength) {
                    tvExplain2.maxLines = 100
                    tvViewExplain.visibility = View.GONE
                } else {
                    tvExplain2.maxLines = 2
                }
            }
        }
        // Runs after the bindings are set up and creates chartModel on first access.
        onPreLoad()
        Analytics.logEvent(StringDecoder.decode("", ""), false)
    }

}

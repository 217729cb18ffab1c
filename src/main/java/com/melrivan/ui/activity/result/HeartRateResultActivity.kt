/*
 * Shows the result for one heart-rate record that arrives in the launch extras as JSON.
 * resolveExtras parses the record into heartRateEntity. setupContent reads that field, finishes at
 * once if it is null, and otherwise maps the record's status code to a RecordStatus, resolves a
 * level from the bmp value, and draws a banded progress bar with its explanation text.
 * currentLevel, set there, is what onFirstShow needs to save a per-level timestamp and shown count
 * in MMKV. Ad, reminder and preload choices come from AppSettings flags combined with AdManager
 * placement checks.
 */
package com.melrivan.ui.activity.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import app.log.Analytics
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.databinding.ActivityMeasureResultBinding
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.ui.activity.heartrate.HeartRateActivity
import com.melrivan.ui.activity.heartrate.HeartRateHistoryActivity
import com.melrivan.ui.activity.heartrate.HeartRateRecordActivity
import com.melrivan.ui.viewmodel.HeartRateRecordDetailsModel
import com.melrivan.ui.viewmodel.HeartRateRecordModel
import com.melrivan.ui.viewmodel.ScienceViewModel
import com.tencent.mmkv.MMKV
import app.data.NoticeType
import app.data.RecordStatusHolder
import app.data.RecordStatusHolder.RecordStatus
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.Observer
import settings.AppSettings
import app.common.MmkvStore
import strings.StringDecoder
import time.Clock

class HeartRateResultActivity : MeasureChildResultActivity() {

    /**
     * Parsed in resolveExtras; when it stays null, setupContent finishes the screen without
     * drawing anything.
     */
    var heartRateEntity: HeartRateEntity? = null
    /**
     * Set only by setupContent; onFirstShow does nothing while it is null.
     */
    var currentLevel: RecordStatusHolder.Level? = null

    val recordDetailsModel = HeartRateRecordDetailsModel()
    /**
     * Created lazily, so the state observer, with this activity as lifecycle owner, is attached on
     * first use in onPreLoad.
     */
    val recordModel by lazy {
        HeartRateRecordModel().apply {
            state.observe(this@HeartRateResultActivity, Observer(HeartRateChartUpdater(this@HeartRateResultActivity)))
        }
    }

    override fun getNoticeType(): NoticeType {
        return NoticeType.HEART_RATE
    }

    override fun getAdPositionBack(): String {
        return StringDecoder.decode("", "")
    }

    /**
     * Offered only when the user has not hidden it, ads are enabled and the placement is allowed.
     */
    override fun hasReminder(): Boolean {
        return !AppSettings.remindHidden &&
                AppSettings.adEnabled &&
                AdManager.isPlacementAllowed(StringDecoder.decode("", ""))
    }

    /**
     * The hidden flag is the inverse of visible and is kept in both AppSettings and MMKV. MMKV
     * errors are printed and swallowed, so the status reload below still runs on IO and its result
     * is shown on Main.
     */
    override fun setRemindVisible(visible: Boolean) {
        val ignored = !visible
        AppSettings.remindHidden = ignored
        val key = StringDecoder.decode("", "")
        try {
            val mmkv: MMKV = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, ignored)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val record = RecordStatusHolder.loadRecord(visible)
            withContext(Dispatchers.Main) {
                showBloodPressureStats(record)
            }
        }
    }

    /**
     * Hidden when any one of three holds: ad-free, ads disabled or placement refused. This is the
     * negation of the show condition in onPreLoad.
     */
    override fun isHideGroup(): Boolean {
        return AppSettings.adFree ||
                !AppSettings.adEnabled ||
                !AdManager.isPlacementAllowed(StringDecoder.decode("", ""))
    }

    override fun getAdUnitId(): String {
        return StringDecoder.decode("", "")
    }

    override fun getTrackingName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getSecondaryScreen(): String {
        return StringDecoder.decode("", "")
    }

    override fun getSourceName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getAdPosition2(): String {
        return StringDecoder.decode("", "")
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getSecondaryAdId(): String {
        return StringDecoder.decode("", "")
    }

    /**
     * Logs first, then replaces this screen with the measuring screen instead of stacking on top
     * of it.
     */
    override fun onDetailClick() {
        val trackingName = StringDecoder.decode("", "")
        Analytics.logEvent(trackingName, false)

        HeartRateActivity.start(this, HeartRateActivity.LaunchMode.FROM_RESULT)
        finish()
    }

    override fun scienceType(): ScienceViewModel.ScienceType {
        return ScienceViewModel.ScienceType.HEART_RATE
    }

    override fun onPageReady() {
        startActivity(Intent(this, HeartRateRecordActivity::class.java))
        finish()
    }

    /**
     * Keeps the bundle the base class resolved and only adds parsing of one JSON string from it.
     */
    override fun resolveExtras(bundle: Bundle?): Bundle? {
        val resolved = super.resolveExtras(bundle)
        heartRateEntity = GsonUtils.fromJson(
            resolved?.getString(StringDecoder.decode("", "")),
            HeartRateEntity::class.java
        )
        return resolved
    }

    override fun onFirstShow() {
        val level = currentLevel ?: return

        // Read before this showing is counted, so the value stored below is one higher than this.
        val triggered = recordDetailsModel.getShownCount(level)

        // first = true always gives the expanded text with the view-explain link hidden.
        updateResultViews(binding = binding, level = level, first = true)

        val now = Clock.currentTime()
        val firstTriggeredText = triggered + 1
        // Each level ordinal from 0 to 6 has its own timestamp key; any higher ordinal saves
        // nothing.
        when (level.ordinal) {
            0 -> { saveLong(StringDecoder.decode("", ""), now) }
            1 -> { saveLong(StringDecoder.decode("", ""), now) }
            2 -> { saveLong(StringDecoder.decode("", ""), now) }
            3 -> { saveLong(StringDecoder.decode("", ""), now) }
            4 -> { saveLong(StringDecoder.decode("", ""), now) }
            5 -> { saveLong(StringDecoder.decode("", ""), now) }
            6 -> { saveLong(StringDecoder.decode("", ""), now) }
        }

        // The count key is a prefix plus level.code. It is written to the default MMKV instance,
        // not MmkvStore's instance as saveLong uses.
        val countKey = StringDecoder.decode("", "") + level.code
        try {
            val mmkv: MMKV = MMKV.defaultMMKV()
            mmkv.encode(countKey, firstTriggeredText)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Stores the value in the configured MMKV instance, or the default one when none is set.
    private fun saveLong(key: String, value: Long) {
        try {
            val mmkv: MMKV = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The second text is chosen by shown count, clamped to the last entry: with 3 thresholds and a
     * count of 5, the index is min(5, 2) = 2. The text is collapsed to two lines with the link
     * showing only when not first and the count is still below the number of thresholds.
     */
    fun updateResultViews(
        binding: ActivityMeasureResultBinding,
        level: RecordStatusHolder.Level,
        first: Boolean
    ) {
        val triggered = recordDetailsModel.getShownCount(level)

        this.binding.tvExplain1.setText(level.titleRes)
        this.binding.tvExplain2.setText(
            level.thresholds[min(triggered, level.thresholds.size - 1)]
        )

        if (triggered < level.thresholds.size && !first) {
            this.binding.tvExplain2.maxLines = 2
            binding.tvViewExplain.visibility = View.VISIBLE
        } else {
            this.binding.tvExplain2.maxLines = 100
            binding.tvViewExplain.visibility = View.GONE
        }
    }

    /**
     * Stays DEFAULT when the record's status code matches no RecordStatus.
     */
    var bmpLevel = RecordStatus.DEFAULT

    override fun setupContent(bundle: Bundle?) {
        super.setupContent(bundle)

        val binding = binding
        val entry = heartRateEntity
        if (entry == null) {
            finish()
        } else {
            // Map the status code stored on the record to its status, defaulting when the code is unknown.
            bmpLevel = RecordStatus.values()
                .firstOrNull { it.code == entry.bmpStatus }
                ?: RecordStatus.DEFAULT

            val thresholds = RecordStatusHolder.getThresholds(bmpLevel)
            val level = RecordStatusHolder.resolveLevel(
                context = bmpLevel,
                bmp = heartRateEntity!!.bmpValue,
                thresholds = thresholds
            )
            currentLevel = level

            val bandCount = thresholds.size

            // Cumulative band ends in percent: 4 bands give a step of 25 and [25, 50, 75, 100],
            // then 100 is appended. With 3 bands, integer division gives 33, 66, 99, so the
            // appended 100 closes the bar.
            val gaps = ArrayList<Int>()
            val step = 100 / bandCount
            thresholds.indices.forEach { index ->
                gaps.add(step * (index + 1))
            }
            gaps.sort()
            gaps.add(100)

            val levelIndex = level.index
            // Places the marker mid-band, half a band past the previous band's end. For 4 bands
            // and level index 2 that is 100/8 = 12 plus 50, giving 62.
            val progress = if (levelIndex == 0) {
                100 / (bandCount * 2)
            } else {
                100 / (bandCount * 2) + gaps[levelIndex - 1]
            }


            binding.viewProgress.update(
                stops = when (bmpLevel.ordinal) {
                    // Ordinals 0, 1, 2 and 7 use paletteA and 3 to 6 use paletteB; any other
                    // ordinal throws.
                    0, 1, 2, 7 -> RecordStatusHolder.paletteA
                    3, 4, 5, 6 -> RecordStatusHolder.paletteB
                    else -> throw NoWhenBranchMatchedException()
                },
                ticks = gaps,
                activeWeight = progress,
                hint = getString(level.descRes)
            )


            updateResultViews(binding = binding, level = level, first = false)

            // The ad-dependent preload is reached only when a record was parsed.
            onPreLoad()
        }

        // Logged whether or not a record was present.
        Analytics.logEvent(StringDecoder.decode("", ""), false)
    }

    override fun onPreLoad() {
        val show = !AppSettings.adFree &&
                AppSettings.adEnabled &&
                AdManager.isPlacementAllowed(StringDecoder.decode("", ""))
        // showAd uses the same three checks as isHideGroup, negated.
        recordModel.load(null, showAd = show, refresh = false)
    }

    override fun onAdRetry() {
        AppSettings.reset()
    }

    /**
     * Opens history on top of this screen without finishing it.
     */
    override fun onAdLoaded() {
        HeartRateHistoryActivity.start(this, HeartRateHistoryActivity.LaunchMode.FROM_RESULT)
    }
}

/*
 * Shows a blood glucose measurement result. The entry arrives as JSON in the launch extras, is
 * matched to a level, and drives a segmented progress bar and a level explanation. A per-level
 * read counter kept in MMKV decides which explanation text appears and whether it starts
 * collapsed; onFirstShow expands the text and raises that counter. Chart data loads on the IO
 * dispatcher through a lazily created record model whose state a SugarChartUpdater observes. The
 * remaining overrides route navigation, persist the reminder toggle and gate ad-related UI on VIP
 * and ad settings.
 */
package com.melrivan.ui.activity.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import app.log.Analytics
import com.blankj.utilcode.util.GsonUtils
import com.melrivan.databinding.ActivityMeasureResultBinding
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.melrivan.ui.viewmodel.BloodGlucoseRecordDetailsModel
import com.melrivan.ui.viewmodel.BloodGlucoseRecordModel
import com.melrivan.ui.viewmodel.ScienceViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.BloodGlucoseRecordTypes
import app.data.NoticeType
import settings.AppSettings
import app.common.MmkvStore
import strings.StringDecoder
import time.Clock
import kotlin.math.min

class SugarResultActivity : MeasureChildResultActivity() {
    /**
     * Stays null until setupContent finds a record; updateViews and the stored-count lookups
     * dereference it with !!.
     */
    private var result: BloodGlucoseRecordTypes.Record? = null
    /**
     * Filled by resolveExtras; when the extra is missing the setupContent block is skipped and
     * result stays null.
     */
    private var entity: BloodGlucoseEntity? = null
    private val detailsModel = BloodGlucoseRecordDetailsModel()
    /**
     * The model and its lifecycle-bound observer are created on first access, which happens in
     * onPreLoad.
     */
    private val recordModel by lazy {
        BloodGlucoseRecordModel().apply {
            val updater = SugarChartUpdater(this@SugarResultActivity)
            uiState.observe(this@SugarResultActivity, Observer { updater(it) })
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        super.setupContent(savedInstanceState)
        entity?.run {
            result = BloodGlucoseRecordTypes.findRecord(
                bloodGlucoseStatus, bloodGlucoseValue
            )
            val levels = BloodGlucoseRecordTypes.levels
            val totalSections = levels.size
            // With four levels this yields 25, 50, 75, 100; with three it yields 33, 66, 99, and
            // the next two lines turn the last value into 100.
            val sectionStarts = levels.mapIndexedTo(ArrayList<Int>()) { index, _ ->
                100 / totalSections * (index + 1)
            }
            // The last section always ends at 100, whatever the rounding above
            sectionStarts.removeLast()
            sectionStarts.add(100)
            // Places the marker at the middle of the result's section: with three levels, half a
            // section is 16, so index 0 gives 16 and index 2 gives 16 + 66 = 82.
            val currentProgress = (100 / (totalSections * 2)).let {
                if (result!!.type.index == 0) it else it + sectionStarts[result!!.type.index - 1]
            }
            binding.viewProgress.update(
                levels,
                sectionStarts, currentProgress, getString(result!!.type.titleRes)
            )
            // A zero reading hides the marker and leaves the explanation uncollapsed, though
            // updateViews below can still limit it to two lines.
            binding.viewProgress.setShowProgress(bloodGlucoseValue != 0f)
            binding.tvExplain2.maxLines = if (bloodGlucoseValue != 0f) 2 else 100
            updateViews(binding, false)
            onPreLoad()
        }
        Analytics.track(StringDecoder.decode("", ""), false)
    }

    override fun resolveExtras(bundle: Bundle?): Bundle? {
        val extras = super.resolveExtras(bundle)
        // A null string makes Gson return null, leaving entity unset.
        entity = GsonUtils.getGson().fromJson(
            extras?.getString(StringDecoder.decode("", "")),
            BloodGlucoseEntity::class.java
        )
        return extras
    }

    /**
     * The read count picks the explanation and is clamped to the last score, so with three scores
     * a count of 5 shows index 2.
     */
    fun updateViews(binding: ActivityMeasureResultBinding, showAll: Boolean) {
        val readCount = detailsModel.readStoredInt(result!!.type)
        binding.tvExplain1.setText(result!!.type.label)
        binding.tvExplain2.setText(
            result!!.type.scores[min(
                readCount,
                result!!.type.scores.size - 1
            )]
        )
        // Text stays collapsed with the "view" link shown only while the level has been read fewer
        // times than it has scores and showAll is false.
        if (readCount < result!!.type.scores.size && !showAll) {
            binding.tvExplain2.maxLines = 2
            binding.tvViewExplain.visibility = View.VISIBLE
        } else {
            binding.tvExplain2.maxLines = 100
        }
    }

    override fun onDetailClick() {
        Analytics.track(StringDecoder.decode("", ""), false)
        BloodGlucoseRecordDetailsActivity.start(this, BloodGlucoseRecordDetailsActivity.LaunchMode.ADD)
        finish()
    }

    override fun onPageReady() {
        startActivity(Intent(this@SugarResultActivity, BloodGlucoseRecordActivity::class.java))
        finish()
    }

    override fun onAdLoaded() {
        BloodGlucoseHistoryActivity.start(this, BloodGlucoseHistoryActivity.Source.RESULT)
    }

    override fun onAdRetry() {
        AppSettings.reloadAds()
    }

    /**
     * updateViews runs before the counter is raised, so the text shown here still uses the old
     * count.
     */
    override fun onFirstShow() {
        if (result != null) {
            binding.tvViewExplain.visibility = View.GONE
            updateViews(binding, true)
            val type = result!!.type
            val now = Clock.now()
            // The incremented count is written below, so the next result for this level shows the
            // next score.
            val readCount = detailsModel.readStoredInt(result!!.type) + 1
            // Each level keeps the time its explanation was last read under its own key
            val timeKey = when (type.ordinal) {
                0 -> StringDecoder.decode("", "")
                1 -> StringDecoder.decode("", "")
                2 -> StringDecoder.decode("", "")
                3 -> StringDecoder.decode("", "")
                else -> null
            }
            if (timeKey != null) {
                try {
                    // The time goes to MmkvStore.mmkv when set, otherwise to the default instance;
                    // a failed write is printed and ignored.
                    val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode(timeKey, now)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // One counter per level, told apart by keySuffix; unlike the time, it is always
            // written to the default MMKV instance.
            val countKey = StringDecoder.decode("", "") + type.keySuffix
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(countKey, readCount)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True only when the reminder is not hidden, ads are enabled and the placement is allowed.
     */
    override fun hasReminder(): Boolean = !AppSettings.remindHidden && AppSettings.adEnabled && AdManager.adAllowed(
        StringDecoder.decode("", "")
    )

    override fun onPreLoad() {
        // The ad flag for loadData is true only for non-VIP users with ads enabled and the
        // placement allowed.
        val show = !AppSettings.isVip && AppSettings.adEnabled && AdManager.adAllowed(
            StringDecoder.decode("", "")
        )
        // Loading runs on IO; its results reach the chart through the uiState observer attached in
        // recordModel's initializer.
        recordModel.let { lifecycleScope.launch(Dispatchers.IO) { it.loadData(null, show, false, -1) } }
    }

    override fun setRemindVisible(visible: Boolean) {
        // The in-memory flag changes first, and the persisted copy is written next; a write
        // failure is printed and does not stop the reload below.
        AppSettings.remindHidden = !visible
        val key = StringDecoder.decode("", "")
        try {
            val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, !visible)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // The record loads on IO, and its stats are shown back on the main thread.
            val record = BloodGlucoseRecordTypes.loadRecord(visible)
            withContext(Dispatchers.Main) { showBloodPressureStats(record) }
        }
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")
    override fun getTrackingName(): String = StringDecoder.decode("", "")
    override fun getAdUnitId(): String = StringDecoder.decode("", "")
    override fun getAdPositionBack(): String = StringDecoder.decode("", "")
    override fun getAdPosition2(): String = StringDecoder.decode("", "")
    override fun scienceType(): ScienceViewModel.ScienceType = ScienceViewModel.ScienceType.BLOOD_GLUCOSE
    override fun getSourceName(): String = StringDecoder.decode("", "")
    override fun getSecondaryScreen(): String = StringDecoder.decode("", "")
    override fun getSecondaryAdId(): String = StringDecoder.decode("", "")
    override fun getNoticeType(): NoticeType = NoticeType.BLOOD_GLUCOSE
    /**
     * True when the user is VIP, ads are off or the placement is not allowed.
     */
    override fun isHideGroup(): Boolean = AppSettings.isVip || !AppSettings.adEnabled || !AdManager.adAllowed(StringDecoder.decode("", ""))
}

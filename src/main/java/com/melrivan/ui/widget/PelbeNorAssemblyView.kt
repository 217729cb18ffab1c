/*
 * A constraint-layout widget that shows one sleep session's recorded-sound chart, its start and
 * end times, and the loudest and average volume. setData stores the session key and span,
 * refreshes the permission prompt, then on an IO coroutine reads the session's file rows and
 * volume samples from SQLDatabase, keeps the usable ones and computes the figures, before
 * switching to the main thread to fill the labels and chart. The init handlers re-run setData from
 * the stored fields, so setData must run once before those reloads mean anything.
 */
package com.melrivan.ui.widget

import strings.StringDecoder

import app.log.Analytics
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.LayoutPelbeNorChartBinding
import com.melrivan.db.SQLDatabase
import com.melrivan.model.SleepRecordPlayBean
import events.AccountEvent
import events.DataRefreshEvent
import app.logging.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionDialogBuilder
import app.common.TimeUtils
import java.io.File
import kotlin.math.roundToInt

class PelbeNorAssemblyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = LayoutPelbeNorChartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * SOURCE_DEFAULT (0) shows tvPelbeNor and picks the first click event; 1 makes setData animate
     * the chart's bars instead of redrawing.
     */
    var source = SOURCE_DEFAULT
    var sleepId = 0L
    /**
     * startTime and endTime must share a unit with the volume sample times, because timeTotal is
     * divided by their difference.
     */
    var startTime = 0L
    var endTime = 0L
    /**
     * Becomes true once any permission result arrives, whether granted or denied.
     */
    var requestAudioPermission = false
    var viewPosted = false
    val viewBinding: LayoutPelbeNorChartBinding get() = binding

    private var barAnimating = false

    companion object {
        const val SOURCE_DEFAULT = 0

        @JvmStatic
        fun startBarAnimation(v: PelbeNorAssemblyView) {
            v.binding.charPelbeNor.startBarAnimation()
        }
    }

    init {
        // The reload handlers are set up only when the context is itself an AppCompatActivity.
        if (context is AppCompatActivity) {
            val accountEventBus = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
            // The AccountEvent handler reloads from the stored fields and is passed STARTED, while
            // the DataRefreshEvent handler below is passed CREATED.
            accountEventBus.c(
                context,
                AccountEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate
            ) { _: AccountEvent ->
                setData(source, sleepId, startTime, endTime)
            }
            val refreshEventBus = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
            refreshEventBus.c(
                context,
                DataRefreshEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate
            ) { _: DataRefreshEvent ->
                setData(source, sleepId, startTime, endTime)
            }
        }
        binding.includeVip.root.setDebouncedClickListener {
            val audioPermission = PermissionDialogBuilder.isGranted(context, StringDecoder.g("", ""))
            // If the permission is already granted, the click logs nothing and opens no dialog.
            if (audioPermission) return@setDebouncedClickListener
            if (source == 0) {
                Analytics.logEvent(StringDecoder.g("", ""), false)
            } else {
                Analytics.logEvent(StringDecoder.g("", ""), false)
            }
            val permissionDialog = PermissionDialogBuilder(context)
            permissionDialog.permission(StringDecoder.g("", ""))
            // The request gets a SoundEntityWrapper built from this view and its context.
            permissionDialog.request(SoundEntityWrapper(this@PelbeNorAssemblyView, context))
        }
    }

    /**
     * Returns true when the permission is missing and the prompt is shown, false when the chart is
     * shown.
     */
    fun updatePermissionView(): Boolean {
        if (!PermissionDialogBuilder.isGranted(context, StringDecoder.g("", ""))) {
            binding.includeVip.root.visibility = View.VISIBLE
            binding.includeVip.vipLayout.visibility = View.GONE
            binding.includeVip.audioPermissionIcon.visibility = View.VISIBLE
            binding.includeVip.audioPermissionText.text = context.getString(R.string.blood_pressure_Sleep10)
            binding.includeVip.audioPermissionLayout.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the chart laid out, so chart.height stays available
            // for the gradient built in setData.
            binding.charPelbeNor.visibility = View.INVISIBLE
            return true
        }
        binding.includeVip.root.visibility = View.GONE
        binding.includeVip.vipLayout.visibility = View.GONE
        binding.includeVip.audioPermissionIcon.visibility = View.GONE
        binding.charPelbeNor.visibility = View.VISIBLE
        return false
    }

    /**
     * Only a denial refreshes the prompt here; after a grant the prompt stays until
     * updatePermissionView or setData runs again.
     */
    fun onPermissionResult(granted: Boolean) {
        requestAudioPermission = true
        if (granted) return
        updatePermissionView()
    }

    fun setData(source: Int, sleepId: Long, startTime: Long, endTime: Long) {
        // Stored first so the event handlers in init reload the same session and span.
        this.source = source
        this.sleepId = sleepId
        this.startTime = startTime
        this.endTime = endTime
        binding.tvPelbeNor.visibility = if (this.source == SOURCE_DEFAULT) VISIBLE else View.GONE
        updatePermissionView()
        binding.tvStartTime.text =
            context.getString(R.string.blood_pressure_Sleep_Content26, TimeUtils.formatTime(startTime))
        binding.tvEndTime.text =
            context.getString(R.string.blood_pressure_Sleep_Content27, TimeUtils.formatTime(endTime))
        val calculationContext = Dispatchers.IO
        (context as? AppCompatActivity)?.lifecycleScope?.launch(calculationContext) {
            val startFormatTime = System.currentTimeMillis()
            val sleepRecordList = ArrayList<SleepRecordPlayBean>()
            val sleepRecordDao = SQLDatabase.getInstance().pelbeNorDao()
            sleepRecordDao.queryPelbeNorFileWithSleepId(sleepId)
                ?.filter {
                    // A null path becomes File(""), which does not exist, so that row is dropped.
                    val file = File(it.filePath ?: "")
                    file.exists() && file.length() > 0
                }
                ?.forEach {
                    val fileId = it.id ?: 0L
                    val volumeList = SQLDatabase.getInstance().pelbeNorDao().queryPelbeNorVolume(fileId)
                    val soundStartTime: Long
                    val soundEndTime: Long
                    // For sample times 1000, 5000 and 9000 the bean spans 1000 to 9000; a single
                    // sample gives 0 and 0 and is dropped by the check below.
                    if (!volumeList.isNullOrEmpty() && volumeList.size >= 2) {
                        soundStartTime = volumeList.firstOrNull()?.time ?: 0L
                        soundEndTime = volumeList.lastOrNull()?.time ?: 0L
                    } else {
                        soundStartTime = 0L
                        soundEndTime = 0L
                    }
                    // Rejects equal or decreasing first and last times, so every kept bean has at
                    // least two samples and a positive span.
                    if (soundEndTime > soundStartTime) {
                        val playBean = SleepRecordPlayBean(
                            soundStartTime, soundEndTime,
                            0,
                            Uri.fromFile(File(it.filePath ?: "")),
                            fileEntity = it,
                            volumes = volumeList!!
                        )
                        sleepRecordList.add(playBean)
                    }
                }
            var maxVolume = 0
            var averageSound = 0
            var volumeSum = 0L
            var volumeCount = 0L
            var timeTotal = 0L
            // maxVolume, volumeSum and volumeCount cover every sample of every kept bean, and
            // timeTotal sums each bean's first-to-last span.
            sleepRecordList.forEach { bean ->
                bean.volumes.forEach { volume ->
                    maxVolume = maxOf(maxVolume, volume.volume)
                    volumeSum += volume.volume.toLong()
                }
                volumeCount += bean.volumes.size.toLong()
                if (bean.volumes.size > 1) {
                    timeTotal += (bean.volumes.lastOrNull()?.time ?: 0L) - (bean.volumes.firstOrNull()?.time ?: 0L)
                }
            }
            // Mean volume scaled by the recorded share of the sleep span, at least 1
            if (volumeCount != 0L && (endTime - startTime) != 0L) {
                // Example: volumeSum 600 over volumeCount 20 gives a mean of 30; timeTotal
                // 7,200,000 over a 28,800,000 span gives 30 × 0.25 = 7.5, which rounds to 8.
                averageSound =
                    (volumeSum.toFloat() / volumeCount * timeTotal / (endTime - startTime)).roundToInt()
                // The floor of 1 applies only when the value was computed; with no samples or a
                // zero span averageSound stays 0.
                if (averageSound < 1) {
                    averageSound = 1
                }
            }
            // Views are touched only on the main thread, so the results are handed back here.
            withContext(Dispatchers.Main) {
                val ktContext = Ktx.app
                // With no usable recordings, both labels show the title and suffix without a
                // number.
                if (sleepRecordList.isEmpty()) {
                    binding.tvMaxSound.text =
                        ktContext.getString(R.string.blood_pressure_Sleep28) + StringDecoder.g("", "")
                    binding.tvAverageSound.text =
                        ktContext.getString(R.string.blood_pressure_Sleep29) + StringDecoder.g("", "")
                } else {
                    binding.tvMaxSound.text =
                        ktContext.getString(R.string.blood_pressure_Sleep28) + maxVolume + StringDecoder.g("", "")
                    binding.tvAverageSound.text =
                        ktContext.getString(R.string.blood_pressure_Sleep29) + averageSound + StringDecoder.g("", "")
                }
                // Only source 1 animates the chart; any other source just redraws it.
                val isAnim = source == 1
                val chart = binding.charPelbeNor
                // Clearing before adding replaces the chart's records instead of adding to those
                // of an earlier call.
                chart.soundRecords.clear()
                chart.soundRecords.addAll(sleepRecordList)
                chart.startTime = startTime
                chart.endTime = endTime
                chart.maxVolume = maxVolume
                // Vertical gradient from the top down to the chart's current height, with stops at
                // 0, 0.4 and 1; an unmeasured chart gives height 0.
                chart.gradient = LinearGradient(
                    0.0f, 0.0f, 0.0f, chart.height.toFloat(),
                    intArrayOf(
                        ContextCompat.getColor(ktContext, R.color.color_sleep_char_sound_gradient_1),
                        ContextCompat.getColor(ktContext, R.color.color_sleep_char_sound_gradient_2),
                        ContextCompat.getColor(ktContext, R.color.color_sleep_char_sound_gradient_3)
                    ),
                    floatArrayOf(0.0f, 0.4f, 1.0f),
                    Shader.TileMode.CLAMP
                )
                // Remember the record and volume index of the loudest sample
                var loudestVolume = 0
                // The strict comparison keeps the first sample of equal loudness, and when every
                // volume is 0 maxVolumePosition is not assigned.
                sleepRecordList.forEachIndexed { recordIndex, bean ->
                    bean.volumes.forEachIndexed { volumeIndex, volume ->
                        if (loudestVolume < volume.volume) {
                            loudestVolume = volume.volume
                            chart.maxVolumePosition = Pair(recordIndex, volumeIndex)
                        }
                    }
                }
                // startBarAnimation runs the chart's bar animation, and invalidate otherwise just
                // asks for a redraw with the new data.
                if (isAnim) {
                    chart.startBarAnimation()
                } else {
                    chart.invalidate()
                }
            }
        }
    }
}

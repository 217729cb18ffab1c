/*
 * Waits for the chosen alarm sound resource to be ready, then opens the full-screen alarm on the
 * main thread, or shows a toast once a time limit passes. The shared retryCount holds elapsed
 * milliseconds, growing by 300 on each pass. The loop ends by cancelling the passed scope.
 */
package com.melrivan.ui.activity.alarm

import com.appsky.melrivan.sleeptracker.R
import com.blankj.utilcode.util.ToastUtils
import com.melrivan.databinding.ActivitySleepClockSettingBinding
import app.data.AlarmSoundRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.logging.dismissLoading

internal class SoundCheckLoop(private val activity: SleepClockSettingActivity, private val retryCount: Ref.IntRef, private val binding: ActivitySleepClockSettingBinding) {

    // Polls every 300 ms until the alarm sound is ready or the waited time passes 10000 ms.
    suspend fun run(scope: CoroutineScope) {
        delay(300)
        while (scope.isActive) {
            val ready = AlarmSoundRepository.isResourceReady(activity.alarmMode, activity.soundEntity?.url.orEmpty())
            if (ready) {
                withContext(Dispatchers.Main) {
                    activity.dismissLoading()
                    FullClockAlarmActivity.Launcher.startWithDetails(
                        context = activity,
                        mode = activity.alarmMode,
                        soundUrl = activity.soundEntity?.url.orEmpty(),
                        keepScreenOn = binding.vibrateSwitch.isChecked,
                        alarmTime = activity.delayTime
                    )
                }
                // Calling cancel and then ensureActive throws CancellationException at once. This
                // ends run here instead of falling through to the increment and delay.
                scope.cancel()
                scope.ensureActive()
            } else if (retryCount.element > 10_000) {
                withContext(Dispatchers.Main) {
                    activity.dismissLoading()
                    ToastUtils.showShort(R.string.blood_pressure_Reward_Toast)
                }
                scope.cancel()
                scope.ensureActive()
            }
            // This is counted after the checks. If retryCount starts at 0, it reaches 10,200 after
            // 34 passes, so the 35th pass times out about 10,500 ms after run began.
            retryCount.element += 300
            delay(300)
        }
    }
}

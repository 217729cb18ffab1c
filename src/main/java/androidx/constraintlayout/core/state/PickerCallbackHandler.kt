/*
 * Wraps a single target object and casts it to whatever type each callback needs, so an instance
 * works only for the callbacks that match its target; any other callback fails with
 * ClassCastException. The callbacks rebuild a calendar from a set of pickers, clamp and save a
 * water amount, continue an activity after a result, run a runnable on a flag, and handle a config
 * activation task. Most of the remaining callbacks simply forward the target and the arguments to
 * a static helper.
 */
package androidx.constraintlayout.core.state

import android.graphics.Canvas
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.applovin.exoplayer2.m.r_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.loper7.date_time_picker.number_picker.NumberPicker
import com.melrivan.databinding.ActivitySetWaterBinding
import com.melrivan.ui.activity.breath.BreatheReadyActivity
import com.melrivan.ui.widget.water.TuneWheel
import com.tencent.mmkv.MMKV
import com.yandex.mobile.ads.impl.a32
import com.yandex.mobile.ads.impl.dj_2
import com.yandex.mobile.ads.impl.fe1
import com.yandex.mobile.ads.impl.ot0
import java.util.Calendar
import org.json.JSONException
import settings.AppSettings
import app.common.MmkvStore
import strings.StringDecoder

class PickerCallbackHandler(@JvmField val target: Any) :
    Interpolator,
    CanvasCompat.CanvasOperation,
    Continuation<Any?, Boolean>,
    nc.c_2,
    NumberPicker.d_2,
    dj_2.a_2,
    ActivityResultCallback<ActivityResult>,
    TuneWheel.OnValueChangeListener,
    fe1.a_2 {

    override fun a(a32: a32) {
        ot0.c(target as ot0.a_2, a32)
    }

    /**
     * Rebuilds the calendar from scratch on each change, so fields whose picker is absent stay at
     * their cleared defaults. When controller.g() and controller.h() are called, every field has
     * already been written.
     */
    override fun a(value: Int) {
        val controller = target as tc.b_2
        val calendarProvider = controller.h
        calendarProvider.clear()
        val yearPicker = controller.a
        if (yearPicker != null) {
            calendarProvider.set(Calendar.YEAR, yearPicker.value)
        }
        val monthPicker = controller.b
        if (monthPicker != null) {
            // The picker value is reduced by 1 before being stored as the calendar month, so a
            // picker showing 1 maps to Calendar.JANUARY.
            calendarProvider.set(Calendar.MONTH, monthPicker.value - 1)
        }
        val year = controller.a?.value
        // The day is clamped to the value returned by controller.d for the chosen year and
        // zero-based month before it is written, so a day picker above the month's limit is pulled
        // down first. Without a month picker, -1 is passed as the month.
        val daysInMonth = controller.d(year, (controller.b?.value ?: 0) - 1)
        if ((controller.c?.value ?: 0) >= daysInMonth) {
            controller.c?.value = daysInMonth
        }
        val dayPicker = controller.c
        if (dayPicker != null) {
            calendarProvider.set(Calendar.DAY_OF_MONTH, dayPicker.value)
        }
        if (controller.g != null) {
            // When controller.g exists, the hour is converted to 24-hour form. With g at 1, hour 3
            // becomes 15 and 12 stays 12; with any other value, 12 becomes 0 and other hours are
            // kept.
            val hour = controller.d?.value ?: 1
            if (controller.g?.value == 1) {
                calendarProvider.set(Calendar.HOUR_OF_DAY, if (hour == 12) 12 else hour + 12)
            } else {
                calendarProvider.set(Calendar.HOUR_OF_DAY, if (hour != 12) hour else 0)
            }
        } else {
            calendarProvider.set(Calendar.HOUR_OF_DAY, controller.d?.value ?: 0)
        }
        val minutePicker = controller.e
        if (minutePicker != null) {
            calendarProvider.set(Calendar.MINUTE, minutePicker.value)
        }
        val secondPicker = controller.f
        if (secondPicker != null) {
            calendarProvider.set(Calendar.SECOND, secondPicker.value)
        }

        controller.g()
        controller.h()
    }

    override fun onValueChanged(f: Float) {
        val binding = target as ActivitySetWaterBinding
        // Truncates the wheel value and clamps it to the range 10 to 500, so 734.6 gives 500 and
        // 3.2 gives 10.
        val amount = Math.min(500, Math.max(f.toInt(), 10))
        binding.tvWaterAmount.setText(amount.toString())
        AppSettings.waterCupVolume = amount
        val key = StringDecoder.decode("", "")
        // The text view and AppSettings are already updated before this point, so a failed write
        // only loses the persisted copy; the exception is printed and not rethrown.
        try {
            var mmkv = MmkvStore.mmkv
            if (mmkv == null) {
                mmkv = MMKV.defaultMMKV()
            }
            mmkv.encode(key, amount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as BreatheReadyActivity
        // -1 is Activity.RESULT_OK. The activity proceeds only when the result also carries the
        // extra equal to 1001, and missing data counts as 0.
        if (result.resultCode == -1) {
            val data = result.data
            if ((data?.getIntExtra(StringDecoder.decode("", ""), 0) ?: 0) == 1001) {
                activity.proceed()
            }
        }
    }

    /**
     * The list argument is ignored; the target runs only when the flag is true.
     */
    override fun b(z: Boolean, list: List<String>) {
        val runnable = target as Runnable
        if (z) {
            runnable.run()
        }
    }

    override fun a(l: Long, j: Long, l2: Long) {
        com.monetization.ads.exo.offline.e_2.a(target as com.monetization.ads.exo.offline.e_2, l, j, l2)
    }

    override fun getInterpolation(f: Float): Float {
        return Transition.f(target as String, f)
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
    }

    /**
     * Returns false for an unsuccessful task without touching any state. On success it returns
     * true even when the task result is null, after doing the storage work below.
     */
    override fun then(task: Task<Any?>): Boolean {
        val remoteConfig = target as ka.c_2
        val activated: Boolean
        if (task.isSuccessful) {
            val configStorage = remoteConfig.d
            // Each storage object is changed inside its own lock: configStorage.c is replaced with
            // an already completed task holding null, and then the file named by storageClient.b
            // is deleted.
            synchronized(configStorage) {
                configStorage.c = Tasks.forResult(null)
            }
            val storageClient = configStorage.b
            synchronized(storageClient) {
                storageClient.a.deleteFile(storageClient.b)
            }
            val container = task.result as la.f_2?
            if (container != null) {
                val experiments = container.d
                // Failures here do not stop the listener step below: a JSON error is logged and a
                // z8.a_2 is swallowed.
                if (remoteConfig.b != null) {
                    try {
                        remoteConfig.b.d(ka.c_2.b(experiments))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (ignored: z8.a_2) {
                    }
                }
                val rolloutsState = remoteConfig.l
                try {
                    val configToStorage = rolloutsState.b.a(container)
                    // Each listener gets its own r_2 task on rolloutsState.c, all built from the
                    // same converted value. A ka.e_2 thrown during conversion skips every
                    // listener.
                    for (listener in rolloutsState.d) {
                        rolloutsState.c.execute(r_2(listener, configToStorage, 2))
                    }
                } catch (ignored: ka.e_2) {
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            activated = true
        } else {
            activated = false
        }
        return activated
    }
}

/*
 * A ConstraintLayout that gates the start of sleep recording. showRecord stores the record,
 * requires Android Q or later and Google Play Services, checks a runtime permission and may show a
 * PermissionGuideDialog first, then hands off to checkAndShow. checkAndShow starts recording
 * through HomeManager, warning first with a tip dialog when the guide is unfinished and the stored
 * sample time is close. The activity and fragment manager come from ActivityTracker at call time,
 * not from the view's own context. When created in an AppCompatActivity, a SleepRecordRetryEvent
 * replays showRecord with the last stored record.
 */
package com.melrivan.ui.fragment.home.view

import android.os.Build
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.melrivan.ui.activity.medication.DevelopingActivity
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.ui.dialog.PermissionGuideDialog
import event.SleepRecordRetryEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import manager.HomeManager
import notice.NoticeKeys
import settings.AppSettings
import app.common.TimeUtils
import tracker.ActivityTracker
import permission.PermissionDialogBuilder
import strings.StringDecoder

open class SleepRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : ConstraintLayout(context, attrs, def){

    companion object {
        const val DEFAULT_VISIBILITY = View.VISIBLE
    }

    /**
     * Null until showRecord runs, so a retry event before that does nothing.
     */
    var sleepRecord: NoticeKeys? = null

    init {
        visibility = DEFAULT_VISIBILITY
        // With any other context, such as a wrapped one, no retry handling is set up.
        if (context is AppCompatActivity) {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
                context,
                SleepRecordRetryEvent::class.java.name,
                Lifecycle.State.RESUMED,
                Dispatchers.Main.immediate
            ) { _: SleepRecordRetryEvent ->
                sleepRecord?.let {
                    // A retry runs the whole flow again, including the permission check.
                    this.showRecord(it)
                }
            }
        }
    }

    /**
     * Read again on each access, so it can differ from the view's context and may turn null
     * between two reads.
     */
    private val currentActivity: AppCompatActivity?
        get() {
            if (ActivityTracker.currentActivity() != null && ActivityTracker.currentActivity() is AppCompatActivity) {
                return ActivityTracker.currentActivity() as AppCompatActivity
            }
            return null
        }
    private val currentFragmentManager: FragmentManager?
        get() {
            if (ActivityTracker.currentActivity() != null && ActivityTracker.currentActivity() is AppCompatActivity && ActivityTracker.currentActivity() is AppCompatActivity) {
                return (ActivityTracker.currentActivity() as AppCompatActivity).supportFragmentManager
            }
            return null
        }

    /**
     * Exits silently when there is no current activity.
     */
    fun checkAndShow(sleepRecord: NoticeKeys) {
        if (currentActivity == null) {
            return
        }
        // A finished guide skips the time-of-day check entirely.
        if (AppSettings.isGuideAlreadyFinished) {
            HomeManager.startSleepRecord(currentActivity!!, sleepRecord)
            return
        }
        val now = System.currentTimeMillis()
        val timestamp = AppSettings.requestSampleTs
        val fNow = TimeUtils.timeOfDay(now)
        val fOld = TimeUtils.timeOfDay(timestamp)
        // Warn when the stored time of day is at most 30 minutes ahead
        if (if (fNow > fOld) {
                // The values are used as millis within a day. For example, now 23:50 and stored
                // 00:10 give 24h minus 23h40m, which is 20 min, so a warning shows. Now 08:00 and
                // stored 08:20 gives 20 min, which also warns. Now 08:00 and stored 07:50 gives
                // 23h50m, so there is no warning. Equal times take the else branch with 0 and
                // warn.
                val oneDay = TimeUnit.DAYS.toMillis(1)
                (oneDay - (fNow - fOld)) <= TimeUnit.MINUTES.toMillis(30)
            } else {
                (fOld - fNow) <= TimeUnit.MINUTES.toMillis(30)
            }
        ) {
            if (currentActivity == null) {
                return
            }
            CommonTipDialog.Builder(
                R.string.blood_pressure_Sleep_Content77,
                R.string.blood_pressure_Sleep_Content78,
                R.drawable.b1_normal_23
            ).apply {
                setPositiveButton(R.string.blood_pressure_Sleep_Content79) {
                    // The activity is read again when the button is pressed, not when the dialog
                    // is built.
                    HomeManager.startSleepRecord(currentActivity!!, sleepRecord)
                }
                setNegativeButton(R.string.blood_pressure_Sleep_Content80, null)
            }.show(currentFragmentManager!!)
        } else {
            // The stored time is not close, so recording starts without a dialog.
            HomeManager.startSleepRecord(currentActivity!!, sleepRecord)
        }
    }

    fun showRecord(sleepRecord: NoticeKeys) {
        this.sleepRecord = sleepRecord
        // Below Android Q or without Play Services, DevelopingActivity opens instead of recording.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(Ktx.app) == ConnectionResult.SUCCESS) {
            if (PermissionDialogBuilder.hasPermission(
                    context, StringDecoder.decode("", "")
                )
            ) {
                checkAndShow(sleepRecord)
            } else {
                // Without a current fragment manager, nothing happens at all.
                if (currentFragmentManager != null) {
                    // If the first callback runs, this flag stops the second from calling
                    // checkAndShow again. Either way checkAndShow runs once after the dialog, even
                    // if the permission is still not granted.
                    var confirmed = false
                    PermissionGuideDialog(
                        {
                            confirmed = true
                            checkAndShow(sleepRecord)
                        },
                        {
                            if (!confirmed) {
                                checkAndShow(sleepRecord)
                            }
                        },
                        R.string.blood_pressure_Permission1,
                        R.string.blood_pressure_Permission2,
                        R.string.blood_pressure_Permission3,
                        R.color.c6
                    ).show(currentFragmentManager!!, null)
                }
            }
        } else {
            DevelopingActivity
                .start(context, context.getString(R.string.blood_pressure_Sleep))
        }
    }

}

/*
 * Drives the sleep guide block on a fragment. bind stores the views, sets the anchor's visibility
 * and subscribes to bus events and to the tip click. A click or a PermissionGrantedEvent runs
 * requestSleepPermission. On unsupported devices that opens DevelopingActivity. While the
 * permission is missing it shows a guide dialog, and otherwise it goes to showSleepTip.
 * showSleepTip either shows a tip dialog or starts SleepMonitorActivity directly. Every activity
 * launch uses the tracked top activity and is skipped when none is tracked.
 */
package app.sleep.guide

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import strings.StringDecoder
import app.common.TimeUtils
import event.CreateEvent
import event.PermissionGrantedEvent
import app.events.VisibilityEvent
import app.logging.setDebouncedClickListener
import notice.NoticeKeys
import permission.PermissionDialogBuilder
import settings.AppSettings
import tracker.ActivityTracker
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.melrivan.ui.activity.medication.DevelopingActivity
import com.melrivan.ui.activity.sleep.SleepMonitorActivity
import com.melrivan.ui.activity.sleep.SleepPermissionGuideActivity
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.ui.dialog.PermissionGuideDialog
import com.melrivan.ui.fragment.home.view.PlayControlView
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit

/**
 * Wires the sleep guide block: anchor visibility, the permission request flow
 * on click, and touch forwarding to the scroll view.
 */
class SleepGuideController {

    /**
     * Set by bind; any member that reads these lateinit fields throws if it runs before bind.
     */
    lateinit var fragment: Fragment
    lateinit var container: View   // the layout_sleep block
    lateinit var anchorView: View       // the gap above the block

    /**
     * Re-apply the visibility policy: while the block itself is shown, the anchor
     * is hidden when the play count is above one and shown otherwise.
     */
    fun refreshAnchorVisibility() {
        if (container.visibility != View.GONE) {
            // Example: a play count of 2 hides the anchor, while 0 or 1 shows it.
            anchorView.visibility = if (PlayControlView.playCount() > 1) View.GONE else View.VISIBLE
        }
    }

    /** Start the sleep permission flow; on unsupported devices opens DevelopingActivity instead. */
    internal fun requestSleepPermission() {
        // Devices below Android 10 (API 29), or whose Play services check does not return SUCCESS,
        // get DevelopingActivity and return before any permission work.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(Ktx.appContext()) != ConnectionResult.SUCCESS
        ) {   //The current device does not support this feature
            val activity = currentActivity()
            if (activity != null) {
                DevelopingActivity.start(activity, activity.getString(R.string.blood_pressure_Sleep))
            }
            return
        }

        if (!PermissionDialogBuilder.isGranted(Ktx.appContext(), StringDecoder.decode("", ""))) {
            // Set only when the request is launched from the dialog, so the second callback shows
            // the tip only after a request made here.
            var needReShow = false
            val dialog = PermissionGuideDialog({ dialog ->
                if (AppSettings.permissionGranted) {
                    // With the stored permissionGranted setting true, the system request is made
                    // directly; otherwise the guide dialog is dismissed and a
                    // PermissionDialogBuilder is set up whose results go to
                    // PermissionResultHandler.
                    needReShow = true
                    PermissionDialogBuilder.requestPermission(
                        currentActivity(), StringDecoder.decode("", "")
                    )
                } else {
                    dialog.dismiss()
                    val builder = PermissionDialogBuilder(currentActivity())
                    builder.setMessage(StringDecoder.decode("", ""))
                    builder.setCallback(PermissionResultHandler(this))
                }
            }, {
                // Shows the tip if a request was made here and the permission now holds, and opens
                // the permission guide screen if it still does not hold; if it already held
                // without a request, nothing happens.
                if (needReShow && PermissionDialogBuilder.isGranted(
                        currentActivity(), StringDecoder.decode("", "")
                    )
                ) {
                    showSleepTip()
                } else if (!PermissionDialogBuilder.isGranted(
                        currentActivity(), StringDecoder.decode("", "")
                    )
                ) {
                    currentActivity()?.let { SleepPermissionGuideActivity.start(it) }
                }
            }, R.string.blood_pressure_Permission1,
                R.string.blood_pressure_Permission2,
                R.string.blood_pressure_Permission3,
                R.color.c6
            )
            (currentActivity() as AppCompatActivity).supportFragmentManager.let {
                // The top activity must be an AppCompatActivity here, and the cast throws
                // otherwise, including when none is tracked.
                dialog.show(it, null)
            }
        } else {
            showSleepTip()
        }
    }

    internal fun showSleepTip() {
        // The notice needs an unfinished guide and a gap of at most thirty minutes in millis,
        // computed from the current and last request day values; a finished guide goes straight to
        // the monitor screen.
        val showNotice = if (!AppSettings.isGuideAlreadyFinished) {
            val now = System.currentTimeMillis()
            val lastRequest = AppSettings.requestSampleTs
            val currentDay = TimeUtils.dayOf(now)
            val lastRequestDay = TimeUtils.dayOf(lastRequest)
            // When the current day value is larger, one day in millis minus the difference is
            // compared; otherwise the last request day minus the current one is compared, so equal
            // values give 0, which passes.
            if (currentDay > lastRequestDay) TimeUnit.DAYS.toMillis(1) - (currentDay - lastRequestDay) <= TimeUnit.MINUTES.toMillis(30) else lastRequestDay - currentDay <= TimeUnit.MINUTES.toMillis(30)
        } else {
            false
        }
        if (showNotice) {
            // The positive button opens SleepMonitorActivity with the sleep notice key, and the
            // negative button has no action.
            val builder = CommonTipDialog.Builder(
                R.string.blood_pressure_Sleep_Content77,
                R.string.blood_pressure_Sleep_Content78,
                R.drawable.bg_radius14_6384fe
            )
            builder.setPositive(R.string.blood_pressure_Sleep_Content79) {
                currentActivity()?.let {
                    SleepMonitorActivity.start(it, NoticeKeys.sleepNotice)
                }
            }
            builder.setNegative(R.string.blood_pressure_Sleep_Content80, null)
            // Gets the builder along with the fragment's parent fragment manager, so fragment must
            // already be bound.
            androidx.appcompat.widget.a_2.e(
                "",
                "", fragment.parentFragmentManager, builder, fragment.parentFragmentManager
            )
        } else {
            // Without the notice, the monitor screen starts at once with the same notice key.
            currentActivity()?.let { SleepMonitorActivity.start(it, NoticeKeys.sleepNotice) }
        }
    }

    /**
     * Binds the views, applies the anchor visibility and subscribes to the events
     * that update the block, the block click and touch forwarding to the scroll view.
     */
    fun bind(
        fragment: Fragment,
        container: View,
        anchorView: View,
        tipText: TextView,
        scrollView: NestedScrollView,
    ) {
        this.fragment = fragment
        this.container = container
        this.anchorView = anchorView
        // Runs only after the three fields are assigned, because it reads container and
        // anchorView.
        refreshAnchorVisibility()

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            fragment, CreateEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { event: CreateEvent ->
            if (container.visibility == View.GONE) {
                return@observeEvent
            }
            // A finished guide shows one label and an unfinished one shows the action label, so
            // the text follows the stored state on each CreateEvent.
            if (AppSettings.isGuideAlreadyFinished) {
                tipText.text = fragment.requireActivity().getString(R.string.blood_pressure_Sleep_Content16)
            } else {
                tipText.text = fragment.requireActivity().getString(R.string.blood_pressure_Action)
            }
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            fragment,
            PermissionGrantedEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
        )
        { event: PermissionGrantedEvent ->
            requestSleepPermission()
        }

        // The click and a PermissionGrantedEvent rerun the same permission flow; that event is
        // delivered only while the fragment is at least RESUMED.
        tipText.setDebouncedClickListener {
            requestSleepPermission()
        }

        // Touches on the container are also passed to the scroll view.
        container.setOnTouchListener(NestedScrollTouchListener(scrollView))

        // While the block is shown, the anchor follows the event's flag.
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            fragment,
            VisibilityEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
        ) { event: VisibilityEvent ->
            if (container.visibility == View.GONE) return@observeEvent
            // Unlike refreshAnchorVisibility, this takes the event's flag directly and ignores the
            // play count.
            anchorView.visibility = if (event.event) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns null when the tracker has no top activity; each activity launch in this package
     * guards against that.
     */
    fun currentActivity(): Activity? = ActivityTracker.topActivity()
}

/*
 * A Runnable in which n selects one of four actions, with u, v, w and x cast to the types that
 * action needs. Kinds 0 and 2 and the default forward their arguments to static helpers. Kind 1
 * handles the outcome of an update check for the main activity. It first raises the update flag
 * and posts the bus events, and only then builds the UpdateChecker and calls checkUpdate.
 */
package com.applovin.exoplayer2.h

import android.content.Context
import strings.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.model.CheckVersionInfo
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.main.MainCallbacks
import com.melrivan.ui.fragment.home.MeFragment
import com.yandex.mobile.ads.impl.ak0
import com.yandex.mobile.ads.impl.ch_2
import com.yandex.mobile.ads.impl.fo0
import com.yandex.mobile.ads.impl.ih1
import com.yandex.mobile.ads.impl.lo_2
import com.yandex.mobile.ads.impl.un0
import kotlin.jvm.internal.Ref
import event.SectionDotEvent
import event.UpdateAvailableEvent
import app.data.UpdateRepository
import app.update.UpdateChecker

class g0_2(
    @JvmField val u: Any?,
    @JvmField val v: Any?,
    @JvmField val w: Any?,
    @JvmField val x: Any?,
    @JvmField val n: Int,
) : Runnable {
    override fun run() {
        when (n) {
            0 -> q_2.a_2.e(u as q_2.a_2?, v as q_2?, w as j_2?, x as m_2?)

            1 -> {
                val updateInfo = u as Ref.ObjectRef<*>
                val versionStore = v as UpdateRepository
                val activity = w as MainActivity
                val checkVersionInfo = x as CheckVersionInfo?
                // A forced update, or an optional one whose version is not ignored, flags the update in the UI
                if (((updateInfo.element as CheckVersionInfo?)?.hasNewVersion() == true && (updateInfo.element as CheckVersionInfo?)?.isForce() == true) || ((updateInfo.element as CheckVersionInfo?)?.isNotForce() == true && !versionStore.isIgnored((updateInfo.element as CheckVersionInfo?)?.versionCode.toString()))) {
                    // MeFragment.updateAvailable is a static flag; this path sets it but never
                    // clears it.
                    MeFragment.updateAvailable = true
                    // Both events are posted under their class name as the key, so subscribers
                    // must use that same name.
                    var eventKy = SectionDotEvent(MainActivity.Section.ME, true)
                    (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).post(SectionDotEvent::class.java.name, eventKy)
                    var eventKy2 = UpdateAvailableEvent(true)
                    (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).post(UpdateAvailableEvent::class.java.name, eventKy2)
                }
                // This !! throws if element is null, so the caller must already have stored a
                // CheckVersionInfo there. The checker is saved to activity.updateChecker before
                // checkUpdate runs.
                UpdateChecker(activity, updateInfo.element!! as CheckVersionInfo, StringDecoder.decode("", ""), MainCallbacks.UpdateDialogListener(updateInfo, checkVersionInfo)).also { activity.updateChecker = it }.checkUpdate()
            }

            2 -> fo0.a_2.b(
                u as fo0.a_2?,
                v as fo0?,
                w as ak0?,
                x as un0?,
            )

            else -> ih1.b(
                u as ih1?,
                v as Context?,
                w as ch_2?,
                x as lo_2?,
            )
        }
    }
}

/*
 * Horoscope entry layout that, when a remote setting is enabled, reads a saved constellation index
 * from MMKV and shows either the constellation image or an empty placeholder; otherwise it hides
 * itself. Taps on the placeholder open a chooser dialog and taps on the image start the horoscope
 * activity, each logging an analytics event first. Inside an AppCompatActivity it subscribes to
 * select and close events on the shared event bus: a select shows the image for the new index, and
 * a close runs callback. All setup runs once in init.
 */
package com.melrivan.ui.view.constellation

import app.log.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.exoplayer2.extractor.mp4.a_2
import com.melrivan.databinding.LayoutConstellationHoroscopeBinding
import com.melrivan.ui.activity.constellation.ConstellationHoroscopeActivity
import com.melrivan.ui.dialog.constellation.ConstellationChooseDialog
import com.tencent.mmkv.MMKV
import app.sync.RemoteConfig
import events.ConstellationCloseEvent
import events.ConstellationSelectEvent
import app.logging.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import app.common.MmkvStore
import strings.StringDecoder
import common.BindingDelegate

@SuppressLint("CustomViewStyleable")
class ConstellationHoroscopeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    val binding: LayoutConstellationHoroscopeBinding by BindingDelegate(LayoutConstellationHoroscopeBinding::class.java, this)
    /**
     * The Int argument is ignored: whatever index a close event carries, this always starts
     * ConstellationHoroscopeActivity.
     */
    val callback: (Int) -> Unit = {
        ConstellationHoroscopeActivity.start(context)
    }

    init {
        if (RemoteConfig.SettingsProvider.isEnabled()) {
            // Saved constellation index, -1 when none has been chosen yet
            val key = StringDecoder.decode("", "")
            // Any exception while reading falls back to -1, so a storage failure shows the empty
            // state instead of breaking construction.
            val constellationHoroscopeSetIndex = try {
                // MmkvStore.mmkv is used when set; otherwise the default MMKV instance is read.
                val mmkv = MmkvStore.mmkv ?: MMKV.defaultMMKV()
                mmkv.decodeInt(key, -1)
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }

            // -1 covers both "never chosen" and a failed read.
            if (constellationHoroscopeSetIndex == -1) {
                binding.ivConstellation.visibility = View.GONE
                a_2.f("", "", binding.llyHoroscopeEmpty, 0)
            } else {
                binding.ivConstellation.visibility = View.VISIBLE
                binding.llyHoroscopeEmpty.visibility = View.GONE
                // The stored index goes straight to setImageWithIndex; no range check is made
                // here.
                binding.ivConstellation.setImageWithIndex(constellationHoroscopeSetIndex)
            }
            binding.llyHoroscopeEmpty.setDebouncedClickListener {
                // Showing the dialog needs a FragmentManager, so with any other context the tap
                // does nothing, not even logging.
                if (context is AppCompatActivity) {
                    Analytics.logEvent(StringDecoder.decode("", ""), false)
                    ConstellationChooseDialog().show(
                        context.supportFragmentManager,
                        "",
                    )
                }
            }

            binding.ivConstellation.setDebouncedClickListener {
                Analytics.logEvent(StringDecoder.decode("", ""), false)
                ConstellationHoroscopeActivity.start(context)
            }

            // Both subscriptions pass the activity, Lifecycle.State.CREATED and
            // Dispatchers.Main.immediate to EventBusCore.c; the main dispatcher keeps the view
            // updates in the handlers on the main thread.
            if (context is AppCompatActivity) {
                val selectCore = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                selectCore.c(
                    context,
                    ConstellationSelectEvent::class.java.name,
                    Lifecycle.State.CREATED,
                    Dispatchers.Main.immediate,
                ) { event: ConstellationSelectEvent ->
                    binding.ivConstellation.visibility = View.VISIBLE
                    a_2.f("", "", binding.llyHoroscopeEmpty, View.GONE)
                    // The image switches to the index carried by the event; this does not write it
                    // back to MMKV here.
                    binding.ivConstellation.setImageWithIndex(event.index)
                }

                val closeCore = ApplicationScopeViewModelProvider.eventBusCore as EventBusCore
                closeCore.c(
                    context,
                    ConstellationCloseEvent::class.java.name,
                    Lifecycle.State.CREATED,
                    Dispatchers.Main.immediate,
                ) { event: ConstellationCloseEvent ->
                    callback.invoke(event.index)
                }
            }
        } else {
            // With the setting off, no click listeners or event subscriptions are registered and
            // the whole view is hidden.
            visibility = View.GONE
        }
    }
}

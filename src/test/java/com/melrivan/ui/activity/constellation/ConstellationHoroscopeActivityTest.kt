/*
 * Starts the local stub server for the app, stores sign number 3 in MmkvStore, and builds the
 * horoscope activity, which loads that sign's horoscope. It waits for the name text, then opens
 * the choose dialog by a click and finds it among the fragments. It calls the list adapter's
 * item-click listener directly at position 7. The shown names are compared with
 * ConstellationBean's own names for 3 and 8.
 */
package com.melrivan.ui.activity.constellation

import android.os.Looper
import app.common.MmkvStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melrivan.model.ConstellationBean
import com.melrivan.ui.dialog.constellation.ConstellationChooseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strings.StringDecoder
import stubserver.LocalServer
import tools.idleUntil

/** The horoscope screen shows the stored sign's horoscope from the server, and another sign's once it is chosen. */
@RunWith(RobolectricTestRunner::class)
class ConstellationHoroscopeActivityTest {

    @Test
    fun theStoredSignsHoroscopeShowsAndChoosingAnotherSignShowsItsOwn() {
        LocalServer.startForApp()
        // The 3 stored here is the sign the screen is expected to open on, as the
        // ConstellationBean(3) check below shows.
        MmkvStore.putInt(StringDecoder.decode("", ""), 3, false)
        val controller = Robolectric.buildActivity(ConstellationHoroscopeActivity::class.java).setup()
        try {
            val activity = controller.get()
            val binding = activity.binding()
            idleUntil { binding.tvHoroscopeName.text.isNotEmpty() }
            assertEquals(ConstellationBean(3).getConstellationName(), binding.tvHoroscopeName.text.toString())
            assertTrue(binding.tvHoroscopeContent.text.isNotBlank())

            binding.llyConstellationChoose.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConstellationChooseDialog>().single()
            val list = dialog.binding!!.rvConstellationChoose
            val adapter = list.adapter as BaseQuickAdapter<*, *>
            // Calling the listener directly avoids laying out the dialog's list. Position 7 is the
            // eighth entry, so the screen is expected to show ConstellationBean(8).
            adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 7)
            val chosen = ConstellationBean(8).getConstellationName()
            idleUntil { binding.tvHoroscopeName.text.toString() == chosen }
            assertEquals(chosen, binding.tvHoroscopeName.text.toString())
            // Choosing a sign refreshes this screen rather than closing it.
            assertFalse(activity.isFinishing)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}

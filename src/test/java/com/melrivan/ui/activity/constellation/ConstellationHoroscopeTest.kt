package com.melrivan.ui.activity.constellation

import app.common.MmkvStore
import com.melrivan.model.ConstellationBean
import com.melrivan.ui.dialog.constellation.ConstellationChooseDialog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import strings.StringDecoder
import stubserver.LocalServer

@RunWith(RobolectricTestRunner::class)
class ConstellationHoroscopeTest {

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun horoscopeShowsForTheStoredSignAndChangesWithTheChosenOne() {
        LocalServer.startForApp()
        (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode(StringDecoder.decode("", ""), 5)
        val activity = Robolectric.buildActivity(ConstellationHoroscopeActivity::class.java).setup().get()
        val binding = activity.binding()
        val leo = ConstellationBean(5).getConstellationName()
        waitFor { binding.tvConstellation.text.toString() == leo }
        assertEquals(leo, binding.tvConstellation.text.toString())
        assertTrue(binding.tvHoroscopeContent.text.isNotEmpty())

        binding.llyConstellationChoose.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConstellationChooseDialog>().single()
        dialog.onSelectListener!!.invoke(7)
        val libra = ConstellationBean(7).getConstellationName()
        waitFor { binding.tvConstellation.text.toString() == libra }
        assertEquals(libra, binding.tvConstellation.text.toString())
    }
}

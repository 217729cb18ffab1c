package com.melrivan.ui.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.LocalServer

@RunWith(RobolectricTestRunner::class)
class ConstellationHoroscopeViewModelTest {

    @Test
    fun theChosenSignsHoroscopeIsLoaded() {
        LocalServer.startForApp()
        val vm = ConstellationHoroscopeViewModel()
        vm.loadOneDayHoroscope(7)
        val end = System.currentTimeMillis() + 10_000
        while (vm.stateHolder.horoscopeData.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val info = vm.stateHolder.horoscopeData.value!!.info!!
        assertEquals(7, info.constellation)
        assertTrue(!info.content.isNullOrBlank())
    }
}

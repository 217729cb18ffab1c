/*
 * Starts LocalServer, asks ConstellationHoroscopeViewModel for one day's horoscope of sign 7, and
 * waits for the state holder's horoscopeData to fill. The answer must name the same sign and carry
 * content that is not blank.
 */
package com.melrivan.ui.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer
import tools.idleUntil

@RunWith(RobolectricTestRunner::class)
class ConstellationHoroscopeViewModelTest {

    @Test
    fun theChosenSignsHoroscopeIsLoaded() {
        LocalServer.startForApp()
        val vm = ConstellationHoroscopeViewModel()
        // The sign number sent here must come back unchanged as info.constellation.
        vm.loadOneDayHoroscope(7)
        idleUntil { vm.stateHolder.horoscopeData.value != null }
        val info = vm.stateHolder.horoscopeData.value!!.info!!
        assertEquals(7, info.constellation)
        assertTrue(!info.content.isNullOrBlank())
    }
}

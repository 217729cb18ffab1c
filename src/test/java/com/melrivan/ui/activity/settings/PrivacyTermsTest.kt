/*
 * Opens PrivacyTermsActivity and checks, through Robolectric's WebView shadow, which URL the page
 * loaded and which title the toolbar shows.
 */
package com.melrivan.ui.activity.settings

import android.webkit.WebView
import com.appsky.melrivan.sleeptracker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy terms page loads the (hidden) privacy address under its title. */
@RunWith(RobolectricTestRunner::class)
class PrivacyTermsTest {

    @Test
    fun loadsPrivacyPage() {
        val controller = Robolectric.buildActivity(PrivacyTermsActivity::class.java).setup()
        try {
            val activity = controller.get()
            val webView = activity.findViewById<WebView>(R.id.web_view)
            // lastLoadedUrl records the URL passed to loadUrl, so no network fetch is needed.
            assertEquals(PrivacyTermsActivity.privacyUrl, shadowOf(webView).lastLoadedUrl)
            assertEquals(activity.getString(R.string.blood_pressure_privacy), activity.toolbarBinding.tvToolbarTitle.text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }
}

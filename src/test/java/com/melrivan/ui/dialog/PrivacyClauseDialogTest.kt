/*
 * Shows the privacy sheet twice over one FragmentActivity and collects each choice in a shared
 * list. show() builds the sheet with a callback that appends to that list, then idles the main
 * looper so the binding is ready. On the first sheet, its single ClickableSpan is invoked
 * directly, because performClick on the TextView does not reach a span. Its ok button is then
 * pressed. A second sheet is shown for cancel, which gives [true, false] in click order.
 */
package com.melrivan.ui.dialog

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.FragmentActivity
import com.melrivan.ui.activity.settings.PrivacyTermsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy sheet: the link opens the terms, "ok" agrees and "cancel" declines. */
@RunWith(RobolectricTestRunner::class)
class PrivacyClauseDialogTest {

    private fun show(activity: FragmentActivity, results: MutableList<Boolean>): PrivacyClauseDialog =
        PrivacyClauseDialog { results += it }.also {
            it.show(activity.supportFragmentManager, "privacy")
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun agreeDeclineAndLink() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        try {
            val activity = controller.get()
            val results = mutableListOf<Boolean>()

            val first = show(activity, results)
            val text = first.binding!!.contentText.text as Spanned
            // single() also requires that the content text carries exactly one clickable link.
            text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(first.binding!!.contentText)
            assertEquals(PrivacyTermsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

            first.binding!!.okText.performClick()
            show(activity, results).binding!!.cancelText.performClick()
            assertEquals(listOf(true, false), results)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}

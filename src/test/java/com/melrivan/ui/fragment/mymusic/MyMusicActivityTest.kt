package com.melrivan.ui.fragment.mymusic

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.network.entity.resp.MusicCategory
import com.melrivan.repository.MyMusicRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer

/** My music: a track added to the collection shows on its page, and its delete button takes it out. */
@RunWith(RobolectricTestRunner::class)
class MyMusicActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun trackAddedToMyMusicShowsInTheCollectionAndDeleteTakesItOut() {
        LocalServer.startForApp()
        MyMusicRepository.togglePlaylistItem(3, MusicCategory.ASMR, null)
        val activity = Robolectric.buildActivity(MyMusicActivity::class.java).setup().get()
        var page: MyMusicCollectFragment? = null
        for (i in 0 until 50) {
            idle()
            page = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MyMusicCollectFragment>().firstOrNull { it.adapter.data.isNotEmpty() }
            if (page != null) break
            Thread.sleep(100)
        }
        val list = page!!.binding.rvMyMusic
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Soft whispers", row.findViewById<TextView>(R.id.tv_music_name)!!.text.toString())

        row.findViewById<View>(R.id.iv_delete)!!.performClick()
        idle()
        assertTrue(page.adapter.data.isEmpty())
        assertTrue(MyMusicRepository.getPlaylistItems().isEmpty())
    }
}

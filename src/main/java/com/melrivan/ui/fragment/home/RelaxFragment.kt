/*
 * Supplies MainTabPagesFragment with six pages. Titles, events and the fragment list in setupPages
 * share one order, so index i of each belongs to the same page.
 */
package com.melrivan.ui.fragment.home

import androidx.viewpager2.widget.ViewPager2
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.activity.main.MainActivity.MainEvents
import com.melrivan.ui.activity.main.MainActivity.MainTab
import com.melrivan.ui.activity.sleep.SleepMusicFragment
import com.melrivan.ui.fragment.dream.DreamFragment
import com.melrivan.ui.fragment.mymusic.MyMusicFragment
import com.melrivan.ui.fragment.noise.NoiseFragment
import com.melrivan.ui.meditation.MeditationFragment
import com.melrivan.ui.story.StoryFragment
import com.melrivan.util.ext.initInfinitePager

/** The Relax tab (MainTab.RELAX): sleep music, stories, noises, meditations, dreams and the user's own music. */
class RelaxFragment : MainTabPagesFragment() {

    override val tab = MainTab.RELAX

    override val titles = listOf(
        R.string.relax_page_music, R.string.sound_category_story, R.string.sound_category_noise,
        R.string.sound_category_meditation, R.string.relax_page_dream, R.string.relax_page_my_music
    )

    /** The events that ask for each page, in pager order. */
    private val events = listOf(
        listOf(MainEvents.MUSIC), listOf(MainEvents.STORY), listOf(MainEvents.NOISE),
        listOf(MainEvents.MEDITATION, MainEvents.OPEN_MEDITATION), listOf(MainEvents.OPEN_DREAM), listOf(MainEvents.MY_MUSIC)
    )

    /**
     * indexOfFirst gives the page whose list holds the event, so MEDITATION and OPEN_MEDITATION
     * both give 3; an event in no list gives −1, which the base class ignores.
     */
    override fun pageOf(event: MainEvents): Int = events.indexOfFirst { event in it }

    /**
     * A new page needs an entry at the same index in titles and events.
     */
    override fun setupPages(pager: ViewPager2) {
        pager.initInfinitePager(
            this,
            arrayListOf(SleepMusicFragment(), StoryFragment(), NoiseFragment(), MeditationFragment(), DreamFragment(), MyMusicFragment()),
            false
        )
    }
}

/*
 * Gives MainTabPagesFragment two plain views rather than fragments: the quiz list and the
 * horoscope card, built once in setupPages and handed to ViewPager2 through a small inline
 * adapter.
 */
package com.melrivan.ui.fragment.home

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.ui.activity.main.MainActivity.MainEvents
import com.melrivan.ui.activity.main.MainActivity.MainTab
import com.melrivan.ui.activity.quiz.view.HealthQuizView
import com.melrivan.ui.view.constellation.ConstellationHoroscopeView

/** The Test tab (MainTab.TEST): the quiz list and the horoscope card. */
class TestFragment : MainTabPagesFragment() {

    override val tab = MainTab.TEST

    override val titles = listOf(R.string.test_page_quizzes, R.string.test_page_horoscope)

    override fun pageOf(event: MainEvents): Int = when (event) {
        // Both events open the quiz list at index 0; every other event gives −1 and leaves the
        // pager where it is.
        MainEvents.OPEN_TEST, MainEvents.QUIZZES -> 0
        MainEvents.CONSTELLATION -> 1
        else -> -1
    }

    override fun setupPages(pager: ViewPager2) {
        val quizzes = HealthQuizView(requireContext(), null).apply { setup(lifecycleScope, 0, null, null) }
        val pages = listOf<View>(quizzes, ConstellationHoroscopeView(requireContext(), null))
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = pages.size
            // Each position is its own view type, so onCreateViewHolder receives the page's index
            // as viewType and wraps that exact prebuilt view.
            override fun getItemViewType(position: Int): Int = position
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(pages[viewType].apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}
            // Nothing to bind: each holder already owns its fixed view.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
    }
}

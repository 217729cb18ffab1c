package com.melrivan.ui.activity.news

import androidx.core.view.isVisible

/**
 * The article's list came to rest with [positions] in view: the first one is how far the reader has
 * scrolled (the top button jumps back from there), and the top button shows once the head is out of view.
 */
class AdShowCallback(private val activity: NewsDetailsActivity) : (List<Int>) -> Unit {
    override fun invoke(positions: List<Int>) {
        if (positions.isEmpty()) return
        activity.scrollDepth = positions.first()
        activity.binding.btnTop.isVisible = positions.first() > 0
    }
}

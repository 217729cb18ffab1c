/*
 * Handles a tap on a science list item by opening the detail screen that matches the item type;
 * other types do nothing. For recommended news and for articles it measures how much of the
 * picture is on screen. It passes a shared-element pair only when the picture is fully visible, so
 * the transition starts from a whole image.
 */
package com.melrivan.ui.activity.result

import android.graphics.Rect
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair

import com.appsky.melrivan.sleeptracker.R
import com.melrivan.model.DataType
import com.melrivan.model.NewsShowSource
import com.melrivan.model.ScienceBean
import com.melrivan.ui.activity.news.NewsDetailsActivity
import com.melrivan.ui.activity.news.ScienceBaseDetailActivity
import com.melrivan.ui.adapter.ScienceAdapter

import strings.StringDecoder

class ScienceItemClick(
    private val bean: ScienceBean,
    private val view: View,
    private val activity: AppCompatActivity,
    private val adapter: ScienceAdapter,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        var shareElement: Pair<View, String>? = null
        when (bean.type) {
            DataType.Data_Recommend_1 -> {
                val image = view.findViewById<View>(R.id.iv_image)!!
                val rect = Rect()
                try {
                    // If this throws, rect stays empty with height 0, so the shared-element path
                    // is taken only when the image height is also 0.
                    image.getLocalVisibleRect(rect)
                } catch (e: Exception) {
                }
                if (rect.height() == image.height) { //满
                    // The transition name is a decoded prefix joined with the news id, so each
                    // item gets a different name; a null newsEntity makes the start call below
                    // throw.
                    shareElement = Pair<View, String>(image, StringDecoder.decode("", "") + bean.newsEntity?.newsId)
                    NewsDetailsActivity.start(activity, bean.newsEntity!!, NewsShowSource.Result,shareElement)
                } else { //不满 不显示图片
                    NewsDetailsActivity.start(activity, bean.newsEntity!!, NewsShowSource.Result)
                }
            }
            DataType.Data_Recommend_NoImage -> {
                // Refreshes this row first, then opens the news without a transition.
                adapter.notifyItemChanged(position)
                NewsDetailsActivity.start(activity, bean.newsEntity!!, NewsShowSource.Result)
            }
            DataType.Data -> {
                val article = bean.articles ?: return

                val bg = view.findViewById<View>(R.id.iv_bg)!!
                val rect = Rect()
                try {
                    bg.getLocalVisibleRect(rect)
                } catch (e: Exception) {
                }
                // Here the background's visible height is compared with the height of the whole
                // item view, not with the background's own height.
                if (rect.height() == view.height) { //满
                    shareElement = Pair(bg, StringDecoder.decode("", "") + article.id)
                    ScienceBaseDetailActivity.start(activity, article, NewsShowSource.Result, shareElement)
                } else { //不满 不显示图片
                    ScienceBaseDetailActivity.start(activity, article, NewsShowSource.Result)
                }
            }
            else -> {
            }
        }
    }
}

package com.applovin.exoplayer2.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.melrivan.model.DataType
import com.melrivan.model.NewsShowSource
import com.melrivan.ui.activity.news.NewsDetailsActivity
import com.melrivan.ui.adapter.WeatherNewsAdapter
import com.melrivan.ui.viewmodel.NewsViewModel

/**
 * A row tap of the weather screen's news ([u] the adapter, [v] its view model, [w] the screen;
 * [n] 5): the "more" row at the end loads the next page, which replaces it; a news row opens its details.
 */
class c0_2(@JvmField val u: Any?, @JvmField val v: Any?, @JvmField val w: Any?, @JvmField val n: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (u as WeatherNewsAdapter).getItem(position)
        if (item.type == DataType.More_RADIUS0) (v as NewsViewModel).loadDataFromWeather(false)
        else item.news?.let { NewsDetailsActivity.start(w as AppCompatActivity, it, NewsShowSource.Recommend) }
    }
}

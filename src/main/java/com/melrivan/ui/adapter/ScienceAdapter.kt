/*
 * Binds ScienceBean items into article, news and ad rows in one of two layout modes, fixed by
 * which constructor is used. The category constructor sets mode 0 and registers a single
 * horizontal article layout. The no-arg constructor sets mode 1 and picks the article and news
 * layouts by comparing category with decoded constants. convert resizes mode-0 ad and article
 * cards to roughly half the screen width, lets the base adapter bind, then fills either the
 * article title, colour and icon or the news text and preview. getItemKey and getItemIdAt give
 * each row a placement key and an id.
 */
package com.melrivan.ui.adapter

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.request.RequestOptions
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.DataType
import com.melrivan.model.ScienceBean
import predraw.ImageEntityWrapper
import strings.StringDecoder
import display.DisplayUtils

class ScienceAdapter : BaseDataAdapter<ScienceBean, BaseViewHolder> {

    /**
     * Set to 0 by the category constructor and to 1 by the no-arg one; only mode 0 triggers the
     * half-width sizing in convert.
     */
    var layoutMode: Int
    var category: String
    /**
     * Starts empty in both constructors, so getItemKey uses category until this is assigned.
     */
    var adPrefix: String

    constructor(category: String) {
        adPrefix = ""
        layoutMode = 0
        this.category = category
        // In this mode only the Data type gets a layout.
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_articles_hor)
    }

    constructor() {
        category = StringDecoder.decode("", "")
        adPrefix = ""
        layoutMode = 1
        addChildClickViewIds(R.id.cl_item)
        // Which article layout is registered depends only on how category compares with the
        // decoded constants.
        if (StringDecoder.decode("", "") != category && StringDecoder.decode("", "") != category) {
            addItemType(DataType.Data.ordinal, R.layout.item_articles_result)
        } else {
            addItemType(DataType.Data.ordinal, R.layout.item_articles_home)
        }
        // The two news types always get one of two layout pairs, chosen by a single comparison of
        // category.
        if (category != StringDecoder.decode("", "")) {
            addItemType(DataType.Data_Recommend_1.ordinal, R.layout.item_news_weather)
            addItemType(DataType.Data_Recommend_NoImage.ordinal, R.layout.item_news_no_media_weather)
        } else {
            addItemType(DataType.Data_Recommend_1.ordinal, R.layout.item_news_result)
            addItemType(DataType.Data_Recommend_NoImage.ordinal, R.layout.item_news_no_media_result)
        }
    }

    override fun getItemKey(item: ScienceBean): String {
        // A non-empty adPrefix applies only to items carrying a news entity. For example, adPrefix
        // "feed_" with adPosition 3 gives "feed_3", while an article item in the same list still
        // gets category plus adPosition.
        return if (!TextUtils.isEmpty(adPrefix) && item.newsEntity != null) {
            adPrefix + item.adPosition
        } else {
            category + item.adPosition
        }
    }

    override fun convert(holder: BaseViewHolder, item: ScienceBean) {
        // In mode 0 an AD6 row's ad container gets the same card width as article rows, and its
        // outer item wraps that width.
        if (layoutMode == 0 && holder.itemViewType == DataType.AD6.ordinal) {
            holder.getView<View>(R.id.cl_ad).run {
                (layoutParams as ViewGroup.MarginLayoutParams).also {
                    // Width is the screen width minus 50 dp, halved. On a 1080 px screen at
                    // density 3 that is (1080 - 150) / 2 = 465 px.
                    it.width = (DisplayUtils.getScreenWidth(this@ScienceAdapter.context) -
                            DisplayUtils.dp2px(this@ScienceAdapter.context, 50)) / 2
                    it.height = 0
                    layoutParams = it
                }
            }
            holder.getView<View>(R.id.cl_item).run {
                (layoutParams as ViewGroup.MarginLayoutParams).also {
                    it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = it
                }
            }
        }
        super.convert(holder, item)

        when (holder.itemViewType) {
            DataType.Data.ordinal -> {
                if (layoutMode == 0) {
                    holder.getView<View>(R.id.iv_bg).run {
                        (layoutParams as ViewGroup.MarginLayoutParams).also {
                            it.width = (DisplayUtils.getScreenWidth(this@ScienceAdapter.context) -
                                    DisplayUtils.dp2px(this@ScienceAdapter.context, 50)) / 2
                            it.height = 0
                            layoutParams = it
                        }
                    }
                    holder.getView<View>(R.id.cl_item).run {
                        (layoutParams as ViewGroup.MarginLayoutParams).also {
                            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams = it
                        }
                    }
                }
                holder.setText(R.id.tv_title, item.articles?.title)
                // An unparsable colour string falls back to a decoded default colour instead of
                // failing the bind. A null colour leaves the background as it was.
                item.articles?.bgColor?.let { color ->
                    val c = try {
                        Color.parseColor(color)
                    } catch (e: Exception) {
                        Color.parseColor(StringDecoder.decode("", ""))
                    }
                    holder.setBackgroundColor(R.id.iv_bg, c)
                }
                // With no image URL nothing is loaded, and iv_icon keeps its current content.
                item.articles?.imgUrl?.also {
                    Glide.with(context).load(it).transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.getView<ImageView>(R.id.iv_icon))
                }
            }

            DataType.Data_Recommend_1.ordinal -> {
                // Rows of this type must carry a news entity; a null here throws.
                val entity = item.newsEntity!!
                bindNewsItem(holder, entity)
                // A null ratio or one above 1 gets a plain preview with iv_image_wh hidden. A
                // ratio of 1 or less shows iv_image_wh, cleared first, over a blurred copy.
                // ImageEntityWrapper then receives both views, the ratio, this adapter and the
                // entity once, on the next pre-draw.
                entity.getWHProportion().let {
                    if (it == null || it > 1) {
                        holder.setVisible(R.id.iv_image_wh, false)
                        Glide.with(context).load(entity.getListPreImage()).transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.drawable.layer_load_placeholder_trans)
                            .into(holder.getView<ImageView>(R.id.iv_image))
                    } else {
                        holder.setVisible(R.id.iv_image_wh, true)
                        holder.setImageDrawable(R.id.iv_image_wh, null)
                        Glide.with(context).load(entity.getListPreImage()).transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.drawable.layer_load_placeholder_trans)
                            .apply(RequestOptions.bitmapTransform(BlurTransformation(80, 1)))
                            .into(holder.getView<ImageView>(R.id.iv_image))
                        val iv_image = holder.getView<ImageView>(R.id.iv_image_wh)
                        // Runs once before the next draw of the image view
                        val view = holder.getView<View>(R.id.iv_image)
                        OneShotPreDrawListener.add(view, ImageEntityWrapper(view, iv_image, it, this, entity))
                    }
                }
                holder.setVisible(R.id.iv_play, entity.isHasMedia())
                // The icon is set even when the button is hidden.
                holder.setImageResource(R.id.iv_play, entity.getMediaIconRes())
            }

            DataType.Data_Recommend_NoImage.ordinal -> {
                bindNewsItem(holder, item.newsEntity)
                // The no-image layout also shows the entity's content, and passes null content
                // when there is no entity.
                holder.setText(R.id.tv_content, item.newsEntity?.content)
            }
        }
    }

    fun bindNewsItem(holder: BaseViewHolder, entity: NewsEntity?) {
        entity?.also {
            // Titles of read entries (isRead == 1) use colour t3; every other value uses t1.
            holder.setTextColor(
                R.id.tv_title,
                ContextCompat.getColor(context, if (it.isRead == 1) R.color.t3 else R.color.t1)
            )
            holder.setText(R.id.tv_title, it.title)
            holder.setText(R.id.tv_media_source, it.mediaName)
            holder.setText(R.id.tv_date, formatTimeAgo(context, it.publishTime))
            Glide.with(context).load(it.mediaIcon).into(holder.getView<ImageView>(R.id.iv_media_source))
        }
    }

    override fun getItemIdAt(i: Int): Long {
        // Items without a news entity all report id 0, so only news rows get distinct ids.
        return getItem(i).newsEntity?.newsId ?: 0L
    }
}

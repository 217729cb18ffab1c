/*
 * Shows news items in three layouts, chosen by DataType ordinal. A full bind goes through convert
 * into bindNews, which fills the shared title, source and date views via bindCommonViews and then
 * the views specific to the type. A bind with payloads re-runs only bindCommonViews. Images are
 * loaded with Glide, and images whose proportion is at most 1 get a blurred backdrop, with the
 * foreground view handed to a one-shot pre-draw listener.
 */
package com.melrivan.ui.adapter

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.entity.MultiItemEntity
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.model.DataType
import com.melrivan.model.NewsBean
import predraw.ImageEntityWrapper

class WeatherNewsAdapter  : BaseDataAdapter<NewsBean, BaseViewHolder>(){

    /**
     * Registers cl_item for child clicks and maps each DataType ordinal to its layout. An item's
     * view type must match one of these ordinals for bindNews to pick a branch.
     */
    init {
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_news_weather)
        addItemType(DataType.Data_NoImage.ordinal, R.layout.item_news_no_media_weather)
        addItemType(DataType.Data_NoImage_HasMedia.ordinal, R.layout.item_news_media_no_image_weather)
    }

    override fun getItemKey(item: NewsBean): String {
        // The key is built from the item's adPosition, so two items with the same adPosition share
        // a key.
        return StringDecoder.decode("", "") + item.adPosition
    }

    fun bindNews(holder: BaseViewHolder, item: NewsBean) {
        super.convert(holder, item)
        // Items with no news return right after the base bind, leaving the type-specific views
        // untouched.
        val data = item.news ?: return
        if (holder.itemViewType == DataType.Data.ordinal) {
            bindCommonViews(holder, item)

            val wHProportion = data.getWHProportion()
            val iv_image = holder.getView<ImageView>(R.id.iv_image)
            // A known proportion of at most 1, for example 0.75, takes the blurred-backdrop path.
            // A null proportion, or one such as 1.5, takes the plain path below.
            if (wHProportion != null && !(wHProportion > 1.0f)) {
                holder.setVisible(R.id.iv_image_wh, true)
                // The foreground is cleared first so that a recycled holder does not show the
                // previous item's image before the pre-draw listener runs.
                holder.setImageDrawable(R.id.iv_image_wh, null)

                // The preview image is loaded into iv_image with a blur of radius 80 and sampling
                // 1, and serves as the backdrop behind iv_image_wh.
                Glide.with(context).load(data.getListPreImage()).transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .error(R.drawable.layer_error_placeholder)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(80, 1)))
                    .into(iv_image)
                val iv_image_wh = holder.getView<ImageView>(R.id.iv_image_wh)
                // The listener runs once, just before iv_image_wh is next drawn. It receives the
                // view, the proportion, this adapter and the news data.
                OneShotPreDrawListener.add(
                    iv_image_wh,
                    ImageEntityWrapper(iv_image_wh, iv_image_wh, wHProportion, this, data)
                )
            } else {
                // The overlay is hidden and the same preview is loaded without blur straight into
                // iv_image.
                holder.setVisible(R.id.iv_image_wh, false)
                Glide.with(context).load(data.getListPreImage()).transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .error(R.drawable.layer_error_placeholder)
                    .into(iv_image)
            }

            holder.setImageResource(R.id.iv_play, data.getMediaIconRes())
            // The play icon comes from the news data's media icon resource and is shown only when
            // the news has media.
            holder.setVisible(R.id.iv_play, data.isHasMedia())
        } else if (holder.itemViewType == DataType.Data_NoImage.ordinal) {
            bindCommonViews(holder, item)
            holder.setText(R.id.tv_content, item.news?.content)
        } else if (holder.itemViewType == DataType.Data_NoImage_HasMedia.ordinal) {
            bindCommonViews(holder, item)
            holder.setText(R.id.tv_media_n, data.getMediaTypeName())
        } else if (holder.itemViewType == DataType.More_RADIUS0.ordinal) {
            holder.setText(R.id.tv_more, R.string.blood_pressure_News_View)
        }
    }

    fun bindCommonViews(holder: BaseViewHolder, item: NewsBean) {
        val isRead = item.news?.isRead
        // An isRead value of 1 dims the title to t3. Any other value, or a missing news record,
        // keeps it at t1.
        val titleColor = ContextCompat.getColor(context, if (isRead == 1) R.color.t3 else R.color.t1)
        holder.setTextColor(R.id.tv_title, titleColor)
        holder.setText(R.id.tv_title, item.news?.title)
        holder.setText(R.id.tv_media_source, item.news?.mediaName)
        // A missing publishTime is passed to formatTimeAgo as 0.
        holder.setText(R.id.tv_date, formatTimeAgo(context, item.news?.publishTime ?: 0))
        // When there is no media icon URL, the source view gets c2 as its background instead of a
        // Glide load.
        if (!TextUtils.isEmpty(item.news?.mediaIcon)) {
            Glide.with(context).load(item.news?.mediaIcon)
                .into(holder.getView<ImageView>(R.id.iv_media_source))
        } else {
            holder.getView<ImageView>(R.id.iv_media_source)
                .setBackgroundResource(R.color.c2)
        }
    }

    /**
     * A bind with payloads refreshes only the shared views, for example the title colour after an
     * item is marked read, without reloading any images.
     */
    override fun convert(holder: BaseViewHolder, item: NewsBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item.news != null) {
            bindCommonViews(holder, item)
        }
    }

    /**
     * Every full bind goes through bindNews, so all view types are handled in one place.
     */
    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        bindNews(holder, item)
    }

    override fun getItemIdAt(position: Int): Long {
        // Items without news report an id of 0, so several such items share that id.
        return getItem(position).news?.newsId ?: 0L
    }
}

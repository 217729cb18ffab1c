/*
 * Binds the news list in three layouts chosen by DataType: with an image, without an image, and
 * with media but no image. convert first fills the fields every layout shares (title colored by
 * read state, media name, time ago, media icon), then the fields of the row's own layout. Rows are
 * keyed through adPosition, and each row's id is its newsId.
 */
package com.melrivan.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.model.DataType
import com.melrivan.model.NewsBean
import strings.StringDecoder

/** The news list of the news tabs: news with an image, without one, and with media but no image. */
class NewsAdapter : BaseDataAdapter<NewsBean, BaseViewHolder>() {

    init {
        // Layouts are registered under DataType ordinals, so the row's view type is that ordinal,
        // and convert matches on the same values.
        addItemType(DataType.Data.ordinal, R.layout.item_news)
        addItemType(DataType.Data_NoImage.ordinal, R.layout.item_news_no_media_weather)
        addItemType(DataType.Data_NoImage_HasMedia.ordinal, R.layout.item_news_media_no_image_weather)
    }

    override fun getItemKey(item: NewsBean): String {
        // The key ends with the item's adPosition.
        return StringDecoder.decode("", "") + item.adPosition
    }

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        super.convert(holder, item)
        // An item without news gets only what super.convert binds.
        val data = item.news ?: return
        // A read item (isRead == 1) gets color t3 for its title; any other value gets t1.
        val titleColor = ContextCompat.getColor(context, if (data.isRead == 1) R.color.t3 else R.color.t1)
        holder.setTextColor(R.id.tv_title, titleColor)
        holder.setText(R.id.tv_title, data.title)
        holder.setText(R.id.tv_media_source, data.mediaName)
        holder.setText(R.id.tv_date, formatTimeAgo(context, data.publishTime))
        // The media icon is loaded only when its URL is neither null nor empty.
        if (!TextUtils.isEmpty(data.mediaIcon)) {
            Glide.with(context).load(data.mediaIcon).into(holder.getView<ImageView>(R.id.iv_media_source))
        }
        when (holder.itemViewType) {
            DataType.Data.ordinal -> {
                Glide.with(context).load(data.getListPreImage()).transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .error(R.drawable.layer_error_placeholder)
                    .into(holder.getView<ImageView>(R.id.iv_image))
                // The play icon is always set, then hidden when the news has no media.
                holder.setImageResource(R.id.iv_play, data.getMediaIconRes())
                holder.setVisible(R.id.iv_play, data.isHasMedia())
            }
            DataType.Data_NoImage.ordinal -> holder.setText(R.id.tv_content, data.content)
            DataType.Data_NoImage_HasMedia.ordinal -> holder.setText(R.id.tv_media_n, data.getMediaTypeName())
        }
    }

    override fun getItemIdAt(position: Int): Long {
        // An item without news reports the id 0.
        return getItem(position).news?.newsId ?: 0L
    }
}

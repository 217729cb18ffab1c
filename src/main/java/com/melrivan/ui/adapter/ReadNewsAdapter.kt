/*
 * Binds a list of InfoDetailBean news items into recycled rows, picking the layout by the item's
 * DataType ordinal. A full bind calls the base adapter first, then fills the title row through
 * bindNewsText. For the image layout it then loads the preview with Glide, either plainly or
 * blurred with a one-shot pre-draw listener, depending on the width/height ratio. A bind with
 * payloads updates only the voice-playback widgets in place. Every read of the news entity goes
 * through resolveEntity, which prefers info over newsEntity.
 */
package com.melrivan.ui.adapter

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.request.RequestOptions
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.view.OneShotPreDrawListener
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.model.VoiceAction
import com.melrivan.model.VoiceBean
import listener.ReadNewsImageListener
import app.common.TimeUtils

class ReadNewsAdapter : BaseDataAdapter<InfoDetailBean<NewsEntity>>() {
    init {
        // Clicks on these child views are reported through the base adapter's child-click listener
        // rather than as whole-row clicks.
        addChildClickViewIds(R.id.cl_item)
        addChildClickViewIds(R.id.tv_view_all)
        addChildClickViewIds(R.id.iv_play)

        // Each DataType ordinal maps to one layout, and convert branches on the same ordinals. A
        // type registered here with no matching branch, such as Data_Line_0_5, gets only the base
        // adapter's binding.
        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_read_news)
        addItemType(DataType.Data_Recommend_NoImage.ordinal, R.layout.item_read_news_no_image)
    }

    override fun getPlaceKey(item: InfoDetailBean<NewsEntity>): String {
        return item.placeID
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>) {
        super.convert(holder, item)

        when (holder.itemViewType) {
            DataType.Data_Recommend.ordinal -> {
                bindNewsText(holder, resolveEntity(item))
                // A null ratio, or one above 1 such as 1.5, loads the preview plainly into
                // iv_image and hides iv_image_wh. A ratio of 1 or less, such as 0.75, shows
                // iv_image_wh over a blurred copy of the same preview.
                resolveEntity(item)?.wHProportion.let {
                    if (it == null || it > 1) {
                        holder.setVisible(R.id.iv_image_wh, false)
                        Glide.with(context).load(resolveEntity(item)?.listPreImage)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.drawable.layer_load_placeholder_trans)
                            .into(holder.getView<ImageView>(R.id.iv_image))
                    } else {
                        holder.setVisible(R.id.iv_image_wh, true)
                        // Clearing the drawable first keeps a recycled row from showing the
                        // previous item's image in iv_image_wh.
                        holder.setImageDrawable(R.id.iv_image_wh, null)

                        Glide.with(context).load(resolveEntity(item)?.listPreImage).transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.drawable.layer_load_placeholder_trans)
                            .apply(RequestOptions.bitmapTransform(BlurTransformation(80, 1)))
                            .into(holder.getView<ImageView>(R.id.iv_image))

                        val iv_image = holder.getView<ImageView>(R.id.iv_image_wh)
                        // Runs once before the next draw of the image view
                        val view = holder.getView<View>(R.id.iv_image)
                        // OneShotPreDrawListener removes itself after the first pre-draw, after
                        // layout. ReadNewsImageListener therefore receives both views, the ratio,
                        // this adapter and the item once per bind.
                        OneShotPreDrawListener.add(view, ReadNewsImageListener(view, iv_image, it, this, item))
                    }
                }
                // The play button follows item.info only. An item that resolves through newsEntity
                // alone keeps the button hidden and its icon unchanged.
                holder.setVisible(R.id.iv_play, item.info?.isHasMedia ?: false)
                item.info?.also { holder.setImageResource(R.id.iv_play, it.mediaIconRes) }
            }

            DataType.Data_Recommend_NoImage.ordinal -> {
                bindNewsText(holder, resolveEntity(item))
            }
        }
    }

    /**
     * Falls back to newsEntity when info is null and returns null when both are null, which
     * bindNewsText treats as nothing to bind.
     */
    fun resolveEntity(item: InfoDetailBean<NewsEntity>) =
        item.info ?: item.newsEntity

    fun bindNewsText(holder: BaseViewHolder, entity: NewsEntity?) {
        entity?.also {
            holder.setText(R.id.tv_title, it.title)
            holder.setText(R.id.tv_media_source, it.mediaName)
            holder.setText(R.id.tv_date, formatTimeAgo(context, it.publishTime))
            Glide.with(context).load(it.mediaIcon).into(holder.getView<ImageView>(R.id.iv_media_source))
        }
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>, payloads: List<Any>) {
        // Only voice rows with at least one payload are handled here, and only the first payload
        // is read. Every other case goes to the base adapter's payload handling.
        if (holder.itemViewType == DataType.Data_Voice.ordinal && payloads.isNotEmpty()) {
            val payload = payloads[0]
            // A first payload that is not a VoiceBean leaves the row unchanged.
            if (payload is VoiceBean) {
                when {
                    payload.action == VoiceAction.INIT -> {
                        // The seek bar's max is kept in the payload's units so that PROGRESS can
                        // read the total back from it. With max 90, the label shows
                        // formatDuration(0) over formatDuration(90000).
                        holder.getView<SeekBar>(R.id.seek_bar).max = payload.max
                        holder.setText(
                            R.id.tv_time,
                            "${TimeUtils.formatDuration(0L)}/${TimeUtils.formatDuration(payload.max * 1000L)}"
                        )
                    }

                    payload.action == VoiceAction.PLAY -> {
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                    }

                    payload.action == VoiceAction.PAUSE -> {
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend2)
                    }

                    // The total shown here comes from the seek bar's max, so an INIT payload must
                    // arrive first; otherwise the SeekBar default max is shown.
                    payload.action == VoiceAction.PROGRESS -> {
                        val sb = holder.getView<SeekBar>(R.id.seek_bar)
                        holder.setText(
                            R.id.tv_time, "${TimeUtils.formatDuration(payload.progress * 1000L)}/${
                                TimeUtils.formatDuration(sb.max * 1000L)
                            }"
                        )
                        // Progress updates also set the same playing icon as PLAY.
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                        sb.progress = payload.progress
                    }
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }
}

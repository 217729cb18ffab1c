/*
 * Binds a news detail list made of typed rows: a header, text paragraphs, images, an embedded
 * video page, a voice player, separator lines, a view-all row and recommended news with or without
 * an image. Each row's layout is chosen by the DataType ordinal registered in init, and the
 * two-argument convert branches on the holder's view type to fill it. Later voice state changes
 * arrive as a VoiceBean payload in the three-argument convert, which updates only the play icon,
 * seek bar and time text. Rows get their news through resolveEntity, which prefers info over
 * newsEntity.
 */
package com.melrivan.ui.adapter

import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.entity.MultiItemEntity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.OneShotPreDrawListener
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.melrivan.db.entity.NewsEntity
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean
import com.melrivan.model.VoiceAction
import com.melrivan.model.VoiceBean
import com.melrivan.ui.widget.NewsWebView
import display.DisplayUtils
import events.VoiceEvent
import predraw.ImageEntityWrapper as PreDrawListener
import listeners.RequestListener
import listeners.SeekBarListener
import listeners.WebProgressListener
import app.common.TimeUtils

class NewsDetailAdapter : BaseDataAdapter<InfoDetailBean<NewsEntity>, BaseViewHolder>() {

    /**
     * Set by the first full bind of a voice row, so the simulated play tap happens once per
     * adapter; every later bind posts an INIT VoiceEvent instead.
     */
    var voiceInitialized = false

    init {
        // Taps on these child views go to the base adapter's child click callback rather than
        // being handled in this class.
        addChildClickViewIds(R.id.cl_item, R.id.tv_view_all, R.id.iv_play)
        // Each DataType ordinal maps to one layout, and convert compares holder.itemViewType with
        // the same ordinals; a type with no branch there, such as the lines or view-all, gets only
        // the base bind.
        addItemType(DataType.Data.ordinal, R.layout.item_news_detail_content)
        addItemType(DataType.Data_Image.ordinal, R.layout.item_news_details_image)
        addItemType(DataType.Data_Video.ordinal, R.layout.item_news_details_video)
        addItemType(DataType.Data_Voice.ordinal, R.layout.item_news_details_voice)
        addItemType(DataType.Head.ordinal, R.layout.item_news_details_head)
        addItemType(DataType.Data_Line_14.ordinal, R.layout.item_news_details_line)
        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)
        addItemType(DataType.Data_ViewALL.ordinal, R.layout.item_news_details_viewall)
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_news_details_recommend)
        addItemType(
            DataType.Data_Recommend_NoImage.ordinal, R.layout.item_news_details_recommend_no_image
        )
    }

    /**
     * The key is the row's placeID, not the news id.
     */
    override fun getItemKey(item: InfoDetailBean<NewsEntity>): String = item.placeID

    override fun getItemIdAt(position: Int): Long {
        val item = getItem(position) as InfoDetailBean<NewsEntity>
        // Only info is consulted, so a row whose info is null gets id 0, even when it has a
        // newsEntity.
        return item.info?.newsId ?: 0L
    }

    fun isSticky(): Boolean = false

    /**
     * The base bind runs first, then the branch for the holder's view type.
     */
    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>) {
        super.convert(holder, item)
        if (holder.itemViewType == DataType.Head.ordinal) {
            val data = resolveEntity(item)
            holder.setText(R.id.tv_title, data?.title)
            holder.setText(R.id.tv_media_source, data?.mediaName)
            val timeDesc =
                formatTimeAgo(context, data?.publishTime ?: 0L)
            holder.setText(R.id.tv_date, timeDesc)
            // Without a media icon, the view gets the c2 color as its background instead of an
            // image load.
            if (!TextUtils.isEmpty(data?.mediaIcon)) {
                Glide.with(context).load(data?.mediaIcon)
                    .into(holder.getView<ImageView>(R.id.iv_media_source))
            } else {
                holder.getView<ImageView>(R.id.iv_media_source).setBackgroundResource(R.color.c2)
            }
        } else if (holder.itemViewType == DataType.Data_Image.ordinal) {
            val itemData = resolveEntity(item)
            // The image counts as the list preview only when its URL equals the entity's preview;
            // with no entity it is compared with the empty string.
            val isAllImage = item.imageUrl == (itemData?.getListPreImage() ?: "")
            val percent = if (isAllImage) itemData?.getWHProportion() else null
            if (percent != null) {
                // Fit the image to the list width, keeping the width/height ratio
                val layout = holder.getView<View>(R.id.iv_image)
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                val parentParams = recyclerView.layoutParams
                // Width is the screen width minus twice the RecyclerView's start margin, and
                // height is ratio times width; for example, a 1080 px screen with a 16 px margin
                // and a ratio of 0.5 gives 1048 by 524.
                params.width =
                    DisplayUtils.getScreenWidth(context) - (if (parentParams is ViewGroup.MarginLayoutParams)
                        MarginLayoutParamsCompat.getMarginStart(parentParams) else 0) * 2
                params.height = (percent * params.width).toInt()
                layout.layoutParams = params
            }
            // percent is null here whenever the size above was not set, and the listener receives
            // it along with the holder, the adapter and the entity.
            Glide.with(context).asDrawable().load(item.imageUrl)
                .placeholder(R.drawable.layer_load_placeholder_trans)
                .listener(
                    RequestListener(
                        percent, holder, this, isAllImage, itemData
                    )
                )
                .into(holder.getView<ImageView>(R.id.iv_image))
        } else if (holder.itemViewType == DataType.Data_Video.ordinal) {
            // Once the item reports that the video is ready, the placeholder group is hidden at
            // once.
            if (item.isVideoReady) {
                holder.setVisible(R.id.group_placeholder, false)
            }
            val itemData = resolveEntity(item)
            Glide.with(context).asDrawable().load(itemData?.getListPreImage())
                .placeholder(R.drawable.layer_load_placeholder_trans)
                .into(holder.getView<ImageView>(R.id.iv_image))
            val webView = holder.getView<NewsWebView>(R.id.web_view)
            webView.loadUrl(itemData?.videoUrl ?: "")
            webView.setProgressListener(WebProgressListener(item))
            // Whatever the page reports, the placeholder is hidden 2500 ms after binding.
            webView.postDelayed({
                holder.setVisible(R.id.group_placeholder, false)
            }, 2500L)
        } else if (holder.itemViewType == DataType.Data.ordinal) {
            // Paragraph rows show the row's splitContent, not text taken from the entity.
            holder.setText(R.id.tv_content, item.splitContent)
        } else if (holder.itemViewType == DataType.Data_Recommend.ordinal) {
            val newsData = resolveEntity(item)
            bindNewsInfo(holder, newsData)
            val whProportion = newsData?.getWHProportion()
            // An unknown ratio or one above 1 gets a single plain image; a ratio of 1 or less
            // shows a blurred copy of the preview in iv_image and the image again in iv_image_wh,
            // which the pre-draw listener receives along with the ratio.
            if (whProportion == null || whProportion > 1f) {
                holder.setVisible(R.id.iv_image_wh, false)
                Glide.with(context)
                    .load(newsData?.getListPreImage())
                    .apply(RequestOptions())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .into(holder.getView<ImageView>(R.id.iv_image))
            } else {
                holder.setVisible(R.id.iv_image_wh, true)
                // The old drawable is cleared so that a reused holder does not show the previous
                // row's picture before the new load.
                holder.setImageDrawable(R.id.iv_image_wh, null)
                Glide.with(context)
                    .load(newsData?.getListPreImage())
                    .apply(RequestOptions())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(
                                80, 1
                            )
                        )
                    )
                    .into(holder.getView<ImageView>(R.id.iv_image))
                val imageView = holder.getView<ImageView>(R.id.iv_image_wh)
                val realImage = holder.getView<View>(R.id.iv_image)
                // OneShotPreDrawListener runs once, just before the next draw of iv_image, after
                // layout has given it a size, then removes itself.
                OneShotPreDrawListener.add(
                    realImage,
                    PreDrawListener(
                        realImage, imageView, whProportion, this,
                        newsData!!
                    )
                )
            }
            // Badge visibility follows the resolved entity, but the icon comes only from info, so
            // a row with only a newsEntity keeps whatever icon the view already had.
            holder.setVisible(R.id.iv_play, newsData?.isHasMedia() ?: false)
            val info = item.info
            info?.let {
                holder.setImageResource(R.id.iv_play, it.getMediaIconRes())
            }
        } else if (holder.itemViewType == DataType.Data_Recommend_NoImage.ordinal) {
            val newsData = resolveEntity(item)
            bindNewsInfo(holder, newsData)
        } else if (holder.itemViewType == DataType.Data_Voice.ordinal) {
            // 语音播放

            holder.setIsRecyclable(false)
            // The holder is kept out of recycling so the seek bar and play icon it shows stay with
            // this voice row.
            val seekBar = holder.getView<SeekBar>(R.id.seek_bar)
            seekBar.setOnSeekBarChangeListener(SeekBarListener())
            // The first bind simulates a tap on iv_play, which reaches the child click callback;
            // later binds post INIT on the application-scope bus under the VoiceEvent class name.
            if (!voiceInitialized) {
                holder.getView<View>(R.id.iv_play).performClick()
                voiceInitialized = true
            } else {
                val event = VoiceEvent(
                    VoiceBean(
                        VoiceAction.INIT
                    )
                )
                ApplicationScopeViewModelProvider.eventBusCore.post(
                    VoiceEvent::class.java.name, event
                )
            }

        }
    }

    /**
     * Returns info if present, else newsEntity, and null when both are missing.
     */
    fun resolveEntity(item: InfoDetailBean<NewsEntity>): NewsEntity? {
        return item.info ?: item.newsEntity
    }

    fun bindNewsInfo(holder: BaseViewHolder, data: NewsEntity?) {
        // With null data, the views are left untouched.
        if (data == null) return
        // An isRead value of 1 dims the title to t3; any other value uses t1.
        val titleColor = if (data.isRead == 1) R.color.t3 else R.color.t1
        holder.setTextColor(
            R.id.tv_title, ContextCompat.getColor(context, titleColor)
        )
        holder.setText(R.id.tv_title, data.title)
        holder.setText(R.id.tv_media_source, data.mediaName)
        val timeDesc = formatTimeAgo(context, data.publishTime)
        holder.setText(R.id.tv_date, timeDesc)
        Glide.with(context).load(data.mediaIcon).into(holder.getView<ImageView>(R.id.iv_media_source))
    }

    override fun convert(
        holder: BaseViewHolder,
        item: InfoDetailBean<NewsEntity>,
        payloads: List<Any>
    ) {
        // Only the voice row takes payloads here, and only the first payload, when it is a
        // VoiceBean; other payloads on that row are ignored, and other rows fall back to the base
        // handling.
        if (holder.itemViewType == DataType.Data_Voice.ordinal && payloads.isNotEmpty()) {
            val voiceBean = payloads[0]
            if (voiceBean is VoiceBean) {
                when (voiceBean.action) {
                    VoiceAction.INIT -> {
                        val seek = holder.getView<SeekBar>(R.id.seek_bar)
                        // max is in seconds: it becomes the seek bar maximum, and times are
                        // multiplied by 1000 for formatDuration, so a max of 95 passes 0 and
                        // 95000.
                        seek.max = voiceBean.max
                        holder.setText(
                            R.id.tv_time,
                            "${TimeUtils.formatDuration(0L)}/${TimeUtils.formatDuration(voiceBean.max * 1000L)}"
                        )
                    }

                    VoiceAction.PAUSE -> {
                        // PAUSE shows suspend2, while PLAY and PROGRESS show suspend.
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend2)
                    }

                    VoiceAction.PLAY -> {
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                    }

                    VoiceAction.PROGRESS -> {
                        val seek = holder.getView<SeekBar>(R.id.seek_bar)
                        // The total comes from the seek bar maximum set by INIT, and the progress
                        // seconds also move the seek bar.
                        holder.setText(
                            R.id.tv_time,
                            "${TimeUtils.formatDuration(voiceBean.progress * 1000L)}/${TimeUtils.formatDuration(seek.max * 1000L)}"
                        )
                        holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                        seek.progress = voiceBean.progress
                    }

                    else -> Unit
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }
}

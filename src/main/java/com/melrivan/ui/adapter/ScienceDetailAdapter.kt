/*
 * Binds an article's detail rows, one layout per DataType ordinal: the head shows the article's
 * title and icon from info, text rows show splitContent, image rows load imageUrl, and link rows
 * show the link. Each row's key is its placeID.
 */
package com.melrivan.ui.adapter

import android.widget.ImageView
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.model.DataType
import com.melrivan.model.InfoDetailBean

/** The rows of a science article: its head, then its text pieces, pictures and links. */
class ScienceDetailAdapter : BaseDataAdapter<InfoDetailBean<ArticlesEntity>, BaseViewHolder>() {
    init {
        // The view type is the DataType ordinal, so these registrations and the cases in convert
        // must use the same values.
        addItemType(DataType.Head.ordinal, R.layout.item_science_desc_head)
        addItemType(DataType.Data.ordinal, R.layout.item_science_detail_content)
        addItemType(DataType.Data_Image.ordinal, R.layout.item_science_details_image)
        addItemType(DataType.Data_Link.ordinal, R.layout.item_science_detail_link)
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<ArticlesEntity>) {
        super.convert(holder, item)
        when (holder.itemViewType) {
            DataType.Head.ordinal -> {
                // info may be null, in which case a null title and a null image URL are passed on.
                holder.setText(R.id.tv_title, item.info?.title)
                Glide.with(context).load(item.info?.imgUrl).into(holder.getView<ImageView>(R.id.iv_icon))
            }
            DataType.Data.ordinal -> holder.setText(R.id.tv_content, item.splitContent)
            DataType.Data_Image.ordinal -> Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.iv_image))
            DataType.Data_Link.ordinal -> holder.setText(R.id.tv_link, item.link)
        }
    }

    /**
     * Rows are keyed by placeID.
     */
    override fun getItemKey(item: InfoDetailBean<ArticlesEntity>): String = item.placeID
}

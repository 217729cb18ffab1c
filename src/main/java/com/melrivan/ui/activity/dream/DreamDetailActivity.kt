/*
 * Loads a dream's detail by id from the server on the IO dispatcher. It shows the detail as two
 * rows of DetailAdapter, a picture-and-title row and a text row, both built from one Dream. A
 * failed call or an empty response closes the screen. Once the rows are shown, the dream's id and
 * content are saved through dreamDao with the current time. A back press goes through an
 * interstitial with DreamFinishAdCallback instead of closing at once.
 */
package com.melrivan.ui.activity.dream

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import api.AiDoctorApiProvider
import app.data.AdState
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityDreamDetailBinding
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.DreamEntity
import com.melrivan.model.DataType
import com.melrivan.network.entity.req.DreamDetailReq
import com.melrivan.network.entity.resp.Dream
import com.melrivan.ui.base.ToolbarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.StringDecoder

/**
 * A dream's reading: its picture and title, then its text from the server. A dream opened is kept as read
 * (the dream push prefers the others).
 */
class DreamDetailActivity : ToolbarActivity<BaseViewModel, ActivityDreamDetailBinding>() {

    /** Where the dream was opened from. */
    enum class From { LIST, NOTIFICATION }

    /** How a dream list lays out its dreams (DreamView). */
    enum class ListStyle { HORIZONTAL, GRID }

    companion object {
        private const val EXTRA_DREAM_ID = "dream_id"
        private const val EXTRA_FROM = "from"

        /**
         * Only the dream's id and its origin travel in the intent; the detail is fetched again.
         */
        fun start(context: Context, dream: Dream, from: From) {
            context.startActivity(
                Intent(context, DreamDetailActivity::class.java)
                    .putExtra(EXTRA_DREAM_ID, dream.id)
                    .putExtra(EXTRA_FROM, from.name)
            )
        }
    }

    private val adapter = DetailAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Read as a Number, so any numeric type put into the extra is accepted; a missing or
        // non-numeric extra gives -1.
        val id = (intent.extras?.get(EXTRA_DREAM_ID) as? Number)?.toLong() ?: -1L
        lifecycleScope.launch {
            val detail = withContext(Dispatchers.IO) {
                // An exception from the call, and a missing body, data or detail, all end as null.
                try {
                    AiDoctorApiProvider.service().getDreamDetail(DreamDetailReq(id)).execute().body()?.data?.dreamDetail
                } catch (e: Exception) {
                    null
                }
            }
            if (detail == null) {
                finish()
                return@launch
            }
            setToolbarTitle(detail.title)
            // One Dream backs both rows, which differ only in their entry type.
            val dream = Dream(id, detail.imgUrl, detail.title, detail.updateTime.toLong(), 0, detail.content, 0)
            adapter.setList(listOf(AdState.Entry(DataType.Data_Image, dream), AdState.Entry(DataType.Data, dream)))
            withContext(Dispatchers.IO) {
                // Written after the rows are shown, so a dream is kept as read only once its
                // detail has loaded.
                SQLDatabase.getInstance().dreamDao().insertOrUpdate(DreamEntity(id, detail.content, System.currentTimeMillis()))
            }
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen is up to DreamFinishAdCallback.
        AdManager.loadInterstitial(this, StringDecoder.decode("", ""), DreamFinishAdCallback(this))
    }

    /** The picture and title row, then the text row. */
    class DetailAdapter : BaseMultiItemQuickAdapter<AdState.Entry, BaseViewHolder>(null) {
        init {
            // The item types are DataType ordinals, matching each entry's type.
            addItemType(DataType.Data_Image.ordinal, R.layout.item_dream_detail_head)
            addItemType(DataType.Data.ordinal, R.layout.item_dream_detail_content)
        }

        override fun convert(holder: BaseViewHolder, item: AdState.Entry) {
            // An entry without a dream binds nothing.
            val dream = item.dream ?: return
            if (item.type == DataType.Data_Image) {
                holder.setText(R.id.tv_title, dream.title)
                Glide.with(holder.itemView).load(dream.imgUrl).into(holder.getView<ImageView>(R.id.iv_cover))
            } else {
                holder.setText(R.id.tv_content, dream.content)
            }
        }
    }
}

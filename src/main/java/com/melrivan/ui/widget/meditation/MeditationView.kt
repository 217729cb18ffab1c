/*
 * Shows one category's meditations in a vertical list and routes each tap by the entity's lock
 * type. setLoadCallback fetches the entities on the IO dispatcher, then on the main thread
 * replaces the adapter data, sets the ready flag and reports it. Taps reach onMeditationClick
 * through the listener wired in init; the AD branch hands a MeditationUnlockAction to
 * CommonAdUnlockDialog, and that action keeps the row position so the unlock can redraw that row.
 * Rows whose Item holds no entity are neither bound nor clickable.
 */
package com.melrivan.ui.widget.meditation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.MeditationEntity
import com.melrivan.repository.MeditationRepository
import com.melrivan.repository.MeditationRepository.MeditationCategory
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.dialog.CommonAdUnlockDialog
import com.melrivan.ui.meditation.MeditationDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notice.NoticeKeys
import strings.StringDecoder

/**
 * The list of a category's meditations: [setLoadCallback] fills it from the server. A tap (the app branch of
 * the merged com.applovin.exoplayer2.a.o_2) opens a free meditation's details; an AD one opens the
 * ad-unlock dialog (the unlock stores its time, then opens it), a VIP one the subscribe screen.
 */
class MeditationView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /** A row of the list. */
    class Item(val entity: MeditationEntity?)

    /**
     * Binds a row's cover, title, new badge and lock badge; the badge image comes from the lock
     * type's resId and is shown only when the lock is not SKIP.
     */
    class MeditationAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_mediation) {
        override fun convert(holder: BaseViewHolder, item: Item) {
            val entity = item.entity ?: return
            val cover = holder.getView<ShapeableImageView>(R.id.iv_cover)
            // A failed cover load shows the transparent colour instead of an error image.
            Glide.with(cover).load(entity.iconUrl).error(R.color.transparent).into(cover)
            holder.setText(R.id.tv_title, entity.name)
            holder.setVisible(R.id.iv_new, entity.isShowNew)
            holder.setVisible(R.id.iv_pay_status, entity.lock() != LockType.SKIP)
            if (entity.lock() != LockType.SKIP) holder.setImageResource(R.id.iv_pay_status, entity.lock().resId)
        }
    }

    var meditationCategory = MeditationCategory.GUIDE_MEDITATION
    val meditationAdapter = MeditationAdapter()
    private var ready = false

    init {
        layoutManager = LinearLayoutManager(context)
        meditationAdapter.setOnItemClickListener { _, view, position -> onMeditationClick(view, position) }
        adapter = meditationAdapter
    }

    /** Whether the list holds its category's meditations. */
    fun isReady(): Boolean = ready

    /** Loads the meditations of [category] (the page at [position] of its pager); [callback] hears whether there are any. */
    fun setLoadCallback(position: Int, scope: CoroutineScope, category: MeditationCategory, callback: (Boolean) -> Unit) {
        // The category is set at once, before the load finishes, so taps during loading already
        // use it.
        meditationCategory = category
        scope.launch(Dispatchers.IO) {
            // A null result becomes an empty list, so the list is cleared and the callback gets
            // false.
            val list = MeditationRepository.getMeditationEntities(category).orEmpty()
            // Adapter data and ready are only touched on the main thread; with two overlapping
            // loads, the one that finishes last wins.
            withContext(Dispatchers.Main) {
                meditationAdapter.setList(list.map { Item(it) })
                ready = list.isNotEmpty()
                callback(ready)
            }
        }
    }

    private fun onMeditationClick(view: View, position: Int) {
        val meditationAdapter = this.meditationAdapter
        val _context = context
        val _meditationView = this
        val dataBean: MeditationEntity = meditationAdapter.data[position].entity ?: return
        if (dataBean.lock() == LockType.AD) {
            // The view's context must be an AppCompatActivity here, or the cast throws
            // ClassCastException.
            CommonAdUnlockDialog.newInstance(
                StringDecoder.decode("", ""),
                MeditationUnlockAction(
                    dataBean,
                    meditationAdapter,
                    position,
                    _context,
                    _meditationView,
                    dataBean
                ), NoticeKeys.MEDITATION
            ).show((_context as AppCompatActivity).supportFragmentManager)
        } else if (dataBean.lock() == LockType.VIP) {
            SCSubscribeActivity.LAUNCHER.start(_context, NoticeKeys.MEDITATION)
        } else {
            // Every other lock type opens the details directly.
            MeditationDetailsActivity.start(
                _context,
                _meditationView.meditationCategory,
                dataBean.id
            )
        }
    }
}

/*
 * Builds a home-screen card that lists a few sleep articles with native ad slots mixed in, and
 * records which article ids have been seen. attach loads rows off the main thread, preferring
 * SleepArticleRepository results and falling back to ScienceRepository entries not yet marked as
 * shown, then hands the rows to ScienceAdapter and hides the card when nothing loaded.
 * loadVisibleAds is meant to be called with the enclosing NestedScrollView; it keeps that scroll
 * view, requests an ad for each visible ad row once, and adds the ids of article rows to the shown
 * lists. A ListItem with neither articles nor entity is treated as an ad row.
 */
package com.melrivan.ui.fragment.home.view
import com.chad.library.adapter.base.entity.MultiItemEntity
import strings.StringDecoder

import ads.AdManager
import analytics.EventLogger
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.databinding.LayoutSleepScienceAssemblyViewBinding
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.model.DataType
import com.melrivan.model.ScienceBean
import com.melrivan.network.entity.resp.SleepArticles
import com.melrivan.ui.activity.news.ScienceListActivity
import com.melrivan.ui.activity.sleep.SleepFaqActivity
import com.melrivan.ui.adapter.BaseDataAdapter
import ext.clickWithTrigger
import json.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ScienceRepository
import repository.ScienceSyncMode
import repository.SleepArticleRepository
import app.common.MmkvStore
import util.LogUtil
import app.logging.dpToPx

class SleepScienceAssemblyView @JvmOverloads constructor(context: Context, attributes: AttributeSet?, defStyle: Int = 0) : ConstraintLayout(context, attributes, defStyle) {

    private val binding = LayoutSleepScienceAssemblyViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until loadVisibleAds first runs, so the post step at the end of attach does
     * nothing before then.
     */
    private var scrollView: NestedScrollView? = null
    private var adapter: ScienceAdapter? = null
    /**
     * Set by attach; used as the placement tag in showNative and as the prefix of getAdKey.
     */
    private var sourceTag: String? = null

    // Ids are stored as a count entry followed by one JSON entry per index
    private var showedScienceIds: List<String> = run {
        val key = StringDecoder.decode("", "")
        val list = ArrayList<String>()
        // Read once when the view is built; if reading throws, the ids parsed so far are still
        // returned, because the list is returned after the catch.
        try {
            val count = MmkvStore.getInt(key + StringDecoder.decode("", ""), true)
            for (index in 0 until count) {
                val json = MmkvStore.getString(key + index, true)
                // Empty entries are skipped, so the list can be shorter than the stored count.
                if (!TextUtils.isEmpty(json)) {
                    val gson = GsonHolder.getGson()
                    list.add(gson.fromJson<String>(json, object : com.google.gson.reflect.TypeToken<String>() {}.type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        list
    }
        set(value) {
            // Each assignment persists the whole list, so callers assign a new list, as
            // loadVisibleAds does, instead of changing the old one.
            field = value
            MmkvStore.putList(StringDecoder.decode("", ""), field, true)
        }

    init {
        binding.u.layoutManager = LinearLayoutManager(context)
        val outPadding = dpToPx(16)
        val inPadding = dpToPx(6)
        // Ad rows get zero offsets so they fill the full width; other rows get 16dp at each side
        // and 6dp above and below, so two neighbouring article rows end up 12dp apart.
        binding.u.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = (parent.layoutManager as LinearLayoutManager).getPosition(view)
                if (adapter?.getItemViewType(position) == DataType.AD16.ordinal) {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = 0
                } else {
                    outRect.left = outPadding
                    outRect.right = outPadding
                    outRect.top = inPadding
                    outRect.bottom = inPadding
                }
            }
        })

        adapter = ScienceAdapter()
        binding.u.adapter = adapter
        isNestedScrollingEnabled = false
        // The target is chosen from the first item in the list, not the clicked position: if that
        // item has an entity, ScienceListActivity opens; otherwise SleepFaqActivity opens, with
        // true passed only when the first article's type is 2.
        adapter!!.setOnItemClickListener { a, v, p ->
            val articles = (a.data.firstOrNull() as? ListItem)?.entity
            if (articles != null) {
                val intent = Intent(context, ScienceListActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), false)
                context.startActivity(intent)
            } else {
                SleepFaqActivity.toActivity(context, (a.data.firstOrNull() as? ListItem)?.articles?.type == 2)
            }
            EventLogger.log(StringDecoder.decode("", ""), false)
        }

        // Uses the same routing as a row click, also based on the first adapter item.
        binding.t.clickWithTrigger {
            val articles = adapter?.data?.firstOrNull()?.entity
            if (articles != null) {
                val intent = Intent(context, ScienceListActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), false)
                context.startActivity(intent)
            } else {
                SleepFaqActivity.toActivity(context, adapter?.data?.firstOrNull()?.articles?.type == 2)
            }
            EventLogger.log(StringDecoder.decode("", ""), false)
        }
    }


    /**
     * Stores the tag before launching, because ads placed later by loadVisibleAds read sourceTag.
     */
    fun attach(scope: LifecycleCoroutineScope, tag: String) {
        this.sourceTag = tag
        scope.launch(Dispatchers.IO) {
            val datas = ArrayList<ListItem>()
            // first is checked for emptiness and second is iterated. If first is empty, the shown
            // ids are cleared and one more load is made, so articles shown before can appear
            // again.
            var campaignConfig = SleepArticleRepository.loadArticles(3, null)
            if (campaignConfig.first.isEmpty()) {
                SleepArticleRepository.setShowedArticleIds(arrayListOf())
                campaignConfig = SleepArticleRepository.loadArticles(3, null)
            }
            if (campaignConfig.first.isNotEmpty()) {
                LogUtil.log(StringDecoder.decode("", ""), "PressureLog")
                campaignConfig.second.forEachIndexed { index, articles ->
                    val position = index + 1
                    datas.add(ListItem(DataType.Faq_List, articles))
                    // An ad row follows every third article: with five articles and canShow true,
                    // the rows are A1 A2 A3 AD A4 A5.
                    if (position % 3 == 0 && AdManager.canShow(tag)) {
                        datas.add(ListItem(DataType.AD16))
                    }
                }
            } else {
                LogUtil.log(StringDecoder.decode("", ""), "PressureLog")
                /*====科普数据====*/
                ScienceRepository.syncScience(false, false, ScienceSyncMode.DEFAULT)
                // Runs a sync first, then drops entries whose id string is already in
                // showedScienceIds.
                val i = ScienceRepository.queryScienceList(0, null, "", false) as ArrayList<ScienceBean>?
                if (i != null) {
                    val scienceIds = showedScienceIds
                    val filterList = i.filter { item ->
                        return@filter scienceIds.indexOf(item.articles?.id?.toString()) == -1
                    }
                    // At most three entries are used, with an ad right after the first: E1 AD E2
                    // E3.
                    filterList.take(3).forEachIndexed { index, articles ->
                        datas.add(ListItem(DataType.Faq_List, null, articles.articles))
                        if (index == 0 && AdManager.canShow(tag)) {
                            datas.add(ListItem(DataType.AD16))
                        }
                    }
                }
            }

            // If no rows were built but second had articles, the article history is cleared and
            // attach runs again with the same scope and tag; return@launch keeps this pass from
            // touching the UI.
            if (datas.isEmpty() && campaignConfig.second.isNotEmpty()) {
                SleepArticleRepository.setArticleHistory(arrayListOf())
                attach(scope, tag)
                return@launch
            }
            // View changes happen on the main thread. post waits until the new rows have been laid
            // out, so findViewByPosition in loadVisibleAds can find them.
            withContext(Dispatchers.Main) {
                visibility = if (datas.isNotEmpty()) View.VISIBLE else View.GONE
                adapter?.setList(datas)
                post { scrollView?.let { loadVisibleAds(it) } }
            }
        }
    }

    fun loadVisibleAds(scrollView: NestedScrollView) {
        this.scrollView = scrollView
        val scrollRect = Rect()
        scrollView.getHitRect(scrollRect)
        // getLocalVisibleRect writes into scrollRect, so the hit rect set just above is
        // overwritten; each row check below overwrites it again.
        if (binding.u.getLocalVisibleRect(scrollRect)) {
            val layoutManager = binding.u.layoutManager
            adapter?.data?.forEachIndexed { index, dataResult ->
                if (dataResult.articles == null && dataResult.entity == null) {
                    val layout = layoutManager?.findViewByPosition(index)
                    if (layout != null && layout.getLocalVisibleRect(scrollRect)) {
                        if (layout.tag != true) {
                            val adLayout: ViewGroup
                            val holder = binding.u.findViewHolderForLayoutPosition(index) as BaseViewHolder
                            // An ad is requested only when forced or when the row's placeholder is
                            // visible.
                            if (AdManager.isForceShow() || holder.getView<View>(R.id.placeholderAd)?.visibility == View.VISIBLE) {
                                layout.tag = true
                                adLayout = holder.getView(R.id.rl_ad)
                                val nativeType = adapter!!.getNativeViewType(dataResult.itemType)!!
                                AdManager.showNative(adLayout, nativeType, sourceTag ?: "", ShowType.Mix, AdViewCallback(holder))
                            }
                        }
                    } else {
                        layout?.tag = false
                    }
                } else {
                    // Article rows are marked as shown whenever the list is visible, whether or
                    // not the row itself is on screen. Each call appends again, so the same id can
                    // be stored more than once.
                    if (dataResult.articles != null) {
                        val temp = SleepArticleRepository.showedArticleIds
                        SleepArticleRepository.setShowedArticleIds(ArrayList<String>(temp).also { it.add("${dataResult.articles.id}") })
                    } else if (dataResult.entity != null) {
                        val temp = showedScienceIds
                        showedScienceIds = ArrayList<String>(temp).also { it.add("${dataResult.entity.id}") }
                    }
                }
            }
        }
    }

    /**
     * variant defaults to -1 and is only read by getAdKey.
     */
    class ListItem(val type: DataType, val articles: SleepArticles? = null, val entity: ArticlesEntity? = null, val variant: Int = -1) : MultiItemEntity {
        /**
         * Uses the DataType ordinal, which matches the value registered in the adapter's init and
         * the check in the item decoration.
         */
        override val itemType: Int get() = type.ordinal
    }

    inner class ScienceAdapter : BaseDataAdapter<ListItem>() {
        init {
            G(DataType.Faq_List.ordinal, R.layout.item_sleep_faq_home)
        }

        /**
         * For example, tag "home" with the default variant gives "home-1"; a null sourceTag gives
         * "null-1" because of string templating.
         */
        override fun getAdKey(data: ListItem): String {
            return "${sourceTag}${data.variant}"
        }

        /**
         * Ad rows have neither field, so only super.convert applies to them. Article covers fall
         * back to a transparent image when loading fails, but entity covers have no such fallback.
         */
        override fun convert(h: BaseViewHolder, d: ListItem) {
            super.convert(h, d)
            val articles = d.articles
            val entity = d.entity
            if (articles != null) {
                h.getView<ShapeableImageView>(R.id.iv_cover).let {
                    Glide.with(it).load(articles.imgUrl).error(R.color.transparent).into(it)
                }
                h.setText(R.id.tv_title, articles.title)
                h.setText(R.id.tv_content, articles.content)
            } else if (entity != null) {
                h.getView<ShapeableImageView>(R.id.iv_cover).let {
                    Glide.with(it).load(entity.imgUrl).into(it)
                }
                h.setText(R.id.tv_title, entity.title)
                h.setText(R.id.tv_content, entity.content)
            }
        }

        override fun P(): Boolean = false

    }

    companion object {
        const val adPlacementKey = 0

    }
}

/*
 * Shows the sound recordings from one sleep session as a list, which may end with a feedback/like
 * row, and lets the user open the full record screen or reverse the list order. loadData stores
 * the session parameters, then, on an IO coroutine tied to the hosting activity, reads recordings
 * and their volume samples from SQLDatabase. It caches the built list per sleep id in
 * sleepRecordMap and hands it to RvAdapter on the main thread. The sort click and the event
 * lambdas edit that cached list in place and push it back to the adapter, while the data-change
 * events rebuild it through loadData with refresh set. RvAdapter renders the two row types and
 * passes bound record rows to a RecordPlayHelper.
 */
package com.melrivan.ui.widget

import strings.StringDecoder

import app.log.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.LayoutSleepRecordBinding
import com.melrivan.db.SQLDatabase
import com.melrivan.model.DataType
import com.melrivan.model.RecordFeedbackBean
import com.melrivan.model.SleepRecordData
import com.melrivan.model.SleepRecordPlayBean
import com.melrivan.ui.activity.record.activity.PelbeNorActivity
import events.AccountEvent
import event.SleepSoundSubmitEvent
import event.SleepDataChangedEvent
import event.SleepDataRefreshEvent
import event.SleepLikedEvent
import ii.RecordPlayHelper
import ii.RecordPlayHost
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionDialogBuilder
import app.common.DrawableRenderer

class SleepRecordAssemblyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: LayoutSleepRecordBinding =
        LayoutSleepRecordBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Public so callers can reach the adapter; loadData keeps its source and sleepId in step with
     * this view's.
     */
    val rvAdatper = RvAdapter()
    /**
     * Exposes the same binding instance read-only to callers.
     */
    val emptyBinding: LayoutSleepRecordBinding get() = binding
    /**
     * Each value is the row list most recently built or edited for that session, including any
     * bottom row.
     */
    private val sleepRecordMap = LinkedHashMap<Long/*睡眠id*/, MutableList<SleepRecordData>>()
    /**
     * Decides which icon the next sort click shows; flipped after every click that finds a cached
     * list.
     */
    private var sortUp = true
    /**
     * source, sleepId, startTime and endTime hold the last values given to loadData and are reused
     * by the click handlers and the refresh events.
     */
    var source: Int = DEFAULT_SOURCE
    var sleepId: Long = 0L
    var startTime: Long = 0L
    var endTime: Long = 0L

    companion object {
        const val DEFAULT_SOURCE = 0

    }

    init {
        binding.recordList.adapter = rvAdatper
        binding.recordList.isNestedScrollingEnabled = false
        // Opens PelbeNorActivity with the current session's id and time range as extras.
        binding.more.setDebouncedClickListener {
            // 埋点
            Analytics.logEvent(StringDecoder.g("", ""), false)
            val intent = Intent(context, PelbeNorActivity::class.java)
            intent.putExtra(StringDecoder.g("", ""), sleepId)
            intent.putExtra(StringDecoder.g("", ""), startTime)
            intent.putExtra(StringDecoder.g("", ""), endTime)
            context.startActivity(intent)
        }
        binding.sortLayout.setDebouncedClickListener {
            // 埋点
            Analytics.logEvent(StringDecoder.g("", ""), false)
            // Works only on a cached list, so a click before loadData has built one does nothing.
            val sleepRecordList = sleepRecordMap[sleepId]
            if (sleepRecordMap.containsKey(sleepId)) {
                // The icon is chosen from the state before the flip below.
                if (sortUp) binding.sort.setImageResource(R.drawable.svg_record_sort_up)
                else binding.sort.setImageResource(R.drawable.svg_sleep_record_sort)
                val colorT1 = ContextCompat.getColor(binding.sort.context, R.color.t1)
                DrawableRenderer.tint(binding.sort, colorT1)
                sortUp = !sortUp
                // 记录倒序排列，底部项保持在最后
                val sortItem = sleepRecordList?.lastOrNull { it.type != DataType.RECORD }
                val recordList = sleepRecordList?.filter { it.type == DataType.RECORD }?.reversed()?.toMutableList()
                recordList?.let { list ->
                    if (sortItem != null) {
                        list.add(sortItem)
                    }
                    // The reversed copy replaces the cache entry, so a later loadData without
                    // refresh shows the flipped order.
                    sleepRecordMap[sleepId] = list
                    rvAdatper.setList(list)
                }
            }
        }

        // The event lambdas below exist only when the context is an AppCompatActivity; inside any
        // other Context none of them run.
        if (context is AppCompatActivity) {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).apply {
                // Account changes only redraw the rows, so each row re-runs the permission check
                // in convert.
                c(context, AccountEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate) { _: AccountEvent ->
                    rvAdatper.notifyDataSetChanged()
                }
                // After a like, the bottom row is removed outright if its feedback part is already
                // off; otherwise only its like part is hidden.
                c(context, SleepLikedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event: SleepLikedEvent ->
                    if (sleepRecordMap.containsKey(event.sleepId)) {
                        val sleepRecordList = sleepRecordMap[event.sleepId] ?: return@c
                        val bottomItem = sleepRecordList.firstOrNull { it.type == DataType.RECORD_BOTTOM }
                        bottomItem?.let {
                            if (it.recordFeedbackBean?.showFeedback == false) {
                                sleepRecordList.remove(it)
                                rvAdatper.setList(sleepRecordList)
                            } else {
                                it.recordFeedbackBean?.let { bean ->
                                    bean.showLike = false
                                    rvAdatper.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                // Marks each row whose file id is in recorderIds as uploaded; then, when
                // event.show is set, trims the bottom row like the like event does but with the
                // feedback and like roles swapped.
                c(context, SleepSoundSubmitEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event: SleepSoundSubmitEvent ->
                    if (sleepRecordMap.containsKey(event.sleepId)) {
                        val sleepRecordList = sleepRecordMap[event.sleepId] ?: return@c
                        sleepRecordList.forEach {
                            if (event.recorderIds.contains(it.recordPlayBean?.fileEntity?.id)) {
                                it.recordPlayBean?.fileEntity?.isUpload = true
                            }
                        }
                        if (event.show) {
                            val bottomItem = sleepRecordList.firstOrNull { it.type == DataType.RECORD_BOTTOM }
                            bottomItem?.let {
                                if (it.recordFeedbackBean?.showLike == false) {
                                    sleepRecordList.remove(it)
                                    rvAdatper.setList(sleepRecordList)
                                } else {
                                    it.recordFeedbackBean?.let { bean ->
                                        bean.showFeedback = false
                                        rvAdatper.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }

                // Both data events rebuild from the database with the last stored parameters,
                // bypassing the cache.
                c(context, SleepDataChangedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { _: SleepDataChangedEvent ->
                    loadData(source, sleepId, true, startTime, endTime)
                }
                c(context, SleepDataRefreshEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate) { _: SleepDataRefreshEvent ->
                    loadData(source, sleepId, true, startTime, endTime)
                }
            }
        }
    }

    /**
     * Sets the adapter's permission flag; when defaultDataList is true the rows are not redrawn
     * here and pick the flag up on their next bind.
     */
    fun refreshAdapter(defaultDataList: Boolean) {
        rvAdatper.needPermission = true
        if (!defaultDataList) {
            rvAdatper.notifyDataSetChanged()
        }
    }

    /**
     * Parameters are copied to fields before the coroutine starts, so clicks and events already
     * target this session while it loads. Nothing is loaded if the context is not an
     * AppCompatActivity.
     */
    fun loadData(source: Int = DEFAULT_SOURCE, sleepId: Long, refresh: Boolean = false, startTime: Long, endTime: Long) {
        this.source = source
        rvAdatper.source = source
        rvAdatper.sleepId = sleepId
        this.sleepId = sleepId
        this.startTime = startTime
        this.endTime = endTime
        // Source 0 is the short preview with the more button; other sources show every row and the
        // sort toggle.
        if (source == 0) {
            binding.more.visibility = View.VISIBLE
            binding.sortLayout.visibility = View.GONE
        } else {
            binding.more.visibility = View.GONE
            binding.sortLayout.visibility = View.VISIBLE
        }
        (context as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
            // Dropping the entry forces the database path below.
            if (refresh) {
                sleepRecordMap.remove(sleepId)
            }
            // A cached list is shown as is; the empty layout and this view's visibility stay as
            // they were.
            if (sleepRecordMap.containsKey(sleepId)) {
                val sleepRecordList = sleepRecordMap[sleepId]
                withContext(Dispatchers.Main) {
                    if (source == 0) {
                        rvAdatper.setList(sleepRecordList)
                    } else {
                        rvAdatper.setList(sleepRecordList)
                    }
                }
                return@launch
            }
            val sleepRecordList = ArrayList<SleepRecordData>()
            // 获取全部的record
            val dao = SQLDatabase.getInstance().pelbeNorDao()
            val allPelbeNorFile = dao.queryPelbeNorFileWithSleepId(sleepId, true)
            var hasUnUpload = false
            withContext(Dispatchers.Main) {
                // The empty layout follows the raw query result, before files are filtered, so
                // files that turn out missing can still leave it hidden.
                binding.emptyLayout.visibility = if (allPelbeNorFile == null || allPelbeNorFile.isEmpty()) View.VISIBLE else View.GONE
            }
            // Only the first 10 query results are considered, and of those only files that exist
            // and have non-zero length.
            allPelbeNorFile?.take(10)?.filter { File(it.filePath ?: "").let { file -> file.exists() && file.length() > 0 } }?.forEach { entity ->
                if (!hasUnUpload) {
                    hasUnUpload = !entity.isUpload
                }
                // A null id is looked up as 0.
                val volumes = dao.queryPelbeNorVolume(entity.id ?: 0)
                // Fewer than two volume samples give 0 for both ends, which fails the check below
                // and drops the row; samples at 1000, 1600 and 4200 give a row spanning 1000 to
                // 4200.
                val startTime = if ((volumes?.size
                        ?: 0) < 2
                ) 0L else volumes?.first()?.time ?: 0L
                val endTime = if ((volumes?.size
                        ?: 0) < 2
                ) 0L else volumes?.last()?.time ?: 0L
                val endAfterStart = endTime > startTime
                if (endAfterStart) {
                    // volumes!! cannot fail here, since a null list yields 0 for both times and
                    // never passes endAfterStart.
                    val data = SleepRecordData(DataType.RECORD, SleepRecordPlayBean(startTime, endTime, 0, Uri.fromFile(File(entity.filePath ?: "")), false, entity, volumes!!), null, null)
                    sleepRecordList.add(data)
                }
            }
            // The preview keeps at most 3 rows; the copy from take is made mutable so the bottom
            // row can be added later.
            val finalList = if (source == 0) sleepRecordList.take(3).toMutableList() else sleepRecordList
            val sleepEntity = SQLDatabase.getInstance().sleepDao().query(sleepId)
            val isLiked = sleepEntity?.isLiked ?: false
            // Stored before the bottom row is appended, but it is the same list object, so the
            // cache ends up holding that row too.
            sleepRecordMap[sleepId] = finalList
            withContext(Dispatchers.Main) {
                // With no rows the whole view is hidden and the adapter is left untouched.
                if (finalList.isEmpty()) {
                    visibility = View.GONE
                    return@withContext
                } else {
                    visibility = View.VISIBLE
                }
                // The bottom row is added only while there is still something to ask for: an
                // unuploaded file or a session not yet liked.
                if (hasUnUpload || !isLiked) {
                    finalList.add(SleepRecordData(DataType.RECORD_BOTTOM, null, RecordFeedbackBean(hasUnUpload, !isLiked), null))
                }
                rvAdatper.setList(finalList)
            }
        }
    }

    /**
     * Row layouts are keyed by DataType ordinals, so each item's type must report the matching
     * ordinal.
     */
    inner class RvAdapter : BaseMultiItemQuickAdapter<SleepRecordData, BaseViewHolder>(null) {

        var source: Int = DEFAULT_SOURCE
        var sleepId: Long = 0
        var needPermission: Boolean = false
        private val exposureHelper = RecordPlayHelper()

        init {
            addItemType(DataType.RECORD.ordinal, R.layout.item_sleep_record)
            addItemType(DataType.RECORD_BOTTOM.ordinal, R.layout.item_sleep_record_bottom)

            // The helper gets source as it stands at construction, before loadData assigns it,
            // plus a host that reads the live recycler view and adapter data.
            exposureHelper.setup(this@SleepRecordAssemblyView.context, source, object : RecordPlayHost {
                override fun getRecyclerView(): RecyclerView = binding.recordList
                override val data: List<SleepRecordData> get() = this@RvAdapter.data
            })
        }

        override fun convert(holder: BaseViewHolder, item: SleepRecordData) {
            when (holder.itemViewType) {
                DataType.RECORD.ordinal -> {
                    // A record row without play data is left unbound.
                    val recordPlayBean = item.recordPlayBean ?: return

                    holder.getView<View>(R.id.includeVip)
                        .setDebouncedClickListener(VipClickHandler(this@RvAdapter))

                    val includeView = holder.getView<View>(R.id.includeVip)
                    val parentLayout = holder.getView<View>(R.id.clContent)
                    val lvLayout = includeView.findViewById<View>(R.id.llyVip)!!
                    val lpLayout = includeView.findViewById<View>(R.id.llyAudioPermission)!!

                    // Without the permission the content goes INVISIBLE, keeping its space, and
                    // the permission panel is shown over it; with it, both panels are hidden.
                    val showVipIntroduction = !PermissionDialogBuilder.isGranted(context, StringDecoder.g("", ""))

                    if (showVipIntroduction) {
                        includeView.visibility = View.VISIBLE
                        lvLayout.visibility = View.GONE
                        lpLayout.visibility = View.VISIBLE
                        parentLayout.visibility = View.INVISIBLE
                    } else {
                        includeView.visibility = View.GONE
                        lvLayout.visibility = View.GONE
                        lpLayout.visibility = View.GONE
                        parentLayout.visibility = View.VISIBLE
                    }

                    // Playback is bound only when the content is visible.
                    if (!showVipIntroduction) {
                        exposureHelper.bindRecord(holder, recordPlayBean)
                    }
                }

                DataType.RECORD_BOTTOM.ordinal -> {
                    holder.itemView.visibility = View.VISIBLE

                    val lvFeedback = holder.getView<View>(R.id.llyFeedback).apply {
                        setDebouncedClickListener(FeedbackClickHandler(this@RvAdapter))
                    }

                    val lvLike = holder.getView<View>(R.id.llyLike).apply {
                        setDebouncedClickListener(LikeClickHandler(holder, this@RvAdapter))
                    }

                    // Each part is shown only while its flag in the bean is set; the event lambdas
                    // above clear these flags.
                    item.recordFeedbackBean?.let { feedbackBean ->
                        lvFeedback.visibility = if (feedbackBean.showFeedback) View.VISIBLE else View.GONE
                        lvLike.visibility = if (feedbackBean.showLike) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}

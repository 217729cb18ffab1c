/*
 * Shows a measurement result page with a chart area and an index card that can sit behind lock
 * masks, a reminder timeline, banner and native ad slots, and a list of science articles.
 * Subclasses shape the page through the open hooks, such as ad slots, the notice type and whether
 * masks show, and initView reads most of them during setup. initView wires the click actions,
 * sizes the chart, starts loading articles and schedules the first ad visibility check. Later
 * checks come from the scroll listener and the article list's scroll checker, and they use view
 * tags so each native ad loads once per entry into view. onResume rebuilds the reminder timeline
 * every time the page comes back, while back presses and the toolbar icon both go through
 * showAdThen.
 */
package com.melrivan.ui.activity.result

import adlisteners.AdEventListener
import ads.AdManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.setDebouncedClickListener
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.melrivan.databinding.ActivityMeasureResultBinding
import com.melrivan.databinding.ItemResultMeasureRemindBinding
import com.melrivan.model.DataType
import com.melrivan.model.NoticeTime
import com.melrivan.callback.AdScrollChecker
import com.melrivan.ui.adapter.ScienceAdapter
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.viewmodel.ScienceViewModel
import app.data.NoticeType
import app.data.PageSlot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import measureresult.AscendingTimeComparator
import measureresult.ButtonClickAction
import measureresult.ClockLockClickAction
import measureresult.DescendingTimeComparator
import measureresult.Explain2ClickAction
import measureresult.ImageEntityWrapper
import measureresult.IndexClickAction
import measureresult.IndexLayoutClickAction
import measureresult.JsonConverter
import measureresult.JsonValidator
import measureresult.MoreRecordClickAction
import measureresult.PlaylistData
import measureresult.PreDrawListener
import measureresult.ResultAdCallback
import measureresult.ResultAdListener
import measureresult.RootClickAction
import measureresult.SecondaryAdListener
import measureresult.TitleClickAction
import measureresult.ViewChartClickAction
import measureresult.ViewExplainClickAction
import app.notification.NotificationRepository
import app.adsdk.RewardAdRegistry
import app.sync.RemoteConfig.SettingsProvider
import strings.StringDecoder
import timeformat.minuteTodayDate
import app.common.TimeUtils
import display.DisplayUtils
import settings.AppSettings
import logging.Logger
import java.util.Date
import kotlin.math.abs

open class MeasureResultActivity : ToolbarActivity<BaseViewModel, ActivityMeasureResultBinding>() {

    /**
     * Becomes true once an interstitial shows successfully. After that, showAdThen runs its action
     * at once and skips the interstitial.
     */
    var adShown = false

    /** Whether the index card stays behind its lock: until the person unlocks it, while ads run. */
    open fun hasReminder(): Boolean = !AppSettings.remindHidden && AppSettings.adEnabled

    /**
     * Decides in initView whether the reminder card shows, together with a notice type other than
     * MEDICATION. Returning false hides the card, and openRemindEdit then does nothing.
     */
    open fun shouldShowNotice() = true

    /**
     * 是否隐藏群组内容（默认显示）
     * 子类重写此方法来控制群组的显示/隐藏
     * @return true 隐藏群组，false 显示群组（默认）
     */
    open fun isHideGroup() = false

    open fun onPreLoad() {}

    /**
     * Runs when tvAdd is tapped. The default does nothing.
     */
    open fun onDetailClick() {}

    /**
     * Runs after the toolbar's right icon is tapped, once an interstitial has closed or failed to
     * show, or at once if one has already shown.
     */
    open fun onPageReady() {}

    /** 当前页面对应的提醒类型 */
    open fun getNoticeType() = NoticeType.MEASURE

    /**
     * Called once in initView with the result of hasReminder(). The default does nothing.
     */
    open fun setRemindVisible(visible: Boolean) {}

    open fun getScreenName(): String = StringDecoder.decode("", "")

    open fun getSecondaryScreen(): String = ""

    /** The science articles that suit the page's measurement. */
    open fun scienceType(): ScienceViewModel.ScienceType = ScienceViewModel.ScienceType.MEASURE

    open fun getSourceName(): String = StringDecoder.decode("", "")

    open fun getTrackingName(): String = StringDecoder.decode("", "")

    /** 横幅广告位 */
    open fun getAdPosition2(): String = ""

    /** 插屏广告位 */
    open fun getAdUnitId(): String = StringDecoder.decode("", "")

    open fun onFirstShow() {}

    /** 第二个原生广告位 */
    open fun getAdPositionBack(): String = ""

    open fun getSecondaryAdId(): String = ""

    open fun onAdLoaded() {}

    open fun onAdRetry() {}

    /**
     * Final, so subclasses cannot turn swipe-back on. Back navigation therefore goes through
     * onBackPressed.
     */
    final override fun isSwipeBackEnabled(): Boolean = false

    /**
     * Fills the index card from a PageSlot. scoreOne is used as the total, and scoreTwo,
     * scoreThree and scoreFour are the high, normal and low counts. Each percentage is count /
     * total * 100, and each chart ratio is that percentage divided by the sum of all three, so the
     * ratios split the three counts among themselves. Example: total 10 with 5, 3 and 2 gives 50,
     * 30 and 20 percent, and ratios 0.5, 0.3 and 0.2.
     */
    fun showBloodPressureStats(projectMeasure: PageSlot) {
        val layoutIndexBinding = getBinding().viewIndex.viewContent
        val chartView = layoutIndexBinding.circleScale
        
        // 计算各部分占比
        val total = projectMeasure.scoreOne
        // A zero total yields 0 percent instead of dividing by the total.
        val highPercent = if (total == 0) 0f else projectMeasure.scoreTwo.toFloat() / total * 100
        val normalPercent = if (total == 0) 0f else projectMeasure.scoreThree.toFloat() / total * 100
        val lowPercent = if (total == 0) 0f else projectMeasure.scoreFour.toFloat() / total * 100
        
        // 设置图表各部分所占比例
        chartView.ratioOne = highPercent / (highPercent + normalPercent + lowPercent)
        chartView.ratioTwo = normalPercent / (highPercent + normalPercent + lowPercent)
        chartView.ratioThree = lowPercent / (highPercent + normalPercent + lowPercent)

        // 通知View重绘
        chartView.invalidate()
        // 设置各项数值
        layoutIndexBinding.tvHighPercent.text = getString(R.string.blood_pressure_High1) + " " + StringDecoder.decode("", "").format(if (total == 0) 0f else projectMeasure.scoreTwo.toFloat() / total * 100).replace(StringDecoder.decode("", ""), "") + "%"
        // Each percentage label repeats the zero-guarded computation above, and each count label
        // shows the raw count.
        layoutIndexBinding.tvHighCount.text = projectMeasure.scoreTwo.toString()
        
        layoutIndexBinding.tvNormalPercent.text = getString(R.string.blood_pressure_normal) + " " + StringDecoder.decode("", "").format(if (total == 0) 0f else projectMeasure.scoreThree.toFloat() / total * 100).replace(StringDecoder.decode("", ""), "") + "%"
        layoutIndexBinding.tvNormalCount.text = projectMeasure.scoreThree.toString()
        
        layoutIndexBinding.tvLowPercent.text = getString(R.string.blood_pressure_low1) + " " + StringDecoder.decode("", "").format(if (total == 0) 0f else projectMeasure.scoreFour.toFloat() / total * 100).replace(StringDecoder.decode("", ""), "") + "%"
        layoutIndexBinding.tvLowCount.text = projectMeasure.scoreFour.toString()
        
        // tvTotal shows scoreOne, the same value used as the percentage denominator.
        layoutIndexBinding.tvTotal.text = projectMeasure.scoreOne.toString()
    }

    //  ======= adapter 相关方法 =======
    protected val adapterLazy: ScienceAdapter by lazy {
        // Created on first access, and creation also attaches the adapter to recyclerScience, adds
        // spacing and installs an AdScrollChecker. The first getAdapter() call must therefore come
        // after the binding exists, as it does in initView.
        ScienceAdapter().apply {
            getBinding().recyclerScience.adapter = this@apply
            // Every item gets 12dp on the left and right. Items other than AD16 also get half
            // that, 6dp, above and below, so two such neighbours sit 12dp apart.
            val spacing = DisplayUtils.dpToPx(this@MeasureResultActivity, 12)
            val itemSpacing = spacing / 2
            getBinding().recyclerScience.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // AD16 类型的 item 不设置上下边距
                    getBinding().recyclerScience.findContainingViewHolder(view)?.let { vh ->
                        if (vh is BaseViewHolder && vh.itemViewType != DataType.AD16.ordinal) {
                            outRect.top = itemSpacing
                            outRect.bottom = itemSpacing
                        }
                    }
                    outRect.apply {
                        right = spacing
                        left = spacing
                    }
                }
            })
            // The adapter is given the same half spacing as the vertical item offset.
            this.itemPadding = itemSpacing
            // The checker's callback reruns checkAdVisibility on the current binding, so ads
            // inside the list can load as rows come into view.
            this.adChecker = AdScrollChecker(getBinding().recyclerScience) {
                checkAdVisibility(getBinding())
            }
        }
    }

    fun getAdapter(): ScienceAdapter = adapterLazy

    /**
     * Sets up the whole page once. Its order matters: the reminder card's visibility is set before
     * openRemindEdit reads it, and the adapter is first touched only after the binding exists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The returned Bundle is not used here. The call gives an override the chance to read
        // saved state, or intent extras when there is none.
        resolveExtras(savedInstanceState)
        val titleRes = getString(R.string.blood_pressure_Result_Page)
        setToolbarTitle(titleRes)
        
        val viewBinding = getBinding()
        // The banner fills the slot named by getAdPosition2().
        AdManager.showBannerAd(viewBinding.bannerAd, getAdPosition2(), ResultAdCallback(viewBinding, this))
        
        // 图表区域高度为（屏幕高度 - 72dp）的55%
        viewBinding.viewBarchart?.viewChart?.let { chartView ->
            val params = chartView.layoutParams ?: throw NullPointerException(StringDecoder.decode("", ""))
            val marginParams = params as ViewGroup.MarginLayoutParams
            val screenHeight = DisplayUtils.screenHeight(this)
            val navBarHeight = DisplayUtils.dpToPx(this, 72)
            // The chart gets 55% of the screen height minus 72dp. Example: a 2000px screen at
            // density 3 loses 216px, leaving 1784px, so the chart height is 981px.
            val availableHeight = screenHeight - navBarHeight
            val targetHeight = (availableHeight * 0.55f).toInt()
            marginParams.height = targetHeight
            chartView.layoutParams = marginParams
        }
        viewBinding.viewBarchart?.tvViewChart?.let { setDebouncedClickListener(it, ViewChartClickAction(this)) }
        // The chart mask shows unless isHideGroup() returns true. A reward ad is preloaded only
        // while the mask is visible.
        viewBinding.viewBarchart?.groupMask?.visibility = if (isHideGroup()) View.GONE else View.VISIBLE
        if (viewBinding.viewBarchart?.groupMask?.visibility == View.VISIBLE) {
            RewardAdRegistry.preload(Ktx.app, SettingsProvider.settings().reward)
        }
        viewBinding.viewBarchart?.clLock?.let { setDebouncedClickListener(it, ClockLockClickAction(this)) }
        setDebouncedClickListener(viewBinding.tvExplain2, Explain2ClickAction(viewBinding))
        setDebouncedClickListener(viewBinding.tvViewExplain, ViewExplainClickAction(this))
        
        setRemindVisible(hasReminder())
        // 初始化 groupIndex 的显示控制
        viewBinding.viewIndex.groupMask.visibility = if (hasReminder()) View.VISIBLE else View.GONE
        if (viewBinding.viewIndex.groupMask.visibility != View.VISIBLE){
            viewBinding.viewIndex.viewContent.root.setPadding(0,0,0,0)
        }
        setDebouncedClickListener(viewBinding.viewIndex.tvViewChart, IndexClickAction(viewBinding))
        // A reward ad is preloaded only while the index mask is showing.
        if (viewBinding.viewIndex.groupMask.visibility == View.VISIBLE) {
            RewardAdRegistry.preload(this, SettingsProvider.settings().reward)
        }
        setDebouncedClickListener(viewBinding.viewIndex.clLock, IndexLayoutClickAction(this, viewBinding))
        
        // The hop to IO and back to Main defers the first checkAdVisibility until after initView
        // has returned, instead of running it in the middle of setup.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                checkAdVisibility(viewBinding)
            }
        }
        
        // Scroll changes go to PlaylistData, and the pre-draw listener below runs just once,
        // before the scroll view is first drawn.
        viewBinding.viewScroll.setOnScrollChangeListener(PlaylistData(this, viewBinding))
        
        val scrollView = viewBinding.viewScroll
        OneShotPreDrawListener.add(scrollView, PreDrawListener(scrollView, this, viewBinding))
        //设置通知显示
        viewBinding.viewTakeRemind.root.visibility = if(getNoticeType() != NoticeType.MEDICATION && shouldShowNotice()){
            View.VISIBLE
        }else{
            View.GONE
        }
        // Must follow the visibility assignment above, because openRemindEdit only sets up the
        // card when it is visible.
        openRemindEdit(viewBinding)
        //修改提醒
        setDebouncedClickListener(viewBinding.viewTakeRemind.tvTitle, TitleClickAction(this))
        //点击去设置提醒
        setDebouncedClickListener(viewBinding.viewTakeRemind.viewTake.medicationReminderCard.findViewById<View>(R.id.ll_medication_reminder)!!, ButtonClickAction(this))
        
        // Tapping the more-records block runs MoreRecordClickAction.
        setDebouncedClickListener(viewBinding.viewMoreRecord.root, MoreRecordClickAction(this))
        
        // 添加点击事件监听器
        setDebouncedClickListener(viewBinding.tvAdd) {
            onDetailClick()
        }
        // The science articles under the page; a tapped one opens its details
        val scienceModel = ScienceViewModel()
        // The observer is registered before the request, and every emitted list replaces the
        // adapter's data wholesale.
        scienceModel.scienceList.observe(this) { getAdapter().setList(it) }
        getAdapter().setOnItemChildClickListener { _, view, position ->
            ScienceItemClick(getAdapter().getItem(position), view, this, getAdapter(), position).invoke()
        }
        // Asks for articles of DataType.AD16 with a count of 10 and tips turned off.
        scienceModel.requestScience(false, DataType.AD16, showTips = false, count = 10)
        // The right toolbar icon puts an interstitial ahead of onPageReady, unless one has already
        // shown.
        setRightIcon(R.drawable.svg_timely){

            showAdThen { onPageReady() }
        }

    }

    /**
     * Acts only when the reminder card is visible. It binds the card to this activity, its
     * fragment manager and an ImageEntityWrapper, then shows the right arrow icon and hides the
     * right text.
     */
    private fun openRemindEdit(viewBinding: ActivityMeasureResultBinding) {
        // 初始化提醒卡片
        if (viewBinding.viewTakeRemind.root.visibility == View.VISIBLE) {

            viewBinding.viewTakeRemind?.viewTake?.medicationReminderCard?.let { card ->
                val manager = supportFragmentManager
                val textDrawableMap = ImageEntityWrapper(this)
                // 绑定 fragmentManager 并注册生命周期观察者
                card.attach(this, manager, textDrawableMap)
            }

            val ivRight = viewBinding.viewTakeRemind.viewTake.medicationReminderCard.findViewById<View>(R.id.iv_right)
            val tvRight = viewBinding.viewTakeRemind.viewTake.medicationReminderCard.findViewById<View>(R.id.tv_right)
            ivRight?.visibility = View.VISIBLE
            tvRight?.visibility = View.GONE
        }
    }

    /**
     * Returns the saved state when present, otherwise the intent extras. The result is null when
     * both are missing.
     */
    open fun resolveExtras(savedInstanceState: Bundle?) = savedInstanceState ?: intent.extras

    /**
     * Rebuilds the reminder timeline every time the page resumes. Switched-on notices are split
     * into upcoming ones (a later day of year, or the same day at or after the current minute) and
     * passed ones. Up to two upcoming notices come first, and passed ones fill any free rows,
     * labelled as tomorrow. Example: at day 100, minute 600, notices at minutes 720 and 480 of
     * that day give the 720 row, then a tomorrow row for 480.
     */
    final override fun onResume() {
        super.onResume()
        
        val timeNotices = NotificationRepository.loadNotices(getNoticeType())
        Logger.log("${StringDecoder.decode("", "")}$timeNotices")
        val viewBinding = getBinding()
        
        // 直接使用 viewMeasureRemind 的 viewBinding
        val targetBinding = viewBinding.viewMeasureRemind
        
        // 分类提醒并排序
        val currentTimeDateFuture = mutableListOf<NoticeTime>()
        val currentTimeDatePassed = mutableListOf<NoticeTime>()
        
        // 获取当前时间
        val currentTime: Date = Date(System.currentTimeMillis())
        
        // Comparisons use day of year and minute of day separately, not the full timestamp.
        val currentDayOfYear = TimeUtils.dateOfYear(currentTime)
        val currentMinuteOfDay = TimeUtils.minuteOfDay(currentTime)
        
        try {
            // This sort order decides which upcoming notices are kept, since only the first two of
            // the list are shown later.
            timeNotices.sortedWith(AscendingTimeComparator())
                .forEach {
                    // Notices that are switched off are skipped in both passes.
                    if (it.switch){
                        val remindDayOfYear  = abs(TimeUtils.dateOfYear(Date(it.time)))
                        val remindMinuteOfDay = abs(TimeUtils.minuteOfDay(Date(it.time)))
                        
                            if (remindDayOfYear > currentDayOfYear || (remindDayOfYear == currentDayOfYear && remindMinuteOfDay >= currentMinuteOfDay)) {
                                Logger.log("${StringDecoder.decode("", "")}$remindDayOfYear${StringDecoder.decode("", "")}$currentDayOfYear")
                                currentTimeDateFuture.add(it)
                            }
                    }
                }
            timeNotices.sortedWith(JsonValidator())
                .forEach {
                    if (it.switch){
                        val remindDayOfYear  = abs(TimeUtils.dateOfYear(Date(it.time)))
                        val remindMinuteOfDay = abs(TimeUtils.minuteOfDay(Date(it.time)))

                        if (remindDayOfYear < currentDayOfYear || (remindDayOfYear == currentDayOfYear && remindMinuteOfDay < currentMinuteOfDay)) {
                            Logger.log("${StringDecoder.decode("", "")}$remindDayOfYear${StringDecoder.decode("", "")}$currentDayOfYear")
                            currentTimeDatePassed.add(it)
                        }
                    }
                }
        } catch (e: Exception) {
        }
        
        // 根据是否有提醒数据设置 LinearLayout 的可见性
        val hasReminders = currentTimeDatePassed.isNotEmpty() || currentTimeDateFuture.isNotEmpty()
        // The timeline shows when either list has entries. Its old rows are removed first, so
        // repeated resumes do not stack duplicates.
        targetBinding.llTime.visibility = if (hasReminders) View.VISIBLE else View.GONE
        
        // 清除之前的 View
        targetBinding.llTime.removeAllViews()
        
        // 只有在 LinearLayout 可见时才添加提醒到时间线
        if (targetBinding.llTime.visibility == View.VISIBLE) {
            // 从未到时间的提醒中最多选取两个
            val remindDataToShow = if (currentTimeDateFuture.isNotEmpty()) {
                val targetTimes = mutableListOf<NoticeTime>()
                // At most two upcoming notices are taken: one list entry gives one row, three give
                // two.
                val targetCount = minOf(2, currentTimeDateFuture.size)
                
                for (i in 0 until targetCount) {
                    targetTimes.add(currentTimeDateFuture[i])
                }
                
                // 排序确保时间顺序
                if (targetTimes.size > 1) {
                    // With two rows, JsonConverter sets their display order.
                    targetTimes.sortWith(JsonConverter())
                }
                
                targetTimes
            } else {
                emptyList()
            }

            remindDataToShow.forEach { data ->
                val itemBinding = ItemResultMeasureRemindBinding.inflate(layoutInflater)

                val remindDayOfYear  = TimeUtils.dateOfYear(Date(data.time))
                val remindMinuteOfDay = TimeUtils.minuteOfDay(Date(data.time))
                // A row gets colour t4 when day of year plus minute of day is below today's day of
                // year. Otherwise it gets the fixed parsed colour.
                val remindTotal = remindDayOfYear + remindMinuteOfDay
                
                val statusColor =  if (remindTotal < currentDayOfYear) {
                    resources.getColor(R.color.t4)
                } else {
                    Color.parseColor(StringDecoder.decode("", ""))
                }
                itemBinding.statusImage.setBackgroundColor(statusColor)
                itemBinding.remindTime.text = (data.time).minuteTodayDate()
                targetBinding.llTime.addView(itemBinding.root)
            }
            // Passed notices, sorted by DescendingTimeComparator, fill only the rows left free by
            // upcoming ones, so the timeline holds at most two rows. Example: one upcoming row
            // leaves room for exactly one passed row.
            Logger.log("${StringDecoder.decode("", "")}$currentTimeDatePassed ")
            // 已过时间的提醒显示为明天，总数最多两个
            currentTimeDatePassed.sortedWith(DescendingTimeComparator()).forEach { data ->
                    if (targetBinding.llTime.childCount < 2){
                        val remindDayOfYear  = TimeUtils.dateOfYear(Date(data.time))

                        val itemBinding = ItemResultMeasureRemindBinding.inflate(layoutInflater)
                        itemBinding.statusImage.setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")))
                        Logger.log("${StringDecoder.decode("", "")}$remindDayOfYear ")
                        // Passed times get the tomorrow label in front of the formatted time.
                        itemBinding.remindTime.text = "${getString(R.string.blood_pressure_Date_Tomorrow_Full)} ${ (data.time).minuteTodayDate()}"
                        targetBinding.llTime.addView(itemBinding.root)
                    }

            }

        }
        // Tapping anywhere on the reminder block runs RootClickAction.
        setDebouncedClickListener(targetBinding.root, RootClickAction(this))
    }

    /**
     * 检查列表内及页面中的广告是否处于可见区域，可见时加载广告
     * @param binding 当前页面的Binding
     */
    fun checkAdVisibility(binding: ActivityMeasureResultBinding) {

        // The article list is checked through the binding parameter, and the two fixed ad slots
        // through getBinding(). List items with adPosition >= 0 that are on screen get
        // checkAndShowAd, while those off screen have their ad tag cleared. Each fixed slot uses
        // its root tag as a "loaded during this visit" flag, which is reset when the slot leaves
        // view.
        val r = getBinding()
        
        // 以 scrollView 的区域判断列表是否可见
        val iteratorRect = Rect()
        // getLocalVisibleRect overwrites the rect it receives with that view's own visible region,
        // so the hit rect is replaced. Only the boolean result, whether any part is on screen,
        // decides.
        binding.viewScroll.getHitRect(iteratorRect)
        
        val visible1 = binding.recyclerScience.getLocalVisibleRect(iteratorRect)
        // 列表不可见时跳过列表内广告的处理
        if (visible1) {
            // List ads are only handled with a LinearLayoutManager.
            if (binding.recyclerScience.layoutManager is LinearLayoutManager) {
                getAdapter().data.forEachIndexed { index, science ->

                    if (science.adPosition >= 0) {
                        // A position with no laid-out view gives null here, which counts as not
                        // visible, and that null is what clearAdTag receives.
                        val viewByPosition = (binding.recyclerScience.layoutManager as LinearLayoutManager).findViewByPosition(index)
                        
                        val isVisible = viewByPosition?.getLocalVisibleRect(iteratorRect)?:false
                        if (isVisible) {
                            Logger.log("${StringDecoder.decode("", "")}$index")
                            getAdapter().apply {
                                checkAndShowAd(index, binding.recyclerScience)
                            }
                        }else{
                            getAdapter().clearAdTag(viewByPosition)

                        }
                    }

                }

            }
        }
        val rect = Rect()
        r.viewScroll.getHitRect(rect)
        if (r.viewAd.root.getLocalVisibleRect(rect)){
            // 未加载过，且正在加载或占位图仍显示时才加载
            if (r.viewAd.root.tag != true && (AdManager.isLoadingNow() || r.viewAd.placeholderAd.visibility == View.VISIBLE)) {
                // The tag is set before the load starts, so a check during loading does not start
                // a second one.
                r.viewAd.root.tag = true
                r.viewAd.placeholderAd.visibility = View.VISIBLE
                AdManager.showNativeAd(r.viewAd.adLayout,NativeViewType.Native1,StringDecoder.decode("", ""),ResultAdListener(this))
            }
        }else{
            // Once the slot leaves view the tag resets, so the next entry can load again.
            r.viewAd.root.tag = false
        }
        r.viewAd2.root.let { 
            // The second slot is only checked while its root is visible.
            if (it.visibility== View.VISIBLE){
                rect.setEmpty()
                r.viewScroll.getHitRect(rect)
                if (r.viewAd2.root.getLocalVisibleRect(rect)){
                    // Skips the slot when it has not loaded during this visit, nothing is loading
                    // and its placeholder is hidden.
                    if (r.viewAd2.root.tag != true && AdManager.isLoadingNow().not()){
                        if (r.viewAd2.placeholderAd.visibility != View.VISIBLE) {
                            return
                        }
                    }
                    // A slot already loaded during this visit is not loaded again.
                    if (r.viewAd2.root.tag == true){
                        return
                    }
                    r.viewAd2.root.tag = true
                    // The second slot loads from the getAdPositionBack() slot.
                    AdManager.showNativeAd(r.viewAd2.adLayout,NativeViewType.Native1,getAdPositionBack(),SecondaryAdListener(this))
                }else{
                    r.viewAd2.root.tag = false
                }
            }
        }

    }

    /**
     * Leaving waits for an interstitial to close or fail to show, unless one has already shown.
     * Exceptions from finish are ignored.
     */
    final override fun onBackPressed() {

        showAdThen {
            try {
                finish()
            }catch (e: Exception){}
        }


    }

    /**
     * Runs the action at once after a successful interstitial. Otherwise it loads one from
     * getAdUnitId() and runs the action when it closes or fails to show. A successful show only
     * sets the flag, and the action waits for onAdClosed.
     */
    fun showAdThen(action: () -> Unit) {

        if (adShown){
            action()
            return
        }

        AdManager.loadInterstitial(this, getAdUnitId(), object : AdEventListener() {
            override fun onShowSuccess(
                platform: Platform,
                showType: ShowType?,
                price: Double,
            ) {
                super.onShowSuccess(platform, showType, price)
                // From now on, later calls skip the interstitial.
                adShown = true
            }

            override fun onShowFailed(
                platform: Platform,
                showType: ShowType,
                code: Int,
                message: String,
            ) {
                super.onShowFailed(platform, showType, code, message)
                // The action still runs when the ad cannot show, so the user is not stuck on the
                // page.
                action()

            }

            override fun onAdClosed(
                time: Long,
                price: Double,
            ) {
                // The action runs after the shown ad is dismissed.
                action()

            }


        })
    }

    companion object
}

/*
 * Shows one tab of sleep recordings chosen by an integer type from the fragment arguments, and
 * switches between a no-permission layout, an empty page and the record list according to the view
 * model's UI state. Each load goes through viewModel.loadMyRecord(recordType): first from
 * initViews, then whenever a deleted, updated or added record event arrives on the app-wide event
 * bus, or when the audio permission changes between resumes. Only type 1, the "my record" tab,
 * shows the VIP banner, which reacts to account events and VipManager. The inner adapter renders
 * record rows and size header rows and hands playback to RecordPlayHelper.
 */
package com.melrivan.ui.activity.record.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import strings.StringDecoder
import com.appsky.melrivan.sleeptracker.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.FragmentSleepMyRecordBinding
import com.melrivan.model.DataType
import com.melrivan.model.SleepRecordData
import com.melrivan.ui.activity.PermissionAudioSettingActivity
import com.melrivan.ui.activity.record.viewmodel.SleepMyRecordViewModel
import com.melrivan.ui.activity.subscribe.SCSubscribeActivity
import com.melrivan.ui.base.BaseFragment
import app.log.Analytics
import permission.PermissionCallback
import permission.PermissionDialogBuilder
import app.audio.AudioPlayer
import ii.RecordPlayHelper
import ii.RecordPlayHost
import kotlinx.coroutines.Dispatchers
import app.logging.setDebouncedClickListener
import notice.NoticeKeys
import app.common.TimeUtils
import events.AccountEvent
import event.SleepDeletedEvent
import ng.SleepRecordAddedEvent
import ng.SleepRecordUpdatedEvent
import vip.VipManager

class SleepMyRecordFragment : BaseFragment<SleepMyRecordViewModel, FragmentSleepMyRecordBinding>() {

    /**
     * 数据类型
     */
    val recordType by lazy {
        // Falls back to 0 when there are no arguments or the key is absent, so such a fragment
        // never counts as the "my record" tab, which needs type 1.
        arguments?.getInt(StringDecoder.decode("", "")) ?: 0
    }

    /**
     * Permission snapshot from initViews; onResume compares against it to spot a change.
     */
    var hasAudioPermission = false

    private val adapter by lazy { RvAdapter() }

    companion object {
        init {
            StringDecoder.decode("", "")
        }

        /**
         * Storing the type in arguments rather than a field lets the framework restore it when the
         * fragment is recreated.
         */
        fun newInstance(recordType: Int) = SleepMyRecordFragment().apply {
            arguments = Bundle().apply {
                putInt(StringDecoder.decode("", ""), recordType)
            }
        }
    }

    override fun initObservers() {
        viewModel.getUiState().also { state ->
            state.loading.observe(this) { loading ->
                binding?.run {
                    // The no-permission layout is shown whenever loading is false, and in that
                    // case the empty page, the list and the banner are all hidden.
                    noPermission.root.visibility = if (loading) View.GONE else View.VISIBLE
                    if (noPermission.root.visibility == View.VISIBLE) {
                        emptyPage.root.visibility = View.GONE
                        rvRecord.visibility = View.GONE
                        setBannerVisible(false)
                    }
                }
            }
            state.empty.observe(this) { empty ->
                binding?.run {
                    // Showing the empty page also hides the list and banner, so the two never
                    // appear together.
                    emptyPage.root.visibility = if (empty) View.VISIBLE else View.GONE
                    if (emptyPage.root.visibility == View.VISIBLE) {
                        rvRecord.visibility = View.GONE
                        setBannerVisible(false)
                    }
                }
            }
            // Any delivered list, even after empty or no-permission states, makes the list and
            // banner visible again before the adapter data is replaced.
            state.records.observe(this) { records ->
                binding?.rvRecord?.visibility = View.VISIBLE
                setBannerVisible(true)
                adapter.setList(records)
            }
        }

        //事件观察
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this,
            SleepDeletedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: SleepDeletedEvent ->
            viewModel.loadMyRecord(recordType)
        }

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this,
            SleepRecordUpdatedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: SleepRecordUpdatedEvent ->
            viewModel.loadMyRecord(recordType)
        }

        /**
         * 监听vip信息
         */
        if (isMyRecordType) {
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
                this,
                AccountEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate
            ) { act: AccountEvent ->
                binding?.clVip?.visibility = if (act.isVip) View.GONE else View.VISIBLE
            }
        }// end if

        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            this,
            SleepRecordAddedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { _: SleepRecordAddedEvent ->
            viewModel.loadMyRecord(recordType)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Read once here before the first load; onResume keeps this field current afterwards.
        hasAudioPermission = PermissionDialogBuilder.isGranted(
            requireContext(), StringDecoder.decode("", "")
        )
        binding?.run {
            rvRecord.adapter = adapter
            if (isMyRecordType) {
                // Non-VIP users see the banner only on tab type 1; AccountEvent updates it later.
                clVip.visibility = if (VipManager.isVip()) View.GONE else View.VISIBLE
                llyVip.setDebouncedClickListener {
                    Analytics.page(
                        StringDecoder.decode("", ""), false
                    )
                    SCSubscribeActivity.start(
                        requireActivity(), NoticeKeys.MY_RECORD_BANNER
                    )
                }
            }

            noPermission.tvAudioOpen.setDebouncedClickListener {
                PermissionDialogBuilder(requireContext()).permission(
                    StringDecoder.decode("", "")
                ).request(object : PermissionCallback {
                    // The fragment does not resume after an in-place grant, so the list is
                    // reloaded directly here.
                    override fun onPermissionGranted(isAllGranted: Boolean) {
                        //重新改变：需主动获取一下数据
                        viewModel.loadMyRecord(recordType)
                    }

                    override fun onPermissionDenied(
                        permissions: List<String>, neverAskAgain: Boolean
                    ) {
                        // On any denial, whether or not neverAskAgain is set, the user is sent to
                        // the audio permission settings screen.
                        PermissionAudioSettingActivity.starter.start(requireContext())
                    }
                })
            }
        }//end binding

        // Initial load; later loads are driven by bus events and permission changes.
        viewModel.loadMyRecord(recordType)
    }

    /**
     * 是否是我的记录Tab
     */
    val isMyRecordType: Boolean
        get() = recordType == 1

    /**
     * 停止音频播放
     */
    override fun onPause() {
        super.onPause()
        // Leaving the screen stops the shared player so a recording does not keep playing in the
        // background.
        AudioPlayer.getInstance().stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        if (isMyRecordType) {
            Analytics.page(StringDecoder.decode("", ""), false)
        } else {
            Analytics.page(StringDecoder.decode("", ""), false)
        }
        // The permission may change outside the app while paused, for example in system settings.
        // A change is turned into a SleepDeletedEvent, which this fragment's own observer answers
        // with loadMyRecord.
        val permission = PermissionDialogBuilder.isGranted(
            requireContext(), StringDecoder.decode("", "")
        )
        // 权限状态变化后发送事件以刷新列表
        if (hasAudioPermission != permission) {
            hasAudioPermission = permission
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).postEvent(
                SleepDeletedEvent::class.java.name, SleepDeletedEvent()
            )
        }
    }

    /**
     * Has no effect outside tab type 1. The banner is visible only when visible is true and the
     * user is not VIP, for example visible=true and VIP gives GONE.
     */
    fun setBannerVisible(visible: Boolean) {
        if (isMyRecordType) {
            binding?.clVip?.visibility =
                if (visible) if (VipManager.isVip()) View.GONE else View.VISIBLE else View.GONE
        }
    }

    /**
     * Holds two row types keyed by DataType ordinals. Rows whose ordinal matches neither type are
     * left unbound by convert.
     */
    inner class RvAdapter : BaseMultiItemQuickAdapter<SleepRecordData, BaseViewHolder>() {
        private val recordPlayHelper = RecordPlayHelper()

        init {
            addItemType(
                DataType.MY_RECORD.ordinal,
                R.layout.item_sleep_record
            )
            addItemType(
                DataType.MY_RECORD_SIZE.ordinal,
                R.layout.item_sleep_my_record_record_size
            )
            // The host hands the helper the adapter's data list and the fragment's RecyclerView,
            // so playback state is looked up against the rows currently shown.
            recordPlayHelper.setup(
                requireActivity(), 2, object :
                    RecordPlayHost {
                    override val data get() = this@RvAdapter.data
                    // Depends on binding being present while the helper calls back.
                    override fun getRecyclerView(): RecyclerView = binding!!.rvRecord
                }
            )
        }

        override fun convert(holder: BaseViewHolder, item: SleepRecordData) {
            if (holder.itemViewType == DataType.MY_RECORD.ordinal) {
                // Record rows without a play bean keep whatever the recycled view last showed.
                val recordPlayBean = item.recordPlayBean ?: return
                recordPlayHelper.bindRecord(holder, recordPlayBean)
            } else if (holder.itemViewType == DataType.MY_RECORD_SIZE.ordinal) {
                // The spacer is hidden only on the first row, before the null check, so it is set
                // even when the size bean is missing.
                holder.setGone(R.id.space, holder.layoutPosition == 0)
                val recordSize = item.myRecordSizeBean ?: return
                holder.setText(
                    R.id.tvTime,
                    TimeUtils.formatTime(recordSize.time, TimeUtils.DATE_PATTERN)
                )
                holder.setText(
                    R.id.tvSize,
                    getString(R.string.blood_pressure_Recordings, recordSize.recordSize.toString())
                )
            }
        }//end convert
    }//end RvAdapter
}

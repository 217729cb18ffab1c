/*
 * Lists heart-rate readings under a header that shows and changes the state filter. initView
 * inflates the header, adds it to the adapter and wires the state picker, then shows the filter
 * label and asks the view model for the history of selectedStatus. The view model's history is a
 * pair: its second part fills the list, and its first part supplies the states that the picker
 * offers. The list reloads on each RecordEvent from the application bus, and tapping a reading
 * opens its details by its cid.
 */
package com.melrivan.ui.activity.heartrate

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import app.data.RecordStatusHolder.RecordStatus
import app.logging.dpToPx
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.ActivityHeartRateHistoryBinding
import com.melrivan.databinding.LayoutHeartRateStatusBinding
import com.melrivan.ui.adapter.HeartRateRecordAdapter
import com.melrivan.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.CommonBottomScrollListDialog
import com.melrivan.ui.viewmodel.HeartRateRecordModel
import event.RecordEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import strings.StringDecoder

/** Every heart-rate reading, filtered by the state it was taken in; a tapped reading opens its details. */
class HeartRateHistoryActivity : ToolbarActivity<HeartRateRecordModel, ActivityHeartRateHistoryBinding>() {

    /** Where the page was opened from: the record list's "more" row or the result page. */
    enum class LaunchMode { FROM_RECORD, FROM_RESULT }

    companion object {
        const val EXTRA_MODE = "launch_mode"

        /** Opens the history behind the interstitial of its placement. */
        fun start(activity: AppCompatActivity, mode: LaunchMode) {
            // The mode travels as the enum's name string, so whatever reads EXTRA_MODE gets a name
            // and not an ordinal.
            val intent = Intent(activity, HeartRateHistoryActivity::class.java).putExtra(EXTRA_MODE, mode.name)
            // Nothing is started here; the intent is handed, with the opening activity, to
            // HeartRateHistoryAdCallback, which is left to open this screen.
            AdManager.loadInterstitial(activity, StringDecoder.decode("", ""), HeartRateHistoryAdCallback(activity, intent))
        }
    }

    /** The state the list is filtered by; null shows all. */
    var selectedStatus: RecordStatus? = null

    private lateinit var statusBinding: LayoutHeartRateStatusBinding

    /**
     * The first access attaches the adapter to recordList, so binding must exist by then;
     * initView's addHeaderView is that first access. A tapped item whose entity is null opens
     * nothing.
     */
    private val adapter by lazy {
        HeartRateRecordAdapter().apply {
            binding.recordList.adapter = this
            setOnItemClickListener { _, _, position ->
                (getItem(position) as HeartRateRecordAdapter.HeartRateItem).entity?.let {
                    HeartRateRecordDetailsActivity.edit(this@HeartRateHistoryActivity, it.cid)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_History))
        // Inflated without a parent and kept, because updateFilter and the picker's click both
        // read it after initView.
        statusBinding = LayoutHeartRateStatusBinding.inflate(layoutInflater)
        adapter.addHeaderView(statusBinding.root)
        binding.recordList.addItemDecoration(VerticalDivideLineItemDecoration(this, dpToPx(12), 0, 1))
        statusBinding.llSelectType.setDebouncedClickListener {
            // Before the first history arrives the tap does nothing; the states come from the
            // first part of the pair.
            val statuses = viewModel.history.value?.first?.toList() ?: return@setDebouncedClickListener
            val all = getString(R.string.blood_pressure_All1)
            val labels = mutableListOf(all)
            // With exactly one state the "All" label is dropped, so the picker lists only that
            // state; with three states it lists "All" plus three.
            if (statuses.size == 1) labels.clear()
            labels.addAll(statuses.map { getString(it.labelRes) })
            // The current filter's label is passed to mark it in the dialog; with no filter the
            // "All" text is passed.
            CommonBottomScrollListDialog(labels, selectedStatus?.let { getString(it.labelRes) } ?: all,
                HeartRateHistorySelectListener(this, statuses)).show(supportFragmentManager)
        }
        // The label is set before the load, so the header shows the filter that the coming list
        // was asked for.
        updateFilter()
        refreshRecords()
    }

    /**
     * Also subscribes to RecordEvent on the application bus from CREATED on, on the immediate main
     * dispatcher; each event launches refreshHistoryCoroutine in this screen's lifecycle scope.
     */
    override fun createObserver() {
        // setList replaces the whole list with the pair's second part; the header added in
        // initView stays.
        viewModel.history.observe(this) { adapter.setList(it.second) }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this, RecordEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { event: RecordEvent ->
            lifecycleScope.launch { refreshHistoryCoroutine(this@HeartRateHistoryActivity, event) }
        }
    }

    /**
     * A null filter shows the "All" string resource.
     */
    fun updateFilter() {
        statusBinding.tvStatus.setText(selectedStatus?.labelRes ?: R.string.blood_pressure_All1)
    }

    /**
     * Reload with the current filter; the result reaches the list through the history observer.
     */
    fun refreshRecords() {
        viewModel.loadHistory(selectedStatus)
    }
}

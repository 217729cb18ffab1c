/*
 * Lists the stored blood-glucose readings under a header that shows and picks the situation
 * filter. The view model's state feeds the adapter. load runs again on every resume with the
 * current filter, so the list is rebuilt each time the user comes back from the details screen.
 * The header opens a bottom list dialog of situations, and the choice goes to SelectRecordCallback
 * together with the list the labels were built from.
 */
package com.melrivan.ui.activity.bloodglucose

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ads.AdManager
import app.data.BloodGlucoseRecordTypes.BloodGlucoseRecord
import app.log.Analytics
import app.logging.dpToPx
import app.logging.setDebouncedClickListener
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.databinding.ActivityBloodGlucoseHistoryBinding
import com.melrivan.databinding.LayoutSugarStatusBinding
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.ui.adapter.BloodGlucoseRecordAdapter
import com.melrivan.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.melrivan.ui.base.ToolbarActivity
import com.melrivan.ui.dialog.CommonBottomScrollListDialog
import com.melrivan.ui.viewmodel.BloodGlucoseHistoryModel
import strings.StringDecoder

/** Every blood-glucose reading, filtered by the situation it was taken in; a tapped reading opens its details. */
class BloodGlucoseHistoryActivity : ToolbarActivity<BloodGlucoseHistoryModel, ActivityBloodGlucoseHistoryBinding>() {

    /** Where the page was opened from: the record list's "more" row or a result page. */
    enum class Source { RECORD, RESULT }

    companion object {
        const val EXTRA_SOURCE = "source"

        /** Opens the history behind the interstitial of its placement. */
        fun start(activity: AppCompatActivity, source: Source) {
            val intent = Intent(activity, BloodGlucoseHistoryActivity::class.java).putExtra(EXTRA_SOURCE, source.name)
            // The intent is not started here. It goes with the activity to ActivityStartAdCallback
            // when the interstitial is loaded.
            AdManager.loadInterstitial(activity, StringDecoder.decode("", ""), ActivityStartAdCallback(activity, intent))
        }
    }

    /** The situation the list is filtered by; null shows all. */
    var bloodGlucosePreviousRecord: BloodGlucoseRecord? = null

    private lateinit var statusBinding: LayoutSugarStatusBinding

    /**
     * Lazy, and it attaches itself to recordList on first use, which is the addHeaderView call in
     * initView.
     */
    val adapter by lazy {
        BloodGlucoseRecordAdapter().apply {
            binding.recordList.adapter = this
            setOnItemClickListener { _, _, position ->
                val entity = (getItem(position) as BloodGlucoseRecordAdapter.BloodGlucoseItem).entity
                // Only rows backed by a BloodGlucoseEntity open the details screen in EDIT mode by
                // cid; taps on other rows do nothing.
                if (entity is BloodGlucoseEntity) {
                    BloodGlucoseRecordDetailsActivity.start(this@BloodGlucoseHistoryActivity, BloodGlucoseRecordDetailsActivity.LaunchMode.EDIT, entity.cid)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.blood_pressure_History))
        statusBinding = LayoutSugarStatusBinding.inflate(layoutInflater)
        // The filter header becomes the adapter's header row, above the readings.
        adapter.addHeaderView(statusBinding.root)
        binding.recordList.addItemDecoration(VerticalDivideLineItemDecoration(this, dpToPx(12), 0, 1))
        statusBinding.llStatus.setDebouncedClickListener {
            // Nothing opens until the view model has posted a state, because the situations come
            // from it.
            val state = viewModel.state.value ?: return@setDebouncedClickListener
            val all = getString(R.string.blood_pressure_All1)
            val records = state.sortedRecords.toList()
            val labels = mutableListOf(all)
            // With a single situation the All entry is dropped and only that situation is offered.
            // With two or more, All comes first, so 3 situations give 4 labels.
            if (records.size == 1) labels.clear()
            // Whenever All is present, each label's position is one more than its situation's
            // index in records.
            labels.addAll(records.map { getString(it.labelRes) })
            // The current choice is marked by its label text, falling back to All when no filter
            // is set.
            CommonBottomScrollListDialog(labels, bloodGlucosePreviousRecord?.let { getString(it.labelRes) } ?: all,
                SelectRecordCallback(this, records)).show(supportFragmentManager)
            // Logged only after the dialog is shown, so a tap before any state exists logs
            // nothing.
            Analytics.logEvent(StringDecoder.decode("", ""), false)
        }
        // Shows the All label on first display, since no filter is set yet.
        updateSelection()
    }

    override fun createObserver() {
        // Each new state replaces the whole list with its adapter items.
        viewModel.state.observe(this) { adapter.setList(it.adapterItems) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, using the current filter.
        refreshUi()
    }

    fun updateSelection() {
        statusBinding.tvStatus.setText(bloodGlucosePreviousRecord?.labelRes ?: R.string.blood_pressure_All1)
    }

    fun refreshUi() {
        viewModel.load(bloodGlucosePreviousRecord)
    }
}

/*
 * Fills a home screen with three summary cards for blood pressure, heart rate and blood glucose.
 * Each card shows the newest record from a MoreViewModel LiveData, or muted placeholders when
 * there is none. observeViewModels binds those three streams and attaches handlers to the app-wide
 * EventBusCore; when records change, the handlers ask the view model to reload the matching card.
 * updateButtonVisibility reads VipManager's state, hides one card and reloads the other two.
 * initViews wires debounced clicks that log an Analytics event and then open the matching
 * activity, and onResume refreshes the weather in the top view.
 */
package com.melrivan.ui.fragment.home

import app.log.Analytics
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.melrivan.databinding.FragmentMainMoreBinding
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.melrivan.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.melrivan.ui.activity.heartrate.HeartRateActivity
import com.melrivan.ui.activity.heartrate.HeartRateRecordActivity
import com.melrivan.ui.activity.pressure.AddPressureActivity
import com.melrivan.ui.activity.pressure.PressureRecordActivity
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.view.MainTopView
import com.melrivan.ui.viewmodel.MoreViewModel
import strings.StringDecoder
import events.BloodGlucoseChangedEvent
import events.HeartRateChangedEvent
import events.PressureStateEvent
import events.RecordsChangedEvent
import events.SyncCompleteEvent
import app.logging.setDebouncedClickListener
import app.data.BloodGlucoseRecordTypes
import kotlinx.coroutines.Dispatchers
import app.common.TimeUtils.formatTime
import app.common.SystemBarUtils
import app.common.TimeUtils
import vip.VipManager

/**
 * Gets viewModel and a nullable binding from BaseFragment; every view access here goes through
 * that binding and skips its work when the binding is null.
 */
class MoreFragment : BaseFragment<MoreViewModel, FragmentMainMoreBinding>() {
    companion object {
        const val DEFAULT_CODE=0
    }

    @SuppressLint("")
    override fun observeViewModels() {
        // The fragment itself is the lifecycle owner. Context and binding are checked first
        // because an update can arrive after the fragment is detached or its binding is cleared;
        // such an update is then dropped.
        viewModel.pressureData.observe(this, { entity ->
            val context = context ?: return@observe
            val binding = binding ?: return@observe
            if (entity != null) {
                // Real values use color t1. The no-record branch uses t4, so users can tell actual
                // data from placeholders.
                val textColor = ContextCompat.getColor(context, R.color.t1)
                binding.pressureLastValueContract.text =
                    entity.contract.toString()
                binding.pressureLastValueContract.setTextColor(textColor)
                binding.pressureLastValueDiastole.text =
                    entity.diastole.toString()
                binding.pressureLastValueDiastole.setTextColor(textColor)
                binding.pressureDate.text = TimeUtils.formatTimestamp(
                    entity.addTimeStamp,
                    StringDecoder.decode("", "")
                )
                binding.pressureDate.setTextColor(textColor)
                binding.pressureTime.text =
                    formatTime(entity.addTimeStamp)
                binding.pressureTime.setTextColor(textColor)
                // The tip takes the time since the record was added, in milliseconds. For example,
                // a record added two hours ago passes 7,200,000 to formatElapsed, together with
                // the localized days string.
                binding.pressureTip.text = getString(
                    R.string.blood_pressure_LastMeasureTime,
                    TimeUtils.formatElapsed(
                        System.currentTimeMillis() - entity.addTimeStamp,
                        getString(R.string.blood_pressure_Days)
                    )
                )
            } else {
                // No record yet: show placeholders in the muted color
                val textColor = ContextCompat.getColor(context, R.color.t4)
                binding.pressureLastValueContract.text = StringDecoder.decode("", "")
                binding.pressureLastValueContract.setTextColor(textColor)
                binding.pressureLastValueDiastole.text = StringDecoder.decode("", "")
                binding.pressureLastValueDiastole.setTextColor(textColor)
                // Without a record, the date and time fields still show the current moment in the
                // muted color rather than staying blank.
                val currentTimeMillis = System.currentTimeMillis()
                binding.pressureDate.text = TimeUtils.formatTimestamp(
                    currentTimeMillis,
                    StringDecoder.decode("", "")
                )
                binding.pressureDate.setTextColor(textColor)
                binding.pressureTime.text = formatTime(
                    currentTimeMillis
                )
                binding.pressureTime.setTextColor(textColor)
                // The first-measure prompt takes the place of the elapsed-time tip, because there
                // is no earlier measurement to count from.
                binding.pressureTip.setText(R.string.blood_pressure_FirstMessure)
            }
        })
        // Heart rate follows the same two-branch pattern as pressure, plus the heart icon in the
        // unit area.
        viewModel.heartRateData.observe(this, { entity ->
            val context = context ?: return@observe
            val binding = binding ?: return@observe
            if (entity != null) {
                val textColor = ContextCompat.getColor(context, R.color.t1)
                binding.heartRateLastValue.text =
                    entity.bmpValue.toString()
                binding.heartRateLastValue.setTextColor(textColor)
                binding.heartRateUnit.setTextColor(textColor)
                val redIcon = ContextCompat.getDrawable(context, R.drawable.svg_red_heart)
                redIcon?.let {
                    // mutate() gives this drawable its own state, so the tint does not spread to
                    // other uses of the same heart resource.
                    val colorWrapper = it.mutate()
                    colorWrapper?.let {
                        DrawableCompat.setTint(
                            it,
                            Color.parseColor(StringDecoder.decode("", ""))
                        )
                        binding.heartRateUnitIcon.setImageDrawable(it)
                    }
                }
                binding.heartRateTimeDate.text = TimeUtils.formatTimestamp(
                    entity.addTimeStamp,
                    StringDecoder.decode("", "")
                )
                binding.heartRateTimeDate.setTextColor(textColor)
                binding.heartRateTime.text =
                    formatTime(entity.addTimeStamp)
                binding.heartRateTime.setTextColor(textColor)
                binding.heartRateTip.text = getString(
                    R.string.blood_pressure_LastMeasureTime,
                    TimeUtils.formatElapsed(
                        System.currentTimeMillis() - entity.addTimeStamp,
                        getString(R.string.blood_pressure_Days)
                    )
                )
            } else {
                // No record yet: show placeholders in the muted color
                val textColor = ContextCompat.getColor(context, R.color.t4)
                binding.heartRateLastValue.text = StringDecoder.decode("", "")
                binding.heartRateLastValue.setTextColor(textColor)
                binding.heartRateUnit.setTextColor(textColor)
                val redIcon = ContextCompat.getDrawable(context, R.drawable.svg_red_heart)
                redIcon?.let {
                    // With no record, the heart icon gets the same muted t4 color as the
                    // placeholder text.
                    DrawableCompat.setTint(it, textColor)
                    binding.heartRateUnitIcon.setImageDrawable(it)
                }
                val currentTimeMillis = System.currentTimeMillis()
                binding.heartRateTimeDate.text = TimeUtils.formatTimestamp(
                    currentTimeMillis,
                    StringDecoder.decode("", "")
                )
                binding.heartRateTimeDate.setTextColor(textColor)
                binding.heartRateTime.text = formatTime(
                    currentTimeMillis
                )
                binding.heartRateTime.setTextColor(textColor)
                binding.heartRateTip.setText(R.string.blood_pressure_FirstMessure)
            }
        })
        viewModel.bloodGlucoseData.observe(this, { entity ->
            val context = context ?: return@observe
            val binding = binding ?: return@observe
            if (entity != null) {
                val textColor = ContextCompat.getColor(context, R.color.t1)
                // convertValue returns a pair of number and unit label. The number is shown
                // through toFloat, so a first value of 100 displays as "100.0" and 5.6 stays
                // "5.6".
                val specificValue =
                    BloodGlucoseRecordTypes.convertValue(entity.bloodGlucoseValue, null)
                binding.bloodGlucoseLastValue.text =
                    specificValue.first.toFloat().toString()
                binding.bloodGlucoseLastValue.setTextColor(textColor)
                binding.bloodGlucoseUnit.text = specificValue.second
                binding.bloodGlucoseUnit.setTextColor(textColor)
                binding.bloodGlucoseTimeDate.text = TimeUtils.formatTimestamp(
                    entity.addTimeStamp,
                    StringDecoder.decode("", "")
                )
                binding.bloodGlucoseTimeDate.setTextColor(textColor)
                binding.bloodGlucoseTime.text =
                    formatTime(entity.addTimeStamp)
                binding.bloodGlucoseTime.setTextColor(textColor)
                binding.bloodGlucoseTip.text = getString(
                    R.string.blood_pressure_LastMeasureTime,
                    TimeUtils.formatElapsed(
                        System.currentTimeMillis() - entity.addTimeStamp,
                        getString(R.string.blood_pressure_Days)
                    )
                )
            } else {
                // No record yet: show placeholders in the muted color
                val textColor = ContextCompat.getColor(context, R.color.t4)
                binding.bloodGlucoseLastValue.text = StringDecoder.decode("", "")
                binding.bloodGlucoseLastValue.setTextColor(textColor)
                // The placeholder still shows a unit: the label of
                // BloodGlucoseRecordTypes.current(), because there is no record to take a unit
                // from.
                binding.bloodGlucoseUnit.text = BloodGlucoseRecordTypes.current().label
                binding.bloodGlucoseUnit.setTextColor(textColor)
                val currentTimeMillis = System.currentTimeMillis()
                binding.bloodGlucoseTimeDate.text = TimeUtils.formatTimestamp(
                    currentTimeMillis,
                    StringDecoder.decode("", "")
                )
                binding.bloodGlucoseTimeDate.setTextColor(textColor)
                binding.bloodGlucoseTime.text = formatTime(
                    currentTimeMillis
                )
                binding.bloodGlucoseTime.setTextColor(textColor)
                binding.bloodGlucoseTip.setText(R.string.blood_pressure_FirstMessure)
            }
        })
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            RecordsChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: RecordsChangedEvent ->
            if (VipManager.currentState() != VipManager.State.FIRST) {
                // This handler gets RecordsChangedEvent and reloads pressure unless VipManager is
                // in state FIRST. In that state updateButtonVisibility hides the pressure card, so
                // a reload would fill a hidden view.
                viewModel.loadPressure()
            }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            HeartRateChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: HeartRateChangedEvent ->
            if (VipManager.currentState() != VipManager.State.SECOND) {
                // Same rule for heart rate: the reload is skipped in state SECOND, where the
                // heart-rate card is hidden.
                viewModel.loadHeartRate()
            }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            BloodGlucoseChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: BloodGlucoseChangedEvent ->
            if (VipManager.currentState() != VipManager.State.THIRD) {
                // Same rule for blood glucose: the reload is skipped in state THIRD, where the
                // blood-glucose card is hidden.
                viewModel.loadBloodGlucose()
            }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            PressureStateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: PressureStateEvent ->
            if (event.kind == PressureStateEvent.StateKind.ADDED ||
                event.kind == PressureStateEvent.StateKind.UPDATED && event.changed
            ) {
                // && binds tighter than ||, so this runs for ADDED, or for UPDATED with changed
                // set. An UPDATED event with changed false does nothing. A SyncCompleteEvent,
                // handled next, calls the same method with no condition.
                updateButtonVisibility()
            }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this,
            SyncCompleteEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: SyncCompleteEvent ->
            updateButtonVisibility()

        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Without a binding no listeners are attached, so the cards stay inert until a later call
        // finds a view.
        val binding = binding ?: return
        // Adds a top margin for the status bar to the top view, so its content sits below the
        // system bar.
        SystemBarUtils.applyStatusBarMargin(binding.mainTopView, 0)
        // The top view gets the fragment's lifecycleScope, which ties any coroutines it starts to
        // this fragment's lifecycle.
        binding.mainTopView.setupViews(lifecycleScope)

        // Each card and shortcut below follows one order: the debounced listener logs an Analytics
        // event first, then starts the screen. Tapping a card opens that metric's record list.
        binding.pressureCard.setDebouncedClickListener {
            Analytics.trackEvent(StringDecoder.decode("", ""), false)
            PressureRecordActivity.launch(requireActivity())
        }
        binding.pressureAddNowLayout.setDebouncedClickListener {
            Analytics.trackEvent(StringDecoder.decode("", ""), false)
            // The shortcut opens the pressure editor in ADD mode; the third argument is null.
            AddPressureActivity.start(requireActivityContext(), AddPressureActivity.LaunchMode.ADD, null)
        }
        binding.heartRateCard.setDebouncedClickListener {
            Analytics.trackEvent(StringDecoder.decode("", ""), false)
            HeartRateRecordActivity.start(requireActivity())
        }
        binding.measureNowLayout.setDebouncedClickListener {
            Analytics.trackEvent(StringDecoder.decode("", ""), false)
            // Starts a heart-rate measurement in DEFAULT mode rather than opening the record list.
            HeartRateActivity.start(
                requireActivityContext(),
                HeartRateActivity.LaunchMode.DEFAULT
            )
        }
        binding.bloodGlucoseCard.setDebouncedClickListener {
            Analytics.trackEvent(StringDecoder.decode("", ""), false)
            BloodGlucoseRecordActivity.start(requireActivity())
        }
        binding.addNowLayout.setDebouncedClickListener {
            Analytics.trackEvent(StringDecoder.decode("", ""), false)
            // Opens the blood-glucose details screen in ADD mode, to enter a new reading.
            BloodGlucoseRecordDetailsActivity.start(
                requireActivityContext(),
                BloodGlucoseRecordDetailsActivity.LaunchMode.ADD
            )
        }
    }

    override fun onResume() {
        super.onResume()

        val binding = binding ?: return
        // The local weather is refreshed on every resume, so returning to this screen updates it,
        // and the work runs in the fragment's lifecycleScope.
        binding.mainTopView?.refreshLocalWeather(lifecycleScope)


    }

    // Hides the card matching the current state and reloads the other two
    fun updateButtonVisibility(){
        // Each state hides exactly one card and reloads the other two. For example, SECOND hides
        // the heart-rate card and loads pressure and blood glucose. Any other state hides nothing
        // and loads nothing here. This method never sets a card back to visible.
        when(VipManager.currentState()){
            VipManager.State.FIRST->{
                // The safe calls skip hiding when the binding is gone, but the view model loads
                // below still run.
                binding?.pressureCard?.visibility=View.GONE
                viewModel.loadHeartRate()
                viewModel.loadBloodGlucose()
            }
            VipManager.State.SECOND->{
                binding?.heartRateCard?.visibility=View.GONE
                viewModel.loadPressure()
                viewModel.loadBloodGlucose()
            }
            VipManager.State.THIRD->{
                binding?.bloodGlucoseCard?.visibility=View.GONE
                viewModel.loadPressure()
                viewModel.loadHeartRate()
            }
            else ->{}
        }
    }

    override fun onReload() {
        // A reload goes through the same state check as the event handlers, so a card hidden by
        // state FIRST, SECOND or THIRD stays hidden and is not reloaded.
        updateButtonVisibility()
    }
}

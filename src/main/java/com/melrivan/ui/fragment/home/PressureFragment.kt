/*
 * The page's list is one PressureAdapter with two header views, the summary card at index 0 and
 * the chart card at index 1, followed by a blank 150 dp footer. PressureViewModel feeds it through
 * four LiveData streams observed in observeData, and refreshData asks the view model to reload
 * them. Those observers write into the header bindings that initView inflates, so they rely on
 * initView having run first. shownKey keeps the figure the arrows chose, so new data appears under
 * the same label.
 */
package com.melrivan.ui.fragment.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.Ktx
import com.melrivan.databinding.FragmentMainBinding
import com.melrivan.databinding.LayoutBarchartBinding
import com.melrivan.databinding.LayoutHeartRateSimpleDataBinding
import com.melrivan.model.PressureBean
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.activity.pressure.AddPressureActivity
import com.melrivan.ui.adapter.PressureAdapter
import com.melrivan.model.DataType
import com.melrivan.ui.activity.pressure.PressureHistoryActivity
import com.melrivan.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.viewmodel.PressureViewModel
import ads.AdManager
import app.adsdk.RewardAdRegistry
import app.data.NoticeType
import app.logging.cancelScalePulse
import app.logging.dpToPx
import app.logging.getFragmentScreenWidth
import app.logging.setDebouncedClickListener
import app.logging.startScalePulse
import app.sync.RemoteConfig
import events.PressureStateEvent
import kotlinx.coroutines.Dispatchers
import settings.AppSettings
import strings.StringDecoder

/**
 * The blood-pressure record page (PressureRecordActivity's content): the month's readings with their
 * level, the latest, highest, lowest and average reading, and the chart behind its lock (VIP, or a
 * reward ad: [PressureAdCallback]). The add button opens AddPressureActivity; on the main screen it
 * opens the add menu ([MeasureAddActionListener]).
 */
class PressureFragment : BaseFragment<PressureViewModel, FragmentMainBinding>() {

    lateinit var barChartBinding: LayoutBarchartBinding
    lateinit var simpleDataBinding: LayoutHeartRateSimpleDataBinding

    private var shownKey = PressureViewModel.Keys.LATEST

    /**
     * Built on first use, which is initView's addHeaderView call; that first use also attaches it
     * to the recycler view, so the binding must already exist.
     */
    private val adapter by lazy {
        PressureAdapter(StringDecoder.decode("", "")).apply {
            binding.recyclerView.adapter = this
            registerAdShowCheck(binding.recyclerView)
            addFooterView(View(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(150))
            })
            setOnItemChildClickListener { _, _, position ->
                (getItem(position) as PressureBean).blood?.let {
                    AddPressureActivity.start(hostContext(), AddPressureActivity.LaunchMode.EDIT, it)
                }
            }
            setOnItemClickListener { _, _, position ->
                if ((getItem(position) as PressureBean).type == DataType.More) PressureHistoryActivity.launch(hostActivity, true)
            }
        }
    }

    fun hostContext(): Context = hostActivity

    /**
     * True only when the user is neither VIP nor ad-free for this page, ads are on and the
     * placement is allowed; any one of these failing clears the lock.
     */
    private val locked: Boolean
        get() = !AppSettings.isVip && !AppSettings.pressureAdFree && AppSettings.isAdsEnabled && AdManager.isPlacementAllowed(StringDecoder.decode("", ""))

    override fun initView(savedInstanceState: Bundle?) {
        simpleDataBinding = LayoutHeartRateSimpleDataBinding.inflate(layoutInflater)
        barChartBinding = LayoutBarchartBinding.inflate(layoutInflater)
        adapter.addHeaderView(simpleDataBinding.root, 0)
        adapter.addHeaderView(barChartBinding.root, 1)
        binding.recyclerView.addItemDecoration(VerticalDivideLineItemDecoration(requireContext(), requireContext().dpToPx(12), 0, 1))

        barChartBinding.maskGroup.visibility = if (locked) View.VISIBLE else View.GONE
        barChartBinding.chartView.layoutParams = (barChartBinding.chartView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // For example, a 1080 px wide fragment where 32 dp is 96 px gives (1080 − 96) × 0.55 =
            // 541.2, truncated to a 541 px tall chart.
            height = ((getFragmentScreenWidth() - dpToPx(32)) * 0.55f).toInt()
        }
        if (locked) RewardAdRegistry.preload(Ktx.app, RemoteConfig.getConfig().reward)
        barChartBinding.lockLayout.setDebouncedClickListener {
            AdManager.showRewardSimple(hostActivity, StringDecoder.decode("", ""), PressureAdCallback(this))
        }
        simpleDataBinding.ivLeft.setDebouncedClickListener { switchKey(-1) }
        simpleDataBinding.ivRight.setDebouncedClickListener { switchKey(1) }

        binding.emptyLayout.llAddNow.setDebouncedClickListener { binding.arrowView.performClick() }
        binding.arrowView.setDebouncedClickListener {
            // A null flag, before the first load, counts as no data, so the tap opens the add
            // screen.
            val hasData = viewModel.emptyFlag.value == false
            // The add menu appears only on the main screen with readings present; elsewhere, or
            // with none, the tap opens AddPressureActivity in add mode.
            if (hasData && hostActivity is MainActivity) {
                if (binding.measureAddView.shown) {
                    binding.arrowView.animate().rotation(0f)
                    binding.measureAddView.hide()
                } else {
                    binding.arrowView.animate().rotation(45f)
                    binding.measureAddView.show(NoticeType.FIRST, MeasureAddActionListener(this, binding))
                }
            } else {
                AddPressureActivity.start(hostContext(), AddPressureActivity.LaunchMode.ADD, null)
            }
        }
    }

    override fun observeData() {
        // When empty, this shows the guide text, pulses the add button and clears the list;
        // otherwise the empty layout turns INVISIBLE, keeping its space, and the pulse stops.
        viewModel.emptyFlag.observe(this) { empty ->
            binding.emptyLayout.root.visibility = if (empty) View.VISIBLE else View.INVISIBLE
            if (empty) {
                binding.emptyLayout.tvGuide.text = getString(R.string.blood_pressure_AddContent1) + "\n" +
                        getString(R.string.blood_pressure_AddContent2)
                binding.emptyLayout.tvAddRecord.text = getString(R.string.blood_pressure_AddNow)
                binding.emptyLayout.llAddNow.startScalePulse()
                adapter.setList(emptyList())
            } else {
                binding.emptyLayout.llAddNow.cancelScalePulse()
            }
        }
        viewModel.beanList.observe(this) { adapter.setList(it) }
        viewModel.entitiesByKey.observe(this) { showKey(shownKey) }
        viewModel.chartEntries.observe(this) { entries ->
            if (entries.isEmpty()) return@observe
            // The axis top is the largest value plus 10 percent, then plus its remainder by 4: a
            // maximum of 125 gives 137, and 137 % 4 = 1 makes 138. An empty list leaves the chart
            // as it was.
            val max = (entries.maxOf { it.value } * 1.1).toInt()
            barChartBinding.chartView.setLeftAxis(max % 4 + max, 0, 5)
            barChartBinding.chartView.setDataWithAnimation(entries, true)
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(
            this, PressureStateEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { event: PressureStateEvent ->
            if (event.kind == PressureStateEvent.StateKind.ADDED || event.changed) refreshData()
        }
        // Runs after every observer is registered, so the first results reach them; the bus
        // subscription above also reloads when a reading is added or changed.
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on each resume, so a VIP or ad-free state gained while away hides the
        // mask.
        barChartBinding.maskGroup.visibility = if (locked) View.VISIBLE else View.GONE
    }

    override fun reload() = refreshData()

    fun refreshData() = viewModel.refresh()

    private fun switchKey(step: Int) {
        val keys = PressureViewModel.Keys.values()
        // Adding keys.size before the modulo keeps the index non-negative: with n keys, ordinal 0
        // and step −1 give (0 − 1 + n) % n = n − 1, the last key.
        showKey(keys[(shownKey.ordinal + step + keys.size) % keys.size])
    }

    private fun showKey(key: PressureViewModel.Keys) {
        shownKey = key
        simpleDataBinding.tvLabel.setText(key.titleRes)
        // When the map has no entry for the key, the label changes but the value text keeps what
        // it showed before.
        viewModel.entitiesByKey.value?.get(key.value)?.let {
            simpleDataBinding.tvValue.text = "${it.contract}/${it.diastole}"
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}

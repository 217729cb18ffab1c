/*
 * Shows every noise in a two-column grid and keeps it in step with the noise player. The grid is
 * filled only by the observer on viewModel.state.categories, which replaces the adapter's list and
 * shows the empty layout when that list is empty. refresh loads all noise data on the IO
 * dispatcher and hands it to NoiseIconPreloader. NoisePlayManager's deselect and clear signals go
 * to handlers that are given this adapter.
 */
package com.melrivan.ui.fragment.noise

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.OnPageActionListener
import com.applovin.exoplayer2.adapter.n_2
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.databinding.FragmentNoiseAllBinding
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.NoiseData
import com.melrivan.repository.MyMusicRepository
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.view.noise.DeselectAllHandler
import com.melrivan.ui.view.noise.DeselectItemHandler
import com.melrivan.ui.viewmodel.NoiseIconPreloader
import com.melrivan.ui.viewmodel.NoiseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import noise.NoisePlayManager

/**
 * The noise page's "all" tab: every noise in a grid. A tap goes to the noise grid's tap handler
 * (a chosen noise leaves the mix, a free one joins it, a locked one stays behind its lock); a noise taken out of the
 * mix elsewhere, or the mix cleared, is unmarked as in the home grid.
 */
class NoiseAllFragment : BaseFragment<NoiseViewModel, FragmentNoiseAllBinding>(), OnPageActionListener {
    val adapter = RvAdapter()

    override fun setupViews(savedInstanceState: Bundle?) {
        // The grid's layout manager is built with hostActivity() as its context.
        binding.recyclerView.layoutManager = GridLayoutManager(hostActivity(), 2)
        adapter.setOnItemClickListener(n_2(adapter, 6))
        binding.recyclerView.adapter = adapter
        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not added twice when the view is recreated.
        NoisePlayManager.deselectNoiseId.observe(viewLifecycleOwner, Observer(DeselectItemHandler(adapter)))
        NoisePlayManager.clearSelection.observe(viewLifecycleOwner, Observer(DeselectAllHandler(adapter)))
        viewModel.state.categories.observe(viewLifecycleOwner) { noises ->
            adapter.setList(noises)
            _binding?.emptyLayout?.visibility = if (noises.isEmpty()) View.VISIBLE else View.GONE
        }
        refresh()
    }

    fun refresh() {
        // The coroutine runs in the fragment's lifecycleScope, not the view's, so a load started
        // here can finish after the view is gone.
        lifecycleScope.launch(Dispatchers.IO) { NoiseIconPreloader(viewModel)(MyMusicRepository.getAllNoiseData(null)) }
    }

    /**
     * Every tab selection is accepted.
     */
    override fun onTabSelected(index: Int): Boolean = true

    override fun onDismiss() {
        // With no data yet the load is run again; otherwise each row is rebound so it shows the
        // current isSelect, new and lock state of its item.
        if (adapter.data.isEmpty()) refresh() else adapter.notifyDataSetChanged()
    }

    class RvAdapter : BaseQuickAdapter<NoiseData, BaseViewHolder>(R.layout.item_noise_all) {
        override fun convert(holder: BaseViewHolder, item: NoiseData) {
            val icon = holder.getView<ShapeableImageView>(R.id.shapeableIcon)
            // A selected noise shows iconUrl and an unselected one shows iconUrl2; a failed load
            // leaves the transparent colour in place.
            Glide.with(icon).load(if (item.isSelect) item.iconUrl else item.iconUrl2).error(R.color.transparent).into(icon)
            holder.itemView.isSelected = item.isSelect
            holder.setText(R.id.tvName, item.name ?: "")
            holder.setVisible(R.id.iv_new, item.isShowNew())
            val ivLock: AppCompatImageView = holder.getView(R.id.ivLock)
            // The lock icon is hidden only for LockType.SKIP; every other lock type shows its own
            // resId.
            if (item.lock() == LockType.SKIP) {
                ivLock.visibility = View.GONE
            } else {
                ivLock.visibility = View.VISIBLE
                ivLock.setImageResource(item.lock().resId)
            }
        }
    }
}

/*
 * Shows noise mixes in a two-column grid and starts playback of a mix when its cell is tapped.
 * setupViews sets up the grid, spacing and click handling, then refresh loads mixes from
 * NoiseRepository off the main thread and updateMixes wraps each one in an AdapterItem for
 * RvAdapter. A tap runs PlayRecordAction, which stores the tap time in MMKV and hands a
 * MixUpdatedEvent and an AdState to the event bus. It then chains into AddToPlaylistAction, which
 * turns the mix's entries into NoisePlayEntity rows for NoisePlayManager. The handlers from
 * registerEvents rebind rows or reload the list when bus events arrive.
 */
package com.melrivan.ui.fragment.noise

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.log.Analytics
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnPageActionListener
import com.appsky.melrivan.sleeptracker.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.material.imageview.ShapeableImageView
import com.melrivan.databinding.FragmentNoiseMixesBinding
import com.melrivan.db.entity.NoisePlayEntity
import com.melrivan.model.DataType
import com.melrivan.model.LockType
import com.melrivan.network.entity.resp.NoiseMixed
import com.melrivan.ui.activity.main.MainActivity
import com.melrivan.ui.adapter.BaseDataAdapter
import com.melrivan.ui.base.BaseFragment
import com.melrivan.ui.viewmodel.NoiseViewModel
import com.tencent.mmkv.MMKV
import strings.StringDecoder
import dimens.dp
import app.logging.dpToPx
import events.AccountEvent
import events.AdState
import event.MixUpdatedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import noise.NoisePlayManager
import repository.NoiseRepository
import app.common.MmkvStore

class NoiseMixesFragment : BaseFragment<NoiseViewModel,FragmentNoiseMixesBinding>() , OnPageActionListener {
    val adapter = RvAdapter()

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
    /**
     * Reloads from the repository only when the grid holds no rows; otherwise it keeps the rows
     * and asks the adapter to rerun its ad check.
     */
    override fun onDismiss() {
        _binding?.apply {
            if (recyclerView == null) {
                return
            }
            if (adapter.data.isEmpty()) {
                refresh(true)
            } else {
                adapter.refreshAdCheck()
            }
        }
    }
    /**
     * Every handler touches the adapter, so each is passed Dispatchers.Main.immediate; an
     * AccountEvent throws the list away and reloads it through refresh(true).
     */
    override fun registerEvents() {
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(this, MixUpdatedEvent::class.java.name,
            Lifecycle.State.CREATED, Dispatchers.Main.immediate) { event: MixUpdatedEvent ->
            adapter.data.forEachIndexed { index, item ->
                if (item.mix?.id == event.id) {
                    // The scan does not stop at the first match, so every row whose mix id equals
                    // event.id is rebound.
                    adapter.notifyItemChanged(index)
                }
            }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(this, AdState::class.java.name,
            Lifecycle.State.RESUMED, Dispatchers.Main.immediate) { event: AdState ->
            when (event.type) {
                // Only an AdState carrying NOISE_MIXES, the type PlayRecordAction builds, rebinds
                // the whole grid; every other type is ignored.
                MainActivity.MainEvents.NOISE_MIXES -> {
                    adapter.notifyDataSetChanged()
                }
                else -> {

                }
            }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).c(this, AccountEvent::class.java.name,
            Lifecycle.State.STARTED, Dispatchers.Main.immediate) { _: AccountEvent ->
            refresh(true)
        }
    }

    override fun setupViews(bundle: Bundle?) {
        _binding?.apply {
            // Two columns, so each mix cell takes half the width.
            recyclerView.layoutManager = GridLayoutManager(hostActivity(), 2)
            adapter.apply {
                // Spacer so the first row is not hidden under the main screen's header
                if (hostActivity() is MainActivity) {
                    addHeaderView(View(requireContext()).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            _binding!!.recyclerView.dpToPx(170))
                    })
                }
                registerAdShowCheck(_binding!!.recyclerView)
            }
            // Each cell gets half the gap on every side, so two neighbours are n + n apart while
            // the outer edges get only n; if dp(12) is 36, n is 18, and an odd 37 also gives 18
            // through integer division.
            val n = dp(12)/2
            _binding?.recyclerView?.addItemDecoration(object: RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.left = n
                    outRect.right = n
                    outRect.top = n
                    outRect.bottom = n
                }
            })
            // Rows without a mix are ignored. Otherwise PlayRecordAction runs first and calls
            // AddToPlaylistAction as its callback, so the tap is recorded and the bus objects are
            // built before playback starts.
            adapter.setOnItemClickListener { _, _, position ->
                val mix = adapter.getItem(position).mix ?: return@setOnItemClickListener
                PlayRecordAction(mix, AddToPlaylistAction(mix, this@NoiseMixesFragment)).invoke()
            }
            recyclerView.adapter = adapter
            refresh(false)
        }
    }

    /**
     * Both routes end in updateMixes on the main thread: the list that getMixes returns, and any
     * list it passes to the lambda.
     */
    fun refresh(isReload: Boolean) {
        val onMixesLoaded: (List<NoiseMixed>) -> Unit = { mixes ->
            lifecycleScope.launch(Dispatchers.Main) {
                updateMixes(mixes, isReload)
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val mixes = NoiseRepository.getMixes(false) {
                // Goes through rootLayout.post, so it is dropped when the view binding is already
                // gone.
                _binding?.rootLayout?.post {
                    onMixesLoaded(it)
                }
            }

            withContext(Dispatchers.Main) {
                // Copies the returned list into a new ArrayList before it reaches the adapter.
                onMixesLoaded(ArrayList(mixes))
            }
        }
    }

    private fun updateMixes(mixes: List<NoiseMixed>, isReload: Boolean) {
        // setList replaces every row. The label is the mix id as text, and getItemKey uses it as
        // the row key.
        adapter.setList(mixes.map {
            AdapterItem(
                mix =  it,
                type = DataType.Data,
                label = "${it.id}"
            )
        })
    }

    inner class RvAdapter : BaseDataAdapter<AdapterItem, BaseViewHolder>() {
        init {
            // Registers the cell layout under DataType.Data.ordinal, the value
            // AdapterItem.itemType returns, so data rows inflate item_noise_mixed.
            addItemType(DataType.Data.ordinal,R.layout.item_noise_mixed)
        }

        override fun getItemKey(item: AdapterItem): String {
            return item.label
        }

        override fun convert(holder: BaseViewHolder, item: AdapterItem) {
            item.mix?.let {
                val ivCover = holder.getView<ShapeableImageView>(R.id.ivCover)
                Glide.with(ivCover).load(it.iconUrl)
                    .error(R.color.transparent).into(ivCover)
                // A null name shows as an empty string rather than the text "null".
                holder.setText(R.id.tvName,it.name ?: "")
                holder.setText(R.id.tvTitle,it.nameWithLanguage)
                holder.setVisible(R.id.iv_new,it.isShowNew())
                // LockType.SKIP hides the lock badge; any other lock shows its icon, and it also
                // sets a background when that lock has one.
                if (it.lock() == LockType.SKIP) {
                    holder.setVisible(R.id.ivLock,false)
                } else {
                    holder.setVisible(R.id.ivLock,true)
                    holder.setImageResource(R.id.ivLock,it.lock().resId)
                    val bgRes = it.lock().backgroundRes
                    if (bgRes != null) {
                        holder.setBackgroundResource(R.id.ivLock,bgRes.toInt())
                    }
                }
            }
        }

    }

    class AdapterItem(val mix: NoiseMixed? = null, val type: DataType = DataType.Data,
                   val label: String = "") : MultiItemEntity {
        /**
         * Derived from the type ordinal so that it matches the key used in addItemType.
         */
        override val itemType: Int get() {
            return type.ordinal
        }
    }

    /**
     * Runs as a plain () -> Unit: it records the tap, builds the update and ad objects for the
     * bus, and finally runs callback.
     */
    class PlayRecordAction(
        private val mixed: NoiseMixed,
        private val callback: () -> Unit
    ):()->Unit{
        override fun invoke() {
            val key = StringDecoder.decode("", "") + mixed.id
            val timestamp = System.currentTimeMillis()
            // Storage errors are only printed, so the bus objects and the callback still go out
            // when the write fails.
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode(key, timestamp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val updatedEvent = MixUpdatedEvent(mixed.id)
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(MixUpdatedEvent::class.java.name, updatedEvent)
            val adState = AdState(MainActivity.MainEvents.NOISE_MIXES)
            (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).e(AdState::class.java.name, adState)
            callback()
        }
    }

    /**
     * Converts each entry of the mix into a NoisePlayEntity and passes the whole list to
     * NoisePlayManager together with a MixPlayCallback bound to the fragment.
     */
    class AddToPlaylistAction(
        private val mixed: NoiseMixed,
        private val fragment: NoiseMixesFragment
    ):()->Unit{
        override fun invoke() {
            Analytics.logEvent(StringDecoder.decode("", ""))
            val items = mutableListOf<NoisePlayEntity>()
            // currentTimeMillis is read for each entry, so entries built across a millisecond
            // boundary can carry different timeStamp values.
            items.addAll(mixed.list.map {
                NoisePlayEntity(
                    id = it.id,
                    url = it.url,
                    name = it.name,
                    size = it.size,
                    timeStamp = System.currentTimeMillis(),
                    duration = it.duration,
                    nameMap = it.nameMap
                )
            })
            NoisePlayManager.play(items, true, MixPlayCallback(fragment))
        }
    }

    /**
     * Always returns true, whatever the position.
     */
    override fun onTabSelected(position: Int): Boolean {

        return true
    }

}

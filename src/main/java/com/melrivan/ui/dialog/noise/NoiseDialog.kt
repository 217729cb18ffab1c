/*
 * Shows the mix NoisePlayManager is playing as a list of sounds with volume bars, along with play,
 * clear and save controls. The list is filled once when the view is built. The play and save icons
 * are redrawn after each tap, and the save icon also on each UnlockEvent seen while the view
 * lives.
 */
package com.melrivan.ui.dialog.noise

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.appsky.melrivan.sleeptracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivan.databinding.DialogNoiseBinding
import com.melrivan.databinding.ItemNoiseVolumeBinding
import com.melrivan.db.entity.NoisePlayEntity
import com.melrivan.repository.MyMusicRepository
import kotlinx.coroutines.Dispatchers
import ng.UnlockEvent
import noise.NoisePlayManager

/** The mini player's sheet for a playing noise mix: its sounds with their volumes; pause or resume it, save it to my music under a name, or clear it. */
class NoiseDialog : BaseVbBottomSheetDialogFragment<DialogNoiseBinding>() {

    /** The mix's sounds, each with its volume, in rows of [ItemNoiseVolumeBinding]. */
    private val volumeAdapter = object : BaseQuickAdapter<NoisePlayEntity, BaseViewHolder>(R.layout.item_noise_volume) {
        // Inflates the row through its view binding but keeps only the root view; convert then
        // finds the views by id.
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            BaseViewHolder(ItemNoiseVolumeBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun convert(holder: BaseViewHolder, item: NoisePlayEntity) {
            holder.setText(R.id.tvNoiseName, item.getNameWithLanguage())
            // A volume of 0.5 gives 50, and 0.257 gives 25 because toInt truncates.
            holder.getView<SeekBar>(R.id.sbVolume).progress = (item.volume * 100).toInt()
        }
    }

    override fun initView(view: View) {
        val binding = viewBinding ?: return
        binding.volumeList.adapter = volumeAdapter
        // toList copies the playing sounds, so sounds started or stopped later do not change the
        // rows while the sheet is open.
        volumeAdapter.setList(NoisePlayManager.playingNoises.toList())
        binding.playIcon.setOnClickListener {
            // If anything is playing, everything pauses; otherwise the mix resumes. The icon is
            // then redrawn from the new count.
            if (NoisePlayManager.playingCount() > 0) NoisePlayManager.pause() else NoisePlayManager.resume()
            showPlayState(binding)
        }
        binding.clearAllText.setOnClickListener {
            NoisePlayManager.stop()
            // Observers of noiseEvents receive null only after playback has already stopped.
            NoisePlayManager.noiseEvents.postValue(null)
            dismissAllowingStateLoss()
        }
        binding.collectFrame.setOnClickListener {
            // If there is no saved my-music item for the current mix, the user is asked for a name
            // in a child dialog. Otherwise savePlaylistItem is called with an empty name and the
            // save icon is redrawn.
            if (MyMusicRepository.findCurrentPlaylistItem(true) == null) {
                InputNoiseNameDialog().showDialog(childFragmentManager)
            } else {
                MyMusicRepository.savePlaylistItem(true, "")
                showCollectState(binding)
            }
        }
        (ApplicationScopeViewModelProvider.eventBusCore as EventBusCore).observeEvent(
            viewLifecycleOwner, UnlockEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { _: UnlockEvent -> viewBinding?.let { showCollectState(it) } }
        // The !! throws if the layout has no iv_close view.
        binding.root.findViewById<View>(R.id.iv_close)!!.setOnClickListener { dismissAllowingStateLoss() }
        showPlayState(binding)
        showCollectState(binding)
    }

    private fun showPlayState(binding: DialogNoiseBinding) {
        // The pause icon shows while any sound plays, and the play icon otherwise.
        binding.playIcon.setImageResource(
            if (NoisePlayManager.playingCount() > 0) R.drawable.svg_pause_white else R.drawable.svg_play_white
        )
    }

    private fun showCollectState(binding: DialogNoiseBinding) {
        val collected = MyMusicRepository.findCurrentPlaylistItem(true) != null
        // The icon is tinted c7_2 when the current mix is found in my music, and white otherwise.
        binding.collectIcon.setColorFilter(ContextCompat.getColor(requireContext(), if (collected) R.color.c7_2 else R.color.white))
    }
}

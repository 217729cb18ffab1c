/*
 * Bottom-sheet callback for MeditationDetailsActivity: once the sheet reaches STATE_HIDDEN it
 * stops playback through PlaybackController and redraws all rows of the activity's barAdapter;
 * sliding changes nothing.
 */
package com.melrivan.ui.meditation

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melrivan.player.PlaybackController

class MeditationSheetCallback(val activity: MeditationDetailsActivity) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            PlaybackController.handleStop()
            activity.barAdapter.notifyDataSetChanged()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}

/*
 * Handles a click on a playlist's delete control by building a two-button tip dialog. Its confirm
 * button carries a DeleteAction bound to this listener's playlist and adapter, and its cancel
 * button carries NoOpAction. Nothing is removed in onClick itself, because the deletion is left to
 * the confirm action.
 */
package mymusic.listeners

import android.view.View
import androidx.appcompat.widget.a_2
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.repository.MyMusicRepository
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.ui.fragment.mymusic.MyMusicCollectFragment

/**
 * Click listener for the delete button of an item in MyMusicCollectFragment's RvAdapter.
 *
 * Shows a confirmation dialog that runs the delete action for the playlist when confirmed.
 */
class MyMusicCollectDeleteListener(myMusicCollectFragment: MyMusicCollectFragment, playlist: MyMusicRepository.PlaylistDetail, adapter: MyMusicCollectFragment.RvAdapter) : View.OnClickListener {
    private val myMusicCollectFragment = myMusicCollectFragment
    private val playlist = playlist

    private val adapter = adapter

    override fun onClick(v: View?) {
        val confirmTipDialog = CommonTipDialog.Builder2(
            R.string.blood_pressure_DeleteDialoge_Title,
            R.string.blood_pressure_DeleteDialoge_Content,
            null
        )
        confirmTipDialog.setConfirmButton(
            R.string.blood_pressure_EditeDialoge_Confirm,
            MyMusicCollectFragment.RvAdapter.DeleteAction(playlist, adapter)
        )
        confirmTipDialog.setCancelButton(
            R.string.blood_pressure_EditeDialoge_Cancle,
            MyMusicCollectFragment.RvAdapter.NoOpAction
        )
        // requireActivity throws IllegalStateException when the fragment is detached, so this
        // click must arrive while the fragment still has an activity.
        val supportFragmentManager = myMusicCollectFragment.requireActivity().supportFragmentManager
        a_2.e("", "", supportFragmentManager, confirmTipDialog, supportFragmentManager)
    }
}

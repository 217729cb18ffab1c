/*
 * Handles a click on a history entry's delete control by building a two-button tip dialog. Its
 * confirm button holds a HistoryDeleteConfirm for this listener's entry and adapter, and its
 * cancel button holds HistoryDeleteCancel. The builder then goes to a_2.e together with the
 * activity's fragment manager.
 */
package mymusic.listeners

import android.view.View
import androidx.appcompat.widget.a_2
import com.appsky.melrivan.sleeptracker.R
import com.melrivan.repository.MyMusicRepository
import com.melrivan.ui.dialog.CommonTipDialog
import com.melrivan.ui.fragment.mymusic.MyMusicHistoryFragment

/**
 * Click listener for the delete button of an item in MyMusicHistoryFragment's RvAdapter.
 * It shows a CommonTipDialog that runs the history delete action when confirmed.
 */
class MyMusicHistoryDeleteListener(
    private val myMusicHistoryFragment: MyMusicHistoryFragment,
    private val savedPlaylistDetail: MyMusicRepository.SavedPlaylistDetail,
    private val ret: MyMusicHistoryFragment.RvAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val confirmTipDialog = CommonTipDialog.Builder2(
            R.string.blood_pressure_DeleteDialoge_Title,
            R.string.blood_pressure_DeleteDialoge_Content,
            null
        )
        // The confirm action gets the entry and adapter captured when this listener was built, not
        // values looked up at click time.
        confirmTipDialog.setConfirmButton(
            R.string.blood_pressure_EditeDialoge_Confirm,
            MyMusicHistoryFragment.RvAdapter.HistoryDeleteConfirm(
                savedPlaylistDetail,
                ret
            )
        )
        confirmTipDialog.setCancelButton(R.string.blood_pressure_EditeDialoge_Cancle,
            MyMusicHistoryFragment.RvAdapter.HistoryDeleteCancel
        )
        val supportFragmentManager = myMusicHistoryFragment.requireActivity().supportFragmentManager
        a_2.e("", "", supportFragmentManager, confirmTipDialog, supportFragmentManager)
    }
}

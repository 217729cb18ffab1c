/*
 * Keeps one app-wide loading popup that activities and fragments share, along with one visibility
 * flag and one pending job. Each show first dismisses the old popup and cancels any pending
 * delayed show. A nonzero delay starts an ioScope job that shows the popup later only if the flag
 * is still set. Dismissing clears the flag, cancels the job and dismisses the popup.
 */
package app.logging

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.project.baseres.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// ---- Shared state for ALL extension functions --------------
internal var loadingPopup: BasePopupView? = null
/**
 * This flag is true only while a delayed show is pending. A new show or a dismiss clears it, so a
 * job that was not cancelled in time still skips showing.
 */
internal var loadingVisible = false
internal var loadingJob: Job? = null

// ---- showLoadingExt (AppCompatActivity) -----------------------
fun AppCompatActivity.showLoadingExt(
    message: String = "",
    subMessage: String = "",
    showDelay: Long = 0L,
) {
    loadingPopup?.dismiss()
    loadingVisible = false
    loadingJob?.cancel()

    // Any exception from building or showing the popup is swallowed.
    val show: () -> Unit = {
        try {
            loadingPopup = XPopup.Builder(this@showLoadingExt)
                .asLoading("", R.layout.dialog_loading_view)
                .setTitle(message)
                .show()
        } catch (e: Exception) {
        }
    }

    if (showDelay == 0L) {
        show()
    } else {
        // The flag is set before launching so that the delayed check sees it. A delay of 0 never
        // sets it.
        loadingVisible = true
        loadingJob = CoroutineScopes.ioScope.launch {
            delayThenShow(showDelay, this@showLoadingExt, show)

        }
    }
}

fun AppCompatActivity.dismissLoading() {
    try {
        loadingVisible = false
        loadingJob?.cancel()
        loadingPopup?.dismiss()
        loadingPopup = null
    } catch (e: Exception) {
    }

}

// ---- showLoadingExt (Fragment ext) -------------
fun Fragment.showLoadingExt(
    message: String = "",
    showDelay: Long = 0L,
) {
    loadingPopup?.dismiss()
    loadingVisible = false
    loadingJob?.cancel()

    val show: () -> Unit = {
        try {
            loadingPopup = XPopup.Builder(requireContext())
                .asLoading("", R.layout.dialog_loading_view)
                .setTitle(message)
                .show()
        } catch (e: Exception) {
        }
    }

    if (showDelay == 0L) {
        show()
    } else {
        loadingVisible = true
        loadingJob = CoroutineScopes.ioScope.launch {
            delay(showDelay)
            // Unlike the activity version, this skips the show when the fragment is not visible,
            // rather than checking for finishing or destroyed.
            if (this@showLoadingExt.isVisible && loadingVisible)
                withContext(Dispatchers.Main) { show() }
        }
    }

}

// ---- dismissLoadingFragment (Fragment ext) --------------------
fun Fragment.dismissLoadingFragment() {
    try {
        loadingVisible = false
        loadingJob?.cancel()
        loadingPopup?.dismiss()
        loadingPopup = null
    } catch (e: Exception) {
    }
}

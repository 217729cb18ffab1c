/*
 * Captures the chat RecyclerView as a series of bitmaps, saves each one, then shows a result toast
 * on the main thread. Items are split into pages of CapturePictureUtils.defaultCount. Each page
 * scrolls to its first item and is snapshotted together with parentGroup, and the last page is
 * flagged. A null bitmap marks the run as failed but does not stop later pages. Any exception
 * shows the error toast instead.
 */
package com.melrivan.ui.viewmodel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.frame.mvvm.base.Ktx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.screenshot.CapturePictureUtils

class CaptureRvCoroutine(
    private val recyclerView: RecyclerView,
    private val parentGroup: ViewGroup,
    private val chatViewModel: AiDoctorChatViewModel
) {
    suspend operator fun invoke() {
        var state = true
        try {
            val adapter = recyclerView.adapter
            if (adapter != null) {
                val totalItem = adapter.itemCount
                val count = CapturePictureUtils.defaultCount
                // This is ceiling division. For example, 25 items with a count of 10 gives 2, and
                // the remainder of 5 raises it to 3 pages, starting at items 0, 10 and 20.
                var pageSize = totalItem / count
                if (adapter.itemCount % count != 0) {
                    pageSize++
                }
                for (i in 0 until pageSize) {
                    val scrollTo = i * count
                    val isLastPage = i == pageSize - 1
                    val bitmap = CapturePictureUtils.snapshotByRecyclerView(
                        parentGroup,
                        recyclerView,
                        scrollTo,
                        isLastPage
                    )
                    if (bitmap != null) {
                        CapturePictureUtils.saveImage(
                            Ktx.app.applicationContext,
                            bitmap
                        )
                    } else {
                        state = false
                    }
                }
                CapturePictureUtils.clearCache()
            }
            // With a null adapter, no pages are taken and state stays true, so the success toast
            // still appears.
            withContext(Dispatchers.Main) {
                CaptureRvSuccessToast(
                    state,
                    chatViewModel
                )()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                CaptureRvErrorToast(chatViewModel)()
            }
        }
    }
}

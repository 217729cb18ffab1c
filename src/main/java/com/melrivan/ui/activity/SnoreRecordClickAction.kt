/*
 * Click handler for one snore file row. A file whose name has the expected suffix is turned into a
 * request by the adapter's recorder and uploaded. The verdict goes to a SnoreResultCallback bound
 * to this row; other files only show a toast.
 */
package com.melrivan.ui.activity

import android.view.View
import android.widget.TextView
import strings.StringDecoder
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import time.Clock
import java.io.File

class SnoreRecordClickAction(
    private val file: File,
    private val adapter: SnoreDetectActivity.RvSnoreAdapter,
    private val holder: BaseViewHolder,
    private val view: TextView
) : (View) -> Unit {

    override fun invoke(button: View) {
        if (file.name.endsWith(StringDecoder.decode("", ""))) {
            // Does nothing while the adapter has no recorder.
            val recorder = adapter.recorder ?: return
            val features = recorder.createRequest(file.absolutePath)
            // Result is not used
            Clock.now()
            recorder.upload("", features, SnoreResultCallback(holder, view))
        } else {
            ToastUtils.showShort(StringDecoder.decode("", ""))
        }
    }
}

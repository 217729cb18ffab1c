package com.melrivan.ui.activity

import android.widget.TextView
import strings.StringDecoder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import classifier.RecognitionCallback
import org.tensorflow.lite.support.label.Category

class SnoreResultCallback(
    private val holder: BaseViewHolder,
    private val resultView: TextView
) : RecognitionCallback {

    override fun onResult(results: List<Category>, inferenceTime: String) {
        // Compares the label of the first result, ignoring case
        val isBenign = results.isNotEmpty() && StringDecoder.decode("", "").equals(results[0].b, ignoreCase = true)
        if (isBenign) {
            holder.itemView.post(androidx.room.a_2(resultView, 6))
        } else {
            holder.itemView.post(com.applovin.exoplayer2.m.r_2(resultView, results, 5))
        }
    }
}

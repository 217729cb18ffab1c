/*
 * Collects treatment-list emissions and switches the list screen between its empty state and its
 * content. An empty list clears the adapter, hides the list and content, and shows the empty view
 * with a PickTimeConfirmClick action and a one-shot pre-draw handler. A non-empty list is
 * filtered, handed to the adapter, and scrolled once to the requested id. It then calls
 * onListReady if the activity is resumed.
 */
package com.melrivan.ui.activity.medication

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import app.ui.click2.PickTimeConfirmClick
import listeners.PreDrawHandler
import com.melrivan.db.entity.TreatmentsWithAll
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TreatmentListCollector<T>(
    private val activity: TreatmentListActivity,
    private val targetId: Ref.LongRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: the flow must emit a List<TreatmentsWithAll>, otherwise this throws.
        val list = value as List<TreatmentsWithAll>
        if (list.isEmpty()) {
            activity.getTreatmentAdapter().setList(null)
            activity.getViewModel().isLoading.setValue(false)
            activity.getListContainer().setVisibility(View.GONE)
            androidx.appcompat.app.c_2.l("", "", activity.getBinding().layoutContent, 8)
            androidx.appcompat.app.c_2.l("", "", TreatmentListActivity.getEmptyBinding(activity).llEmpty, 0)
            TreatmentListActivity.getEmptyBinding(activity).viewEmptyAction.setOnClickListener(PickTimeConfirmClick(activity, 0))
            val it = TreatmentListActivity.getEmptyBinding(activity).llEmpty
            // One-shot, so the handler runs on the next pre-draw of the empty view and then
            // removes itself.
            OneShotPreDrawListener.add(it, PreDrawHandler(it, activity))
        } else {
            activity.getListContainer().setVisibility(View.VISIBLE)
            androidx.appcompat.app.c_2.l("", "", TreatmentListActivity.getEmptyBinding(activity).llEmpty, 8)
            activity.getBinding().layoutContent.setVisibility(View.VISIBLE)
            for (treatment in list) {
                // Recomputed on every emission so medicationTimeOnList follows the latest isOn
                // values.
                treatment.medicationTimeOnList = treatment.medicationTimeList.filter { it.isOn }
            }
            activity.getTreatmentAdapter().setList(list)
            activity.getViewModel().isLoading.setValue(false)
            // Scroll once to the treatment requested when the screen was opened
            if (targetId.element >= 0) {
                val target = activity.getTreatmentAdapter().data.find { it.treatment.id == targetId.element }
                if (target != null) {
                    val index = activity.getTreatmentAdapter().data.indexOf(target)
                    if (index >= 0) {
                        activity.getBinding().rvTreatment.scrollToPosition(index)
                    }
                }
                // Reset even when no match is found, so only the first non-empty emission can
                // scroll; any negative id skips the scroll.
                targetId.element = -1L
            }
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                activity.onListReady()
            }
        }
    }

}

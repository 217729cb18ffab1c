/*
 * Restarts the card's data load on every resume of the lifecycle owner, collecting the treatment
 * query in the owner's lifecycleScope.
 */
package com.melrivan.ui.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.melrivan.db.SQLDatabase
import kotlinx.coroutines.launch

class AttachObserver(
    private val holder: MedicationReminderCard,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: ((Boolean) -> Unit)?
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Cancels the previous resume's collection so that only one collection feeds the card.
        holder.loadJob?.cancel()
        holder.loadJob = lifecycleOwner.lifecycleScope.launch {
            SQLDatabase.getInstance().treatmentsDao().queryAll()
                .collect(TreatmentListCollector(holder, callback))
        }
    }
}

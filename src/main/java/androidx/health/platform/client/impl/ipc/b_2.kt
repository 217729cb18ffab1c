package androidx.health.platform.client.impl.ipc

import app.consent.ConsentHost

/** The consent update failed: its error goes to [onDone]. */
class b_2(private val onDone: (String?) -> Unit) : ConsentHost.FailureListener {
    override fun onUpdateFailure(error: String?) = onDone(error)
}

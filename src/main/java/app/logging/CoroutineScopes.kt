package app.logging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineScopes {
    /**
     * SupervisorJob keeps one failed child from cancelling the other launches in the same scope.
     */
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

}

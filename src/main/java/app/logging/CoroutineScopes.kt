package app.logging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineScopes {
    /**
     * SupervisorJob keeps one failed child from cancelling the other launches in the same scope.
     */
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Work that touches views, on the main thread. */
    val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val mainScope: CoroutineScope get() = uiScope

    /** App-wide work off the main thread (database, network, files). */
    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        ioScope.launch(context, block = block)
}

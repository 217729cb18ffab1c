/*
 * Process-wide holders: a set of pending order ids and a main-thread Handler.
 */
package pay

import android.os.Handler
import android.os.Looper

object PayState {
    val pendingOrderIds = HashSet<String>()

    val mainHandler = Handler(Looper.getMainLooper())
}

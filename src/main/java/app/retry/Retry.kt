package app.retry

import android.content.Context
import com.blankj.utilcode.util.NetworkUtils

/**
 * Whether a push that found no content to show ends its turn: with the network up, the empty list is
 * the server's answer and the push waits for its next turn; without it, the push is tried again on the
 * next trigger.
 */
fun shouldRetry(context: Context): Boolean = NetworkUtils.isConnected()

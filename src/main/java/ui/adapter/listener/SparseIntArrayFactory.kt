/*
 * Supplies a new, empty SparseIntArray on every invoke() call.
 */
package ui.adapter.listener

import android.util.SparseIntArray

object SparseIntArrayFactory : () -> SparseIntArray {
    override fun invoke(): SparseIntArray = SparseIntArray()
}

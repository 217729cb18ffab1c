/*
 * Hands the stored list of noise data to the callback when invoked.
 */
package app.coroutine

import com.melrivan.network.entity.resp.NoiseData

class NoiseLoadCoroutine(
    private val callback: (List<NoiseData>) -> Unit,
    private val data: List<NoiseData>
) {
    fun invoke() {
        callback(data)
    }
}

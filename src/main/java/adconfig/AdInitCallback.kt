package adconfig

/**
 * What the ad SDK start asks of its caller: the user's ids (through consent or the user info fetch)
 * and the start's result.
 */
interface AdInitCallback {
    fun requestIds(callback: (Pair<String, String>) -> Unit) {}

    fun onResult(success: Boolean) {}
}

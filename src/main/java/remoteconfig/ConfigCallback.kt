package remoteconfig

/** Told when the remote config fetch is over (fetched or not, the values to use are loaded). */
interface ConfigCallback {
    fun onLoaded()
}

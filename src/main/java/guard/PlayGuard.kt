package guard

/** Asked before a track starts; returns true when it holds the start back (the track is locked). */
interface PlayGuard {
    fun intercept(runnable: Runnable): Boolean
}

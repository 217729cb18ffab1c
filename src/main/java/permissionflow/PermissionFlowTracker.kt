package permissionflow

/** Whether a permission request of the app waits for the user's answer; the callbacks [reset] it. */
class PermissionFlowTracker {
    var active = true
        private set

    fun reset() {
        active = false
    }

    companion object {
        val instance by lazy { PermissionFlowTracker() }
    }
}

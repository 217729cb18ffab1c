package permissions

/** Whether a permission that [permission.PermissionDialogBuilder] asked for came to be granted. */
interface GrantListener {
    fun onGranted()
    fun onCancel()
}

package permission

/**
 * The result of a runtime-permission request made through [PermissionDialogBuilder]. Callers
 * override either pair of names; the builder calls [onGranted] and [onDenied].
 */
interface PermissionCallback {
    /** [all]: every asked permission was granted. */
    fun onGranted(all: Boolean) = onPermissionGranted(all)

    /** [never]: the user chose not to be asked again, so only the settings page can grant it. */
    fun onDenied(permissions: List<String>, never: Boolean) = onPermissionDenied(permissions, never)

    fun onPermissionGranted(all: Boolean) {}

    fun onPermissionDenied(permissions: List<String>, never: Boolean) {}
}

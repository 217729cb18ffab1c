// Stand-in for the permission library's request callback (fb.c_2, an XXPermissions-like library that no
// registry serves): what a request reports back.
package fb

interface c_2 {
    /** Some of [permissions] were refused; [otherPermanentlyDenied] when the system asks no more. */
    fun a(permissions: List<String>, otherPermanentlyDenied: Boolean) {}

    /** Permissions were granted: all that were asked for, or only some. */
    fun b(allGranted: Boolean) {}
}

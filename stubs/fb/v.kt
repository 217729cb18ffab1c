// Stand-in for the permission library's list helper (fb.v, an XXPermissions-like library that no registry serves).
package fb

object v {
    @JvmStatic
    fun c(permissions: Array<String>): List<String> = permissions.toList()
}

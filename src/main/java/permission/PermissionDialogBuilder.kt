/*
 * Collects permission names in an insertion-ordered set and asks only when at least one of them is
 * not yet granted. Without a FragmentActivity it reports the denial at once. Otherwise it adds a
 * retained, UI-less RequestFragment. On its first onResume, that fragment either asks for the
 * permissions or opens the app's settings page. When the answer returns, it re-reads every grant,
 * removes itself and calls the callback. The companion wraps a GrantListener into a
 * PermissionCallback for the static helpers.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permissions.GrantListener

/**
 * Asks for runtime permissions: collect them ([permission] and its other names), then [request]
 * with a [PermissionCallback]. The request runs through a headless fragment of the activity, which
 * also takes the result of the app's settings page ([openSettings]).
 */
class PermissionDialogBuilder(private val context: Context?) {

    /**
     * Duplicates are dropped, and the order of addition is kept for the array that is requested.
     */
    private val wanted = LinkedHashSet<String>()

    fun permission(vararg names: String) = apply { wanted.addAll(names) }
    fun permissions(names: Array<Array<String>>) = apply { names.forEach { wanted.addAll(it) } }
    fun addPermission(name: String) = permission(name)
    fun setTitle(name: String) = permission(name)
    fun setMessage(name: String) = permission(name)

    fun request(callback: PermissionCallback?) {
        val names = wanted.toTypedArray()
        // When everything is already granted, no fragment is added and the callback hears true.
        val denied = names.filterNot { isGranted(context, it) }
        if (denied.isEmpty()) {
            callback?.onGranted(true)
            return
        }
        val activity = context as? FragmentActivity
        if (activity == null) {
            // Without a FragmentActivity nothing is asked, so never is false.
            callback?.onDenied(denied, false)
            return
        }
        // Passes all the names, not just the denied ones, because deliver re-checks each of them.
        RequestFragment.attach(activity, RequestFragment.Mode.ASK, names, callback)
    }

    /** [request] for callers that only want to know whether all were granted. */
    fun request(granted: (Boolean) -> Unit) = request(object : PermissionCallback {
        override fun onGranted(all: Boolean) = granted(all)
        override fun onDenied(permissions: List<String>, never: Boolean) = granted(false)
    })

    /**
     * Each of these three starts the request immediately.
     */
    fun setCallback(callback: PermissionCallback?) = request(callback)
    fun setListener(callback: PermissionCallback?) = request(callback)
    fun setPositive(callback: PermissionCallback?) = request(callback)

    /** The fragment that asks and hands the answer on; it removes itself once answered. */
    class RequestFragment : Fragment() {
        enum class Mode { ASK, SETTINGS }

        private var mode = Mode.ASK
        private var names: Array<String> = emptyArray()
        private var callback: PermissionCallback? = null
        // Ensures the ask or the settings launch happens only on the first onResume, even when the
        // fragment resumes again.
        private var started = false

        override fun onResume() {
            super.onResume()
            if (started) return
            started = true
            if (mode == Mode.ASK) {
                @Suppress("DEPRECATION")
                requestPermissions(names, REQUEST_CODE)
            } else {
                @Suppress("DEPRECATION")
                startActivityForResult(settingsIntent(requireContext()), REQUEST_CODE)
            }
        }

        @Deprecated("The platform's result call of requestPermissions")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // The grant arrays are ignored, and deliver reads the current state instead.
            if (requestCode == REQUEST_CODE) deliver()
        }

        @Deprecated("The platform's result call of startActivityForResult")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == REQUEST_CODE) deliver()
        }

        private fun deliver() {
            // With no activity attached, it returns before removing the fragment, and no callback
            // runs.
            val activity = activity ?: return
            val denied = names.filterNot { isGranted(activity, it) }
            // The fragment is removed before the callbacks, so a callback that asks again adds a
            // fresh fragment.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (denied.isEmpty()) {
                callback?.onGranted(true)
            } else {
                // For example, after the user picks "don't ask again", no rationale is due for
                // that permission, so never is true. A return from the settings page always counts
                // as never.
                val never = mode == Mode.SETTINGS || denied.none { activity.shouldShowRequestPermissionRationale(it) }
                callback?.onDenied(denied, never)
            }
        }

        companion object {
            private const val REQUEST_CODE = 0x5e1
            private const val TAG = "permission.request"

            fun attach(activity: FragmentActivity, mode: Mode, names: Array<String>, callback: PermissionCallback?) {
                val fragment = RequestFragment()
                @Suppress("DEPRECATION")
                fragment.retainInstance = true
                fragment.mode = mode
                fragment.names = names
                fragment.callback = callback
                activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun isGranted(context: Context?, permission: String): Boolean =
            context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun hasPermission(context: Context?, permission: String): Boolean = isGranted(context, permission)

        @JvmStatic
        fun requestPermission(activity: Activity?, permission: String) =
            PermissionDialogBuilder(activity).permission(permission).request(null)

        @JvmStatic
        fun request(activity: Activity, permission: String, listener: GrantListener) =
            PermissionDialogBuilder(activity).permission(permission).request(listener.asCallback())

        /** Opens the app's settings page, where a permission that may not be asked again is granted. */
        @JvmStatic
        fun show(activity: Activity, permission: String) = openSettings(activity, permission, null)

        @JvmStatic
        fun openSettings(activity: Activity, permission: String, listener: GrantListener?) {
            val callback = listener?.asCallback()
            if (activity is FragmentActivity) {
                RequestFragment.attach(activity, RequestFragment.Mode.SETTINGS, arrayOf(permission), callback)
            } else {
                // A plain Activity only opens the settings page, and the listener is never called.
                activity.startActivity(settingsIntent(activity))
            }
        }

        private fun settingsIntent(context: Context) =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

        /**
         * Every denial becomes onCancel, and the all flag is dropped.
         */
        private fun GrantListener.asCallback() = object : PermissionCallback {
            override fun onGranted(all: Boolean) = this@asCallback.onGranted()
            override fun onDenied(permissions: List<String>, never: Boolean) = onCancel()
        }
    }
}

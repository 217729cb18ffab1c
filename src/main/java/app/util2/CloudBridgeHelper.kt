/*
 * Combines a Gson object constructor that yields sorted maps with static helpers for view actions,
 * connectivity checks and stored credentials. handleAction offers an action to a Div2View's
 * handlers in list order, isNetworkAvailable asks the platform connectivity service, and
 * saveCredentials writes three values to a private SharedPreferences file.
 */
package app.util2

import android.content.Context
import android.net.ConnectivityManager
import `in`.NewsRepository
import com.facebook.internal.w_2
import com.google.gson.internal.ObjectConstructor
import gl.Div2View
import kk.ComponentView
import o4.JsonConverter
import o4.LoggingBehavior
import wm.ExpressionResolver
import em.DivLogger
import ym.LogLevel
import java.util.TreeMap

class CloudBridgeHelper : ObjectConstructor<Any> {

    /**
     * Each call returns a new empty TreeMap, so keys iterate in natural sorted order and must be
     * mutually comparable.
     */
    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

    companion object {

        @JvmField
        var cloudBridgeEnabled = false

        @JvmStatic
        fun handleAction(action: NewsRepository?, view: ComponentView?, resolver: ExpressionResolver): Boolean {
            // A null action or any view other than a Div2View returns false without consulting any
            // handler.
            if (action == null || view !is Div2View) {
                return false
            }
            val actionHandler = (view as Div2View).div2Component.getActionHandlers()
            // firstOrNull stops at the first handler that returns true, so later handlers never
            // see a claimed action and list order sets priority.
            val something = actionHandler.handlers.firstOrNull { it.handleAction(action, view, resolver) }
            val handled = something != null

            if (!handled) {
                // unhandled action: only the logger and the debug level are touched
                DivLogger.INSTANCE
                LogLevel.DEBUG
            }
            return handled
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.applicationContext.getSystemService(ANDROID_CONTEXT_TYPE) as ConnectivityManager?
            val activeNetwork = connectivityManager?.activeNetworkInfo ?: return false
            return activeNetwork.isAvailable
        }

        @JvmStatic
        fun saveCredentials(params: Map<String, Any>) {

            val preferences = JsonConverter.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) ?: return

            val datasetId = params[PREF_DATASET_ID]
            val endpoint = params[PREF_ENDPOINT]
            val accessKey = params[PREF_ACCESS_KEY]

            // If any of the three keys is absent or null, nothing is written, so this method never
            // stores a partial set; present values are stored as their toString text.
            if (datasetId == null || endpoint == null || accessKey == null) {

                return
            }

            preferences
                .edit()
                .putString(PREF_DATASET_ID, datasetId.toString())
                .putString(PREF_ENDPOINT, endpoint.toString())
                .putString(PREF_ACCESS_KEY, accessKey.toString())
                .apply()

            // the access key itself is never written to the log
            w_2.e.c(LoggingBehavior.APP_EVENTS, "r4.d",
                " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                datasetId, endpoint, "<redacted>")
        }

        /**
         * Same string as Context.CONNECTIVITY_SERVICE.
         */
        private const val ANDROID_CONTEXT_TYPE = "connectivity"
        private const val PREFERENCES_NAME = "com.facebook.sdk.CloudBridgeSavedCredentials"
        private const val PREF_DATASET_ID = "dataset_id"
        private const val PREF_ENDPOINT = "endpoint"
        private const val PREF_ACCESS_KEY = "access_key"
    }
}

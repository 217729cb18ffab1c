package intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The system page where the user lets the app run without battery optimisation. */
object IntentHelper {
    fun createIntent(context: Context): Intent =
        Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
}

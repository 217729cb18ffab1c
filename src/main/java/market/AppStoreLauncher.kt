package market

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an app's page in the store app, or in the browser where no store app is installed. */
object AppStoreLauncher {
    fun launch(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}

package app.consent

import android.app.Activity

/** The splash's consent step: the consent information ([host]) of the screen that asks. */
class ConsentFetcher(val activity: Activity) {
    val host = ConsentHost()
}

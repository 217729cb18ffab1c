package app.data

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** The daily paper push's state: which report it shows and its cover; with no cover it asks the user to add a record. */
object PaperState {

    enum class PaperStyle { DEFAULT, PRESSURE, HEART_RATE, BLOOD_SUGAR }

    var style: PaperStyle? = null

    var coverBmp: WeakReference<Bitmap>? = null
}

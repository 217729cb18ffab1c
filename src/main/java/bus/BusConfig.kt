package bus

import android.app.Application
import com.frame.mvvm.base.Ktx

/** Settings of the application's event bus: the application its view models live in and an optional logger. */
object BusConfig {

    interface Logger {
        fun logEvent()
        fun logException()
    }

    val application: Application get() = Ktx.app

    var logger: Logger? = null
}

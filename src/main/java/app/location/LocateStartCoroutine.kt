/*
 * Starts a locate run from the application context with bus events off, so only
 * LocateCallbackAdapter hears the result.
 */
package app.location

import androidx.lifecycle.LifecycleCoroutineScope
import com.frame.mvvm.base.Ktx

fun startLocate(scope: LifecycleCoroutineScope) {
    val context = Ktx.n.b().applicationContext
    CityLocator.startPositionUpdates(
        context,
        false,
        LocateCallbackAdapter(scope),
    )
}

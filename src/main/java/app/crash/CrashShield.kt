/*
 * Records objects whose crash was caught so callers can later ask isIgnored about them, and
 * reports the throwable only when both enabled and JsonConverter.isReportingEnabled() are true.
 */
package app.crash

import app.config.JsonConverter
import app.instrument.CrashAnalyzer
import app.instrument.InstrumentReport
import java.util.Collections
import java.util.WeakHashMap

/**
 * description: 崩溃盾
 *
 */
object CrashShield {

    @JvmStatic
    fun reportCrash(e: Throwable?, obj: Any) {
        if (!enabled) {
            return
        }
        ignoredObjects.add(obj)
        if (JsonConverter.isReportingEnabled()) {
            CrashAnalyzer.analyze(e)
            InstrumentReport(e, InstrumentReport.ReportType.CrashShield).save()
        }
    }

    /**
     * Weak keys let an entry disappear once its object is garbage collected, so recorded objects
     * are never kept alive by this set.
     */
    @JvmField
    val ignoredObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun isIgnored(obj: Any): Boolean {
        return ignoredObjects.contains(obj)
    }
}

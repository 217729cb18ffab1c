package report

import app.log.Analytics

/** Hands the events waiting in [reporter] on: the splash sends its launch events at once. */
object ReportTask {
    fun schedule(reporter: Analytics, delayMillis: Long, level: Int) = reporter.flush()
}

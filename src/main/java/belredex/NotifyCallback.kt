package belredex

/** The notification guide's answer to the alarm preview: either way the preview ends through [finisher]. */
class NotifyCallback(private val finisher: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = finisher()
}

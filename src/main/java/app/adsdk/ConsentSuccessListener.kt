package app.adsdk

import app.consent.ConsentFetcher
import app.consent.ConsentHost

/** The consent information is up to date: the form is shown if one is required, then [onDone] runs. */
internal class ConsentSuccessListener(
    private val fetcher: ConsentFetcher,
    private val adapter: BoolCallbackAdapter,
    private val onDone: (String?) -> Unit
) : ConsentHost.SuccessListener {
    override fun onUpdateSuccess() {
        fetcher.host.loadAndShowFormIfRequired(fetcher.activity, onDone)
    }
}

/*
 * Download listener that, only on success, logs the URL and runs the action it was given; start,
 * failure and cancel events do nothing.
 */
package app.data

import strings.StringDecoder

import app.logging.logPressureDebug
import download.DownLoadListener

internal class LoggingCallback(private val onFailureAction: () -> Unit) : DownLoadListener {
        override fun onStart(tag: String) {}

        override fun onSuccess(url: String, filePath: String) {
            (StringDecoder.g("", "") + url).logPressureDebug()
            onFailureAction()
        }

        override fun onFailure(url: String, error: Throwable?) {
        }

        override fun onCancel(url: String) {
        }
    }

/*
 * Wraps a single object and exposes it through several unrelated callback interfaces. Each
 * override casts `wrapped` to the one type that callback needs, then either forwards to a helper
 * or does the work itself. The work covers deleting a finished report file, handing window insets
 * to a SearchView, writing instrument data, wiring an event connector into an analytics proxy, and
 * turning a Google sign-in result into cancel, success or failure calls. An instance is therefore
 * only usable through the interface whose cast matches its wrapped value.
 */
package com.applovin.exoplayer2.a

import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.search.SearchView
import com.melrivan.model.ThirdLogin

import connector.EventConnector

import crashanalytics.AnalyticsProxy
import crashanalytics.ConnectorListener

import deferred.DeferredDependency
import deferred.DependencyProvider

import eventhandlers.EventHandler

import ads.AdManager
import events.ConnectorEventLogger
import events.TimedEventLogger

import instrument.InstrumentData

import instrumentio.InstrumentFiles

import java.util.concurrent.TimeUnit

import logging.Logger

import login.GoogleLoginHelper


import reports.ReportEntry
import reports.ReportUploader

import strings.StringDecoder

/**
 * Calling any override other than the one matching the wrapped value's type throws
 * ClassCastException at that override's first cast.
 */
class p_2(val wrapped: Any?) : com.applovin.exoplayer2.l.p_2.a_2, com.facebook.internal.l_2.a_2,
    OnApplyWindowInsetsListener, DeferredDependency.Handler, Continuation<Any, Any>,
    ActivityResultCallback<Any> {

    /**
     * The result is true whenever the task succeeded, even if the report file could not be
     * deleted, and false whenever the task failed.
     */
    override fun then(task: Task<Any>): Any? {
        // The cast throws ClassCastException before the task is inspected if `wrapped` is not a
        // ReportUploader.
        wrapped as ReportUploader
        return if (task.isSuccessful) {
            val report = task.result as ReportEntry
            report.identifier()
            Log.isLoggable("FirebaseCrashlytics", 3)
            val file = report.reportFile()
            // A failed delete takes the else branch but still yields true below, so the caller
            // cannot tell the two cases apart.
            if (file.delete()) {
                file.path
                Log.isLoggable("FirebaseCrashlytics", 3)
            } else {
                file.path
            }
            true
        } else {
            task.exception
            false
        }
    }

    override fun invoke(listener: Any?) {
        a_2.c0(wrapped as b_2.a_2, listener as b_2)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The insets returned by SearchView.e become this listener's result, so any insets it
        // consumes are not passed on as given.
        return SearchView.e(wrapped as SearchView, view, insets)
    }

    /**
     * Nothing happens when disabled.
     */
    override fun d(enabled: Boolean) {
        val booleanExpression = wrapped as String?
        if (enabled) {
            try {
                // Any exception from parsing the wrapped string or from writing the file is
                // swallowed, so a failure leaves no file and raises no error.
                val data = InstrumentData(booleanExpression)
                // A file is written only when both reason and details are present.
                if (data.reason != null && data.details != null) {
                    InstrumentFiles.write(data.fileName, data.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The native component is registered under the "" key first and, only if that returns null,
     * under "crash". If both return null, neither the listener nor the proxy is changed.
     */
    override fun onAvailable(provider: DependencyProvider) {
        val proxy = wrapped as AnalyticsProxy

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        }
        val crashlyticsNativeComponent = provider.get() as EventConnector
        val sessionLogger = ConnectorEventLogger(crashlyticsNativeComponent)
        val nativeFileRepository = ConnectorListener()
        var nativeSessionFileProvider: EventConnector.Registration? =
            crashlyticsNativeComponent.registerListener("", nativeFileRepository)
        if (nativeSessionFileProvider == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            }
            nativeSessionFileProvider = crashlyticsNativeComponent.registerListener("crash", nativeFileRepository)
        }
        if (nativeSessionFileProvider != null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            }
            // One AdManager and one TimedEventLogger are shared by the listener and the proxy, so
            // both report through the same instances.
            val adSystemInfo = AdManager()
            val timeUnit = TimeUnit.MILLISECONDS
            val logFileManager = TimedEventLogger(sessionLogger)
            // Holding the proxy's lock makes copying its current handlers and publishing the new
            // manager and logger one step for any other code that also locks on the proxy.
            synchronized(proxy) {
                // The cast is unchecked, so an element that is not an EventHandler fails only when
                // it is read in the loop.
                for (handler in proxy.handlers as ArrayList<EventHandler>) {
                    adSystemInfo.register(handler)
                }
                nativeFileRepository.adManager = adSystemInfo
                nativeFileRepository.eventLogger = logFileManager
                proxy.adManager = adSystemInfo
                proxy.eventLogger = logFileManager
            }
        }
    }

    /**
     * A null result leads to onFailure. Result code 0 leads to onCancel alone. Any other result is
     * parsed as a sign-in account.
     */
    override fun onActivityResult(output: Any?) {
        val helper = wrapped as GoogleLoginHelper
        val activityResult = output as ActivityResult?
        // Result code 0 is Activity.RESULT_CANCELED.
        if (activityResult != null && activityResult.resultCode == 0) {
            Logger.d(StringDecoder.decode("", ""), helper.tag)
            val loginCallBack = helper.callback
            loginCallBack.onCancel()
        } else {
            // This starts true only for a non-null result, so a null result skips parsing and goes
            // straight to onFailure.
            var isSuccess = activityResult != null
            if (activityResult != null) {
                try {
                    val result =
                        GoogleSignIn.a(activityResult.data).getResult(ApiException::class.java)
                    if (result == null) {
                        isSuccess = false
                    } else {
                        val personName = result.u
                        var personGivenName = result.x
                        var photoUrl = result.y
                        var uAvatar: String? = null
                        if (photoUrl != null) {
                            uAvatar = photoUrl.toString()
                        }
                        val idToken = result.v
                        // The display name and the id token are both required and must be
                        // non-empty. The given name and the avatar are optional and are sent as ""
                        // when missing.
                        if (personName == null || personName.isEmpty() || idToken == null || idToken.isEmpty()) {
                            Logger.d(StringDecoder.decode("", ""), helper.tag)
                            isSuccess = false
                        } else {
                            if (personGivenName == null) {
                                personGivenName = ""
                            }
                            helper.callback.onSuccess(
                                idToken,
                                ThirdLogin(3, personName, personGivenName, uAvatar ?: "")
                            )
                            Logger.d(StringDecoder.decode("", ""), helper.tag)
                        }
                    }
                } catch (e: ApiException) {
                    isSuccess = false
                    Logger.d(StringDecoder.decode("", ""), helper.tag)
                    e.printStackTrace()
                }
            }
            // In the normal flow, each non-cancel result ends in exactly one of onSuccess or
            // onFailure.
            if (!isSuccess) {
                Logger.d(StringDecoder.decode("", ""), helper.tag)
                val loginCallBack = helper.callback
                loginCallBack.onFailure()
            }
        }
    }
}

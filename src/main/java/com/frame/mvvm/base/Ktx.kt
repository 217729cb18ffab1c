package com.frame.mvvm.base

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

/**
 * Hands out the application everywhere. [install] is called once by the Application; the companion
 * itself is a Context on the application, so `Ktx`, `Ktx.n` and `Ktx.app` can all be passed where a
 * Context is expected.
 */
class Ktx {
    companion object : ContextWrapper(null) {
        lateinit var app: Application
        lateinit var appContext: Context

        val n: Companion get() = this
        val context: Context get() = app
        val cotext: Context get() = app

        fun install(application: Application) {
            app = application
            appContext = application.applicationContext ?: application
            if (baseContext == null) attachBaseContext(application)
        }

        fun b(): Context = app
        fun appContext(): Context = appContext
        fun context(): Context = app
        fun application(): Application = app

        @JvmName("app") fun getApp(): Application = app
        @JvmName("application2") fun getApplication(): Application = app
        @JvmName("appContext2") fun getAppContext(): Context = appContext
        @JvmName("context2") fun getContext(): Context = app
    }
}

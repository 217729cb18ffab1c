package com.melrivan

import android.app.Application
import android.content.Context
import app.pressure.MainCallWeather
import com.frame.mvvm.base.Ktx
import com.tencent.mmkv.MMKV
import tracker.ActivityTracker
import weather.WeatherModule

/**
 * The Application: hands itself out through [Ktx] and [AppContextHolder], opens the key-value store
 * and tracks the activities. [isLaunching] stays true until the main screen has handled the launch.
 */
class PressureApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Ktx.install(this)
        MMKV.initialize(this)
        ActivityTracker.init(this)
        WeatherModule.init(MainCallWeather)
    }

    object AppContextHolder {
        fun app(): Application = instance
        fun context(): Context = instance
        fun appContext(): Context = instance.applicationContext
    }

    companion object {
        lateinit var instance: PressureApp
        var isLaunching = true
        val appContextHolder: AppContextHolder get() = AppContextHolder

        fun appContext(): Context = instance.applicationContext
        fun getContext(): Context = instance
    }
}

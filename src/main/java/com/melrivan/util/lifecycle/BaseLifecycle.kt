/*
 * Gives observers an onDestroy hook that the annotation asks the lifecycle to call on ON_DESTROY;
 * @Keep keeps it from being stripped.
 */
package com.melrivan.util.lifecycle

import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

@Keep
interface BaseLifecycle : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()
}

/*
 * Holds one process-wide ViewModelStore so the whole app shares a single EventBusCore instance.
 */
package com.common.android.flowbus

import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import bus.BusConfig

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal object ApplicationScopeViewModelProvider : ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()
    /**
     * Built lazily, so BusConfig.application is read only on the first eventBusCore access and
     * must be set by then.
     */
    private val eventBusProvider by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(BusConfig.application)
        )
    }

    val eventBusCore: EventBusCore
        get() = eventBusProvider.get(EventBusCore::class.java)
}

/*
 * Base observer that registers itself on the owner's lifecycle when built and unregisters once
 * that owner is destroyed. Subclass overrides of onDestroy must call super, or the registration
 * remains.
 */
package com.melrivan.util.lifecycle

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner

/**
 * 外部获取不需要Lifecycle，在观察的owner onDestroy时，自动移除观察者
 * 不用每次都需要手动调用
 */
abstract class BaseSimpleLifecycleObserver(val owner: LifecycleOwner): BaseLifecycle {

    /**
     * This runs before subclass initializers, so the object is registered before the subclass's
     * own fields are set.
     */
    init {
        owner.lifecycle.addObserver(this)
    }

    @CallSuper
    override fun onDestroy() {
        owner.lifecycle.removeObserver(this)
    }
}

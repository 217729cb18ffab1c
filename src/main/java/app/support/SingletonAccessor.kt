/*
 * Adds a config property to SharedHolder that calls SharedConfig.getInstance() on every read.
 */
package app.support

val SharedHolder.config: SharedConfig
    get() = SharedConfig.getInstance()

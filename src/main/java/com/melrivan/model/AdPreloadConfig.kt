/*
 * Mutable flags choosing which ad formats to preload; only banner starts off.
 */
package com.melrivan.model

class AdPreloadConfig(
    var open: Boolean = true,
    var inters: Boolean = true,
    var native: Boolean = true,
    var banner: Boolean = false
) {
}

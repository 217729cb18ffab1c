/*
 * Holds a sound's url and name with a mutable downloaded flag.
 */
package com.melrivan.network.entity.resp

class SoundEntity(val url: String, val name: String, downloaded: Boolean) {

    var downloaded = downloaded
}

/*
 * Holds a user-named noise mix with a mutable name and Int list, identified by uniqueKey.
 */
package com.melrivan.network.entity.resp

data class MyMusicNoise(var name: String, var list: List<Int>, val uniqueKey: Long) {

}

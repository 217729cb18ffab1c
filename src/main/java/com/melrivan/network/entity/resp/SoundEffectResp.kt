/*
 * Wraps the sound-effect list from a response, which may be null.
 */
package com.melrivan.network.entity.resp

data class SoundEffectResp(val list: List<MusicData>?)

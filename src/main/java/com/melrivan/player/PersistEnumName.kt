/*
 * Copies an emitted enum's name into AppSettings.lastPlayMode and also writes it to MMKV under a
 * key from StringDecoder.
 */
package com.melrivan.player

import strings.StringDecoder

import com.tencent.mmkv.MMKV

import settings.AppSettings

import app.common.MmkvStore

internal object PersistEnumName : Function1<Enum<*>, Unit> {
    override fun invoke(value: Enum<*>) {
        val name: String = value.name
        AppSettings.lastPlayMode = name
        val key: String = StringDecoder.decode("", "")
        // A failed MMKV write is only printed, and lastPlayMode has already been set by then.
        try {
            // Falls back to the default store when no instance is set
            val mmkv: MMKV = MmkvStore.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

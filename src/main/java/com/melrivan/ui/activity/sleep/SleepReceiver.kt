/*
 * Receives sleep-classify broadcasts and rebuilds each SleepClassifyEvent from the byte arrays
 * stored under the classify-result extra. It passes the resulting read-only list to
 * SleepTracker.onSleepEvents. Intents without that extra are ignored, while an extra whose value
 * is null still forwards an empty list.
 */
package com.melrivan.ui.activity.sleep

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.SleepClassifyEvent

import java.util.Collections
import java.util.Objects

import strings.StringDecoder
import tracking.SleepTracker

class SleepReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        StringDecoder.decode("", "")
        Objects.toString(intent)
        if (intent.hasExtra("com.google.android.location.internal.EXTRA_SLEEP_CLASSIFY_RESULT")) {
            Objects.requireNonNull(intent, "null reference")
            val events: List<SleepClassifyEvent> =
                if (!intent.hasExtra("com.google.android.location.internal.EXTRA_SLEEP_CLASSIFY_RESULT")) {
                    Collections.emptyList()
                } else {
                    val serialized =
                        intent.getSerializableExtra("com.google.android.location.internal.EXTRA_SLEEP_CLASSIFY_RESULT") as ArrayList<*>?
                    if (serialized == null) {
                        Collections.emptyList()
                    } else {
                        // Each entry holds one marshalled SleepClassifyEvent parcel
                        val parsed = ArrayList<SleepClassifyEvent>(serialized.size)
                        // Each byte array is unmarshalled into a freshly obtained Parcel, read
                        // back through the CREATOR and recycled before the next entry.
                        for (i in 0 until serialized.size) {
                            // A null entry makes checkNotNull throw and a non-ByteArray entry
                            // makes the cast throw, so one such element ends the whole broadcast
                            // with no events delivered.
                            val bytes = Preconditions.checkNotNull<ByteArray>(serialized[i] as ByteArray?)
                            val creator: Parcelable.Creator<SleepClassifyEvent> = SleepClassifyEvent.CREATOR
                            Objects.requireNonNull(creator, "null reference")
                            val parcel = Parcel.obtain()
                            parcel.unmarshall(bytes, 0, bytes.size)
                            // Unmarshalling leaves the read position at the end of the data, so
                            // the CREATOR would read nothing without this rewind.
                            parcel.setDataPosition(0)
                            val event = creator.createFromParcel(parcel)
                            parcel.recycle()
                            parsed.add(event)
                        }
                        // Wrapped read-only, so any attempt by the receiver of the list to modify
                        // it throws.
                        Collections.unmodifiableList(parsed)
                    }
                }
            StringDecoder.decode("", "")
            Objects.toString(events)
            SleepTracker.onSleepEvents(events)
        }
    }

    companion object {
        init {
            StringDecoder.decode("", "")
        }
    }
}

/*
 * Holds one MutableLiveData of Unit, which carries a signal with no payload.
 */
package events

import androidx.lifecycle.MutableLiveData

class EventHolder {
    val liveData = MutableLiveData<Unit>()
}

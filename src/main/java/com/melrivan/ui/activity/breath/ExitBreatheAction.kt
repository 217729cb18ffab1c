/*
 * Resumes playback only if music was playing before the breathing session, then finishes the given
 * activity.
 */
package com.melrivan.ui.activity.breath

import com.melrivan.player.PlaybackController

class ExitBreatheAction(val activity: BreatheGoActivity) : () -> Unit {
    override fun invoke() {
        if (activity.wasMusicPlaying) {
            PlaybackController.resume()
        }
        activity.finish()
    }
}

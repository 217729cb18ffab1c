package app.belredex

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import com.frame.mvvm.base.Ktx

/** The ringing and vibration of the bedtime and wake-up alarms. */
object NotifyHelper {

    /** The alarm's player, prepared with its sound; null when no alarm is set up. */
    var player: MediaPlayer? = null

    /** Whether the app's own playback was paused for the alarm and is to be resumed after it. */
    var wasPlayingBgm: Boolean = false

    private var vibrating = false

    /** Stops the alarm and drops its player. */
    fun reset() {
        player?.run {
            try {
                stop()
            } catch (_: IllegalStateException) {
            }
            release()
        }
        player = null
        if (vibrating) vibrator().cancel()
        vibrating = false
    }

    fun clearPending() = reset()

    fun stop() = reset()

    /** Prepares a looping player with the sound at [path], or the device's alarm sound. */
    fun prepareSound(context: Context, path: String?) {
        reset()
        val uri = if (path.isNullOrEmpty()) RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) else Uri.parse(path)
        val mp = MediaPlayer()
        player = try {
            mp.apply {
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build())
                if (uri != null) setDataSource(context, uri)
                isLooping = true
                prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mp.release()
            null
        }
    }

    fun showSleepNotification(context: Context, path: String?) = prepareSound(context, path)

    /** Starts the prepared alarm sound. */
    fun startRinging() {
        player?.takeIf { !it.isPlaying }?.start()
    }

    fun prepareFullScreen() = startRinging()

    fun resume() = startRinging()

    /** Plays the sound at [path] from the start (the alarm screen's preview). */
    fun playSound(context: Context, path: String) {
        prepareSound(context, path)
        startRinging()
    }

    /** Vibrates in a repeating pattern until [reset]. */
    fun vibrate() {
        vibrating = true
        vibrator().vibrate(VibrationEffect.createWaveform(longArrayOf(0, 800, 800), 0))
    }

    fun showWakeUpScreen() = vibrate()

    private fun vibrator(): Vibrator = Ktx.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}

/*
 * Plays one audio Uri at a time through a lazily created singleton and reports its lifecycle to a
 * PlaybackListener. play first tears down any current playback, which tells the old listener
 * onError. It then prepares synchronously, seeks to the stored start position, starts, and runs a
 * 5 ms timer that estimates progress from elapsed clock time. The completion, error, stop and
 * failure paths all end in release, which drops the player, listener and uri. A seekTo made before
 * play sets where the next playback begins.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import strings.StringDecoder;

import java.util.Timer;
import java.util.TimerTask;

import time.Clock;

public final class AudioPlayer {
    /**
     * Tag for the log entry written when play gets a null context or uri.
     */
    public static final String TAG = StringDecoder.decode("", "");
    
    public PlaybackListener listener;
    public MediaPlayer player;
    public Timer progressTimer;
    public Context context;
    /**
     * Latest estimated position in ms, written by seekTo and by the timer thread.
     */
    public int position = 0;
    /**
     * Where the next play starts, in ms; reset to 0 only after a completion that reached a
     * listener.
     */
    public int startPosition = 0;
    /**
     * Clock reading taken when the timer starts; each tick offsets from it.
     */
    public Long startTime = 0L;
    public Uri sourceUri;

    /**
     * The instance is built when getInstance first touches this holder, and JVM class
     * initialisation does that once.
     */
    public static final class InstanceHolder {
        public static AudioPlayer instance = new AudioPlayer();
    }

    public static AudioPlayer getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Any IllegalStateException from the player is swallowed, so listener and uri are still
     * cleared.
     */
    public final void release() {
        if(player != null) {
            try {
                player.stop();
                player.reset();
                player.release();
                player = null;
            } catch (IllegalStateException e) { }
        }
        listener = null;
        sourceUri = null;
    }

    /** Seek to a given position - in ms (also used as the start position of the next playback) */
    public final void seekTo(int position) {
        this.startPosition = position;
        // Only a playing player moves now; otherwise startPosition alone carries the seek into the
        // next play, which seeks before start.
        if(player != null && player.isPlaying()) {
            player.seekTo(position);
            this.position = position;
        }
    }

    /** Start playback of the given uri from the last seek position - in ms */
    public final void play(Context context, Uri sourceUri, PlaybackListener callback) {
        if(context != null && sourceUri != null) {
            this.context = context;
            stopPlayback();
            try {
                listener = callback;
                this.sourceUri = sourceUri;
                player = new MediaPlayer();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mp) {
                        try {
                            if(listener != null) {
                                // Final tick reports the duration clamped to at least 1000 ms, so
                                // a 400 ms clip reports 1000.
                                listener.onProgress(Math.max(player.getDuration(), 1000), AudioPlayer.this.sourceUri);
                                cancelProgressTimer();
                                listener.onComplete(AudioPlayer.this.sourceUri);
                                listener = null;
                                startPosition = 0;
                            }
                            release();
                        } catch (Exception e) { }
                    }
                });
                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public final boolean onError(MediaPlayer mp, int what, int extra) {
                        cancelProgressTimer();
                        if(listener != null) {
                            listener.onError(AudioPlayer.this.sourceUri);
                            listener = null;
                        }
                        release();
                        // Returning true marks the error handled, so MediaPlayer does not also
                        // invoke the completion listener.
                        return true;
                    }
                });
                player.setDataSource(context, sourceUri);
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // prepare blocks the calling thread until the source is ready; seekTo and start
                // need that prepared state.
                player.prepare();
                player.seekTo(startPosition);
                player.start();
                if(listener != null) {
                    listener.onStart(this.sourceUri);
                    // The timer starts only with a listener, because each tick calls it.
                    startProgressTimer();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if(listener != null) {
                    listener.onError(sourceUri);
                    listener = null;
                }
                release();
            }
        } else Log.e(TAG, StringDecoder.decode("", ""));
    }

    /** Reports the estimated playback position every 5ms */
    public final void startProgressTimer() {
        progressTimer = new Timer();
        // Needs a non-null player. Position is estimated rather than polled: a start of 2000 ms
        // plus 150 ms elapsed reports 2150.
        int start = position = player.getCurrentPosition();
        startTime = Clock.now();
        progressTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                // Ticks run on the Timer's own thread; exceptions, such as a listener already
                // cleared, are swallowed so ticks continue until cancel.
                try {
                    position = start + (int)(Clock.now() - startTime);
                    listener.onProgress(Math.max(position, 0), sourceUri);
                } catch (Exception ignore) { }
            }
        }, 0, 5);
    }

    public final void stopPlayback() {
        if(listener != null && sourceUri != null) {
            // Reported as onError; the release that follows nulls the listener, so it is not told
            // twice.
            listener.onError(sourceUri);
        }
        cancelProgressTimer();
        release();
    }

    public final void cancelProgressTimer() {
        if(progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }
}

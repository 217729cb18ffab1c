package app.audio;

import android.net.Uri;

public interface PlaybackListener {
    /**
     * Fired at 5ms intervals with the current playback time and current uri
     * @param ms Seek playback time in ms
     * @param uri The uri currently playing
     */
    void onProgress(int ms, Uri uri);

    /**
     * Will be fired when playback begins
     * @param uri The uri being played
     */
    void onStart(Uri uri);

    /**
     * Will be fired when playback completes
     * @param uri The uri that completed playing
     */
    void onComplete(Uri uri);

    /**
     * Will be fired when playback fails or is stopped by a new playback
     * @param uri The Uri that resulted in the error
     */
    void onError(Uri uri);
}

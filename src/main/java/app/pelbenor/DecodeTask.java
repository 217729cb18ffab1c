/*
 * A Runnable that decodes its byte array with the host's decoder. When the host has a callback and
 * decoding yields non-null bytes, it passes host.createResult(decoded) to callback.onResult.
 */
package app.pelbenor;

import java.util.Objects;

import app.callback.ResultCallback;

public final class DecodeTask implements Runnable {
    public final DecodeHost owner;
    public final byte[] data;

    public DecodeTask(DecodeHost host, byte[] data) {
        this.owner = host;
        this.data = data;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.owner);
        Objects.requireNonNull(this.owner);

        // Without a callback, decoding is skipped entirely.
        if (this.owner.callback != null) {
            byte[] decoded = this.owner.decoder.decode(this.data);
            if (decoded != null) {
                // The callback field is read again after decoding, so a callback cleared during
                // decoding is not called.
                ResultCallback callback = this.owner.callback;
                if (callback != null) {
                    callback.onResult(this.owner.createResult(decoded));
                }

                Objects.requireNonNull(this.owner);
            }
        }
    }
}

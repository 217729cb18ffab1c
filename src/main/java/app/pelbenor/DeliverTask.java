/*
 * A Runnable that decodes its data with the host's decoder and passes host.createResult(decoded),
 * together with the stored time, to callback.onTimedResult.
 */
package app.pelbenor;

import app.callback.ResultCallback;

public final class DeliverTask implements Runnable {
    public final DecodeHost owner;
    public final byte[] data;
    public final Long time;

    public DeliverTask(DecodeHost host, byte[] data, Long time) {
        this.owner = host;
        this.data = data;
        // time is a boxed Long forwarded as is, so null can reach onTimedResult.
        this.time = time;
    }

    @Override
    public final void run() {
        if (this.owner.callback != null) {
            byte[] decoded = this.owner.decoder.decode(this.data);

            if (decoded != null) {
                // The callback is re-read after decoding so that one cleared in the meantime is
                // skipped.
                ResultCallback callback = this.owner.callback;
                if (callback != null) {
                    callback.onTimedResult(this.owner.createResult(decoded), this.time);
                }
            }
        }
    }
}

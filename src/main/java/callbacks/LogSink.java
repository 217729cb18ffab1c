package callbacks;

import com.jalvator.ads.admanager.log.AdLog;

/**
 * Log output sink. Splits long log strings into 1000-char chunks and writes each
 * to AdLog under the "framework" tag at error level.
 *
 * <p>Strings are split in order so the log appears in sequence even when
 * exceeding the logcat per-line limit.
 */
public final class LogSink implements logging.LoggingInterceptor.Logger {

    @Override
    public final void log(String str) {
        // The loop runs length + 1 times. A 2500-char string logs 1000, 1000 and 500 chars. An
        // empty string still logs one empty part.
        int length = str.length() / 1000;
        int chunk = 0;
        while (true) {
            if (chunk > length) {
                return;
            }
            int start = chunk * 1000;
            int end = Math.min(1000 + start, str.length());
            String part = str.substring(start, end);
            AdLog.e("framework", part);
            chunk++;
        }
    }
}

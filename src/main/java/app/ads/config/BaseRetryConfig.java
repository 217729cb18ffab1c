/*
 * Supplies network settings for the SDK: the base URL comes from the shared SdkConfig when one is
 * set, and the retry delay grows exponentially with the attempt count. Both methods are final, so
 * subclasses inherit this behaviour unchanged.
 */
package app.ads.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import java.util.concurrent.CopyOnWriteArraySet;

import core.SdkConfig;

public abstract class BaseRetryConfig extends wf.NetworkConfig {
    static {
        new CopyOnWriteArraySet<>();
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final String getBaseUrl(Context context) {
        String baseUrl = SdkConfig.shared.baseUrl;
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the inherited
        // URL.
        return TextUtils.isEmpty(baseUrl) ? super.getBaseUrl(context) : baseUrl;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final int getRetryDelay(int count) {
        // Counts 0 and 1, and any negative count, get a fixed delay of 100.
        if (count < 2) {
            return 100;
        } else {
            // The exponent count - 2 is capped at 12, so count 3 gives 500 * 2 = 1000, and any
            // count from 14 up gives 500 * 4096 = 2048000.
            if (count - 2 > 12) {
                count = 2 + 12;
            }

            return (int) (500.0D * Math.pow(2.0D, count - 2));
        }
    }
}

// Stand-in for the behaviour-event reporting SDK (not served by any registry; only FCMService reports
// through it): its events are kept in memory and a batch "sent" is written to logcat.
package storage;

import android.content.Context;

import core.SdkConfig;

public final class SpUtils {
    public static long getLong(String key, long defaultValue) {
        Context context = SdkConfig.shared.context;
        return context == null ? defaultValue
                : context.getSharedPreferences("report_sdk", Context.MODE_PRIVATE).getLong(key, defaultValue);
    }
}

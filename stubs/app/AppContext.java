// Stand-in for the behaviour-event reporting SDK (not served by any registry; only FCMService reports
// through it): its events are kept in memory and a batch "sent" is written to logcat.
package app;

import android.content.Context;

public final class AppContext {
    public static Context get(Context context) {
        return context == null ? null : context.getApplicationContext();
    }
}

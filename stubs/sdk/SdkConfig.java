// Stand-in for the behaviour-event reporting SDK (not served by any registry; only FCMService reports
// through it): its events are kept in memory and a batch "sent" is written to logcat.
package sdk;

import android.content.Context;

public final class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();

    /** Runs before each event is built; none is set. */
    public ReportHook hook;
    /** The app's context, once the SDK is set up; until then events are stored and not sent. */
    public Context context;
}

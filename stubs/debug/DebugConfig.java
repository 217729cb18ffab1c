// Stand-in for the behaviour-event reporting SDK (not served by any registry; only FCMService reports
// through it): its events are kept in memory and a batch "sent" is written to logcat.
package debug;

public final class DebugConfig {
    public static boolean enabled = false;
}

// Stand-in for the behaviour-event reporting SDK (not served by any registry; only FCMService reports
// through it): its events are kept in memory and a batch "sent" is written to logcat.
package db;

import com.google.gson.JsonElement;

public final class EventRecord {
    public final int type;
    public final JsonElement data;

    public EventRecord(int type, JsonElement data) {
        this.type = type;
        this.data = data;
    }
}

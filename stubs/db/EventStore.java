// Stand-in for the behaviour-event reporting SDK (not served by any registry; only FCMService reports
// through it): its events are kept in memory and a batch "sent" is written to logcat.
package db;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/** The events waiting to be sent, in memory. */
public final class EventStore {
    private final List<EventRecord> records = new ArrayList<>();

    public synchronized boolean insert(JsonElement data) {
        return data != null && records.add(new EventRecord(0, data));
    }

    public synchronized List<EventRecord> query() {
        return new ArrayList<>(records);
    }

    public synchronized void delete(List<EventRecord> sent) {
        records.removeAll(sent);
    }

    public synchronized int count() {
        return records.size();
    }
}

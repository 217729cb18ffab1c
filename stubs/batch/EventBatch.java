// Stand-in for the behaviour-event reporting SDK (not served by any registry; only FCMService reports
// through it): its events are kept in memory and a batch "sent" is written to logcat.
package batch;

import java.util.ArrayList;
import java.util.List;

import db.EventRecord;

/** Stored events of one type that go out together. */
public final class EventBatch {
    public final int type;
    public final List<EventRecord> events = new ArrayList<>();

    public EventBatch(int type, int version) {
        this.type = type;
    }

    public int size() {
        return events.size();
    }

    public static boolean isEmpty(EventBatch batch) {
        return batch == null || batch.events.isEmpty();
    }
}

/*
 * Holds the payload, target keys and timestamp that the payload-sending queue tasks share.
 */
package task;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class PayloadTask extends QueueTask {
    public final HashSet<String> targetKeys;
    public final JSONObject payload;
    public final long timestamp;

    public PayloadTask(TaskOwner owner, HashSet<String> keys, JSONObject payload, long timestamp) {
        super(owner);
        // keys is copied, so later changes by the caller do not alter which sessions this task
        // targets.
        targetKeys = new HashSet<>(keys);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}

/*
 * Builds one client behavior event as JSON and stores it through ReportManager.uploadEvents on
 * whichever thread runs the task. run calls the configured ReportHook if one is set, then builds
 * an object with the event type, behavior id, timestamp, a random nonce and any extras. If
 * building throws, the stack trace is printed and nothing is uploaded.
 */
package reporting;

import android.content.Context;
import android.text.TextUtils;

import strings.StringDecoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

import time.Clock;
import sdk.ReportHook;
import core.SdkConfig;

// Behavior event task — builds event JSON from behavior ID and hands it to the report manager
public final class BehaviorEventTask implements Runnable {
    @Override
    public final void run() {
        JsonObject json;
        ReportManager reportManager = manager;
        boolean isCoreBehavior = this.isCoreBehavior;
        String behaviorId = this.behaviorId;
        JsonObject extras = this.extras;
        Context context = this.context;
        int level = this.level;
        Objects.requireNonNull(reportManager);
        String eventType = isCoreBehavior ? "coreBehavior" : "clientBehavior";
        ReportHook transform = SdkConfig.shared.hook;
        if (transform != null) {
            transform.beforeReport();
        }
        try {
            json = new JsonObject();
            json.addProperty("event", eventType);
            json.addProperty("behavior_id", behaviorId);
            json.addProperty("timestamp", Clock.currentTime());
            json.addProperty("nonce_id", StringDecoder.randomId());
            if (extras != null) {
                // Extras with empty keys or null values are skipped, and an extras key equal to a
                // base field such as event replaces the base value, because JsonObject.add
                // overwrites.
                for (String key : extras.keySet()) {
                    if (!TextUtils.isEmpty(key)) {
                        JsonElement route = extras.get(key);
                        if (route != null) {
                            json.add(key, route);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            json = null;
        }
        if (json != null) {
            reportManager.uploadEvents(context, json, level, null);
        }
    }

    // --- Fields ---
    public final String behaviorId;
    public final Context context;
    public final JsonObject extras;
    public final boolean isCoreBehavior;
    public final int level;
    public final ReportManager manager;

    // --- Constructors ---
    public BehaviorEventTask(ReportManager monitorManager, String str, Context context) {
        manager = monitorManager;
        isCoreBehavior = false;
        behaviorId = str;
        extras = null;
        this.context = context;
        // Level 5 makes uploadEvents start a report once the store holds at least 5 events, at
        // most once every 5 seconds.
        level = 5;
    }
}

/*
 * Keeps events in a local EventStore and uploads them in batches, running all scheduled and
 * submitted work on one single-thread executor. uploadEvents stores events and may call
 * reportEvents, which loads a batch of one event type and sends it through BatchReportRequest.
 * sendBatch hands a send's batch and outcome to ReportRetryTask, which deletes sent events and
 * schedules a ReportTask for the next round or a retry. The sending flag allows one send in flight
 * at a time, cachedBatch holds the loaded batch until it is sent or new events arrive, and
 * retryCount limits retries.
 */
package reporting;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RestrictTo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.AppContext;
import batch.EventBatch;
import config.ReportSwitch;
import db.EventRecord;
import db.EventStore;
import debug.DebugConfig;
import request.BaseRequest;
import request.BatchReportRequest;
import sdk.BaseRetryConfig;
import storage.SpUtils;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class ReportManager {

    public static final ReportManager INSTANCE = new ReportManager();
    public static boolean initialized = false;

    public ScheduledFuture retryTask;
    public NetworkReconnectCallback networkCallback;
    public final ScheduledExecutorService executor;
    public final EventStore store;
    public int retryCount;
    // reportEvents sets this before a send and clears it on every path that does not send;
    // otherwise sendBatch or ReportRetryTask clears it later, and compareAndSet keeps a second
    // send from starting in the meantime.
    public final AtomicBoolean sending;
    public volatile EventBatch cachedBatch;
    public long lastReportTime;

    public ReportManager() {
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.store = new EventStore();
        this.retryCount = 0;
        this.sending = new AtomicBoolean(false);
        this.cachedBatch = null;
        this.lastReportTime = 0;
    }

    public final void scheduleReport(Context context, int delay, int level) {
        // A pending report is only replaced when the level is negative
        if (!(this.retryTask == null || this.retryTask.isDone())) {
            if (level > -1) {
                return;
            }
        }
        // The level is stored in ReportTask's delay field and later passed to reportEvents as the
        // level.
        ReportTask task = new ReportTask(this, context, level);
        long delayMillis = (long) delay;
        ScheduledFuture previous = this.retryTask;
        if (previous != null && !previous.isDone()) {
            previous.cancel(false);
        }
        this.retryTask = this.executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public final EventBatch loadBatch() {
        EventBatch batch = null;
        EventBatch cached = this.cachedBatch;
        // A non-empty cached batch is reused, so a resend carries the same events until
        // ReportRetryTask clears the cache.
        if ((cached != null ? cached.size() : 0) > 0) {
            return this.cachedBatch;
        }
        try {
            List<EventRecord> records = this.store.query();
            if (!records.isEmpty()) {
                // The batch takes the type of the first stored record and keeps only records of
                // that type, so mixed types go out in separate rounds; a query error leaves batch
                // null.
                int type = records.get(0).type;
                EventBatch newBatch = new EventBatch(type, 1);
                for (EventRecord record : records) {
                    if (record != null && record.type == newBatch.type) {
                        ((List) newBatch.events).add(record);
                    }
                }
                batch = newBatch;
            }
        } catch (Throwable th) {
        }
        if (!EventBatch.isEmpty(batch)) {
            this.cachedBatch = batch;
        }
        return batch;
    }

    public final void sendBatch(Context context, EventBatch batch, boolean needRetry) {
        if (!EventBatch.isEmpty(batch)) {
            Context appContext = AppContext.get(context);
            if (appContext != null) {
                try {
                    this.executor.submit(new ReportRetryTask(this, needRetry, batch, appContext));
                    return;
                } catch (Throwable th) {
                    this.sending.set(false);
                    return;
                }
            }
        }
        this.sending.set(false);
    }

    public final boolean reportEvents(Context context, int level) {
        boolean requestReady = BaseRequest.initialized;
        // Nothing is reported until a registration time is stored under SA_REGISTER_TIME.
        if (SpUtils.getLong("SA_REGISTER_TIME", 0L) == 0L) {
            if (DebugConfig.enabled) {
                Log.e("ReportTag", "reportEvents: register not report!");
            }
            return false;
        } else if (!ReportSwitch.isEnabled(context)) {
            return false;
        } else {
            try {
                if (!this.sending.compareAndSet(false, true)) {
                    return false;
                }
                EventBatch loadBatch = loadBatch();
                // A negative level sends any non-empty batch; otherwise the batch needs at least
                // level events, so level 5 with 3 events clears the flag and returns false.
                if (loadBatch != null && (level <= -1 || loadBatch.size() >= level)) {
                    if (EventBatch.isEmpty(loadBatch)) {
                        this.sending.set(false);
                        return false;
                    }
                    // The flag stays set here because the send is still in progress.
                    new BatchReportRequest(loadBatch, loadBatch.type).send(context);
                    return true;
                }
                this.sending.set(false);
                return false;
            } catch (Throwable th) {
                this.sending.set(false);
                return false;
            }
        }
    }

    public final void uploadEvents(Context context, JsonElement data, int level, BaseRetryConfig config) {
        boolean ok = false;
        try {
            if (data instanceof JsonArray) {
                // An array counts as ok only if every element is inserted; an empty array stays
                // ok.
                ok = true;
                for (JsonElement element : (JsonArray) data) {
                    if (!this.store.insert(element)) {
                        ok = false;
                    }
                }
            } else {
                ok = this.store.insert(data);
            }
        } catch (Throwable th) {
            ok = false;
        }
        if (config != null) {
            try {
                config.onResult(context, ok);
            } catch (Throwable th2) {
            }
        }
        // New events invalidate the cached batch so the next load includes them, and they reset
        // the retry budget.
        this.cachedBatch = null;
        this.retryCount = 0;
        long currentTimeMillis = System.currentTimeMillis();
        // At most one immediate report per 5 seconds: with level 5 and 6 stored events, a call 3
        // seconds after the last report only stores; level -2 then sends a batch of any size.
        if (this.store.count() >= level && currentTimeMillis - this.lastReportTime >= 5000L) {
            this.lastReportTime = currentTimeMillis;
            reportEvents(AppContext.get(context), -2);
        }
    }
}

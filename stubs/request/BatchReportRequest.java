// Stand-in for the behaviour-event reporting SDK (not served by any registry; only FCMService reports
// through it): its events are kept in memory and a batch "sent" is written to logcat.
package request;

import android.content.Context;
import android.util.Log;

import batch.EventBatch;
import reporting.ReportManager;

/** Sends a batch: writes its events to logcat, then hands the result back as the SDK's request does. */
public final class BatchReportRequest extends BaseRequest {
    private final EventBatch batch;

    public BatchReportRequest(EventBatch batch, int type) {
        this.batch = batch;
    }

    public void send(Context context) {
        for (db.EventRecord record : batch.events) {
            Log.i("ReportTag", record.data.toString());
        }
        ReportManager.INSTANCE.sendBatch(context, batch, true);
    }
}

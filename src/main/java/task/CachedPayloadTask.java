/*
 * Queue task that sends a JSON payload to ad sessions only when PlaylistData.isSame reports it
 * differs from the PayloadStore's lastPayload. The owner must be a PayloadStore. doInBackground
 * records the new payload and returns its text, or returns null for a repeat. deliverResult then
 * calls setNativeViewHierarchy on each session whose controllerKey is in targetKeys and whose
 * lastTimestamp is not newer, setting hierarchyState to 2.
 */
package task;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

import registry.ControllerRegistry;
import registry.ScriptBridge;

import session.AdSession;

import store.PayloadStore;

import util.PlaylistData;

import view.ViewState;

public final class CachedPayloadTask extends PayloadTask {
    @Override
    public final Object doInBackground(Object... params) {
        if (!PlaylistData.isSame(payload, ((PayloadStore) callback).lastPayload)) {
            ((PayloadStore) callback).lastPayload = payload;
            return payload.toString();
        }
        return null;
    }

    @Override
    public final void deliverResult(String data) {
        if (!TextUtils.isEmpty(data)) {
            ControllerRegistry registry = ControllerRegistry.instance;
            if (registry != null) {
                Collection<AdSession> sessions = registry.getSessions();
                for (AdSession session : sessions) {
                    boolean inTarget = targetKeys.contains(session.controllerKey);
                    if (inTarget) {
                        ViewState viewState = session.viewState;
                        if (timestamp >= viewState.lastTimestamp) {
                            viewState.hierarchyState = 2;
                            ScriptBridge.INSTANCE.callMethod(viewState.getBridgeTarget(), "setNativeViewHierarchy", data);
                        }
                    }
                }
            }
        }
        // Runs even for a skipped repeat, so the SerialTaskQueue still moves on to the next task.
        super.deliverResult(data);
    }

    public CachedPayloadTask(TaskOwner owner, HashSet<String> keys, JSONObject payload, long timestamp) {
        super(owner, keys, payload, timestamp);
    }

    @Override
    public final void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}

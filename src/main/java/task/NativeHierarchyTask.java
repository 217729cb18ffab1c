/*
 * Queue task that always serialises its payload in the background, then pushes it to each session
 * whose controllerKey is in targetKeys. A session is updated only when this timestamp is not older
 * than its lastTimestamp and its hierarchyState is not already 3. Updating sets the state to 3, so
 * a later task of this kind skips that session.
 */
package task;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

import registry.ControllerRegistry;
import registry.ScriptBridge;

import session.AdSession;

import view.ViewState;

public final class NativeHierarchyTask extends PayloadTask {
    @Override
    public final Object doInBackground(Object... params) {
        return payload.toString();
    }

    @Override
    public final void deliverResult(String data) {
        ControllerRegistry registry = ControllerRegistry.instance;
        if (registry != null) {
            Collection<AdSession> sessions = registry.getSessions();
            for (AdSession session : sessions) {
                boolean inTarget = targetKeys.contains(session.controllerKey);
                if (inTarget) {
                    ViewState viewState = session.viewState;
                    if (timestamp >= viewState.lastTimestamp && viewState.hierarchyState != 3) {
                        viewState.hierarchyState = 3;
                        ScriptBridge.INSTANCE.callMethod(viewState.getBridgeTarget(), "setNativeViewHierarchy", data);
                    }
                }
            }
        }
        // Always runs, to free the queue for its next task.
        super.deliverResult(data);
    }

    public NativeHierarchyTask(TaskOwner owner, HashSet<String> keys, JSONObject payload, long timestamp) {
        super(owner, keys, payload, timestamp);
    }

    @Override
    public final void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}

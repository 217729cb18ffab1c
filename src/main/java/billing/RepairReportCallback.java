/*
 * Continuation that, when the task has no error, drops null entries from the result list, wraps
 * the rest in a RepairData and passes it to the RestoreCallback's onSuccess. Unlike
 * EmptyRepairCallback, it reports even an empty list. A task error leads to no callback at all.
 */
package billing;

import com.libs.paysdk.core.model.RepairData;
import com.libs.paysdk.core.model.RepairDataItem;

import java.util.ArrayList;
import java.util.List;

import async.Continuation;
import async.Task;

import restore.RestoreCallback;

public final class RepairReportCallback implements Continuation {

    public final RestoreCallback callback;

    public RepairReportCallback(RestoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object then(Task task) {
        if (task.getError() == null) {
            List<RepairDataItem> list = new ArrayList<>();
            List<RepairDataItem> res = (List<RepairDataItem>) task.getResult();
            for (RepairDataItem item : res) {
                if (item != null) {
                    list.add(item);
                }
            }
            RepairData repairData = new RepairData();
            repairData.setRepairDataItems(list);
            repairData.toString();
            callback.onSuccess(repairData);
        }
        return null;
    }
}

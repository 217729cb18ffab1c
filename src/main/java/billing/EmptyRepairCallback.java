/*
 * Continuation that, for a task without error, filters null RepairDataItems out of the result list
 * and wraps any that remain in a RepairData. It returns null in every case and reports to no
 * callback.
 */
package billing;

import com.libs.paysdk.core.model.RepairData;
import com.libs.paysdk.core.model.RepairDataItem;

import java.util.ArrayList;
import java.util.List;

import async.Continuation;
import async.Task;

public final class EmptyRepairCallback implements Continuation {

    /**
     * Holds no state, so one shared instance serves every task.
     */
    public static final EmptyRepairCallback INSTANCE = new EmptyRepairCallback();

    @Override
    public final Object then(Task task) {
        if (task.getError() == null) {
            List<RepairDataItem> list = new ArrayList<>();
            List<RepairDataItem> res = (List<RepairDataItem>) task.getResult();
            // A null result list would throw here; only null elements are skipped.
            for (RepairDataItem item : res) {
                if (item != null) {
                    list.add(item);
                }
            }
            if (list.size() != 0) {
                RepairData repairData = new RepairData();
                repairData.setRepairDataItems(list);
                repairData.toString();
            }
        }
        return null;
    }
}

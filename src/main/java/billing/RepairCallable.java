/*
 * Callable that re-acknowledges one purchase with the server during a restore. It builds an
 * AckModel, passing 0 when upgrade is set and 1 otherwise, along with the sku that skuMap gives
 * for purchase.f().get(0). It sends the model through AckService.ack, and on a code-0 reply it
 * returns a RepairDataItem bundling the purchase, a GoogleAckModel and the PayCenterData. Any
 * other reply schedules RestoreFailureCallable and returns null.
 */
package billing;

import com.android.billingclient.api.Purchase;
import com.libs.paysdk.core.model.AckModel;
import com.libs.paysdk.core.model.AckRspModel;
import com.libs.paysdk.core.model.GoogleAckModel;
import com.libs.paysdk.core.model.PayCenterData;
import com.libs.paysdk.core.model.RepairDataItem;
import com.libs.paysdk.core.model.RspModel;

import java.util.Map;
import java.util.concurrent.Callable;

import ack.AckModelBuilder;

import async.Task;

import pay.AckService;

import restore.RestoreCallback;

public final class RepairCallable implements Callable<Object> {

    public final Purchase purchase;
    public final boolean upgrade;
    public final Map<String, String> skuMap;
    public final RestoreCallback callback;

    public RepairCallable(Purchase purchase, boolean upgrade,Map<String, String> skuMap, RestoreCallback callback) {
        this.purchase = purchase;
        this.upgrade = upgrade;
        this.skuMap = skuMap;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        AckModel ackModel = AckModelBuilder.build(purchase, upgrade ? 0 : 1, skuMap.get(purchase.f().get(0)), "");
        RspModel rspModel = AckService.ack(ackModel,3);
        if (rspModel != null && rspModel.code == 0) {
            PayCenterData payCenterData = new PayCenterData();
            if (rspModel.data != null) {
                payCenterData.setPcOrderId(((AckRspModel) rspModel.data).pc_order_id);
                payCenterData.setCode(rspModel.code);
            }
            GoogleAckModel googleAckModel = new GoogleAckModel(ackModel._payType, ackModel.purchase_token, ackModel.product_id);
            googleAckModel.setPurchase(purchase);
            RepairDataItem item = new RepairDataItem();
            item.setPurchase(purchase);
            item.setGoogleAckModel(googleAckModel);
            item.setPayCenterData(payCenterData);
            return item;
        } else {
            // The failure is reported by submitting RestoreFailureCallable to
            // Task.DEFAULT_EXECUTOR instead of calling the callback on this thread; this method
            // still returns null.
            Task.call(new RestoreFailureCallable(callback), Task.DEFAULT_EXECUTOR);
        }
        return null;
    }
}

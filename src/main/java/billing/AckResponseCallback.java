/*
 * Continuation that runs after a server acknowledgement task and reports its outcome to
 * GooglePayManager. When the RspModel result is non-null, it builds PayCenterData and a
 * GoogleAckModel from the stored AckModel and Purchase, marks the order in AckStore, then creates
 * a PayOrder and passes everything to onPaySuccess. A null result ends the continuation with no
 * call at all.
 */
package billing;

import com.android.billingclient.api.Purchase;

import com.libs.paysdk.core.model.AckModel;
import com.libs.paysdk.core.model.AckRspModel;
import com.libs.paysdk.core.model.GoogleAckModel;
import com.libs.paysdk.core.model.PayCenterData;
import com.libs.paysdk.core.model.RspModel;

import bolts.Continuation;
import bolts.Task;

import nc.PayOrder;

import rc.AckStore;

public final class AckResponseCallback implements Continuation {
    public final GooglePayManager manager;
    public final AckModel ackModel;
    public final Purchase purchase;
    public final String orderId;
    public final int resultCode;

    public AckResponseCallback(GooglePayManager manager, AckModel ackModel, Purchase purchase, String orderId, int resultCode) {
        this.manager = manager;
        this.ackModel = ackModel;
        this.purchase = purchase;
        this.orderId = orderId;
        this.resultCode = resultCode;
    }

    @Override
    public final Object then(Task task) {
        RspModel rspModel = (RspModel) task.getResult();
        if (rspModel != null) {
            // Only code 0 counts as success, but a non-zero code is still delivered to
            // onPaySuccess with isOK false rather than sent to an error path.
            boolean isOK = rspModel.code == 0;
            PayCenterData payCenterData = new PayCenterData();
            // When data is null, payCenterData stays empty and its code is not set, even though
            // rspModel.code is known.
            if (rspModel.data != null) {
                payCenterData.setPcOrderId(((AckRspModel) rspModel.data).pc_order_id);
                payCenterData.setCode(rspModel.code);
            }
            GoogleAckModel googleAckModel = new GoogleAckModel(ackModel._payType, ackModel.purchase_token, ackModel.product_id);
            googleAckModel.setPurchase(purchase);
            // Order status is updated before the listener is told, keyed by the purchase's first
            // product.
            AckStore.INSTANCE.updateOrderStatus(orderId, purchase.getProducts().get(0), 0);
            PayOrder payOrder = manager.createPayInfo(ackModel._payType,ackModel.product_id,resultCode);
            manager.onPaySuccess(payOrder, isOK, payCenterData, googleAckModel);
        }
        return null;
    }
}
